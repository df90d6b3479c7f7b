/*
 * Wires Mine_FragmentNew to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's fields. It then attaches one shared debouncing listener to seven
 * ids, and that listener forwards every click to the fragment's onViewClicked. unbind reverses all
 * of this by nulling the fields and removing the listeners. It may run only once per binding, and
 * a second call throws. The constructor runs on the UI thread after inflation, and any absent id
 * makes a lookup fail.
 */
package com.alrerel.zhida.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrerel.zhida.R;
import com.alrerel.zhida.tools.RoundImageViewNew;

/**
 * Binds Mine_FragmentNew's views and sends the clicks of its @OnClick ids to onViewClicked.
 */
public class Mine_FragmentNew_ViewBinding implements Unbinder {
  /**
   * Ids whose clicks reach onViewClicked. clickViews holds their views in this same order, so
   * unbind can detach them.
   */
  private static final int[] CLICK_IDS = {R.id.Rl_bycollect, R.id.Ll_approveType,
      R.id.Ll_mineidentification, R.id.tv_close_account, R.id.rl_mycollect,
      R.id.Txt_withdraw_account, R.id.ly_mine_privacy};

  /**
   * Set to null by unbind, which makes it the marker for bindings that are already cleared.
   */
  private Mine_FragmentNew target;

  /**
   * Sized from CLICK_IDS, one slot per clickable id.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public Mine_FragmentNew_ViewBinding(final Mine_FragmentNew target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class. The quoted
    // text names the field in that error.
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    target.mRcvRecycwaptwwo = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwaptwwo, "field 'mRcvRecycwaptwwo'", RecyclerView.class);
    target.mTxtMycollect = Utils.findRequiredViewAsType(source, R.id.Txt_mycollect, "field 'mTxtMycollect'", TextView.class);
    target.mTxtBycollect = Utils.findRequiredViewAsType(source, R.id.Txt_bycollect, "field 'mTxtBycollect'", TextView.class);
    // Rl_bycollect and Ll_approveType are also in CLICK_IDS, so each gets both a field and the
    // click listener.
    target.mRlBycollect = Utils.findRequiredViewAsType(source, R.id.Rl_bycollect, "field 'mRlBycollect'", RelativeLayout.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.Img_head, "field 'mImgHead'", RoundImageViewNew.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtApproveType = Utils.findRequiredViewAsType(source, R.id.Txt_approveType, "field 'mTxtApproveType'", TextView.class);
    target.mTxtApprove = Utils.findRequiredViewAsType(source, R.id.Txt_approve, "field 'mTxtApprove'", TextView.class);
    target.mLlApproveType = Utils.findRequiredViewAsType(source, R.id.Ll_approveType, "field 'mLlApproveType'", LinearLayout.class);
    target.mTvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'mTvLabel1'", TextView.class);
    target.mTvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'mTvLabel2'", TextView.class);
    target.mTvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'mTvLabel3'", TextView.class);
    target.mTvLabel4 = Utils.findRequiredViewAsType(source, R.id.tv_label4, "field 'mTvLabel4'", TextView.class);
    target.mTvLabel5 = Utils.findRequiredViewAsType(source, R.id.tv_label5, "field 'mTvLabel5'", TextView.class);
    target.mTvLabel6 = Utils.findRequiredViewAsType(source, R.id.tv_label6, "field 'mTvLabel6'", TextView.class);
    target.mTvLabel7 = Utils.findRequiredViewAsType(source, R.id.tv_label7, "field 'mTvLabel7'", TextView.class);
    target.mTvLabel8 = Utils.findRequiredViewAsType(source, R.id.tv_label8, "field 'mTvLabel8'", TextView.class);
    // One listener serves all seven views. DebouncingOnClickListener ignores further clicks until
    // the current one is handled, so a quick double tap calls onViewClicked once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment tells the clicked view apart by its id.
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // Required lookup: a missing id throws here.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_FragmentNew target = this.target;
    // A second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.mRcvRecycwap = null;
    target.mRcvRecycwaptwwo = null;
    target.mTxtMycollect = null;
    target.mTxtBycollect = null;
    target.mRlBycollect = null;
    target.mImgHead = null;
    target.mTxtCompanyname = null;
    target.mTxtApproveType = null;
    target.mTxtApprove = null;
    target.mLlApproveType = null;
    target.mTvLabel1 = null;
    target.mTvLabel2 = null;
    target.mTvLabel3 = null;
    target.mTvLabel4 = null;
    target.mTvLabel5 = null;
    target.mTvLabel6 = null;
    target.mTvLabel7 = null;
    target.mTvLabel8 = null;

    // The listener captures the fragment, so removing it stops the views from holding the fragment
    // after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
