/*
 * Typed reads and writes on the one private preferences store; every getter and saver below goes
 * through sp(), so they all share the application's file.
 */
package com.alrerel.network;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, one preferences file ("zhida") opened on the application.
 */
public class SharedUtil {

    /** Opens the store on the given context. */
    public static SharedPreferences user(Context context) {
        return context.getSharedPreferences("zhida", Context.MODE_PRIVATE);
    }

    /**
     * Uses the instance that HuiSouCation.onCreate stores, so a call made before that passes null
     * and throws.
     */
    private static SharedPreferences sp() {
        return user(HuiSouCation.getHuiSouCation());
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void saveInt(String key, int value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getInt already sees the value.
        sp().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
