// Stand-in for the OkGo library (com.lzy.okgo 3.x), written from its callers; sends real requests with OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();
    /**
     * Default OkHttp timeouts of 10 s; OkGo sets 60 s.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> Request<T> get(String url) {
        return new Request<>("GET", url);
    }

    public static <T> Request<T> post(String url) {
        return new Request<>("POST", url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> Request<T> delete(String url) {
        return new Request<>("DELETE", url);
    }

    public static <T> Request<T> patch(String url) {
        return new Request<>("PATCH", url);
    }

    /** Cancels the queued and running calls sent with this tag; their callbacks then only get onFinish. */
    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
