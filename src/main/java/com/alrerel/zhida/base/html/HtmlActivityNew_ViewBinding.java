/*
 * ButterKnife binder for HtmlActivityNew. Constructing it looks up the progress bar and WebView
 * under the source view and assigns them to the activity's fields. unbind clears those fields, and
 * it may run only once.
 */
package com.alrerel.zhida.base.html;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrerel.zhida.R;

public class HtmlActivityNew_ViewBinding implements Unbinder {
  private HtmlActivityNew target;

  @UiThread
  public HtmlActivityNew_ViewBinding(HtmlActivityNew target) {
    // With no view given, the window's decor view is the search root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HtmlActivityNew_ViewBinding(HtmlActivityNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted field
    // name appears in that error.
    target.mMyProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'mMyProgressBar'", ProgressBar.class);
    target.mMyWeb = Utils.findRequiredViewAsType(source, R.id.My_Web, "field 'mMyWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HtmlActivityNew target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target means the binder no longer holds a reference to the activity.
    this.target = null;

    target.mMyProgressBar = null;
    target.mMyWeb = null;
  }
}
