/*
 * Tests Mine_FragmentNew inside MainActivityNewNew with two accounts on the local API server.
 * open() logs in, then waits until a ServicePhone is saved, which marks the page as loaded. show()
 * then hands the fragment hand-made user answers through success(). This lets each mix of type,
 * has_been_authenticated, auth_status and auth_type be checked without the server. The tests cover
 * the header, up to eight labels, row counts, tap toasts, EventBus registration after the view is
 * rebuilt, and an avatar upload read back from the server.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.NewCompanyDetailsTwo_ActivityNew;
import com.alrerel.zhida.fragment.Mine_FragmentNew;
import com.alrerel.zhida.model.UserBeanNew;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The mine page: header, labels and rows by type and auth status, row taps, withdraw, avatar upload. */
public class MinePageTest extends AppTest {

    private Mine_FragmentNew f;
    private ActivityController<MainActivityNewNew> main;

    private String open(String phone, String password) throws Exception {
        String token = logIn(phone, password);
        main = Robolectric.buildActivity(MainActivityNewNew.class).setup();
        f = (Mine_FragmentNew) main.get().getFragmentManager().findFragmentById(R.id.fl_main);
        waitFor(() -> SharedUtil.getString("ServicePhone", null) != null);
        return token;
    }

    private View v(int id) {
        return f.getView().findViewById(id);
    }

    private String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first list, laid out. */
    private RecyclerView list() {
        // Advancing the looper by a second lets pending layout and delayed work run, so getChildAt
        // finds the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return (RecyclerView) v(R.id.Rcv_recycwap);
    }

