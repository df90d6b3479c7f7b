/*
 * Shows the signed-in user's profile page: a header with avatar, name, certification text and up
 * to eight labels, a count of collections, and two menu lists filled from the ChartNew arrays.
 * Each onResume, and each "MainActivityNewNew" event, requests "user" through the inherited
 * presenter. A diffType 0 success caches values in SharedUtil, fills the header and lists, then
 * chains a "platform" request whose success stores the service phone. Url and diffType are shared
 * state set before every presenter call; reType, getHint, success and fail all branch on the
 * diffType current when they run. Taps route to activities or toasts according to mAuth_status,
 * Company_id and the platform tips string, and phone actions first pass through toinitPerPHONE.
 */
package com.alrerel.zhida.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.adapter.CommonAdapter;
import com.alrerel.network.adapter.RyItem;
import com.alrerel.network.adapter.ViewHolder;
import com.alrerel.zhida.R;
import com.alrerel.zhida.activity.NewBeCollected_ActivityNew;
import com.alrerel.zhida.activity.NewCollect_ActivityNew;
import com.alrerel.zhida.activity.NewCompanyDetailsTwo_ActivityNew;
import com.alrerel.zhida.activity.NewMemberCertification_ActivityNew;
import com.alrerel.zhida.activity.NewMemberInformation_ActivityNew;
import com.alrerel.zhida.activity.NewMyLine_ActivityNew;
import com.alrerel.zhida.activity.NewMyProposal_ActivityNew;
import com.alrerel.zhida.activity.OnThePlatform_ActivityNew;
import com.alrerel.zhida.activity.StationInformation_ActivityNew;
import com.alrerel.zhida.activity.web.NewWebActivity;
import com.alrerel.zhida.app.PerCallBack;
import com.alrerel.zhida.base.BaseFragment;
import com.alrerel.zhida.eventmodel.BaseEventBenNew;
import com.alrerel.zhida.eventmodel.IsLoginNew;
import com.alrerel.zhida.model.MineListModelNew;
import com.alrerel.zhida.model.UserBeanNew;
import com.alrerel.zhida.tools.Imag_PromptNew;
import com.alrerel.zhida.tools.PW_PromptNew;
import com.alrerel.zhida.tools.RoundImageViewNew;
import com.alrerel.zhida.tools.RxHelperNew;
import com.alrerel.zhida.util.ChartNew;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;

/**
 * 我的
 */

