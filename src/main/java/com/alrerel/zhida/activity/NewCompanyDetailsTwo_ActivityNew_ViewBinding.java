/*
 * Looks up each required view under a source view, stores it in the activity's fields, and
 * attaches one shared click listener to the ten ids in CLICK_IDS; unbind later clears all of it.
 * Construction must come after the activity's content view is set, since every lookup is required
 * and throws when a view is missing or of the wrong type. The binding holds the activity in target
 * until unbind, which may run only once. Seven of the click ids are also bound fields, so those
 * views carry both roles.
 */
package com.alrerel.zhida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrerel.network.custom.MyRecyclerView;
import com.alrerel.zhida.R;
import com.alrerel.zhida.tools.CollapsibleTextViewNew;
import com.youth.banner.Banner;

/**
 * Binds NewCompanyDetailsTwo_ActivityNew's views (not the map, which it finds itself) and sends
 * the clicks of its @OnClick ids to onViewClicked.
 */
public class NewCompanyDetailsTwo_ActivityNew_ViewBinding implements Unbinder {
  /**
   * Views whose clicks go to onViewClicked; clickViews is filled in the same order, so with these
   * 10 ids index 0 holds the LL_homecollect view and index 9 the tv_warehouse one. Adding an id
   * here is enough to route its clicks, as long as the layout has it.
   */
  private static final int[] CLICK_IDS = {R.id.LL_homecollect, R.id.Ll_homeshare,
      R.id.Txt_compile, R.id.Txt_telephone, R.id.Ll_homethumbs, R.id.Txt_phone_number,
      R.id.tv_exterior, R.id.tv_interior, R.id.tv_vehicle, R.id.tv_warehouse};

  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private NewCompanyDetailsTwo_ActivityNew target;

