package com.alrerel.zhida.tools.phonelisten;

import android.content.Context;

/**
 * Listener for the phone's call state, registered by every NewAppActivity.
 */
public class CallingStateListenerNew {
    private final Context mContext;

    public CallingStateListenerNew(Context context) {
        // Holds the context as passed, so an activity given here stays referenced by this
        // listener.
        mContext = context;
    }
}
