/*
 * Groups small UI helpers: one shared progress dialog that createProgressDialoge opens and
 * dissmisProgress closes, short toasts, debug logs under the ValriNo tag, an empty-text check and
 * keyboard hiding. Create and dismiss should be paired, because a second create overwrites the
 * only reference kept here.
 */
package com.ValriNo.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

public class Utility {
    private static ProgressDialog progressDialog;

    public static boolean EdittextIsEmpty(EditText editText) {
        // Trims first, so text made only of spaces counts as empty.
        return editText.getText().toString().trim().isEmpty();
    }

    public static void createProgressDialoge(Context context, String msg) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        // Not cancelable, so only dissmisProgress closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dissmisProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even if the dialog was already hidden, so a repeated dismiss does nothing.
        progressDialog = null;
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void log(String msg) {
        Log.d("ValriNo", msg);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, a fresh View is used, so there is always a view to read a
            // window token from.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
