/*
 * Connects SpecialDetails_Actiivty to its layout. The constructor looks up the two RecyclerViews
 * and the Rl_compile view in the given root, stores the lists in the activity's fields, and makes
 * a click on Rl_compile call onViewClicked through a debouncing listener. unbind reverses this and
 * clears every reference.
 */
package com.alrerel.zhida.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrerel.zhida.R;

public class SpecialDetails_Actiivty_ViewBinding implements Unbinder {
  private SpecialDetails_Actiivty target;

  private View rlCompile;

  @UiThread
  public SpecialDetails_Actiivty_ViewBinding(SpecialDetails_Actiivty target) {
    // With only the activity given, its window decor view is the root searched for all three ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialDetails_Actiivty_ViewBinding(final SpecialDetails_Actiivty target, View source) {
    this.target = target;

    target.RcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'RcvRecycwap'", RecyclerView.class);
    target.mRvNonstop = Utils.findRequiredViewAsType(source, R.id.Rv_nonstop, "field 'mRvNonstop'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.Rl_compile, "method 'onViewClicked'");
    rlCompile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialDetails_Actiivty target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RcvRecycwap = null;
    target.mRvNonstop = null;

    rlCompile.setOnClickListener(null);
    rlCompile = null;
  }
}
