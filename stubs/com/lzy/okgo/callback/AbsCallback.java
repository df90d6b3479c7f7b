// Stand-in for the OkGo library (com.lzy.okgo 3.x), written from its callers.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * onStart runs on the caller's thread, convertResponse on OkHttp's thread; onSuccess (any HTTP
 * answer), onError (no answer, or conversion failed) and then onFinish run on the main thread.
 */
public abstract class AbsCallback<T> {

    public void onStart(Request<T> request) {
    }

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
