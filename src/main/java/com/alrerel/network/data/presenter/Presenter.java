package com.alrerel.network.data.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.alrerel.network.HuiSouCation;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.data.view.RequestMain;

import java.io.File;

/**
 * Sends the view's request to HuiSouCation.apiBase() + getUrl(), tagged with the view, and hands
 * the answer back: 2xx to success (or successList when classType() is null), any other code to
 * errorcode then fail, no answer to error. Nothing is handed back once finishActivity() is true.
 * Before an answer is handed back, the view's diffType is set back to the request's own, so an
 * answer that comes after a later request was sent is still read as its own request's.
 */
public class Presenter<T> {

    private final Context context;
    private final RequestMain view;
    private final Gson gson = new Gson();

    public Presenter(Context context, RequestMain view) {
        this.context = context;
        this.view = view;
    }

    /** Verb from reType(); hashMap as query (get) or form, getJson() as body when set. */
    public void request() {
        String url = HuiSouCation.apiBase() + view.getUrl();
        String verb = view.reType();
        // Anything other than get, delete or patch, including null, is sent as POST.
        Request<String> request = "get".equals(verb) ? OkGo.<String>get(url)
                : "delete".equals(verb) ? OkGo.<String>delete(url)
                : "patch".equals(verb) ? OkGo.<String>patch(url) : OkGo.<String>post(url);
        request.params(view.getHashMap());
        if (view.getJson() != null) {
            // Also sent with the hashMap params, not instead of them.
            request.upJson(view.getJson().toString());
        }
        send(request);
    }

    /** Multipart POST of the file getFile() under the field getKey(), with the hashMap. */
    public void requestFile() {
        Request<String> request = OkGo.post(HuiSouCation.apiBase() + view.getUrl());
        request.params(view.getHashMap());
        // getFile must be non-null; new File throws on null.
        request.params(view.getKey(), new File(view.getFile()));
        send(request);
    }

    private void send(Request<String> request) {
        HttpHeaders headers = new HttpHeaders();
        // With nothing saved, both parts default to empty and the header is sent empty.
        headers.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));
        // The view is the tag, so its requests can be cancelled together with OkGo.cancelTag.
        request.tag(view).headers(headers);
        // Taken now, before the answer, so a later request changing the view's diffType does not
        // relabel this one.
        final int diffType = view.getDiffType();
        final ProgressDialog dialog = view.Loading() ? ProgressDialog.show(context, null, view.getHint()) : null;
        request.execute(new AbsCallback<String>() {
            @Override
            public String convertResponse(okhttp3.Response response) throws Throwable {
                return response.body().string();
            }

            @Override
            public void onSuccess(Response<String> response) {
                // Dismissed even when the answer is dropped, so a closing screen is not left with
                // a dialog.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!view.finishActivity()) {
                    view.setDiffType(diffType);
                    answer(response.code(), response.body());
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (!view.finishActivity()) {
                    view.setDiffType(diffType);
                    // The dialog is gone before error runs, so error may show its own message.
                    view.error(response.getException().getMessage());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void answer(int code, String body) {
        Class type = view.classType();
        if (code >= 200 && code < 300) {
            Object data;
            try {
                // type() is a reflect Type, so generic lists can be parsed when classType() is
                // null.
                data = type != null ? gson.fromJson(body, type) : gson.fromJson(body, view.type());
            } catch (JsonParseException e) {
                view.error(e.getMessage());
                return;
            }
            if (type != null) {
                // success and successList are exclusive: classType() alone decides which is
                // called.
                view.success(data);
            } else {
                view.successList(data);
            }
            return;
        }
        // errorcode always comes before fail, with the raw status such as 404 or 500.
        view.errorcode(code);
        Object bean = null;
        try {
            bean = type == null ? null : gson.fromJson(body, type);
        } catch (JsonParseException ignored) {
        }
        // An empty or unreadable error body still gives the screen a bean to read getMessage from.
        try {
            // Needs a no-argument constructor; without one bean stays null and fail gets null.
            bean = bean != null || type == null ? bean : type.newInstance();
        } catch (ReflectiveOperationException ignored) {
        }
        view.fail(bean);
    }
}
