/*
 * Sets its title in initView over the empty layout and has no other behavior of its own.
 */
package com.alrerel.zhida.activity;

import com.alrerel.zhida.R;
import com.alrerel.zhida.base.NewAppActivity;

public class NewMyProposal_ActivityNew extends NewAppActivity {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void initView() {
        setTitle("我的提报");
    }
}
