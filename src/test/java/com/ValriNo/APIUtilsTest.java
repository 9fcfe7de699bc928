/*
 * Checks that the APIUtils service returns GET and POST bodies as raw strings and sends them to
 * the expected paths. The http.proxyPort property points at a MockWebServer, so requests for the
 * API host land there. Two canned replies are queued in call order, and the recorded requests are
 * then checked for their request line and form body.
 */
package com.ValriNo;

import static org.junit.Assert.assertEquals;

import com.ValriNo.Utils.Retrofit.APIUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class APIUtilsTest {
    @Test
    public void getAndPostBringBackTheBodyAsAString() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // MockWebServer answers in queue order, so the first call gets the JSON and the second
            // gets posted.
            server.enqueue(new MockResponse().setBody("{\"status\":\"1\"}"));
            server.enqueue(new MockResponse().setBody("posted"));
            server.start();
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
            try {
                assertEquals("{\"status\":\"1\"}", APIUtils.getAPIService().getService("category").execute().body());
                RequestBody body = RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), "email=a%40b.c");
                assertEquals("posted", APIUtils.getAPIService().postService("forgotpassword", body).execute().body());
            } finally {
                // Set back to 9 in finally, so later tests do not reach this server even when an
                // assertion fails.
                System.setProperty("http.proxyPort", "9");
            }
            // The absolute URL in the request line shows the request went through the proxy, with
            // the endpoint name joined onto the /api/ base path.
            assertEquals("GET http://203.0.113.10/api/category HTTP/1.1", server.takeRequest().getRequestLine());
            RecordedRequest post = server.takeRequest();
            assertEquals("POST http://203.0.113.10/api/forgotpassword HTTP/1.1", post.getRequestLine());
            // The body arrives exactly as it was built, with the @ already escaped as %40.
            assertEquals("email=a%40b.c", post.getBody().readUtf8());
        }
    }
}
