/*
 * Drives the booking, email verification and forgot-password screens under Robolectric against a
 * mock server whose replies come from answer. Each test types into fields and clicks buttons. It
 * then checks the field errors, the form body the screen posted, the popup it shows, and whether
 * it finishes or opens LoginActivity. The fields status and reply choose the next answer: reply,
 * when set, is sent as it is. Otherwise the answer carries the current status with the message
 * path plus status, which the tests then look for as popup text.
 */
package com.ValriNo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;


import com.ValriNo.Activity.BookNowActivity;
import com.ValriNo.Activity.EmailVerificationActivity;
import com.ValriNo.Activity.ForgotPasswordActivity;
import com.ValriNo.Activity.LoginActivity;
import com.ValriNo.Utils.AppConstants;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/**
 * Extends ServerTest, from which server, noNetwork, popup and status are used unqualified below.
 */
public class FormsTest extends ServerTest {
    /**
     * Status put into each built answer; tests switch it between 1 and 0 before a click to choose
     * success or failure.
     */
    private String status = "1";
    /**
     * When non-null, sent as it is in place of any built answer; used for replies that are not
     * proper status JSON.
     */
    private String reply;

    @Override
    protected String answer(String path, String body) {
        // Order of choice: reply first. Then a forgotpassword body containing down gets null,
        // which the server-error test expects to end in No Response from Server. Everything else
        // gets status(status, path + " " + status); for example, status 0 on bookingevent gives
        // the message bookingevent 0.
        return reply != null ? reply : path.equals("forgotpassword") && body.contains("down") ? null : status(status, path + " " + status);
    }

