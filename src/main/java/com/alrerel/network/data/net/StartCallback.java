package com.alrerel.network.data.net;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

/**
 * OkGo callback that reads the body into T with Gson and, when asked, shows the hint in a
 * progress dialog until the answer comes; the caller handles onSuccess.
 */
public abstract class StartCallback<T> extends AbsCallback<T> {

    /**
     * A plain class, so T cannot be a generic list.
     */
    private final Class<T> clazz;
    private final Activity activity;
    private final String hint;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public StartCallback(Class<T> clazz, Activity activity, String hint, boolean showDialog) {
        this.clazz = clazz;
        this.activity = activity;
        this.hint = hint;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart(Request<T> request) {
        if (showDialog) {
            // activity must still be showing, or the dialog cannot be attached.
            dialog = ProgressDialog.show(activity, null, hint);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // Reads the body once; the string cannot be read again afterwards.
        return new Gson().fromJson(response.body().string(), clazz);
    }

    @Override
    public void onFinish() {
        // onFinish comes after both success and error, so the dialog never stays up.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
