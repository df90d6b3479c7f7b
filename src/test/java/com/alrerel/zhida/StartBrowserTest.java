/*
 * Runs the start screen against a second local API server whose data differs only in isshow set to
 * 1. The test checks that a launcher start opens a view intent for the notice url and starts
 * nothing else. The class hooks point LeanCloud at that server for this class's tests, then back
 * at the inherited server so later test classes see their usual data.
 */
package com.alrerel.zhida;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.leancloud.core.PaasClient;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.StartActivityNew;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/** Start with the remote config's isshow 1: its url opens in a browser, not the main screen. */
public class StartBrowserTest extends AppTest {

    static ApiServer shown;

    @BeforeClass
    public static void startShownServer() throws Exception {
        String json = new String(AppTest.class.getResourceAsStream("/server/data.json").readAllBytes(), "UTF-8");
        // The replace matches only the exact text "isshow": 0 with one space; data formatted
        // otherwise would reach the server unchanged.
        shown = ApiServer.start(0, json.replace("\"isshow\": 0", "\"isshow\": 1"));
        useLeanServer("http://127.0.0.1:" + shown.port());
    }

    @AfterClass
    public static void stopShownServer() throws Exception {
        shown.stop();
        // Restores the inherited server's URL and drops the cached client again, so the next
        // Application rebuilds it.
        useLeanServer("http://127.0.0.1:" + server.port());
    }

    /** LeanCloud 7.2.3 builds its client once per JVM; drop it so the next Application's init uses the new URL. */
    static void useLeanServer(String url) throws Exception {
        System.setProperty("zhida.leancloud.server", url);
        Field f = PaasClient.class.getDeclaredField("apiService");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void isshowOneOpensUrlInBrowserInstead() {
        // A stored agreement skips the privacy dialog, which the assertNull below confirms.
        SharedUtil.saveInt("agree", 1);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivityNew.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertNull(ShadowDialog.getLatestDialog());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("https://www.app-server.example/notice", next[0].getDataString());
        // Nothing else, such as the main screen, was started after the browser intent.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
