/*
 * Runs the app's HTTP request path against a JDK HttpServer on a free loopback port. Each test
 * sets the static status and answer the server replies with, then sends requests through
 * ApiClient.doRequest, the fetchers or the splash screen. It checks what the server recorded in
 * got and what came back through callbacks or the UI. The server starts once per class. Before
 * each test the recording is cleared, guia.endpoint points at the server's port and the app is
 * marked online. After each test AppRunner resets process state.
 */
package com.bratanex.guia.restaurantes.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.AppRunner;
import com.bratanex.guia.restaurantes.R;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;
import com.bratanex.guia.restaurantes.lib.components.DataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.components.StartingDataRetrievingListener;
import com.bratanex.guia.restaurantes.lib.model.GRApp;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClient;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiClientCallback;
import com.bratanex.guia.restaurantes.lib.model.data.remote.ApiGRLambdaClient;
import com.bratanex.guia.restaurantes.lib.model.exception.ApiClientException;
import com.bratanex.guia.restaurantes.lib.model.exception.GRException;
import com.bratanex.guia.restaurantes.lib.model.request.DictionariesFetcher;
import com.bratanex.guia.restaurantes.lib.model.request.UserSessionFetcher;
import com.bratanex.guia.restaurantes.lib.utils.Function;
import com.bratanex.guia.restaurantes.view.components.ErrorDialogFragment;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The API Gateway client as ApiClient.doRequest runs it: requests built from ApiGRLambdaClient's
 * annotations reach a tiny local server, and its answers and errors come back through the callback
 * and the fetchers' error mapping.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiGatewayTest {

    /** What the tiny server got: method, raw path and query, uid header, body. */
    private static final List<String[]> got = Collections.synchronizedList(new ArrayList<>());
    /**
     * Volatile because the test thread writes status and answer while the server's handler thread
     * reads them.
     */
    private static volatile int status;
    private static volatile String answer;
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the OS choose a free port, which pointAppAtServer reads back through
        // getAddress().getPort(); backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The "/" context matches every path, so every request is recorded and gets the same
        // reply.
        server.createContext("/", ex -> {
            // Path and query stay raw, still percent-encoded, so tests can check encoding such as
            // the comma sent as %2C. With no query nothing is appended, and a missing uid header
            // is stored as null.
            got.add(new String[]{ex.getRequestMethod(), ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()),
                    ex.getRequestHeaders().getFirst("uid"),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            // status and answer are read when each request arrives, so a test must set both before
            // sending anything.
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            // Declares the exact body length; closing the stream in the try block finishes the
            // exchange.
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        // Stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    @Before
    public void pointAppAtServer() {
        // got is static and shared by all tests, so it is cleared to make index 0 this test's
        // first request.
        got.clear();
        System.setProperty("guia.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
        GRApp.setOnline(true);
    }

    @After
    public void reset() {
        // @After runs even when a test fails, so a failing test still resets state before the next
        // one.
        AppRunner.resetProcessState();
    }

    @Test
    public void annotatedRequestsReachServerAndAnswersComeBack() {
        status = 200;
        answer = "{\"titulo\":\"Ruta del vino\",\"dias\":3}";
        // The expected query shows the coordinate pair "40.4,-3.7" sent as coord=40.4%2C-3.7 and
        // the first argument sent as the uid header.
        Object[] discover = call(api -> api.discoverCoords("android:42", "40.4,-3.7", "3.1"));
        assertEquals("GET", got.get(0)[0]);
        assertEquals("/discover?coord=40.4%2C-3.7&version=3.1", got.get(0)[1]);
        assertEquals("android:42", got.get(0)[2]);
        assertEquals("Ruta del vino", ((Map<?, ?>) discover[0]).get("titulo"));
        // The JSON number 3 comes back as 3.0, so the result map holds numbers as doubles.
        assertEquals(3.0, ((Map<?, ?>) discover[0]).get("dias"));

        Map<String, Object> body = new HashMap<>();
        body.put("nota", "Reservar mesa");
        call(api -> api.updatePlan("t7", "p9", body));
        assertEquals("PATCH", got.get(1)[0]);
        assertEquals("/travel/t7/plan/p9", got.get(1)[1]);
        // The body is parsed back rather than compared as text, so key order and spacing do not
        // matter.
        assertEquals(body, new Gson().fromJson(got.get(1)[3], Map.class));
    }

    @Test
    public void errorsComeBackAsGRExceptions() {
        status = 404;
        answer = "{\"message\":\"No such trip\"}";
        // Slot 1 of call's result holds the error.
        GRException error = (GRException) call(api -> api.getTokenSTS("t7"))[1];
        assertEquals(GRException.ErrorType.SERVICE_ERROR, error.getErrorType());
        assertEquals("No such trip", error.getErrorMessage());
        // The cast holds only because the error is an ApiClientException that carries the HTTP
        // status.
        assertEquals(404, ((ApiClientException) error).getStatusCode());

        // Offline, ApiClient fails the request without sending it.
        GRApp.setOnline(false);
        error = (GRException) call(api -> api.getTokenSTS("t7"))[1];
        assertEquals(GRException.ErrorType.NO_NETWORK_CONNECTION, error.getErrorType());
        // Still 1 because only the earlier online request reached the server.
        assertEquals(1, got.size());
    }

    @Test
    public void signatureExpiredReachesTheFetchers() {
        status = 403;
        answer = "{\"message\":\"Signature expired: 20190101T000000Z is now earlier than 20190101T000500Z\"}";
        List<String> errors = Collections.synchronizedList(new ArrayList<>());
        StartingDataRetrievingListener listener = new StartingDataRetrievingListener() {
            @Override
            public void onStartingDataReady(String country) {
                errors.add("ready " + country);
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        };
        DictionariesFetcher.fetchAllDictionaries(listener);
        UserSessionFetcher.initSession(listener, "android:42", "42", null);
        UserSessionFetcher.switchSession(listener, "gigya:7", "42");
        // Three independent requests each report once, so this waits for all three, up to 10000
        // ms. A "ready ..." entry would make the list checked next differ.
        assertTrue(AppRunner.runUntil(() -> errors.size() == 3, 10000));
        assertEquals(List.of("SIGNATURE_EXPIRED", "SIGNATURE_EXPIRED", "SIGNATURE_EXPIRED"), errors);
    }

    @Test
    public void splashShowsTheSignatureExpiredDialogThatClosesTheApp() {
        status = 403;
        answer = "{\"message\":\"Signature expired: 20190101T000000Z is now earlier than 20190101T000500Z\"}";
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRunner.skipOnboarding(first));
        // resumedActivity is checked for null first because the splash may not yet be resumed
        // while the app moves between activities. The dialog is looked up by the tag
        // SplashActivity's class name.
        assertTrue(AppRunner.runUntil(() -> AppRunner.resumedActivity() != null && AppRunner.resumedActivity()
                .getFragmentManager().findFragmentByTag(SplashActivity.class.getName()) instanceof ErrorDialogFragment, 15000));
        Activity splash = AppRunner.resumedActivity();
        // The progress bar stays visible and the image keeps its drawable behind the dialog.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progressBar).getVisibility());
        assertNotNull(((ImageView) splash.findViewById(R.id.imageView2)).getDrawable());

        View dialog = splash.getFragmentManager().findFragmentByTag(SplashActivity.class.getName()).getView();
        assertEquals(splash.getString(R.string.signature_expired), ((TextView) dialog.findViewById(R.id.error_dialog_message)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.botonera_panel_error).getVisibility());
        assertEquals("Cerrar app", ((TextView) dialog.findViewById(R.id.close_app)).getText().toString());
        // Clicking back_error should finish the splash activity, which is checked through
        // isFinishing.
        dialog.findViewById(R.id.back_error).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void serverVersionZeroAsksForUpdate() {
        status = 200;
        // A server version of "0" with mandatory false is expected to yield SHOULD_UPDATE.
        answer = "{\"version\":\"0\",\"mandatory\":false}";
        String[] result = new String[1];
        UserSessionFetcher.checkVersion(new DataRetrievingListener() {
            @Override
            public void onDataReady(String r) {
            }

            @Override
            public void onDataReadyWithResult(String id, String r) {
                // id and r are joined with a space, giving "CHECK_VERSION SHOULD_UPDATE" here.
                // onDataReady leaves result null, so a call there would make the wait time out.
                result[0] = id + " " + r;
            }

            @Override
            public void onError(String message) {
                result[0] = message;
            }
        }, "3.1");
        assertTrue(AppRunner.runUntil(() -> result[0] != null, 10000));
        assertEquals("CHECK_VERSION SHOULD_UPDATE", result[0]);
    }

    /** Runs one request through ApiClient.doRequest; returns {result, error} from the callback. */
    private static <T> Object[] call(Function<ApiGRLambdaClient, T> request) {
        // One-element arrays act as mutable holders, because the anonymous callback can only
        // capture effectively final locals.
        Object[] outcome = new Object[2];
        boolean[] done = new boolean[1];
        ApiClient.doRequest(request, new ApiClientCallback<T>() {
            @Override
            public void onSuccess(T result) {
                outcome[0] = result;
                done[0] = true;
            }

            @Override
            public void onError(GRException error) {
                outcome[1] = error;
                done[0] = true;
            }
        });
        // The callback runs asynchronously, so runUntil polls the flag for up to 10000 ms. The
        // assertion fails if neither onSuccess nor onError fires in time.
        assertTrue(AppRunner.runUntil(() -> done[0], 10000));
        return outcome;
    }
}
