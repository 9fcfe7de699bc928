/*
 * Collects a name, email, address and phone number for a booking, checks them in a fixed order,
 * and posts them with the stored user id to a booking endpoint. onCreate binds the views and
 * builds one shared TextWatcher, then attaches the click listeners. The submit click copies the
 * four fields into instance strings, and bookNow later reads those strings. When a check fails,
 * the click sets that field's error and attaches the shared watcher, which clears the error once
 * the field holds text again. The server's "status" value decides between a success dialog that
 * closes the screen and an error dialog showing the server's "msg".
 */
package com.ValriNo.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriNo.Interface.ApiCallBackListner;
import com.ValriNo.Interface.DialogCallBackListner;
import com.ValriNo.R;
import com.ValriNo.Utils.ApiCall;
import com.ValriNo.Utils.AppConstants;
import com.ValriNo.Utils.Preference;
import com.ValriNo.Utils.SweetAlertDialog;
import com.ValriNo.Utils.Utility;
import com.ValriNo.Utils.Validation;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE;

public class BookNowActivity extends AppCompatActivity {
    ImageView iv_close_book_now;

    Button btn_book_now;
    /**
     * Each TextInputLayout wraps the matching TextInputEditText below and is where that field's
     * error message is shown or cleared.
     */
    TextInputLayout name_text_input_layout, email_text_input_layout, address_text_input_layout, phone_text_input_layout;
    TextInputEditText name_edit_text_layout,email_edit_text_layout, address_edit_text_layout, phone_edit_text_layout;

    CountryCodePicker cc_picker;
    /**
     * A single watcher instance is shared by all four fields and works out which field changed
     * inside afterTextChanged.
     */
    TextWatcher tw_book_now;

