// Stand-in for the JPush SDK's JPushInterface: keeps what it is given, readable through the getters.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    private static String sAlias;
    private static Set<String> sTags;

    public static void setDebugMode(boolean debugMode) {
    }

    /**
     * Starts no push service, unlike the SDK.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        sTags = tags;
    }

    public static String getAlias() {
        return sAlias;
    }

    public static Set<String> getTags() {
        return sTags;
    }
}
