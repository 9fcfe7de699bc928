/*
 * Receives a dialog's confirm and cancel choices; the sweetPopup helper only ever calls
 * setPositiveListner.
 */
package com.ValriNo.Interface;

public interface DialogCallBackListner {
    void setPositiveListner();

    void setNegativeListner();
}
