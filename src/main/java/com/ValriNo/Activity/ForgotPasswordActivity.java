/*
 * Takes an email address, checks that it is non-empty and well formed, and posts it to a
 * forgot-password endpoint, showing the server's "msg" in a dialog. Confirming the success dialog
 * closes the screen. Confirming the error dialog opens LoginActivity and closes this one. No text
 * watcher is attached, so a field error set here is not cleared by typing.
 */
package com.ValriNo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriNo.Interface.ApiCallBackListner;
import com.ValriNo.Interface.DialogCallBackListner;
import com.ValriNo.R;
import com.ValriNo.Utils.ApiCall;
import com.ValriNo.Utils.SweetAlertDialog;
import com.ValriNo.Utils.Utility;
import com.ValriNo.Utils.Validation;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import static cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.NORMAL_TYPE;
import static cn.pedant.SweetAlert.SweetAlertDialog.SUCCESS_TYPE;

public class ForgotPasswordActivity extends AppCompatActivity {
    Button btn_submit;
    ImageView img_back;
    TextInputLayout email_text_input_layout;
    TextInputEditText email_edit_text_layout;
    /**
     * Set by the submit click and read by forgot when it builds the request.
     */
    String email;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initView();
        initListeners();

    }

    private void initView() {
       btn_submit=findViewById(R.id.btn_forgot);
       img_back=findViewById(R.id.iv_forgot_back);
       email_text_input_layout=findViewById(R.id.email_text_input_layout);
       email_edit_text_layout=findViewById(R.id.email_edit_text_layout);

    }

    private void initListeners() {
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                email = email_edit_text_layout.getText().toString().trim();

                // The empty check comes first, so Validation.isValidEmail is only called on
                // non-empty text.
                if (email.equalsIgnoreCase("")) {
                    email_text_input_layout.setError("Please Enter Email Address");
                } else if (!Validation.isValidEmail(email)) {
                    email_text_input_layout.setError("Please Enter Valid Email Address");
                } else {
                    forgot();
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves like the system back action.
                onBackPressed();
            }
        });
    }
    public void forgot() {
        Utility.createProgressDialoge(ForgotPasswordActivity.this, "Please wait");

        Map<String, String> params = new HashMap<>();

        // Unlike the other screens, no user id is sent; the request holds only the email.
        params.put("email", email);

        ApiCall.volleyPostApi(ForgotPasswordActivity.this, "http://203.0.113.10/api/forgotpassword", params, new ApiCallBackListner() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObject = new JSONObject(response);

                    Utility.dissmisProgress();
                    String status=jObject.getString("status");
                    String msg=jObject.getString("msg");

                    // Status "1" is success; any other value takes the error branch with the
                    // server's message.
                    if (status.equalsIgnoreCase("1")) {
                        SweetAlertDialog.sweetPopup(ForgotPasswordActivity.this, SUCCESS_TYPE,
                                msg,
                                new DialogCallBackListner() {
                                    @Override
                                    public void setPositiveListner() {
                                        finish();

                                    }

                                    @Override
                                    public void setNegativeListner() {

                                    }
                                });

                    } else {
                        SweetAlertDialog.sweetPopup(ForgotPasswordActivity.this, ERROR_TYPE,
                                msg,
                                new DialogCallBackListner() {
                                    @Override
                                    public void setPositiveListner() {
                                        // A server-side failure ends on a new LoginActivity rather
                                        // than leaving the user on this form.
                                        startActivity(new Intent(ForgotPasswordActivity.this,LoginActivity.class));
                                        finish();

                                    }
                                    @Override
                                    public void setNegativeListner() {

                                    }
                                });
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures show the generic server error dialog, which stays on this
                    // screen.
                    onError(response);
                }
            }

            @Override
            public void onError(String error) {
                // Closes the progress dialog from forgot; the error detail is not shown.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(ForgotPasswordActivity.this, ERROR_TYPE,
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
                // No follow-up action is set, so the user stays on the form to retry.
                Utility.dissmisProgress();
                SweetAlertDialog.sweetPopup(ForgotPasswordActivity.this, NORMAL_TYPE,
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
