/*
 * Gives fragments the RequestMain answers that their presenter is built with. The URL, the form
 * map and the JSON body sit in public fields that a subclass fills before it starts a request.
 * Every result callback empties the form map, so the next request starts without old parameters;
 * an override that skips super keeps them. The presenter exists only from onCreate on, so no
 * request can start before then. onDestroy cancels any OkGo requests tagged with this fragment.
 */
package com.alrerel.zhida.base;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.bean.DataSource;
import com.alrerel.network.data.ReFresh;
import com.alrerel.network.data.presenter.Presenter;
import com.alrerel.network.data.view.RequestMain;
import com.alrerel.zhida.eventmodel.IsLoginNew;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Fragment counterpart of NewAppActivity: requests go through presenter, with the same defaults.
 */
public class BaseFragment<T, Y> extends Fragment implements RequestMain<T, Y>, ReFresh {

    public Presenter<T> presenter;
    /**
     * Request variant passed back through getDiffType and setDiffType; it starts at 0.
     */
    public int diffType = 0;
    public JSONObject jsonObject;
    public String Url;
    /**
     * Form parameters for the next request. Each result callback below clears it, so fill it just
     * before each request.
     */
    public HashMap<String, String> hashMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raw Presenter built with the host activity and this fragment as its RequestMain.
        // getActivity() is non-null here because onCreate runs after attach.
        presenter = new Presenter(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops outstanding OkGo requests tagged with this fragment once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }

    public void Jumstart(Class<?> cls) {
        getActivity().startActivity(new Intent(getActivity(), cls));
    }

    public void Jumstart(Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public String getUrl() {
        return Url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    /**
     * The five result callbacks below only empty hashMap. Subclasses override them to read the
     * answer and keep the clearing by calling super.
     */
    @Override
    public void getNull(String message) {
        hashMap.clear();
    }

    @Override
    public void error(String message) {
        hashMap.clear();
    }

    @Override
    public void success(T data) {
        hashMap.clear();
    }

    @Override
    public void successList(Y data) {
        hashMap.clear();
    }

    @Override
    public void fail(T data) {
        hashMap.clear();
    }

    @Override
    public boolean Loading() {
        // Loading is on by default, with the getHint text.
        return true;
    }

    /**
     * True when the host activity is gone or finishing, or the fragment is detached.
     */
    @Override
    public boolean finishActivity() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || isDetached();
    }

    @Override
    public Type type() {
        // The type handed over for list answers: a DataSource wrapping a List of T.
        return new TypeToken<DataSource<List<T>>>() {
        }.getType();
    }

    @Override
    public Class classType() {
        // No class for parsing a single object by default.
        return null;
    }

    @Override
    public String getHint() {
        return "正在加载";
    }

    /**
     * A 401 code posts IsLoginNew(true) and clears the stored IsReuo flag.
     */
    @Override
    public void errorcode(int Code) {
        if (Code == 401) {
            EventBus.getDefault().post(new IsLoginNew(true));
            SharedUtil.saveBoolean("IsReuo", false);
        }
    }

    @Override
    public String getFile() {
        // No upload by default: getFile and getKey both return null.
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String reType() {
        // Requests default to POST.
        return "post";
    }

    @Override
    public int getDiffType() {
        return diffType;
    }

    @Override
    public void setDiffType(int diffType) {
        this.diffType = diffType;
    }

    /**
     * Empty ReFresh hooks; a list fragment overrides them to reload or to page.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }
}
