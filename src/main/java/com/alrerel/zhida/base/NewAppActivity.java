/*
 * A generic base screen that acts as the RequestMain view and ReFresh target for a Presenter.
 * onCreate sets the layout, registers the activity with HuiSouCation and creates the calling-state
 * listener. It then binds views with ButterKnife and builds hashMap, the presenter and the shared
 * TextChange, and only after all that calls initView, so subclasses can use each of them there.
 * Subclasses fill Url, jsonObject and hashMap, which the getters expose. Each result callback
 * shown here clears hashMap, so parameters from one request do not carry into the next. The class
 * also wraps push tag/alias setup and RxPermissions requests that report back through PerCallBack.
 */
package com.alrerel.zhida.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.alrerel.network.HuiSouCation;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.bean.DataSource;
import com.alrerel.network.data.ReFresh;
import com.alrerel.network.data.presenter.Presenter;
import com.alrerel.network.data.view.RequestMain;
import com.alrerel.zhida.app.PerCallBack;
import com.alrerel.zhida.eventmodel.IsLoginNew;
import com.alrerel.zhida.push.ExampleUtil;
import com.alrerel.zhida.push.TagAliasOperatorHelperNew;
import com.alrerel.zhida.tools.RxHelperNew;
import com.alrerel.zhida.tools.phonelisten.CallingStateListenerNew;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * T is the single-item payload passed to success and fail, and Y is the list payload passed to
 * successList; an override that skips super leaves hashMap populated.
 */
public abstract class NewAppActivity<T, Y> extends BaseActivity implements RequestMain<T, Y>, ReFresh {

    protected abstract void initView();

    protected abstract int provideContentViewId();

    /**
     * Built in onCreate with this activity as both the context and the RequestMain view.
     */
    public Presenter<T> presenter;

    /**
     * Read through getDiffType and written through setDiffType; it is 0 until something sets it.
     */
    public int diffType = 0;

    /**
     * Target of TextChange.afterTextChanged; it stays null until setTextChange is called.
     */
    public getTextChange mGetTextChange;

    /**
     * A single watcher created in onCreate that can be added to any number of EditText fields, all
     * reporting to the same mGetTextChange.
     */
    public NewAppActivity<T, Y>.TextChange mTextChange;

    /**
     * Set by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Url and jsonObject stay null until a subclass assigns them, and getUrl and getJson return
     * them as they are.
     */
    public JSONObject jsonObject;
    public String Url;
    public HashMap<String, String> hashMap;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its views up in
        // the content view.
        setContentView(provideContentViewId());
        HuiSouCation.getHuiSouCation().backAddActivity(this);
        // 注册callback
        mCallingStateListener = new CallingStateListenerNew(this);
        unbinder = ButterKnife.bind(this);
        // Created before initView, so subclasses can put request parameters in it there.
        hashMap = new HashMap<>();

