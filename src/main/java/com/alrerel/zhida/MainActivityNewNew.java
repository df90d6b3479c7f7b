/*
 * The activity registers with the default EventBus in initView and unregisters in onDestroy, so
 * login events reach it only while it exists; an event whose isLogin is false is ignored.
 */
package com.alrerel.zhida;

import com.alrerel.zhida.activity.NewLogIn_ActivityNew;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.eventmodel.IsLoginNew;
import com.alrerel.zhida.fragment.Mine_FragmentNew;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main screen: holds the mine page and opens the login screen on IsLoginNew(true).
 */
public class MainActivityNewNew extends NewAppActivity<Object, Object> {

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        setTitle("我的");
        getFragmentManager().beginTransaction().add(R.id.fl_main, new Mine_FragmentNew()).commit();
        // EventBus rejects a class with no @Subscribe method, and event below supplies one.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IsLoginNew isLoginNew) {
        if (isLoginNew.isLogin) {
            Jumstart(NewLogIn_ActivityNew.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and still call
        // event on it.
        EventBus.getDefault().unregister(this);
    }
}
