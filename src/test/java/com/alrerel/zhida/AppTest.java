package com.alrerel.zhida;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alrerel.network.SharedUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/**
 * Starts the stand-in server once, points the app's settings at it, and waits for its answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Kept static so that one server serves every test class in the same JVM.
     */
    static ApiServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the actual port is then read from the
            // server.
            server = ApiServer.start(0);
        }
        // The properties are set on every class start, before any activity is built, so that each
        // screen built afterwards reads this server's address.
        System.setProperty("zhida.api.base", "http://127.0.0.1:" + server.port() + "/api/");
        System.setProperty("zhida.leancloud.server", "http://127.0.0.1:" + server.port());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the callbacks posted to the main looper. Network answers reach the
            // screens only through this step.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep lets background request threads make progress between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the deadline, so a condition that turned true
        // late still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Sends one request to the stand-in server; the answer's code is put under "code". */
    static JsonObject call(String method, String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("zhida.api.base") + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = c.getResponseCode();
        // A code of 400 or higher has no input stream, so the error stream is read for those.
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        // The "\A" delimiter reads the whole stream as one token. An empty body makes next throw,
        // and the body must be a JSON object.
        JsonObject body = new Gson().fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), JsonObject.class);
        // This overwrites any "code" field the server itself sent.
        body.addProperty("code", code);
        return body;
    }

    /** Logs in at the server and saves the token as the login screen does; returns the token. */
    static String logIn(String phone, String password) throws Exception {
        // The values are not URL-encoded, so phone and password must not contain & or =.
        JsonObject answer = call("POST", "authorizations", "username=" + phone + "&password=" + password, null);
        // These are the same keys the app reads, so screens built afterwards count as logged in.
        SharedUtil.saveString("access_token", answer.get("access_token").getAsString());
        SharedUtil.saveString("bearer", answer.get("token_type").getAsString());
        return answer.get("access_token").getAsString();
    }
}