    /**
     * Sets the EditText's text directly by id; the cast fails if the id is not an EditText.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the error text set on a TextInputLayout, which is null when none is set.
     */
    private static CharSequence error(android.app.Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private String posted() throws InterruptedException {
        // Waits up to five seconds for the next recorded request; if none comes, request is null
        // and the next line throws.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        return request.getRequestLine().split(" ")[1] + "?" + request.getBody().readUtf8();
    }

    private static void confirm(SweetAlertDialog popup) {
        // Clicks the confirm button, which runs whatever action the screen attached to it.
        popup.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    @Test
    public void bookNowChecksEachFieldThenPostsWithTheCountryCode() throws Exception {
        BookNowActivity activity = Robolectric.setupActivity(BookNowActivity.class);
        activity.findViewById(R.id.btn_book_now).performClick();
        // An empty form reports the name first; a later click with a name but the email ann@
        // reports the email instead.
        assertEquals("Please Enter Name", error(activity, R.id.name_text_input_layout));
        type(activity, R.id.name_edit_text_layout, "Ann");
        type(activity, R.id.email_edit_text_layout, "ann@");
        activity.findViewById(R.id.btn_book_now).performClick();
        assertEquals("Please Enter Valid Email address", error(activity, R.id.email_text_input_layout));
        // Validation failures must stop before any request, so the server has still seen nothing.
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.email_edit_text_layout, "ann@example.com");
        type(activity, R.id.address_edit_text_layout, "1 Road");
        type(activity, R.id.phone_edit_text_layout, "5551234");
        // Status 0 makes the next answer a failure, so the booking screen is expected to stay open
        // after the popup is confirmed.
        status = "0";
        activity.findViewById(R.id.btn_book_now).performClick();
        // The picker's default code is read rather than hard-coded, so the expected phone field is
        // %2B (an encoded +) followed by that code and then the typed number.
        String code = ((CountryCodePicker) activity.findViewById(R.id.cc_picker)).getSelectedCountryCode();
        String posted = posted();
        assertTrue(posted, posted.startsWith("http://203.0.113.10/api/bookingevent?"));
        // user_id is expected with an empty value, because nothing here sets AppConstants.USER_ID;
        // the space in 1 Road is form-encoded as +.
        for (String field : new String[]{"user_id=", "name=Ann", "email=ann%40example.com", "address=1+Road", "phone=%2B" + code + "5551234"}) {
            assertTrue(posted, posted.contains(field));
        }
        // The popup title is path plus status from answer, and confirming this failure leaves the
        // activity open.
        confirm(popup("bookingevent 0"));
        assertFalse(activity.isFinishing());

        // The same form is sent again with status 1, and confirming the success popup finishes the
        // screen.
        status = "1";
        activity.findViewById(R.id.btn_book_now).performClick();
        confirm(popup("bookingevent 1"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookNowCloses() {
        BookNowActivity activity = Robolectric.setupActivity(BookNowActivity.class);
        // The close icon alone finishes the screen, with no request made.
        activity.findViewById(R.id.iv_close_book_now).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emailVerificationPostsOnlyTheRightCodeThenOpensLogin() throws Exception {
        // Sets the expected code before the activity is created; the test later types the same
        // 4711 to pass the check.
        AppConstants.VERIFICATION_CODE = "4711";
        EmailVerificationActivity activity = Robolectric.setupActivity(EmailVerificationActivity.class);
        activity.findViewById(R.id.btn_verify).performClick();
        assertEquals("please enter code", error(activity, R.id.verify_code_text_input_layout));
        type(activity, R.id.verify_code_edit_text_layout, "1234");
        activity.findViewById(R.id.btn_verify).performClick();
        // A wrong code is rejected with a popup on the device, and nothing reaches the server.
        popup("Enter Valid Verification Code");
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.verify_code_edit_text_layout, "4711");
        activity.findViewById(R.id.btn_verify).performClick();
        // Only user_id is posted, empty here, with a trailing & from the form encoding.
        assertEquals("http://203.0.113.10/api/verification?user_id=&", posted());
        confirm(popup("verification 1"));
        // Login is not opened on confirm itself; it appears only after the main looper is idled
        // for a second, so the screen opens it after a delay of at most that long.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is opened in a new task with the old one cleared, so back cannot return to
        // verification.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        // Builds LoginActivity from the recorded intent to show that it starts from it without
        // error.
        Robolectric.buildActivity(LoginActivity.class, login).setup();

        // Back is handled by this screen and does not finish it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void forgotPasswordClosesOnSuccessAndOpensLoginOnFailure() throws Exception {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        activity.findViewById(R.id.btn_forgot).performClick();
        // An empty email and a malformed one give two different error texts on the same layout.
        assertEquals("Please Enter Email Address", error(activity, R.id.email_text_input_layout));
        type(activity, R.id.email_edit_text_layout, "nobody");
        activity.findViewById(R.id.btn_forgot).performClick();
        assertEquals("Please Enter Valid Email Address", error(activity, R.id.email_text_input_layout));

        // On this screen status 0 means failure, which opens login and finishes the screen; status
        // 1, further down, only finishes it.
        status = "0";
        type(activity, R.id.email_edit_text_layout, "ann@example.com");
        activity.findViewById(R.id.btn_forgot).performClick();
        assertEquals("http://203.0.113.10/api/forgotpassword?email=ann%40example.com&", posted());
        confirm(popup("forgotpassword 0"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        status = "1";
        // A fresh activity is needed because the first one has already finished.
        activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        type(activity, R.id.email_edit_text_layout, "ann@example.com");
        activity.findViewById(R.id.btn_forgot).performClick();
        confirm(popup("forgotpassword 1"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverErrorAndNoNetworkShowTheirPopups() throws Exception {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        // The word down in the body makes answer return null, which the screen reports as No
        // Response from Server.
        type(activity, R.id.email_edit_text_layout, "down@example.com");
        activity.findViewById(R.id.btn_forgot).performClick();
        popup("No Response from Server");

        // After noNetwork the same click shows the No Internet Connection popup instead of sending
        // anything.
        noNetwork();
        activity.findViewById(R.id.btn_forgot).performClick();
        popup("No Internet Connection");
        // Only the first click reached the server; the offline click sent nothing.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anAnswerThatIsNotJsonClosesTheSpinnerAndShowsTheError() throws Exception {
        // A non-JSON reply goes to the booking and verification screens, and JSON without a status
        // goes to forgot-password; each case is expected to end in the No Response from Server
        // popup.
        reply = "<html>busy</html>";
        BookNowActivity book = Robolectric.setupActivity(BookNowActivity.class);
        type(book, R.id.name_edit_text_layout, "Ann");
        type(book, R.id.email_edit_text_layout, "ann@example.com");
        type(book, R.id.address_edit_text_layout, "1 Road");
        type(book, R.id.phone_edit_text_layout, "5551234");
        book.findViewById(R.id.btn_book_now).performClick();
        confirm(popup("No Response from Server"));

        AppConstants.VERIFICATION_CODE = "4711";
        EmailVerificationActivity verify = Robolectric.setupActivity(EmailVerificationActivity.class);
        type(verify, R.id.verify_code_edit_text_layout, "4711");
        verify.findViewById(R.id.btn_verify).performClick();
        confirm(popup("No Response from Server"));

        // Valid JSON but with no status field, so parsing succeeds yet there is no status to
        // branch on.
        reply = "{'msg':'no status'}";
        ForgotPasswordActivity forgot = Robolectric.setupActivity(ForgotPasswordActivity.class);
        type(forgot, R.id.email_edit_text_layout, "ann@example.com");
        forgot.findViewById(R.id.btn_forgot).performClick();
        popup("No Response from Server");
    }

    @Test
    public void forgotPasswordBackIconGoesBack() {
        ForgotPasswordActivity activity = Robolectric.setupActivity(ForgotPasswordActivity.class);
        // The back icon finishes the screen without any request.
        activity.findViewById(R.id.iv_forgot_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
