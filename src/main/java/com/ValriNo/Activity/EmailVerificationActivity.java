/*
 * Checks a typed code against AppConstants.VERIFICATION_CODE on the device and, only on a match,
 * posts the stored user id to a verification endpoint. A successful server reply leads, after the
 * user confirms, to LoginActivity with the task cleared. Back presses are swallowed, so that
 * success path is the way off this screen that the shown code provides. Errors on the code field
 * use the same pattern as the other forms: a watcher is attached after a failed check and clears
 * the error once the field has text.
 */
package com.ValriNo.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriNo.Interface.ApiCallBackListner;
import com.ValriNo.Interface.DialogCallBackListner;
import com.ValriNo.R;
import com.ValriNo.Utils.ApiCall;
import com.ValriNo.Utils.AppConstants;
import com.ValriNo.Utils.Preference;
import com.ValriNo.Utils.SweetAlertDialog;
import com.ValriNo.Utils.Utility;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE;

public class EmailVerificationActivity extends AppCompatActivity {
    Button btn_verify;
    TextWatcher textWatcher;
    TextInputLayout verify_code_text_input_layout;
    TextInputEditText verify_code_edit_text_layout;
    String code;
    /**
     * context and activity both refer to this activity; activity is used to build the Intent
     * inside the delayed Runnable, where this would mean the Runnable.
     */
    Context context;
    Activity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);
        context=this;
        activity=this;

        initView();
        initListeners();
    }

    private void initView() {
        btn_verify=findViewById(R.id.btn_verify);
        verify_code_text_input_layout=findViewById(R.id.verify_code_text_input_layout);
        verify_code_edit_text_layout=findViewById(R.id.verify_code_edit_text_layout);

        // The watcher only ever touches the code field, but still confirms the edited text belongs
        // to it by comparing hash codes.
        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s!=null) {
                    if (!s.toString().equalsIgnoreCase("")) {
                        if (verify_code_edit_text_layout.getText().hashCode() == s.hashCode()) {
                            verify_code_text_input_layout.setErrorEnabled(false);
                        }
                    }
                }
            }
        };

    }

    private void initListeners() {
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed and equals is case-sensitive, so a trailing space or
                // different letter case makes a correct code fail the match.
                code=verify_code_edit_text_layout.getText().toString();
                if (Utility.EdittextIsEmpty(verify_code_edit_text_layout)){
                    verify_code_text_input_layout.setError("please enter code");
                    // The watcher is attached only after an empty submit, so the error clears once
                    // the user types into the field.
                    verify_code_edit_text_layout.addTextChangedListener(textWatcher);
                }else {
                    // The comparison happens locally before any request, so a wrong code shows an
                    // error dialog without contacting the server.
                    if(code.equals(AppConstants.VERIFICATION_CODE)){
                        verification();
                    }else{
                        SweetAlertDialog.sweetPopup(EmailVerificationActivity.this, ERROR_TYPE,
                                "Enter Valid Verification Code",
                                new DialogCallBackListner() {
                                    @Override
                                    public void setNegativeListner() {

                                    }

                                    @Override
                                    public void setPositiveListner() {

                                    }
                                });
                    }


                }

            }
        });

    }
    /**
     * Because super is not called, the system back action neither finishes nor pops this activity.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
    /**
     * The request carries only the user id; the typed code itself is not sent.
     */
    public void verification() {
        Utility.createProgressDialoge(EmailVerificationActivity.this, "Please wait");

        Map<String, String> params = new HashMap<>();

        // As in the other screens, the id is read from preferences and also stored in the shared
        // AppConstants.USER_ID.
        AppConstants.USER_ID = Preference.getString(EmailVerificationActivity.this, "user_id");

        params.put("user_id", AppConstants.USER_ID);

        ApiCall.volleyPostApi(EmailVerificationActivity.this, "http://203.0.113.10/api/verification", params, new ApiCallBackListner() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);

                    Utility.dissmisProgress();
                    String status=jObject.getString("status");
                    String msg=jObject.getString("msg");

                    // Status "1" is success; any other value shows the server's message and keeps
                    // the user on this screen.
                    if (status.equalsIgnoreCase("1")) {
                        SweetAlertDialog.sweetPopup(EmailVerificationActivity.this, SUCCESS_TYPE,
                                msg,
                                new DialogCallBackListner() {
                                    @Override
                                    public void setPositiveListner() {
                                        // The Handler is bound to the main looper so the Intent is
                                        // started on the UI thread 1000 ms after the user confirms
                                        // the success dialog.
                                        Handler handler=new Handler(Looper.getMainLooper());
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent=new Intent(activity, LoginActivity.class);
                                                // CLEAR_TASK together with NEW_TASK removes this
                                                // activity and everything below it, so pressing back
                                                // on the login screen cannot return here.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        },1000);

                                    }

                                    @Override
                                    public void setNegativeListner() {

                                    }
                                });

                    } else {
                        SweetAlertDialog.sweetPopup(EmailVerificationActivity.this, ERROR_TYPE,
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
                    // Non-JSON text or missing keys lead to the generic server error dialog
                    // instead of the server message.
                    onError(response);
                }
            }

            @Override
            public void onError(String error) {
                // Closes the progress dialog from verification before showing the fixed message;
                // the error text is not shown.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(EmailVerificationActivity.this, ERROR_TYPE,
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
                // Uses NORMAL_TYPE and no follow-up action, leaving the user on this screen to
                // retry.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(EmailVerificationActivity.this, NORMAL_TYPE,
                        "No Internet Connection",
                        new DialogCallBackListner() {
                            @Override
                            public void setNegativeListner() {

                            }

                            @Override
                            public void setPositiveListner() {

                            }
                        });            }
        });

    }

}
