/*
 * Checks behaviour every NewAppActivity shares, using a RetrievePassword_ActivityNew screen. It
 * covers parsing and sending push tags and the alias, and the error path where a 401 posts a login
 * event and clears the saved IsReuo flag while other codes do neither. It also checks that
 * permission requests answer no when nothing is granted. The test registers itself on EventBus to
 * collect the IsLoginNew events.
 */
package com.alrerel.zhida;

import static org.junit.Assert.*;

import cn.jpush.android.api.JPushInterface;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.RetrievePassword_ActivityNew;
import com.alrerel.zhida.app.PerCallBack;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.eventmodel.IsLoginNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Base calls: push tags and alias, and the 401 handling of NewAppActivity. */
public class BaseCallsTest extends AppTest {

    final List<IsLoginNew> posted = new ArrayList<>();

    @Subscribe
    public void on(IsLoginNew e) {
        posted.add(e);
    }

    private NewAppActivity<?, ?> screen() {
        return Robolectric.buildActivity(RetrievePassword_ActivityNew.class).setup().get();
    }

    @Test
    public void tagsAreCheckedAndReachPush() {
        NewAppActivity<?, ?> a = screen();
        // Duplicates collapse in first-seen order, so "a,b,a" gives two tags.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(a.getInPutTags("a,b,a")));
        // Empty input returns null with one toast rather than an empty set; a space inside a tag
        // also returns null, with a format toast.
        assertNull(a.getInPutTags(""));
        assertEquals("tag不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(a.getInPutTags("a,b c"));
        assertEquals("格式不对", ShadowToast.getTextOfLatestToast());
        a.setTag("x,y", false);
        assertEquals(Arrays.asList("x", "y"), new ArrayList<>(JPushInterface.getTags()));
        a.setTag("alias1", true);
        assertEquals("alias1", JPushInterface.getAlias());
    }

    @Test
    public void only401PostsLoginAndClearsIsReuo() {
        NewAppActivity<?, ?> a = screen();
        // Set to true first so the test can tell that only the 401 clears it.
        SharedUtil.saveBoolean("IsReuo", true);
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps this instance from receiving events in later tests when
        // the assertion inside fails.
        try {
            a.errorcode(500);
            assertTrue(posted.isEmpty() && SharedUtil.user(a).getBoolean("IsReuo", false));
            a.errorcode(401);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(posted.size() == 1 && posted.get(0).isLogin);
        assertFalse(SharedUtil.user(a).getBoolean("IsReuo", true));
    }

    @Test
    public void refusedPermissionsAnswerNo() {
        NewAppActivity<?, ?> a = screen();
        List<String> answers = new ArrayList<>();
        PerCallBack back = new PerCallBack() {
            @Override
            public void yes() {
                answers.add("yes");
            }

            @Override
            public void no() {
                answers.add("no");
            }
        };
        // No permissions have been granted to the app here, so each request is expected to call
        // no() once and yes() never.
        a.toinitPerPHONE(back);
        a.toinitPerCamera(back);
        a.toinitPerLocation(back);
        assertEquals(Arrays.asList("no", "no", "no"), answers);
    }
}
