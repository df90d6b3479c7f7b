// Stand-in for the OkGo library (com.lzy.okgo 3.x), written from its callers.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * One request: params go into the query for GET, otherwise into a form body (multipart when a
 * file is added); a JSON body set by upJson replaces them.
 */
public class Request<T> {

    private final String method;
    private final String url;
    private Object tag;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();
    private String json;

    public Request(String method, String url) {
        this.method = method;
        this.url = url;
    }

    public Request<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Request<T> headers(HttpHeaders headers) {
        this.headers.putAll(headers.headersMap);
        return this;
    }

    public Request<T> params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public Request<T> params(String key, File file) {
        files.put(key, file);
        return this;
    }

    public Request<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public void execute(final AbsCallback<T> callback) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().tag(tag);
        if ("GET".equals(method)) {
            for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        b.url(u.build()).method(method, "GET".equals(method) ? null : body());
        callback.onStart(this);
        OkGo.getInstance().getOkHttpClient().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failures go straight to onError here; OkGo first retries timeouts up to the
                // request's retry count.
                deliver(call, callback, new Response<T>(-1, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> answer;
                try {
                    // Every HTTP code reaches convertResponse and onSuccess here, whereas OkGo
                    // sends 404 and 5xx answers to onError.
                    answer = new Response<>(response.code(), callback.convertResponse(response), null);
                } catch (Throwable t) {
                    answer = new Response<>(response.code(), null, t);
                } finally {
                    response.close();
                }
                deliver(call, callback, answer);
            }
        });
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder m = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) m.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : files.entrySet()) {
                File f = e.getValue();
                // Every file goes as application/octet-stream here; OkGo guesses the type from the
                // file name.
                m.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            }
            return m.build();
        }
        FormBody.Builder f = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) f.add(e.getKey(), e.getValue());
        return f.build();
    }

    /** Posts the answer to the main thread; a cancelled call only gets onFinish. */
    private static <T> void deliver(Call call, AbsCallback<T> callback, Response<T> answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!call.isCanceled()) {
                if (answer.getException() == null) {
                    callback.onSuccess(answer);
                } else {
                    callback.onError(answer);
                }
            }
            callback.onFinish();
        });
    }
}
