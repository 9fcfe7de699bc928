/*
 * Declares generic GET and POST Retrofit calls, where each caller passes the endpoint as the Url
 * argument and receives the response as a String.
 */
package com.ValriNo.Utils.Retrofit;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    // Server Common Get Service
    @GET()
    Call<String> getService(@Url String url);

    @POST()
    Call<String> postService(@Url String url, @Body RequestBody body);

}
