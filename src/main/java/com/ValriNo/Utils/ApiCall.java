/*
 * Sends GET and POST requests through one shared Volley queue and reports back through
 * ApiCallBackListner. send first checks the active network; if there is none, it calls
 * noInternetConnection and stops. Otherwise it queues a StringRequest whose success and failure go
 * to onResponse and onError. POST parameters come from the map passed in, while GET passes null.
 */
package com.ValriNo.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ValriNo.Interface.ApiCallBackListner;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

public class ApiCall {
    /**
     * Created on the first request from the application context and reused after that, so the
     * queue does not keep a finished activity alive.
     */
    private static RequestQueue requestQueue;

    public static void volleyGetApi(Context context, String url, ApiCallBackListner listener) {
        send(context, Request.Method.GET, url, null, listener);
    }

    public static void volleyPostApi(Context context, String url, Map<String, String> params, ApiCallBackListner listener) {
        send(context, Request.Method.POST, url, params, listener);
    }

    private static void send(Context context, int method, String url, Map<String, String> params, ApiCallBackListner listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // When offline, no request is queued and the listener hears back at once on the calling
        // thread.
        if (networkInfo == null || !networkInfo.isConnected()) {
            listener.noInternetConnection();
            return;
        }
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // The error reaches the listener as String.valueOf of the Volley error, so onError never
        // gets a null text.
        requestQueue.add(new StringRequest(method, url, listener::onResponse, error -> listener.onError(String.valueOf(error))) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        });
    }
}
