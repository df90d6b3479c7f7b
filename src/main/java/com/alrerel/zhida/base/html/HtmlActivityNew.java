/*
 * Shows web content in a WebView with a progress bar above it. The base onCreate binds both views
 * and then calls initView, which sets the title, loads content and configures the WebView. IsUrl
 * decides whether the LoadUrl value is treated as a URL or as an HTML string. A WebChromeClient
 * drives the progress bar, and a WebViewClient handles navigation and SSL callbacks. onDestroy
 * runs the base teardown and then releases the WebView.
 */
package com.alrerel.zhida.base.html;

import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alrerel.zhida.R;
import com.alrerel.zhida.base.NewAppActivity;

/**
 * Extends the raw NewAppActivity, so the inherited request callbacks take Object values.
 */
public abstract class HtmlActivityNew extends NewAppActivity {

    @BindView(R.id.myProgressBar)
    ProgressBar mMyProgressBar;
    @BindView(R.id.My_Web)
    WebView mMyWeb;

    /**
     * When this returns true, LoadUrl is passed to loadUrl; when it returns false, LoadUrl is
     * loaded as HTML markup.
     */
    protected abstract boolean IsUrl();

    protected abstract String LoadUrl();

    public String mSTitle = "";


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_html;
    }

    @Override
    protected void initView() {
        // Every subclass gets this fixed title unless it calls setTitle again after this runs.
        setTitle("隐私条约");
        init_html();
    }

    private void init_html() {
        if (IsUrl()) {
            mMyWeb.loadUrl(LoadUrl());
        } else {
            // The string is loaded as text/html in UTF-8, with null for both the base URL and the
            // history URL.
            mMyWeb.loadDataWithBaseURL(null, LoadUrl().toString(), "text/html", "utf-8", null);
        }
        mMyWeb.getSettings().setJavaScriptEnabled(true); // 时候打开执行js
        mMyWeb.getSettings().setBuiltInZoomControls(false); //设置使用够内置的缩放设施
        mMyWeb.getSettings().setDomStorageEnabled(true);  //开启DOM
        mMyWeb.getSettings().setDisplayZoomControls(false);    //隐藏原生的缩放控件
        mMyWeb.getSettings().setAppCacheEnabled(true);//开启应用程序缓
        mMyWeb.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放
        mMyWeb.getSettings().setLoadWithOverviewMode(true);
        mMyWeb.getSettings().setSupportZoom(true); //支持缩放
        mMyWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);   //不加载缓存内容
        mMyWeb.getSettings().setBlockNetworkImage(false);   //解决图片不显示
        mMyWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        // setMixedContentMode exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mMyWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        init_chrome();
        mMyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Follows the link inside this WebView rather than handing it to another app.
                view.loadUrl(url);
                return false ;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mMyWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  //重点是这个设置
                }
            }
        });
    }

    private void init_chrome() {
        mMyWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // At 100 the page is fully loaded, so the bar is hidden. Below 100 the bar is
                    // shown again if it was hidden and set to newProgress, so a new page load
                    // brings it back.
                    if (newProgress == 100) {
                        if (mMyProgressBar != null) {
                            mMyProgressBar.setVisibility(View.GONE);
                        }
                    } else {
                        if (View.GONE == mMyProgressBar.getVisibility()) {
                            mMyProgressBar.setVisibility(View.VISIBLE);
                        }
                        mMyProgressBar.setProgress(newProgress);
                    }
                } catch (Exception e) {

                }
                // Exceptions from the progress-bar updates are caught and ignored above, so this
                // super call is still reached.
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMyWeb != null) {
            // destroy releases the WebView's resources, and the field is then nulled so the
            // destroyed view is not used again.
            mMyWeb.destroy();
            mMyWeb = null;
        }
    }


}
