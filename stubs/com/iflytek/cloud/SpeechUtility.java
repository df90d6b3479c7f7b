// Stand-in for the iFlytek MSC SDK's SpeechUtility: the speech service's entry point, doing nothing here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
