package com.alrerel.network;

import android.app.Activity;
import android.app.Application;

import cn.leancloud.core.AVOSCloud;
import cn.leancloud.core.AppConfiguration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the opened activities and sets up LeanCloud, whose results arrive on the
 * main thread.
 */
public class HuiSouCation extends Application {

    /**
     * Set in onCreate and null before it, so SharedUtil must not be used earlier.
     */
    private static HuiSouCation huiSouCation;

    private final List<Activity> activities = new ArrayList<>();

    public static HuiSouCation getHuiSouCation() {
        return huiSouCation;
    }

    /** The app server's API base, read at request time (system property zhida.api.base). */
    public static String apiBase() {
        // Read on every call, so a changed property applies to the next request; getUrl is
        // appended with no separator, so keep the trailing slash.
        return System.getProperty("zhida.api.base", "https://www.app-server.example/api/");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        huiSouCation = this;
        // Configured before initialize so LeanCloud results are delivered on the main thread.
        AppConfiguration.config(true, AndroidSchedulers::mainThread);
        AVOSCloud.initialize("YOUR_LEANCLOUD_APP_ID-gzGzoHsz", "YOUR_LEANCLOUD_APP_KEY",
                System.getProperty("zhida.leancloud.server", "https://leancloud.app-server.example"));
    }

    public void backAddActivity(Activity activity) {
        activities.add(activity);
    }
}