    /**
     * Filled from the fields on every submit click; bookNow reads name, email and address directly
     * and appends phone to the country code.
     */
    String name,email,address,phone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_now);
        // initView must run before initListeners, because the listeners are set on views and use
        // the watcher that initView assigns; reversing the order would dereference null fields.
        initView();
        initListeners();
    }

    private void initView() {
        name_edit_text_layout = findViewById(R.id.name_edit_text_layout);
        email_edit_text_layout = findViewById(R.id.email_edit_text_layout);
        address_edit_text_layout = findViewById(R.id.address_edit_text_layout);
        phone_edit_text_layout = findViewById(R.id.phone_edit_text_layout);

        name_text_input_layout = findViewById(R.id.name_text_input_layout);
        email_text_input_layout = findViewById(R.id.email_text_input_layout);
        address_text_input_layout = findViewById(R.id.address_text_input_layout);
        phone_text_input_layout = findViewById(R.id.phone_text_input_layout);

        btn_book_now=findViewById(R.id.btn_book_now);
        iv_close_book_now=findViewById(R.id.iv_close_book_now);

        cc_picker = findViewById(R.id.cc_picker);

        tw_book_now=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An edit that leaves the field empty keeps the current error visible; only
                // non-empty text clears it.
                if (s!=null) {
                    if (!s.toString().equalsIgnoreCase("")) {
                        // The changed field is found by comparing the hash code of each field's
                        // current text with that of s, tested in the order name, email, address,
                        // phone, and the first match wins.
                        if (name_edit_text_layout.getText().hashCode() == s.hashCode()) {
                            name_text_input_layout.setErrorEnabled(false);
                        }else if (email_edit_text_layout.getText().hashCode() == s.hashCode()) {
                            email_text_input_layout.setErrorEnabled(false);
                        }else if (address_edit_text_layout.getText().hashCode() == s.hashCode()) {
                            address_text_input_layout.setErrorEnabled(false);
                        } else if (phone_edit_text_layout.getText().hashCode() == s.hashCode()) {
                            phone_text_input_layout.setErrorEnabled(false);
                        }
                    }
                }
            }
        };
    }

    private void initListeners() {
        iv_close_book_now.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               finish();
            }
        });
        btn_book_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = name_edit_text_layout.getText().toString();
                email = email_edit_text_layout.getText().toString();
                address = address_edit_text_layout.getText().toString();
                phone = phone_edit_text_layout.getText().toString();
                // Checks run in order: empty name, empty email, email format, empty address, empty
                // phone, phone format. Only the first failure is reported, so with an empty name
                // and a bad email only the name error appears.
                if (Utility.EdittextIsEmpty(name_edit_text_layout)) {
                    name_text_input_layout.setError("Please Enter Name");
                    // Attaching the watcher here means a field's error is cleared by typing only
                    // after that field has failed a check.
                    name_edit_text_layout.addTextChangedListener(tw_book_now);
                }else if (Utility.EdittextIsEmpty(email_edit_text_layout)) {
                    email_text_input_layout.setError("Please Enter Email Address");
                    email_edit_text_layout.addTextChangedListener(tw_book_now);
                } else if (!Validation.isValidEmail(email)) {
                    email_text_input_layout.setError("Please Enter Valid Email address");
                    email_edit_text_layout.addTextChangedListener(tw_book_now);
                }else if (Utility.EdittextIsEmpty(address_edit_text_layout)) {
                    address_text_input_layout.setError("Please Enter Address");
                    address_edit_text_layout.addTextChangedListener(tw_book_now);
                } else if (Utility.EdittextIsEmpty(phone_edit_text_layout)) {
                    phone_text_input_layout.setError("Please Enter Phone No");
                    phone_edit_text_layout.addTextChangedListener(tw_book_now);
                }else if (!Validation.isValidPhoneNumber(phone)) {
                    phone_text_input_layout.setError("Please Enter Valid Phone No");
                    phone_edit_text_layout.addTextChangedListener(tw_book_now);
                }else {
                    // Reached only when every check passes; the selected code includes its leading
                    // plus sign.
                    bookNow(cc_picker.getSelectedCountryCodeWithPlus());
                }

            }
        });

    }
    private void bookNow(String countryCode) {
        // The progress dialog opened here is dismissed in each callback path below: onResponse,
        // onError and noInternetConnection.
        Utility.createProgressDialoge(BookNowActivity.this, "Please wait");
        Map<String, String> params = new HashMap<>();

        // The user id is reloaded from preferences on every request and written into the shared
        // AppConstants.USER_ID before it is sent.
        AppConstants.USER_ID = Preference.getString(BookNowActivity.this, "user_id");

        params.put("user_id", AppConstants.USER_ID);
        params.put("name", name);
        params.put("email", email);
        params.put("address", address);
        // Code and number are joined with no separator, e.g. "+44" and "7700900123" become
        // "+447700900123".
        params.put("phone", countryCode + phone);

        ApiCall.volleyPostApi(BookNowActivity.this, "http://203.0.113.10/api/bookingevent", params, new ApiCallBackListner() {
            @Override
            public void onResponse(String response) {
                try {
                    // The constructor and getString throw JSONException for non-JSON text or a
                    // missing "status" or "msg" key, which sends control to the catch block.
                    JSONObject jObject = new JSONObject(response);

                    // If parsing fails before this line, the dialog is still dismissed, because
                    // the catch block calls onError, which dismisses it.
                    Utility.dissmisProgress();
                    String status = jObject.getString("status");
                    String msg = jObject.getString("msg");

                    // Status is compared as text, so "1" means success and any other value shows
                    // the server message as an error.
                    if (status.equalsIgnoreCase("1")) {
                        SweetAlertDialog.sweetPopup(BookNowActivity.this, SUCCESS_TYPE, msg,
                                new DialogCallBackListner() {
                                    @Override
                                    public void setPositiveListner() {
                                        // The booking screen closes only when the user confirms
                                        // the success dialog; the error dialog leaves it open for
                                        // another try.
                                        finish();
                                    }

                                    @Override
                                    public void setNegativeListner() {

                                    }
                                });
                    } else {
                        SweetAlertDialog.sweetPopup(BookNowActivity.this, ERROR_TYPE,
                                msg,
                                new DialogCallBackListner() {
                                    @Override
                                    public void setNegativeListner() {

                                    }

                                    @Override
                                    public void setPositiveListner() {

                                    }
                                });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A malformed response shows the same dialog as a failed request; the response
                    // text passed in is not displayed.
                    onError(response);
                }
            }

            @Override
            public void onError(String error) {
                // The error detail is ignored and a fixed message is shown.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(BookNowActivity.this, ERROR_TYPE,
                        "No Response from Server",
                        new DialogCallBackListner() {
                            @Override
                            public void setNegativeListner() {

                            }

                            @Override
                            public void setPositiveListner() {

                            }
                        });

            }

            @Override
            public void noInternetConnection() {
                // A missing connection uses NORMAL_TYPE rather than ERROR_TYPE, and its dialog has
                // no follow-up action.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(BookNowActivity.this, NORMAL_TYPE,
                        "No Internet Connection",
                        new DialogCallBackListner() {
                            @Override
                            public void setNegativeListner() {

                            }

                            @Override
                            public void setPositiveListner() {

                            }
                        });
            }
        });

    }

}
