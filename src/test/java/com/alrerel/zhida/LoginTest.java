/*
 * Tests NewLogIn_ActivityNew against the local API server: a successful login, a login the server
 * refuses, the local input checks that stop a request, and the links to other screens. type()
 * fills the phone and password fields and clicks login. click() idles the main looper so posted
 * work has run before results are read. Saved settings are read through SharedUtil and push state
 * through the push library. The home link is observed through the IsLoginNew event it posts.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.NewLogIn_ActivityNew;
import com.alrerel.zhida.activity.Register_ActivityNew;
import com.alrerel.zhida.activity.RetrievePassword_ActivityNew;
import com.alrerel.zhida.activity.web.NewWebActivity;
import com.alrerel.zhida.eventmodel.IsLoginNew;
import com.google.gson.JsonObject;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The login screen: service phone, login, refused login, input checks and links. */
public class LoginTest extends AppTest {

    // Created only: the service phone request stays unanswered until the test first idles.
    private NewLogIn_ActivityNew a = Robolectric.buildActivity(NewLogIn_ActivityNew.class).create().get();
    /**
     * Last IsLoginNew received while this test is registered; null until one arrives.
     */
    private IsLoginNew posted;

    @Subscribe
    public void on(IsLoginNew e) {
        posted = e;
    }

    private Intent click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the next activity this screen started, or null when it started none.
        return shadowOf(a).getNextStartedActivity();
    }

    private String token() {
        return SharedUtil.getString("access_token", "");
    }

    private void type(String phone, String password) {
        ((EditText) a.findViewById(R.id.Edt_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.Edt_password)).setText(password);
        click(R.id.Txt_login);
    }

    @Test
    public void loginSavesTokenAndUserSetsPushAndFinishes() throws Exception {
        JPushInterface.setAlias(null, 0, null);
        JPushInterface.setTags(null, 0, null);
        String tel = call("GET", "platform", null, null).get("service_tel").getAsString();
        TextView phone = a.findViewById(R.id.tv_phone);
        // Ticks the privacy checkbox; without it, login stops at a toast, as the input-check test
        // shows.
        a.findViewById(R.id.btn_checkbox).performClick();
        // The screen was only created, so login is sent before the service phone answer is
        // handled, yet the phone text must still appear afterwards.
        type("13800000001", "123456"); // before the service phone has come
        waitFor(a::isFinishing);
        assertEquals("客服电话：" + tel, phone.getText().toString());
        JsonObject user = call("GET", "user", null, token());
        assertEquals(200, user.get("code").getAsInt());
        assertFalse(SharedUtil.getString("bearer", "").isEmpty());
        // After login the saved state holds the account's type 100, auth status 101 and phone
        // number, and keeps an empty password.
        assertEquals(1, SharedUtil.getInt("Is_Login", 0));
        assertEquals(100, SharedUtil.getInt("type", 0));
        assertEquals(101, SharedUtil.getInt("auth_status", 0));
        assertEquals("13800000001", SharedUtil.getString("phone", ""));
        assertEquals("", SharedUtil.getString("password", ""));
        assertEquals(user.get("jpush_alias").getAsString(), JPushInterface.getAlias());
        // The alias must equal the user's jpush_alias field, and exclusive must be the only tag.
        assertEquals(Collections.singleton("exclusive"), JPushInterface.getTags());
    }

    @Test
    public void refusedLoginToastsServerMessageAndSavesNoToken() throws Exception {
        // Asks the server directly for its refusal message so the toast can be compared with it.
        String message = call("POST", "authorizations", "username=13800000001&password=000000", null)
                .get("message").getAsString();
        click(R.id.btn_checkbox);
        type("13800000001", "000000");
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(token().isEmpty());
    }

    @Test
    public void badPhonePasswordOrUntickedBoxToastsAndSendsNothing() {
        String[][] cases = {{"1380000000", "123456", "请输入正确的手机号码"},
            {"13800000001", "12345", "请输入6位或6位以上的正确密码"}, {"13800000001", "123456", "请同意隐私条约"}};
        click(R.id.btn_checkbox);
        for (String[] c : cases) {
            // The box was ticked before the loop; clicking again unticks it for the last case,
            // whose phone and password are valid.
            if (c[2].endsWith("条约")) {
                click(R.id.btn_checkbox);
            }
            type(c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertEquals(2, a.diffType); // no login request sent
        }
        assertTrue(token().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void linksOpenTheirScreensAndHomeFinishes() {
        assertEquals(Register_ActivityNew.class.getName(), opened(R.id.Txt_register));
        assertEquals(RetrievePassword_ActivityNew.class.getName(), opened(R.id.Txt_retrieve_password));
        // The privacy link opens the in-app web screen on the bundled user.html asset.
        Intent web = click(R.id.ly_login_privacy);
        assertEquals(NewWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/user.html", web.getStringExtra("url"));
        // Registered only around the home click so just its event is caught; isLogin false marks
        // leaving without a login.
        EventBus.getDefault().register(this);
        click(R.id.Txt_Home);
        EventBus.getDefault().unregister(this);
        assertFalse(posted.isLogin);
        assertTrue(a.isFinishing());
    }

    private String opened(int id) {
        return click(id).getComponent().getClassName();
    }
}
