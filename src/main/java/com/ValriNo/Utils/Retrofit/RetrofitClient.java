/*
 * Builds one shared Retrofit instance that returns bodies as plain strings. The baseUrl of the
 * first call wins, and later calls with another URL get the same instance unchanged.
 */
package com.ValriNo.Utils.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private static Retrofit retrofit;

    public static Retrofit getClient(String baseUrl) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