public class Mine_FragmentNew extends BaseFragment<UserBeanNew, Nullable>
        implements RyItem.BindAdapter<MineListModelNew> {

    /**
     * ButterKnife binding made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbind;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Rcv_recycwaptwwo)
    RecyclerView mRcvRecycwaptwwo;
    @BindView(R.id.Txt_mycollect)
    TextView mTxtMycollect;
    @BindView(R.id.Txt_bycollect)
    TextView mTxtBycollect;
    @BindView(R.id.Rl_bycollect)
    RelativeLayout mRlBycollect;
    @BindView(R.id.Img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_approveType)
    TextView mTxtApproveType;
    @BindView(R.id.Txt_approve)
    TextView mTxtApprove;
    @BindView(R.id.Ll_approveType)
    LinearLayout mLlApproveType;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;
    @BindView(R.id.tv_label5)
    TextView mTvLabel5;
    @BindView(R.id.tv_label6)
    TextView mTvLabel6;
    @BindView(R.id.tv_label7)
    TextView mTvLabel7;
    @BindView(R.id.tv_label8)
    TextView mTvLabel8;
    /**
     * Certification flag from the user response; setHeadData and setdata treat 100 as not
     * certified and 101 as certified.
     */
    private int has_been_authenticated;
    /**
     * A non-empty value counts as platform-certified for list position 4 and Ll_approveType. It
     * starts as "" so taps before the first response act as uncertified; a null from the response
     * also counts as non-empty, since only "" is compared.
     */
    private String has_been_platform_authenticated_tips = "";
    /**
     * Last user response, sent as the "User" extra to the member information screen; it is null
     * until the first diffType 0 success.
     */
    private UserBeanNew mUserBean;
    /**
     * A blank id sends list position 2 to the station form instead of the company details screen.
     */
    private String Company_id = "";
    /**
     * Compressed path of the picked avatar, set in onActivityResult before the upload and returned
     * by getFile.
     */
    private String picturePath;
    private int mIsRenZhen;
    /**
     * Number of years shown in the Ll_approveType toast for platform-certified users.
     */
    private int mPurchase_platform_auth_count;
    /**
     * These three hold whole numbers parsed in success and are 0 when the response field is empty;
     * mAuth_status 100 means under review and 101 means certified in every routing check.
     */
    private int mAuth_type = 0;
    private int mAuth_status = 0;
    private int mType;
    RyItem<MineListModelNew> ryItem;
    /**
     * Both lists are cleared and refilled in place, never replaced, because the same instances
     * were handed to boundControl.
     */
    ArrayList<MineListModelNew> arrayMe;
    ArrayList<MineListModelNew> arrayMeTwo;
    CommonAdapter<MineListModelNew> commonAdapter_list;
    CommonAdapter<MineListModelNew> commonAdapter_listtwo;

    private ArrayList<Integer> arrayClick = new ArrayList<>();
    private ArrayList<Integer> arrayClickTwo = new ArrayList<>();
    /**
     * Media picked by PictureSelector; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Service phone from the platform response; null until that response arrives, so an earlier
     * dial prompt receives null.
     */
    private String Phone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, which hands the bound RecyclerViews to boundControl.
        unbind = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        arrayMeTwo = new ArrayList<>();
        // Registered here in onCreateView and unregistered in onDestroyView, so a view recreated on
        // the same fragment instance registers again.
        EventBus.getDefault().register(this);
        // The third argument tells the lists apart: bind and onBindItemClick treat type 1 as
        // arrayMe and type 2 as arrayMeTwo.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, arrayMe, mRcvRecycwap, getActivity(), false, R.layout.item_minelist, 1, 1);
        commonAdapter_listtwo = ryItem.boundControl(arrayClickTwo, commonAdapter_listtwo, 2, arrayMeTwo, mRcvRecycwaptwwo, getActivity(), false, R.layout.item_minelist, 1, 1);
        // The cancel callback sits on the shared PW_PromptNew instance, so the account-closing
        // prompt opened by tv_close_account ends with this confirmation toast.
        PW_PromptNew.getPW_prompt().setCancel(new PW_PromptNew.cancel() {
            @Override
            public void cancel() {
                Toast.makeText(getActivity(), "申请成功，平台3个工作日内会与您联系！！！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume lets status changes made on certification or station screens
        // show when the user returns.
        get_user();
    }

    private void get_user() {
        // diffType 0 makes reType answer "get" and success take the profile branch.
        Url = "user";   //用户信息
        diffType = 0;
        presenter.request();
    }

    private void authorizationscurrent() {
        // diffType 2 makes reType answer "delete"; success and fail then both post
        // IsLoginNew(false).
        Url = "authorizations/current";
        diffType = 2;
        presenter.request();
    }

    private void logoff() {
        Url = "logoff";   //退出
        diffType = 2;
        presenter.request();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bind(MineListModelNew mlmn, ViewHolder holder, int position, int type) {
        if (type == 1) {
            holder.setImageResource(R.id.Img_ico, mlmn.getImg());
            holder.setText(R.id.Txt_title, mlmn.getTitle());
            // Hides the divider on the last row only, and shows it on the others, since a recycled
            // row may have been the last; with an empty list no position matches.
            if (position == arrayMe.size() - 1) {
                holder.getView(R.id.mine_vie).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.mine_vie).setVisibility(View.VISIBLE);
            }
        } else if (type == 2) {
            holder.setImageResource(R.id.Img_ico, mlmn.getImg());
            holder.setText(R.id.Txt_title, mlmn.getTitle());
            if (position == arrayMeTwo.size() - 1) {
                holder.getView(R.id.mine_vie).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.mine_vie).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Type 1 position 0 always opens member information; positions 2 and 3 need mAuth_status 101,
     * position 4 needs the platform tips. Since setdata gives the top list only two rows when
     * mType is 101, positions 2 to 4 can then never be tapped.
     */
    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int type) {
        if (type == 1) {
            if (position == 0) {//会员信息
                Intent intent = new Intent(getActivity(), NewMemberInformation_ActivityNew.class);
                intent.putExtra("User", mUserBean);
                Jumstart(intent);
            } else if (position == 1) {//会员认证

                // Same three-way split as the Ll_mineidentification click: 101 opens certification
                // with type 1, 100 only toasts, and any other value, including 0 before the first
                // response, opens it with type 0. Both places must change together.
                if (mAuth_status == 101) {//是否需要验证
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 1);
                    Jumstart(intent);
                } else if (mAuth_status == 100) {
                    Toast.makeText(getActivity(), "信息审核中", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 0);
                    Jumstart(intent);
                }


            } else if (position == 2) {//站点信息

                if (mAuth_status == 101) {
                    // isSpace treats null, empty and whitespace-only ids as blank, so all three
                    // lead to the station form.
                    if (StringUtils.isSpace(Company_id)) {//没有公司id时填写站点信息
                        Jumstart(StationInformation_ActivityNew.class);
                    } else {
                        Intent intent = new Intent(getActivity(), NewCompanyDetailsTwo_ActivityNew.class);
                        intent.putExtra("id", Company_id);
                        Jumstart(intent);
                    }
                } else {
                    Toast.makeText(getActivity(), "请先进行认证", Toast.LENGTH_SHORT).show();
                }
            } else if (position == 3) { //我的线路
                if (mAuth_status == 101) {
                    Intent intent = new Intent(getActivity(), NewMyLine_ActivityNew.class);
                    intent.putExtra("company_id", Company_id);
                    Jumstart(intent);
                } else {
                    Toast.makeText(getActivity(), "请先进行认证", Toast.LENGTH_SHORT).show();
                }
            } else if (position == 4) { //需要平台认证
                if (!"".equals(has_been_platform_authenticated_tips)) {
                    Jumstart(NewBeCollected_ActivityNew.class);
                } else {
                    Toast.makeText(getActivity(), "请先进行平台认证", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (type == 2) {
            // Positions 1 and 4 open the same screen; position 3 and higher positions do nothing.
            if (position == 0) {
                Jumstart(OnThePlatform_ActivityNew.class);
            } else if (position == 4) { //我的提报
                Jumstart(NewMyProposal_ActivityNew.class);
            } else if (position == 1) {
                Jumstart(NewMyProposal_ActivityNew.class);
            } else if (position == 2) {//客服电话
                // The dial prompt opens only after the permission request has been granted.
                toinitPerPHONE(new PerCallBack() {
                    @Override
                    public void yes() {
                        PW_PromptNew.getPW_prompt().PwPhoneCall(mLlApproveType, "客服电话：", Phone, 1);
                    }

                    @Override
                    public void no() {
                    }
                });
            }

        }
    }

    /**
     * Required by RyItem.BindAdapter; these lists have no follow or long-click behaviour.
     */
    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int type, int doAttentionPatternType) {

    }

    @Override
    public void onBindItemLongClick(View view, ViewHolder holder, int position, int type) {

    }

    /**
     * 2131231044 names no view of this layout and has no case below.
     */
    @OnClick({R.id.Rl_bycollect, 2131231044, R.id.Ll_approveType, R.id.Ll_mineidentification, R.id.tv_close_account, R.id.rl_mycollect, R.id.Txt_withdraw_account, R.id.ly_mine_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Ll_approveType://查看服务电话
                // After the permissions are granted, a platform-certified user gets the years
                // toast and any other user the dial prompt.
                toinitPerPHONE(new PerCallBack() {
                    @Override
                    public void yes() {
                        if (!"".equals(has_been_platform_authenticated_tips)) {
                            Toast.makeText(getActivity(), "您的平台认证为" + mPurchase_platform_auth_count + "年", Toast.LENGTH_SHORT).show();
                        } else {
                            PW_PromptNew.getPW_prompt().PwPhoneCall(mLlApproveType, "客服电话：", Phone, 1);
                        }
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.rl_mycollect: //我的收藏
                Jumstart(NewCollect_ActivityNew.class);
                break;
            case R.id.Rl_bycollect:  //被收藏
                Jumstart(NewBeCollected_ActivityNew.class);
                break;
            case R.id.Ll_mineidentification:  //会员认证
                if (mAuth_status == 101) {//是否需要验证
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 1);
                    Jumstart(intent);
                } else if (mAuth_status == 100) {
                    Toast.makeText(getActivity(), "信息审核中", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 0);
                    Jumstart(intent);
                }
                break;
            case R.id.tv_close_account:
                // The prompt is anchored on mLlApproveType even though that view is hidden when
                // mType is 101.
                PW_PromptNew.getPW_prompt().Pwcancel(mLlApproveType);
                break;
            case R.id.ly_mine_privacy://隐私协议
                Intent intent = new Intent(getActivity(), NewWebActivity.class);
                // Opens a page bundled in the app's assets, through startActivity directly rather
                // than Jumstart.
                intent.putExtra("url", "file:///android_asset/user.html");
                startActivity(intent);
                break;
            case R.id.Txt_withdraw_account:
                // Sends the DELETE; its success or failure posts IsLoginNew(false).
                authorizationscurrent();
                break;
        }
    }

    /**
     * diffType 0 and 4 read, 2 deletes, and everything else, including the avatar upload (1),
     * posts.
     */
    @Override
    public String reType() {
        if ((diffType == 0) || (diffType == 4)) {
            return "get";
        } else if (diffType == 1) {
            return "post";
        } else if (diffType == 2) {
            return "delete";
        } else if (diffType == 3) {
            return "post";
        } else {
            return "post";
        }
    }

    /**
     * Every response, including the platform and upload replies, is parsed as UserBeanNew, which
     * is why the service phone is read from it.
     */
    @Override
    public Class classType() {
        return UserBeanNew.class;
    }

    /**
     * Field name and file for the upload started by presenter.requestFile in onActivityResult.
     */
    @Override
    public String getKey() {
        return "image";
    }

    @Override
    public String getFile() {
        return picturePath;
    }

    @Override
    public void success(UserBeanNew ubn) {
        super.success(ubn);

        // Any exception inside this try ends the branch at that point, and the remaining steps,
        // including the chained platform request, are skipped without notice.
        if (diffType == 0) {
            try {
                SharedUtil.saveBoolean("IsReuo", true);
                SharedUtil.saveInt("Jpush_num", ubn.getNotification_count());
                EventBus.getDefault().post(new BaseEventBenNew("Jpush", "增加"));

                has_been_platform_authenticated_tips = ubn.getHas_been_platform_authenticated_tips();
                if (!ObjectUtils.isEmpty(ubn.getAuth_type())) {
                    // Parsing through Double accepts both "101" and "101.0": "101.0" gives 101.0,
                    // then the cast gives 101.
                    mAuth_type = (int) Double.parseDouble(ubn.getAuth_type().toString());
                } else {
                    mAuth_type = 0;
                }
                if (!ObjectUtils.isEmpty(ubn.getAuth_status())) {
                    mAuth_status = (int) Double.parseDouble(ubn.getAuth_status().toString());
                } else {
                    mAuth_status = 0;
                }

                if (!ObjectUtils.isEmpty(ubn.getType())) {
                    mType = (int) Double.parseDouble(ubn.getType().toString());
                } else {
                    mType = 0;
                }
                // These fields must be set before setHeadData and setdata, which read mType,
                // mAuth_status, has_been_authenticated and the tips.
                Company_id = ubn.getCompany_id();
                has_been_authenticated = ubn.getHas_been_authenticated();
                mIsRenZhen = ubn.getHas_been_authenticated();
                mPurchase_platform_auth_count=ubn.getPurchase_platform_auth_count();
                mTxtMycollect.setText(ubn.getCollection_count() + "");
                if (mTxtBycollect != null) {
                    mTxtBycollect.setText(ubn.getBe_collection_count() + "");
                }
                setHeadData(ubn);
                setdata();

                SharedUtil.saveString("avatar", ubn.getAvatar() + "");
                SharedUtil.saveString("company_name", ubn.getCompany_name() + "");
                SharedUtil.saveString("name", ubn.getName());
                // Unlike the lines above, this parses the type without an empty check, so an empty
                // type throws here and is caught below.
                SharedUtil.saveInt("type", (int) Double.parseDouble(ubn.getType().toString()));
                if (!ObjectUtils.isEmpty(ubn.getAuth_type())) {
                    SharedUtil.saveInt("auth_type", (int) Double.parseDouble(ubn.getAuth_type().toString()));
                } else {
                    // The cached fallback is 100, while the field fallback above is 0.
                    SharedUtil.saveInt("auth_type", 100);
                }

                if (!ObjectUtils.isEmpty(ubn.getAuth_status())) {
                    SharedUtil.saveInt("auth_status", (int) Double.parseDouble(ubn.getAuth_status().toString()));
                } else {
                    SharedUtil.saveInt("auth_status", 100);
                }

                mUserBean = ubn;
                // Overwriting diffType to 4 is safe only because the profile branch is already
                // done; the platform reply then takes the diffType 4 branch.
                Url = "platform";
                diffType = 4;
                presenter.request();

            } catch (Exception e) {

            }

        } else if (diffType == 2) {
            Toast.makeText(getActivity(), "请登录后使用", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new IsLoginNew(false));
        } else if (diffType == 4) {
            SharedUtil.saveString("ServicePhone", ubn.getService_tel());
            Phone = ubn.getService_tel();
        } else {
            // Reached by the avatar upload (diffType 1), which only logs.
            Log.e("TAG", "success:图片接收成功 ");
        }
    }


    /**
     * The approve text changes only when mType and has_been_authenticated are 100 or 101; other
     * values keep the earlier text. For mType 101, an auth_type other than 100 or 101 shows the
     * third-party text.
     */
    private void setHeadData(UserBeanNew ubn) {
        if (ubn.getAvatar() != null) {
            Imag_PromptNew.getImagPrompt().glideIv(getActivity(), ubn.getAvatar(), mImgHead);
        }
        if (mTxtCompanyname != null) {
            mTxtCompanyname.setText(ubn.getName().toString());
        }
        if (mType == 100) {

            if (has_been_authenticated == 100) { //未认证

                mTxtApprove.setText("未认证");
            } else if (has_been_authenticated == 101) {//已认证

                mTxtApprove.setText("专线认证");
            }

            if (!"".equals(has_been_platform_authenticated_tips)) {
                mLlApproveType.setBackgroundResource(R.drawable.bg_minelv);
            }

        } else if (mType == 101) {
            if (has_been_authenticated == 100) { //未认证
                mTxtApprove.setText("未认证");
            } else if (has_been_authenticated == 101) {//已认证
                if (mAuth_type == 100) { //个人
                    mTxtApprove.setText("个人认证");
                } else if (mAuth_type == 101) {//企业
                    mTxtApprove.setText("企业认证");
                } else {//第三方
                    mTxtApprove.setText("三方认证");
                }
            }
        }

        // Hiding all eight first keeps stale labels from showing. For example, with three labels,
        // label1 to label3 become visible and label4 to label8 stay hidden; labels past the eighth
        // are ignored.
        mTvLabel1.setVisibility(View.GONE);
        mTvLabel2.setVisibility(View.GONE);
        mTvLabel3.setVisibility(View.GONE);
        mTvLabel4.setVisibility(View.GONE);
        mTvLabel5.setVisibility(View.GONE);
        mTvLabel6.setVisibility(View.GONE);
        mTvLabel7.setVisibility(View.GONE);
        mTvLabel8.setVisibility(View.GONE);
        if (!ObjectUtils.isEmpty(ubn.getLabels())) {
            for (int i = 0; i < ubn.getLabels().size(); i++) {
                if (i == 0) {
                    mTvLabel1.setVisibility(View.VISIBLE);
                    mTvLabel1.setText(ubn.getLabels().get(i));
                } else if (i == 1) {
                    mTvLabel2.setVisibility(View.VISIBLE);
                    mTvLabel2.setText(ubn.getLabels().get(i));
                } else if (i == 2) {
                    mTvLabel3.setVisibility(View.VISIBLE);
                    mTvLabel3.setText(ubn.getLabels().get(i));
                } else if (i == 3) {
                    mTvLabel4.setVisibility(View.VISIBLE);
                    mTvLabel4.setText(ubn.getLabels().get(i));
                } else if (i == 4) {
                    mTvLabel5.setVisibility(View.VISIBLE);
                    mTvLabel5.setText(ubn.getLabels().get(i));
                } else if (i == 5) {
                    mTvLabel6.setVisibility(View.VISIBLE);
                    mTvLabel6.setText(ubn.getLabels().get(i));
                } else if (i == 6) {
                    mTvLabel7.setVisibility(View.VISIBLE);
                    mTvLabel7.setText(ubn.getLabels().get(i));
                } else if (i == 7) {
                    mTvLabel8.setVisibility(View.VISIBLE);
                    mTvLabel8.setText(ubn.getLabels().get(i));
                }


            }

        }

    }

    /**
     * Row counts for the top list: mType 101 gives two rows, an mType 100 user under review or not
     * certified gets every row but the last, and a certified one gets all rows. Any other mType
     * leaves the list empty after the clear.
     */
    private void setdata() {
        arrayMe.clear();
        if (mType == 101) {
            mRlBycollect.setVisibility(View.GONE);
            mLlApproveType.setVisibility(View.GONE);
            setDataList(2);
        } else if (mType == 100) {
            mLlApproveType.setVisibility(View.VISIBLE);
            if ((mAuth_status == 100) || (has_been_authenticated == 100)) {
                mRlBycollect.setVisibility(View.GONE);
                setDataList(ChartNew.mineimgone.length - 1);
            } else {
                mRlBycollect.setVisibility(View.VISIBLE);
                setDataList(ChartNew.mineimgone.length);
            }
        }

        arrayMeTwo.clear();
        // minetvtwo is indexed alongside mineimgtwo, so it must be at least as long.
        for (int i = 0; i < ChartNew.mineimgtwo.length; i++) {
            MineListModelNew mlmn = new MineListModelNew();
            mlmn.setImg(ChartNew.mineimgtwo[i]);
            mlmn.setTitle(ChartNew.minetvtwo[i]);
            arrayMeTwo.add(mlmn);
        }
        // Both adapters are notified only after both lists are rebuilt.
        commonAdapter_list.notifyDataSetChanged();
        commonAdapter_listtwo.notifyDataSetChanged();
    }

    /**
     * len must not exceed the length of mineimgone or minetvone, or the loop goes out of bounds.
     */
    private void setDataList(int len) {
        for (int i = 0; i < len; i++) {
            MineListModelNew mlmn = new MineListModelNew();
            mlmn.setImg(ChartNew.mineimgone[i]);
            mlmn.setTitle(ChartNew.minetvone[i]);
            arrayMe.add(mlmn);
        }

    }

    @Override
    public String getHint() {
        // The first text appears only for the profile request; every other request, the upload
        // included, gets the second.
        if (diffType == 0) {
            return "网络请求中";
        } else {
            return "资料验证中";
        }
    }

    @Override
    public void fail(UserBeanNew ubn) {
        super.fail(ubn);
        // Shows the server message for any failed request.
        Toast.makeText(getActivity(), ubn.getMessage(), Toast.LENGTH_SHORT).show();
        // A failed DELETE still posts IsLoginNew(false), so the local logout happens either way.
        if (diffType == 2) {
            EventBus.getDefault().post(new IsLoginNew(false));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image pick is handled; a cancelled pick is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The new avatar is previewed before the upload finishes, and the first
                    // selected item is assumed to exist.
                    Imag_PromptNew.getImagPrompt().glideIv(getActivity(), selectList.get(0).getCompressPath(), mImgHead);
                    // diffType, Url, the "type" entry and picturePath must all be set before
                    // requestFile, which reads them through reType, getKey and getFile.
                    diffType = 1;
                    Url = "images";
                    hashMap.put("type", "avatar");
                    picturePath = selectList.get(0).getCompressPath();
                    presenter.requestFile();
                    break;

            }
        }
    }

    /**
     * Runs on the main thread, so get_user can reach the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew ben) {
        if (ben.type.equals("MainActivityNewNew")) {
            get_user();
        }
    }

    @SuppressLint("CheckResult")
    public void toinitPerPHONE(PerCallBack back) {
        // A granted request waits for the one-step countdown, then calls yes; a refused one calls no.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe(b -> {
                    // b is true only when all four requested permissions are granted.
                    if (b) {
                        RxHelperNew.countdown(1).subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                back.yes();
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(getActivity(), "请同意应用所需要的权限", Toast.LENGTH_SHORT).show();
                                back.no();
                            }

                            @Override
                            public void onNext(Integer integer) {
                            }
                        });
                    } else {
                        back.no();
                    }
                });


    }

}
