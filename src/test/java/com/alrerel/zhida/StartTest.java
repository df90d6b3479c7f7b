package com.alrerel.zhida;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.StartActivityNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J1 start on a first run: privacy dialog, then token refresh and the main screen (isshow 0). */
public class StartTest extends AppTest {

    @Test
    public void privacyDialogGatesTokenRefreshAndMainScreen() throws Exception {
        String old = logIn("13800000001", "123456");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(StartActivityNew.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_refuse).performClick();
        waitFor(() -> true);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertEquals(1, SharedUtil.getInt("agree", 0));
        waitFor(() -> !old.equals(SharedUtil.getString("access_token", old)));
        assertEquals(401, call("GET", "user", null, old).get("code").getAsInt());
        assertEquals(MainActivityNewNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
