/*
 * Runs HttpRequest.sendRequest against a local HTTP server whose reply depends on the path, and
 * records which callbacks fire. Replies reach the callbacks through the main looper, so await
 * waits for a posted task and then idles. The tests cover a typed object, a JSON array, a raw
 * string, a result code other than 0, bad or empty bodies, a null callback and a refused
 * connection.
 */
package com.garvato.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.DefaultRequestParam;
import com.yy.mobile.http.RequestError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    /**
     * Public with a public field so the JSON mapper can fill name from the data object.
     */
    public static class Item {
        public String name;
    }

    private HttpServer server;
    private String base;
    /**
     * Raw query per path, filled on the server thread. String.valueOf turns a missing query into
     * "null".
     */
    private final Map<String, String> queries = new ConcurrentHashMap<>();
    private final List<String> events = new ArrayList<>();

    /**
     * Logs each callback as a short string so a test can assert the order in which they fire.
     */
    private final ResponseCallback<Item> typed = new ResponseCallback<Item>(Item.class) {
        @Override public void onSuccess(Item item) { events.add("success " + item.name); }
        @Override public void onFailure() { events.add("failure"); }
        @Override public void onRequestFailure(RequestError error) { events.add("request"); }
        @Override public void onResultFailure(int code, String message) { events.add("result " + code + " " + message); }
    };

    @Before
    public void setUp() throws Exception {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            queries.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
            // Code 0 with data is success, /bad carries code 5 with a message, /nodata lacks data,
            // /notjson cannot be parsed, and any other path gets an empty body.
            String body = path.equals("/ok") ? "{\"code\":0,\"data\":{\"name\":\"a\"}}"
                    : path.equals("/list") ? "{\"code\":0,\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}"
                    : path.equals("/bad") ? "{\"code\":5,\"message\":\"bad\"}"
                    : path.equals("/nodata") ? "{\"code\":0}"
                    : path.equals("/notjson") ? "{oops" : "";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is used for the empty reply.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Waits for the background request to post its reply, then runs the main thread. */
    private void await() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Sleeps while the main looper has nothing queued, up to 10 s, so it returns after the
        // first task is posted.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> send(String path) throws InterruptedException {
        // Clears earlier events and returns a copy, so each call shows only its own callbacks.
        events.clear();
        HttpRequest.sendRequest(base + path, typed);
        await();
        return new ArrayList<>(events);
    }

    @Test
    public void getCarriesCommonAndCallerParamsAndParsesData() throws Exception {
        DefaultRequestParam param = new DefaultRequestParam();
        // A caller value for "os" replaces the common "android" one. The other common parameters,
        // such as appid, are still added.
        param.put("os", "mine");
        param.put("extra", "1");
        HttpRequest.sendRequest(base + "/ok", param, typed);
        // Nothing has fired yet, because the result is delivered only when the main looper runs.
        assertTrue(events.isEmpty());
        await();
        assertEquals(List.of("success a"), events);
        String query = queries.get("/ok");
        // Requiring the trailing "&" makes sure the value is exactly "mine" rather than merely
        // starting with it.
        assertTrue(query, query.contains("os=mine&") && query.contains("extra=1")
                && query.contains("appid=yym"));
    }

    @Test
    public void otherResultCallbacks() throws Exception {
        List<String> names = new ArrayList<>();
        HttpRequest.sendRequest(base + "/list", new JsonArrayResponseCallback<Item>(Item.class) {
            @Override public void onSuccess(List<Item> items) {
                for (Item item : items) {
                    names.add(item.name);
                }
            }
        });
        await();
        assertEquals(List.of("a", "b"), names);

        String[] raw = new String[1];
        HttpRequest.sendRequest(base + "/bad", new StringResponseCallback() {
            @Override public void onSuccess(String s) { raw[0] = s; }
        });
        await();
        // StringResponseCallback gets the raw body even when the code in it is 5.
        assertEquals("{\"code\":5,\"message\":\"bad\"}", raw[0]);
    }

    @Test
    public void failuresAndSilentCases() throws Exception {
        // A code other than 0 calls onFailure first and then onResultFailure with the code and
        // message.
        assertEquals(List.of("failure", "result 5 bad"), send("/bad"));
        assertEquals(List.of("failure"), send("/empty"));
        assertEquals(List.of("failure"), send("/notjson"));
        assertEquals(List.of("failure"), send("/nodata"));

        // With a null callback no request reaches the server. The /ok request that follows gives a
        // stray /none request time to be recorded before the check.
        HttpRequest.sendRequest(base + "/none", null);
        send("/ok");
        assertNull(queries.get("/none"));

        int closed;
        // Binding and then closing the socket yields a local port with nothing listening, so
        // connecting to it is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closed = socket.getLocalPort();
        }
        base = "http://127.0.0.1:" + closed;
        // A refused connection calls onFailure and then onRequestFailure.
        assertEquals(List.of("failure", "request"), send("/ok"));
    }
}