  /**
   * Kept so unbind can take the listener off exactly the views it was set on.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public NewCompanyDetailsTwo_ActivityNew_ViewBinding(NewCompanyDetailsTwo_ActivityNew target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; this works only once the content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCompanyDetailsTwo_ActivityNew_ViewBinding(final NewCompanyDetailsTwo_ActivityNew target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is absent under
    // source or the view is not of the given class, so a layout change that drops or retypes one
    // of these views fails here rather than later.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mImgRenzheng = Utils.findRequiredViewAsType(source, R.id.img_renzheng, "field 'mImgRenzheng'", ImageView.class);
    target.mTxtCompile = Utils.findRequiredViewAsType(source, R.id.Txt_compile, "field 'mTxtCompile'", TextView.class);
    target.mTxtCompanyname = Utils.findRequiredViewAsType(source, R.id.Txt_companyname, "field 'mTxtCompanyname'", TextView.class);
    target.mTxtCompanyname1 = Utils.findRequiredViewAsType(source, R.id.Txt_companyname1, "field 'mTxtCompanyname1'", TextView.class);
    target.mTxtCompanyname2 = Utils.findRequiredViewAsType(source, R.id.Txt_companyname2, "field 'mTxtCompanyname2'", TextView.class);
    target.mTxtRenz = Utils.findRequiredViewAsType(source, R.id.Txt_renz, "field 'mTxtRenz'", TextView.class);
    target.mTxtCustom = Utils.findRequiredViewAsType(source, R.id.Txt_custom, "field 'mTxtCustom'", TextView.class);
    target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.Txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
    target.mTxtTelephone = Utils.findRequiredViewAsType(source, R.id.Txt_telephone, "field 'mTxtTelephone'", TextView.class);
    target.mTxtTelephonehead = Utils.findRequiredViewAsType(source, R.id.Txt_telephonehead, "field 'mTxtTelephonehead'", TextView.class);
    target.mTxtLogistics = Utils.findRequiredViewAsType(source, R.id.Txt_logistics, "field 'mTxtLogistics'", TextView.class);
    target.mTxtHomewatching = Utils.findRequiredViewAsType(source, R.id.Txt_homewatching, "field 'mTxtHomewatching'", TextView.class);
    target.mTxtHomethumbs = Utils.findRequiredViewAsType(source, R.id.Txt_homethumbs, "field 'mTxtHomethumbs'", TextView.class);
    target.mTxtHomeshare = Utils.findRequiredViewAsType(source, R.id.Txt_homeshare, "field 'mTxtHomeshare'", TextView.class);
    target.mTxtHomecollect = Utils.findRequiredViewAsType(source, R.id.Txt_homecollect, "field 'mTxtHomecollect'", TextView.class);
    target.mTxtHolidays = Utils.findRequiredViewAsType(source, R.id.Txt_Holidays, "field 'mTxtHolidays'", TextView.class);
    target.mTxtHairmodels = Utils.findRequiredViewAsType(source, R.id.Txt_hairmodels, "field 'mTxtHairmodels'", TextView.class);
    target.mTxtClassTime = Utils.findRequiredViewAsType(source, R.id.Txt_class_time, "field 'mTxtClassTime'", TextView.class);
    target.mTxtAndforth = Utils.findRequiredViewAsType(source, R.id.Txt_andforth, "field 'mTxtAndforth'", TextView.class);
    target.mTxtTodaypreferential = Utils.findRequiredViewAsType(source, R.id.Txt_Todaypreferential, "field 'mTxtTodaypreferential'", TextView.class);
    target.mTxtOperations = Utils.findRequiredViewAsType(source, R.id.Txt_operations, "field 'mTxtOperations'", TextView.class);
    target.mTxtStorage = Utils.findRequiredViewAsType(source, R.id.Txt_storage, "field 'mTxtStorage'", TextView.class);
    target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.Txt_address, "field 'mTxtAddress'", TextView.class);
    target.mTxtLogisticshead = Utils.findRequiredViewAsType(source, R.id.Txt_logisticshead, "field 'mTxtLogisticshead'", TextView.class);
    target.mTxtPhoneComplaints = Utils.findRequiredViewAsType(source, R.id.Txt_phone_complaints, "field 'mTxtPhoneComplaints'", TextView.class);
    target.mTxtPhoneFreight = Utils.findRequiredViewAsType(source, R.id.Txt_phone_freight, "field 'mTxtPhoneFreight'", TextView.class);
    target.mTxtPhoneInformation = Utils.findRequiredViewAsType(source, R.id.Txt_phone_information, "field 'mTxtPhoneInformation'", TextView.class);
    target.mTxtOther = Utils.findRequiredViewAsType(source, R.id.Txt_other, "field 'mTxtOther'", TextView.class);
    target.mRcvRecycwap = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap, "field 'mRcvRecycwap'", RecyclerView.class);
    target.mRcvRecycwap1 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap1, "field 'mRcvRecycwap1'", RecyclerView.class);
    target.mRcvRecycwap2 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap2, "field 'mRcvRecycwap2'", RecyclerView.class);
    target.mRcvRecycwap3 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap3, "field 'mRcvRecycwap3'", RecyclerView.class);
    target.mRcvRecycwap4 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap4, "field 'mRcvRecycwap4'", RecyclerView.class);
    target.mLlOtherfiliale = Utils.findRequiredViewAsType(source, R.id.Ll_otherfiliale, "field 'mLlOtherfiliale'", LinearLayout.class);
    target.mLlUnverified = Utils.findRequiredViewAsType(source, R.id.Ll_unverified, "field 'mLlUnverified'", LinearLayout.class);
    target.mLlCustom = Utils.findRequiredViewAsType(source, R.id.Ll_custom, "field 'mLlCustom'", LinearLayout.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.Ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlLogistics = Utils.findRequiredViewAsType(source, R.id.Ll_logistics, "field 'mLlLogistics'", LinearLayout.class);
    target.mLlOther = Utils.findRequiredViewAsType(source, R.id.Ll_other, "field 'mLlOther'", LinearLayout.class);
    target.mCollapsibletextview = Utils.findRequiredViewAsType(source, R.id.collapsibletextview, "field 'mCollapsibletextview'", CollapsibleTextViewNew.class);
    // This list must be a MyRecyclerView in the layout, unlike the other list fields, so declaring
    // it there as a plain RecyclerView would fail the type check.
    target.mRcvRecycwap0 = Utils.findRequiredViewAsType(source, R.id.Rcv_recycwap0, "field 'mRcvRecycwap0'", MyRecyclerView.class);
    target.mTvExterior = Utils.findRequiredViewAsType(source, R.id.tv_exterior, "field 'mTvExterior'", TextView.class);
    target.mTvInterior = Utils.findRequiredViewAsType(source, R.id.tv_interior, "field 'mTvInterior'", TextView.class);
    target.mTvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'mTvWarehouse'", TextView.class);
    target.mTvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'mTvVehicle'", TextView.class);
    // One listener serves all ten views and passes the clicked view itself, so onViewClicked must
    // tell them apart by the view's id. Butter Knife's debouncing drops any further click, on any
    // view, until a reset posted to the main thread has run after the first.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // A missing id fails with a message naming the method it was bound for.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCompanyDetailsTwo_ActivityNew target = this.target;
    // A second call finds target null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the binding's own reference lets the activity be collected once the views let go
    // of it too.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind; code that reads
    // these fields afterwards gets null.
    target.mBanner = null;
    target.mImgRenzheng = null;
    target.mTxtCompile = null;
    target.mTxtCompanyname = null;
    target.mTxtCompanyname1 = null;
    target.mTxtCompanyname2 = null;
    target.mTxtRenz = null;
    target.mTxtCustom = null;
    target.mTxtPhoneNumber = null;
    target.mTxtTelephone = null;
    target.mTxtTelephonehead = null;
    target.mTxtLogistics = null;
    target.mTxtHomewatching = null;
    target.mTxtHomethumbs = null;
    target.mTxtHomeshare = null;
    target.mTxtHomecollect = null;
    target.mTxtHolidays = null;
    target.mTxtHairmodels = null;
    target.mTxtClassTime = null;
    target.mTxtAndforth = null;
    target.mTxtTodaypreferential = null;
    target.mTxtOperations = null;
    target.mTxtStorage = null;
    target.mTxtAddress = null;
    target.mTxtLogisticshead = null;
    target.mTxtPhoneComplaints = null;
    target.mTxtPhoneFreight = null;
    target.mTxtPhoneInformation = null;
    target.mTxtOther = null;
    target.mRcvRecycwap = null;
    target.mRcvRecycwap1 = null;
    target.mRcvRecycwap2 = null;
    target.mRcvRecycwap3 = null;
    target.mRcvRecycwap4 = null;
    target.mLlOtherfiliale = null;
    target.mLlUnverified = null;
    target.mLlCustom = null;
    target.mLlContent = null;
    target.mLlLogistics = null;
    target.mLlOther = null;
    target.mCollapsibletextview = null;
    target.mRcvRecycwap0 = null;
    target.mTvExterior = null;
    target.mTvInterior = null;
    target.mTvWarehouse = null;
    target.mTvVehicle = null;

    // The shared listener captured target, so removing it keeps the views from reaching the
    // activity through their click listener; clicks after this do nothing.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropped along with the target; this object cannot bind again, so a new binding is needed.
    clickViews = null;
  }
}