        presenter = new Presenter(NewAppActivity.this, this);
        // Created before initView, so initView can attach it to fields with
        // addTextChangedListener.
        mTextChange = new TextChange();
        // 控件 事件初始化
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo requests tagged with this activity, so their callbacks do not reach a
        // torn-down screen.
        OkGo.getInstance().cancelTag(this);
        // Unbinding sets the bound view fields back to null, so subclasses must not use them after
        // super.onDestroy returns.
        unbinder.unbind();
    }

    /**
     * Hides the soft keyboard for the window holding editText.
     */
    public void hideKeyboard(EditText editText) {
        //隐藏键盘
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(editText.getWindowToken(), 0);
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
     * Returned by Loading(); it starts as true and a subclass may set it to false.
     */
    public boolean upLoad = true;

    @Override
    public void getNull(String message) {
        // Clears the parameters after an empty result, the same as the other result callbacks.
        hashMap.clear();
    }

    @Override
    public void error(String message) {
        hashMap.clear();
    }

    /**
     * 成功
     *
     * @param data 数据
     */
    @Override
    public void success(T data) {
        hashMap.clear();
    }

    /**
     * 成功
     *
     * @param data 数据
     */
    @Override
    public void successList(Y data) {
        hashMap.clear();
    }

    /**
     * 加载状态
     *
     * @return
     */
    @Override
    public boolean Loading() {
        return upLoad;
    }

    @Override
    public boolean finishActivity() {
        // Becomes true once finish() has been called or the activity is destroyed, so callers can
        // check it before touching views.
        if (isFinishing() || isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 需要这样处理 因为我  有些数据是List<T>   需要这里写
     *
     * @return
     */
    @Override
    public Type type() {
        // Builds DataSource<List<T>> through an anonymous TypeToken subclass, because a generic
        // type like this cannot be written as a Class literal.
        return new TypeToken<DataSource<List<T>>>() {

        }.getType();
    }

    @Override
    public Class classType() {
        // Null defaults, like getFile and getKey below; subclasses return real values where they
        // need them.
        return null;
    }

    /**
     * 失败
     *
     * @param data 数据
     */
    @Override
    public void fail(T data) {
        hashMap.clear();

    }

    @Override
    public String getHint() {
        return "正在加载";
    }

    /**
     * Only 401 has an effect: it posts IsLoginNew(true) on the default EventBus and stores false
     * under "IsReuo". Every other code is ignored.
     */
    @Override
    public void errorcode(int Code) {
        if (Code == 401) {
            EventBus.getDefault().post(new IsLoginNew(true));
        }
        if (Code == 401) {
            SharedUtil.saveBoolean("IsReuo", false);
        }
    }

    @Override
    public String getFile() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public String reType() {
        // Request method string, "post" unless a subclass overrides it.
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
     * 接口回调
     */
    public interface getTextChange {
        /**
         * Receives the field's Editable after each edit made in a field that TextChange watches.
         */
        void TxtChange(Editable editable);
    }

    /**
     * 设置 TextChange 的 回调接口
     *
     * @param getTextChange
     */
    public void setTextChange(getTextChange getTextChange) {
        mGetTextChange = getTextChange;
    }


    /**
     * 接口回调
     */
    public class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // setTextChange must be called before any watched field changes; while mGetTextChange
            // is null this call throws a NullPointerException.
            mGetTextChange.TxtChange(editable);
        }
    }

    /**
     * When IS is true, s is sent as the alias. Otherwise s is parsed by getInPutTags into a tag
     * set. In both cases the action is ACTION_SET.
     */
    public void setTag(String s, boolean IS) {
        TagAliasOperatorHelperNew.TagAliasBean tagAliasBean = new TagAliasOperatorHelperNew.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelperNew.ACTION_SET;
        // The static counter is incremented first and the new value is passed to handleAction, so
        // each call carries its own sequence number.
        TagAliasOperatorHelperNew.sequence++;
        if (IS) {
            tagAliasBean.alias = s;
        } else {
            tagAliasBean.tags = getInPutTags(s);
        }
        tagAliasBean.isAliasAction = IS;
        TagAliasOperatorHelperNew.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelperNew.sequence, tagAliasBean);
    }

    /**
     * Returns the comma-separated tags in first-seen order with duplicates removed, so "a,b,a"
     * gives [a, b] if each part is valid. It shows a toast and returns null if s is empty, if any
     * part fails isValidTagAndAlias, or if no tags remain.
     */
    public Set<String> getInPutTags(String s) {
        if (TextUtils.isEmpty(s)) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        // String.split drops trailing empty parts, so "a,b," yields [a, b]; whether an empty
        // middle part, as in "a,,b", is accepted depends on isValidTagAndAlias.
        String[] tags = s.split(",");

        Set<String> tagSet = new LinkedHashSet<String>();
        for (String tag : tags) {
            if (!ExampleUtil.isValidTagAndAlias(tag)) {
                Toast.makeText(getApplicationContext(), "格式不对", Toast.LENGTH_SHORT).show();
                return null;
            }
            tagSet.add(tag);
        }

        // Reached with an empty set when s has only commas: "," splits into an empty array, so the
        // loop adds nothing.
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        return tagSet;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Assigned in onCreate with this activity; it is null before that.
     */
    public CallingStateListenerNew mCallingStateListener = null;

    /**
     * Requests the phone, call and storage permissions; when all are granted back.yes runs after
     * RxHelperNew.countdown(1) completes, otherwise back.no runs.
     */
    @SuppressLint("CheckResult")
    public void toinitPerPHONE(PerCallBack back) {
        new RxPermissions(this).request(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    // RxPermissions emits a single true only when every requested permission is
                    // granted.
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                back.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The toast asks the user to grant the required permissions, and
                                // then the no-callback runs.
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                back.no();
                            }

                            @Override
                            public void onNext(Integer integer) {
                            }
                        });
                    } else {
                        // Denying any one of the permissions lands here, and no toast is shown on
                        // this path.
                        back.no();
                    }
                });
    }

    /**
     * Same flow as toinitPerPHONE, but it asks for the camera and the two storage permissions.
     */
    @SuppressLint("CheckResult")
    public void toinitPerCamera(PerCallBack back) {
        new RxPermissions(this).request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                back.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                back.no();
                            }

                            @Override
                            public void onNext(Integer integer) {
                            }
                        });
                    } else {
                        back.no();
                    }
                });
    }

    /**
     * Same flow as toinitPerPHONE, but it asks for coarse location and the two storage
     * permissions.
     */
    @SuppressLint("CheckResult")
    public void toinitPerLocation(PerCallBack back) {
        new RxPermissions(this).request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                back.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(NewAppActivity.this, "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                back.no();
                            }

                            @Override
                            public void onNext(Integer integer) {
                            }
                        });
                    } else {
                        back.no();
                    }
                });
    }
}
