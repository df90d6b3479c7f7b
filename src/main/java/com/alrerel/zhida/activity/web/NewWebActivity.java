package com.alrerel.zhida.activity.web;

import com.alrerel.zhida.base.html.HtmlActivityNew;

/**
 * Shows the page given in the "url" extra.
 */
public class NewWebActivity extends HtmlActivityNew {

    @Override
    protected boolean IsUrl() {
        return true;
    }

    @Override
    protected String LoadUrl() {
        // Null when the intent that started this screen carries no url extra.
        return getIntent().getStringExtra("url");
    }
}
