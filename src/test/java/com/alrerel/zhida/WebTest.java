/*
 * Builds NewWebActivity with a url extra that names a bundled asset page, then checks through
 * Robolectric's WebView shadow that this url was the last one loaded and that the title is 隐私条约.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.alrerel.zhida.activity.web.NewWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Web page: NewWebActivity loads the url extra under the title 隐私条约. */
public class WebTest extends AppTest {

    @Test
    public void loadsPrivacyPageWithTitle() {
        String url = "file:///android_asset/user.html";
        Activity a = Robolectric.buildActivity(NewWebActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.My_Web)).getLastLoadedUrl());
        assertEquals("隐私条约", a.getTitle().toString());
    }
}
