package com.alrerel.zhida.tools;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RxHelperNew {

    /**
     * Counts down once a second: emits seconds, seconds - 1, ..., 0 (the first at once) on the
     * main thread, then completes.
     */
    public static Observable<Integer> countdown(int seconds) {
        // seconds must be 0 or more, because take throws on a negative count. countdown(3) emits
        // 3, 2, 1, 0 over about three seconds, and countdown(0) emits only 0.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(tick -> seconds - tick.intValue())
                .take(seconds + 1)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
