/*
 * Callback for a network request: one of its three methods reports a response body, an error text
 * or a missing connection.
 */
package com.ValriNo.Interface;

public interface ApiCallBackListner {
    void onResponse(String response);

    void onError(String error);

    void noInternetConnection();
}
