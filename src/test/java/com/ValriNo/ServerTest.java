/*
 * Base for Robolectric tests that run app code against a MockWebServer. Before each test, a
 * dispatcher passes each request's last path segment and form body to the subclass's answer. The
 * server's port is also written to http.proxyPort so proxied app requests reach it. After the
 * test, the port is moved off and the server stops. Helpers poll the main looper for a condition
 * or a titled SweetAlertDialog, remove the active network, and build status replies.
 */
package com.ValriNo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against a server of the test's own, reached through the http proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected MockWebServer server = new MockWebServer();

    /** The body answering http://203.0.113.10/api/{path} with this form body; null answers 500. */
    protected abstract String answer(String path, String body);

    @Before
    public void startServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Through a proxy, the request line is method, full URL and version, so element 1
                // is the URL; the text after its last slash (e.g. login for a URL ending in
                // /api/login) becomes the path.
                String url = request.getRequestLine().split(" ")[1];
                // The body buffer is cloned, so reading it here leaves the recorded request's own
                // body unread.
                String body = answer(url.substring(url.lastIndexOf('/') + 1), request.getBody().clone().readUtf8());
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() throws IOException {
        System.setProperty("http.proxyPort", "9");
        server.shutdown();
    }

    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of idling the main looper and sleeping 20 ms, about 5 seconds in all,
        // give posted callbacks time to run. The final assert fails the test if the condition is
        // still false.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the sweetalert popup showing this text. */
    protected static SweetAlertDialog popup(String text) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Takes the device off the network, as Robolectric's connectivity shadow allows. */
    protected static void noNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected static String status(String status, String msg) {
        // For example, status("1", "ok") gives {'status':'1','msg':'ok'}, in single quotes like
        // the other JSON in these tests.
        return "{'status':'" + status + "','msg':'" + msg + "'}";
    }
}
