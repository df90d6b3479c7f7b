/*
 * Connects the login layout to the activity, doing the work described by its @BindView and
 * @OnClick annotations. The constructor finds each view by id and stores it into the activity's
 * fields. It also sends clicks from five views to onViewClicked and keeps those views so unbind
 * can remove their listeners. unbind clears everything and may run only once.
 */
package com.alrerel.zhida.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrerel.zhida.R;

public class NewLogIn_ActivityNew_ViewBinding implements Unbinder {
  private NewLogIn_ActivityNew target;

  private View retrievePasswordView;
  private View loginView;
  private View registerView;
  private View homeView;
  private View privacyView;

  @UiThread
  public NewLogIn_ActivityNew_ViewBinding(NewLogIn_ActivityNew target) {
    // With no view given, ids are looked up from the window's decor view, which covers the whole
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLogIn_ActivityNew_ViewBinding(final NewLogIn_ActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.Edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.Edt_password, "field 'mEdtPassword'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.btn_checkbox = Utils.findRequiredViewAsType(source, R.id.btn_checkbox, "field 'btn_checkbox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Txt_retrieve_password, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener later.
    retrievePasswordView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on a button is not
    // handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Txt_Home, "method 'onViewClicked'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_login_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLogIn_ActivityNew target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so it no longer holds the views after unbinding.
    target.mEdtPhone = null;
    target.mEdtPassword = null;
    target.mTvPhone = null;
    target.btn_checkbox = null;

    // Each listener refers to the activity, so it is removed from its view before the stored
    // reference is dropped.
    retrievePasswordView.setOnClickListener(null);
    retrievePasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
