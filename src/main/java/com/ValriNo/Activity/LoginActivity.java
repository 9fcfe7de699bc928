/*
 * Shows the login screen by inflating the activity_login layout; the activity holds no other logic
 * of its own.
 */
package com.ValriNo.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ValriNo.R;

public class LoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }
}
