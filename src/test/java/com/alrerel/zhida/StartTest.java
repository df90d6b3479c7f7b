/*
 * Checks that the start screen's privacy dialog holds back the token refresh and the main screen
 * until the user agrees. Refuse leaves the dialog up and starts nothing. Before agreeing, OkHttp
 * is limited to one request and a decoy call to a socket that never answers takes that slot, so
 * the refresh stays queued while the finished screen is destroyed. Lifting the limit lets the
 * refresh run late, and the test still expects a new token, a 401 for the old one and a start of
 * the main screen.
 */
package com.alrerel.zhida;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.StartActivityNew;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Start on a first run: privacy dialog, then token refresh and the main screen (isshow 0). */
public class StartTest extends AppTest {

    @Test
    public void privacyDialogGatesTokenRefreshAndMainScreen() throws Exception {
        String old = logIn("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<StartActivityNew> start = Robolectric.buildActivity(StartActivityNew.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> true);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Backlog 1 on loopback; nothing reads the decoy request, so its call holds the only slot
        // until OkHttp's read timeout.
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // One request at a time, taken by one left unanswered: the refresh waits in the queue
            // while the screen, finished, is destroyed.
            d.setMaxRequests(1);
            OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder()
                    .url("http://127.0.0.1:" + slow.getLocalPort()).build()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                        }
                    });
            dialog.findViewById(R.id.tv_agree).performClick();
            assertEquals(1, SharedUtil.getInt("agree", 0));
            waitFor(start.get()::isFinishing);
            // Destroys the screen while the refresh is still queued, so the refresh's result must
            // still land after onDestroy.
            start.pause().stop().destroy();
        } finally {
            // 64 is OkHttp's default; raising the limit promotes the queued refresh so it runs
            // now, after the destroy, and the finally restores it even if an assertion fails.
            d.setMaxRequests(64);
        }
        // The old token is the default, so a missing key counts as no change and the wait keeps
        // going.
        waitFor(() -> !old.equals(SharedUtil.getString("access_token", old)));
        // The server must now reject the token from before the refresh.
        assertEquals(401, call("GET", "user", null, old).get("code").getAsInt());
        assertEquals(MainActivityNewNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
