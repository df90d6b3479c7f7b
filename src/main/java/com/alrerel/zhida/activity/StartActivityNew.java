/*
 * Runs the launch screen: each onResume either asks for privacy consent or goes straight to
 * initViewData. initViewData starts the push and speech SDKs, then reads one remote LeanCloud
 * config record. If that record is marked to show, its URL opens in a browser and the launch flow
 * stops there; otherwise, or on any error, toinit runs. toinit sends a token-refresh PUT whose
 * result is saved in SharedUtil, and opens the main screen without waiting for it.
 */
package com.alrerel.zhida.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;
import cn.leancloud.AVObject;
import cn.leancloud.AVQuery;
import cn.leancloud.json.JSON;

import com.iflytek.cloud.SpeechUtility;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PutRequest;
import com.alrerel.network.HuiSouCation;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.data.net.StartCallback;
import com.alrerel.zhida.MainActivityNewNew;
import com.alrerel.zhida.R;
import com.alrerel.zhida.activity.web.HttpJsonBean;
import com.alrerel.zhida.activity.web.NewLeanBean;
import com.alrerel.zhida.activity.web.NewWebActivity;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.dlg.NewPrivacyDlg;
import com.alrerel.zhida.model.HomePagerBeanNew;
import com.alrerel.zhida.tools.WindosNew;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 欢迎界面
 */

public class StartActivityNew extends NewAppActivity {


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_start;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check reruns on every resume, not just on the first launch; while "agree" is 0 the
        // dialog is shown and nothing else starts, and choosing no leaves the user on this screen.
        if (SharedUtil.getInt("agree", 0) == 0) {
            NewPrivacyDlg newPrivacyDlg = new NewPrivacyDlg(this, new WindosNew() {
                @Override
                public void ok() {
                    initViewData();
                }

                @Override
                public void no() {
                }
            });
            // Not cancelable, so back or an outside tap cannot skip the choice.
            newPrivacyDlg.setCancelable(false);
            newPrivacyDlg.show();
        } else {
            initViewData();
        }
    }

    private void initViewData() {

        try {
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
            //根据id获取配置对象
            AVQuery<AVObject> query = new AVQuery<>("UserBean");
            // The record is fetched in the background by its fixed object id; onNext converts it
            // to JSON and parses that into NewLeanBean.
            query.getInBackground("61d2e5b259df1b101b994e8b").subscribe(new Observer<AVObject>() {
                @Override
                public void onSubscribe(Disposable d) {
                }
                @Override
                public void onNext(AVObject avObject) {

                    HttpJsonBean<NewLeanBean> httpJsonBean = new HttpJsonBean<>(JSON.toJSONString(avObject), NewLeanBean.class);
                    // The URL opens only when isshow equals 1 and both bean and serverData are
                    // present; this activity is not finished, so returning to it resumes it and
                    // runs this check again.
                    if (httpJsonBean.getBean() != null && httpJsonBean.getBean().getServerData() != null && httpJsonBean.getBean().getServerData().getIsshow() == 1) {
                        openBrowser(httpJsonBean.getBean().getServerData().getUrl());
                    } else {
                        toinit();
                    }


                }

                @Override
                public void onError(Throwable throwable) {
                    toinit();
                }

                @Override
                public void onComplete() {
                }
            });


        } catch (Exception exception) {
            // A failure while setting up the SDKs or the query falls back to the normal start
            // path.
            toinit();
        }


    }

    public void openBrowser(String url) {
        final Intent it = new Intent();
        it.setAction(Intent.ACTION_VIEW);
        it.setData(Uri.parse(url));
        startActivity(it);
    }


    private void toLogin(String url) {
        startActivity(new Intent(this, NewWebActivity.class).putExtra("url", url));
        finish();
    }

    private void toinit() {
        HttpHeaders headers = new HttpHeaders();
        // The stored token type and token are concatenated as they are, with no separator added
        // here; empty strings are used when nothing is stored.
        headers.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));//header不支持中文，不允许有特殊字符
        PutRequest<HomePagerBeanNew> putRequest = OkGo.put(HuiSouCation.apiBase() + "authorizations/current");
        // Tagged with the application, not this screen: finish() below destroys the screen, whose
        // onDestroy cancels its own requests, while the refresh must still come back and be saved.
        putRequest.tag(getApplication());
        putRequest.headers(headers);
        putRequest.execute(new StartCallback<HomePagerBeanNew>(HomePagerBeanNew.class, StartActivityNew.this, "", false) {
            @Override
            public void onSuccess(Response<HomePagerBeanNew> response) {
                // Only a 200 response overwrites the stored token and its type; any other code
                // keeps the old values.
                if (response.code() == 200) {
                    SharedUtil.saveString("access_token", response.body().getAccess_token());
                    SharedUtil.saveString("bearer", response.body().getToken_type());
                }
            }
        });

        // Navigation does not wait for the refresh; the main screen opens right after the request
        // is started.
        Jumstart(MainActivityNewNew.class);
        finish();

    }
}
