/*
 * Builds the ApiService used for server calls from the fixed base address.
 */
package com.ValriNo.Utils.Retrofit;

public class APIUtils {
    public static final String BASE_URL = "http://203.0.113.10/api/";

    public static ApiService getAPIService() {
        return RetrofitClient.getClient(APIUtils.BASE_URL).create(ApiService.class);
    }
}
