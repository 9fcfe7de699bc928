package com.ValriNo.Utils;

import android.content.Context;

import com.ValriNo.Interface.DialogCallBackListner;

public class SweetAlertDialog {
    /**
     * Shows msg in a dialog of the sweetalert library; type is the library's own (0 normal, 1 error,
     * 2 success). Its confirm button calls setPositiveListner and closes it.
     */
    public static void sweetPopup(Context context, int type, String msg, DialogCallBackListner listener) {
        cn.pedant.SweetAlert.SweetAlertDialog dialog = new cn.pedant.SweetAlert.SweetAlertDialog(context, type);
        dialog.setTitleText(msg);
        dialog.setConfirmClickListener(sweetAlertDialog -> {
            listener.setPositiveListner();
            sweetAlertDialog.dismiss();
        });
        dialog.show();
    }
}