    /** Hands the fragment a user answer, as its request does. */
    private void show(String json) {
        // Set to 0 before each answer, matching what the fragment's own user request leaves for
        // success().
        f.diffType = 0;
        // Every answer gets the name n, and json adds only the fields under test.
        f.success(new Gson().fromJson("{name:'n'," + json + "}", UserBeanNew.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tap(int position) {
        // Reset so a tap that shows no toast returns null instead of an earlier toast's text.
        ShadowToast.reset();
        list().getChildAt(position).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertLabels(String... labels) {
        // Eight label views, tv_label1 to tv_label8: the first labels.length show the given texts
        // in order and the rest are hidden.
        for (int i = 0; i < 8; i++) {
            // The id is looked up by name so the eight views can be checked in one loop.
            View label = v(f.getResources().getIdentifier("tv_label" + (i + 1), "id", "com.alrerel.zhida"));
            assertEquals(i < labels.length ? View.VISIBLE : View.GONE, label.getVisibility());
            if (i < labels.length) {
                assertEquals(labels[i], text(label));
            }
        }
    }

    @Test
    public void authenticatedUserSeesHeaderAndFiveRowsOpensStationAndWithdraws() throws Exception {
        String token = open("13800000001", "123456");
        assertEquals("张专线", text(v(R.id.Txt_companyname)));
        assertLabels("诚信经营", "准时发车", "价格实惠");
        String[] rows = {"会员信息", "会员认证", "站点信息", "我的线路", "被收藏"};
        // The first account gets all five ChartNew rows, titled in ChartNew's order.
        assertEquals(5, list().getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(rows[i], text(list().getChildAt(i).findViewById(R.id.Txt_title)));
        }
        assertEquals(3, ((RecyclerView) v(R.id.Rcv_recycwaptwwo)).getAdapter().getItemCount());
        // Row 2 is the station row; it opens the company details for the user's company, id 1.
        tap(2);
        Intent station = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(NewCompanyDetailsTwo_ActivityNew.class.getName(), station.getComponent().getClassName());
        assertEquals("1", station.getStringExtra("id"));
        // After withdrawing, the page asks the user to log in, and the old token gets a 401 from
        // the server.
        v(R.id.Txt_withdraw_account).performClick();
        waitFor(() -> "请登录后使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(401, call("GET", "user", null, token).get("code").getAsInt());
    }

    @Test
    public void rowsAndHeaderFollowTypeAndAuthStatus() throws Exception {
        open("13800000002", "654321");
        // The second account starts with two rows before any answer is shown.
        assertEquals(2, list().getAdapter().getItemCount());
        String[] kinds = {"个人认证", "企业认证", "三方认证"};
        for (int i = 0; i < 3; i++) {
            // auth_type 100, 101 and 102 pick the three kinds in order; with type 101 there are
            // two rows and both the collect and approve-type views are hidden.
            show("type:101,has_been_authenticated:101,auth_status:101,auth_type:" + (100 + i));
            assertEquals(kinds[i], text(v(R.id.Txt_approve)));
            assertEquals(2, list().getAdapter().getItemCount());
            assertEquals(View.GONE, v(R.id.Rl_bycollect).getVisibility());
            assertEquals(View.GONE, v(R.id.Ll_approveType).getVisibility());
        }
        // Type 100 with both values at 101 brings the collect view back.
        show("type:100,has_been_authenticated:101,auth_status:101");
        assertEquals(View.VISIBLE, v(R.id.Rl_bycollect).getVisibility());
        // auth_status 100 gives four rows and shows Ll_approveType in place of Rl_bycollect.
        show("type:100,has_been_authenticated:101,auth_status:100");
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals(View.GONE, v(R.id.Rl_bycollect).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.Ll_approveType).getVisibility());
        // Ten labels are sent but only the first eight show, and has_been_authenticated 100 sets
        // the not-authenticated text.
        show("type:100,has_been_authenticated:100,auth_status:101,labels:['1','2','3','4','5','6','7','8','9','10']");
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("未认证", text(v(R.id.Txt_approve)));
        assertLabels("1", "2", "3", "4", "5", "6", "7", "8");
    }

    @Test
    public void rowTapsToastByAuthStatus() throws Exception {
        open("13800000002", "654321");
        show("type:100,has_been_authenticated:101,auth_status:100");
        // With auth_status 100, row 1 shows one toast and rows 2 and 3 share another.
        assertEquals("信息审核中", tap(1));
        assertEquals("请先进行认证", tap(2));
        assertEquals("请先进行认证", tap(3));
        // With this tips field empty, row 4 is expected to ask for platform authentication.
        show("type:100,has_been_authenticated:101,auth_status:101,has_been_platform_authenticated_tips:''");
        assertEquals("请先进行平台认证", tap(4));
        ((RecyclerView) v(R.id.Rcv_recycwaptwwo)).getChildAt(2).performClick(); // service phone, permissions refused
        assertNull(shadowOf(f.getActivity().getApplication()).getLatestPopupWindow());
    }

    @Test
    public void recreatedViewStillGetsEvents() throws Exception {
        open("13800000002", "654321");
        // Detaching and reattaching rebuilds the fragment's view but keeps the same instance,
        // which must still be registered afterwards.
        f.getFragmentManager().beginTransaction().detach(f).commitNow();
        f.getFragmentManager().beginTransaction().attach(f).commitNow();
        assertTrue(EventBus.getDefault().isRegistered(f));
    }

    @Test
    public void pickedAvatarIsUploadedAsTheUsersAvatar() throws Exception {
        String token = open("13800000002", "654321");
        File file = File.createTempFile("avatar", ".png");
        file.deleteOnExit();
        // Five known bytes let the served avatar be compared byte for byte with the picked file.
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file.getPath());
        // The activity is paused while the picker result arrives, as it would be behind a picker
        // screen.
        main.pause();
        // The result carries only a compressed path, which points to the temp file just written.
        f.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        main.resume(); // refetches the user while the upload is under way
        // The wait ends once the fragment logs the upload-received message under tag TAG.
        waitFor(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.contains("图片接收成功")));
        String avatar = call("GET", "user", null, token).get("avatar").getAsString();
        // The user's avatar URL must serve exactly the bytes written to the file.
        try (InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
