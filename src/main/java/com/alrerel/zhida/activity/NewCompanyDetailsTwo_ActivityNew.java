/*
 * Shows a company's detail page. On start it reads an id and a keyword from the launching Intent
 * and requests the company record. It fills the banners, text fields, five tagged item lists, a
 * grouped transfer-line list and a fixed map from that response. Every request goes through the
 * inherited presenter, using the shared Url, hashMap and diffType fields. reType picks the HTTP
 * verb from diffType and success branches on the same value, so diffType must be set before each
 * presenter.request() call. The collect, like and share actions send follow-up requests that
 * adjust the on-screen counters and post an EventBus notice; phone and share actions first pass a
 * permission check.
 */
package com.alrerel.zhida.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.adapter.CommonAdapter;
import com.alrerel.network.adapter.CustomLinearLayoutManager;
import com.alrerel.network.adapter.RyItem;
import com.alrerel.network.adapter.ViewHolder;
import com.alrerel.network.custom.GlideImageLoader;
import com.alrerel.network.custom.MyRecyclerView;
import com.alrerel.network.util.EventSharBen;
import com.alrerel.zhida.R;
import com.alrerel.zhida.app.PerCallBack;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.eventmodel.BaseEventBenNew;
import com.alrerel.zhida.model.CompanyDetailsTwoBeanNew;
import com.alrerel.zhida.tools.CollapsibleTextViewNew;
import com.alrerel.zhida.tools.PW_PromptNew;
import com.alrerel.zhida.util.FindBeanNew;
import com.alrerel.zhida.util.FindItemNew;
import com.alrerel.zhida.util.PersonalAdapterNew;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the RyItem binder for all five CommonAdapter lists and as the click listener for the
 * transfer-line adapter. Every list holds ExclusiveBean.DataBeanX items, and their fields are
 * reused for phone, branch, image and label data as well as for routes.
 */
public class NewCompanyDetailsTwo_ActivityNew extends NewAppActivity<CompanyDetailsTwoBeanNew, Nullable> implements RyItem.BindAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX>,BaseQuickAdapter.OnItemClickListener{

    /**
     * Held statically and replaced each time addmark builds a marker, so every instance of this
     * screen writes to the same field.
     */
    private static MarkerOptions markerOptions;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.img_renzheng)
    ImageView mImgRenzheng;
    @BindView(R.id.Txt_compile)
    TextView mTxtCompile;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_companyname1)
    TextView mTxtCompanyname1;
    @BindView(R.id.Txt_companyname2)
    TextView mTxtCompanyname2;
    @BindView(R.id.Txt_renz)
    TextView mTxtRenz;
    @BindView(R.id.Txt_custom)
    TextView mTxtCustom;
    @BindView(R.id.Txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.Txt_telephone)
    TextView mTxtTelephone;
    @BindView(R.id.Txt_telephonehead)
    TextView mTxtTelephonehead;
    @BindView(R.id.Txt_logistics)
    TextView mTxtLogistics;
    @BindView(R.id.Txt_homewatching)
    TextView mTxtHomewatching;
    @BindView(R.id.Txt_homethumbs)
    TextView mTxtHomethumbs;
    @BindView(R.id.Txt_homeshare)
    TextView mTxtHomeshare;
    @BindView(R.id.Txt_homecollect)
    TextView mTxtHomecollect;
    @BindView(R.id.Txt_Holidays)
    TextView mTxtHolidays;
    @BindView(R.id.Txt_hairmodels)
    TextView mTxtHairmodels;
    @BindView(R.id.Txt_class_time)
    TextView mTxtClassTime;
    @BindView(R.id.Txt_andforth)
    TextView mTxtAndforth;
    @BindView(R.id.Txt_Todaypreferential)
    TextView mTxtTodaypreferential;
    @BindView(R.id.Txt_operations)
    TextView mTxtOperations;
    @BindView(R.id.Txt_storage)
    TextView mTxtStorage;

    @BindView(R.id.Txt_address)
    TextView mTxtAddress;
    @BindView(R.id.Txt_logisticshead)
    TextView mTxtLogisticshead;
    @BindView(R.id.Txt_phone_complaints)
    TextView mTxtPhoneComplaints;
    @BindView(R.id.Txt_phone_freight)
    TextView mTxtPhoneFreight;
    @BindView(R.id.Txt_phone_information)
    TextView mTxtPhoneInformation;
    @BindView(R.id.Txt_other)
    TextView mTxtOther;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Rcv_recycwap1)
    RecyclerView mRcvRecycwap1;
    @BindView(R.id.Rcv_recycwap2)
    RecyclerView mRcvRecycwap2;
    @BindView(R.id.Rcv_recycwap3)
    RecyclerView mRcvRecycwap3;
    @BindView(R.id.Rcv_recycwap4)
    RecyclerView mRcvRecycwap4;
    @BindView(R.id.Ll_otherfiliale)
    LinearLayout mLlOtherfiliale;
    @BindView(R.id.Ll_unverified)
    LinearLayout mLlUnverified;
    @BindView(R.id.Ll_custom)
    LinearLayout mLlCustom;
    @BindView(R.id.Ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.Ll_logistics)
    LinearLayout mLlLogistics;
    @BindView(R.id.Ll_other)
    LinearLayout mLlOther;
    @BindView(R.id.collapsibletextview)
    CollapsibleTextViewNew mCollapsibletextview;
    @BindView(R.id.Rcv_recycwap0)
    MyRecyclerView mRcvRecycwap0;
    /**
     * Map controller taken from mMap in onCreate, only when it is still null; addmark and
     * moveMapCamera need it before any details response arrives.
     */
    AMap aMap;
    /**
     * Found by id in onCreate rather than bound; its lifecycle calls are forwarded by hand in
     * onResume, onPause, onSaveInstanceState and onDestroy.
     */
    TextureMapView mMap;
    @BindView(R.id.tv_exterior)
    TextView mTvExterior;
    @BindView(R.id.tv_interior)
    TextView mTvInterior;
    @BindView(R.id.tv_warehouse)
    TextView mTvWarehouse;
    @BindView(R.id.tv_vehicle)
    TextView mTvVehicle;
    private UiSettings mUiSettings;
    /**
     * Stays null until the first addmark call, after which addmark never adds another marker.
     */
    private Marker marker;

    /**
     * Company id taken from the Intent extra "id"; it is used in every request path and in the
     * share link.
     */
    private String mId;
    /**
     * Last detail response; the share and phone actions read from it, so those actions depend on
     * the details request having succeeded first.
     */
    private CompanyDetailsTwoBeanNew mTwoBean;

    /**
     * Adapters 0 to 4 in the order they are bound; the numbers are the same tags that bind()
     * receives as from.
     */
    CommonAdapter<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteAdapter_list,company_subsAdapter_list,qualification_imgsAdapter_list,PhoneAdapter_list,labeAdapter_list;
    RyItem<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteRyItem,company_subsRyItem,qualification_imgsRyItem,PhoneRyItem,labeRyItem;
    /**
     * Backing lists handed to boundControl; they are changed in place and then announced with
     * notifyDataSetChanged, never swapped for new lists.
     */
    ArrayList<CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX> throughrouteArrayMe, company_subsArrayList, qualification_imgsList,PhoneList,labeList;
    CompanyDetailsTwoBeanNew twoBean;
    /**
     * Banner sources hold Objects because they mix String image paths with an Integer drawable
     * placeholder.
     */
    private ArrayList<Object> Inside_photos, Outside_photos , Storage_photos , Car_photos;
    /**
     * Starts as true, so the Txt_compile action treats the company as already collected until the
     * details response sets the real value.
     */
    private boolean isHas_been_collected = true;
    /**
     * Display text of contact phones built in setCorporate; it is appended to and never reset
     * here.
     */
    String phone="";
    /**
     * Child view ids in branch items whose taps come back through onBindFollowStatusChange.
     */
    private ArrayList<Integer> arrayClick=new ArrayList<>();
    List<FindBeanNew> arrayFind;
    PersonalAdapterNew personalAdapter;
    /**
     * Search keyword from the Intent, passed on as the keyword query parameter of the details
     * request.
     */
    private String keyword = "";

    @Override
    protected void initView() {
        setTitle("公司详情");
        EventBus.getDefault().register(this);
        setdata();
    }

    private void setdata() {
        // If the extras are missing, getStringExtra gives null for mId and keyword, and that null
        // is concatenated into the request path.
        if (getIntent()!=null){
            mId = getIntent().getStringExtra("id");
            keyword = getIntent().getStringExtra("keyword");
        }
        // Reused buffer that each call popup is filled from; it is cleared before every fill.
        phonelist = new ArrayList<>();
        throughrouteRyItem=new RyItem<>();
        company_subsRyItem=new RyItem<>();
        qualification_imgsRyItem=new RyItem<>();
        labeRyItem=new RyItem<>();
        throughrouteRyItem.setBinding(this);
        company_subsRyItem.setBinding(this);
        qualification_imgsRyItem.setBinding(this);
        labeRyItem.setBinding(this);
        throughrouteArrayMe= new ArrayList<>();
        company_subsArrayList=new ArrayList<>();
        qualification_imgsList=new ArrayList<>();
        PhoneList=new ArrayList<>();
        PhoneRyItem=new RyItem<>();
        labeList=new ArrayList<>();
        // These two ids are passed only to the branch list (tag 2), so taps on its phone and
        // mobile fields reach onBindFollowStatusChange.
        arrayClick.add(R.id.Txt_phone);
        arrayClick.add(R.id.Txt_phoneone);
        // Each call pairs a list and a RecyclerView with an item layout and a tag from 0 to 4;
        // bind() switches on that tag to fill the rows, and onBindItemClick uses tag 0 to find the
        // tapped phone entry.
        PhoneAdapter_list=throughrouteRyItem.boundControl(null, PhoneAdapter_list, 0,PhoneList,mRcvRecycwap0,this,false,R.layout.item_detailsphone,1,1);
        throughrouteAdapter_list=throughrouteRyItem.boundControl(null, throughrouteAdapter_list, 1,throughrouteArrayMe,mRcvRecycwap,this,false,R.layout.item_specialonetwo,1,1);
        company_subsAdapter_list=throughrouteRyItem.boundControl(arrayClick, company_subsAdapter_list, 2,company_subsArrayList,mRcvRecycwap2,this,false,R.layout.item_helpcentertherr,1,1);
        qualification_imgsAdapter_list=throughrouteRyItem.boundControl(null, qualification_imgsAdapter_list, 3,qualification_imgsList,mRcvRecycwap3,this,false,R.layout.item_qualification_imgs,5,1);
        labeAdapter_list=throughrouteRyItem.boundControl(null, labeAdapter_list, 4,labeList,mRcvRecycwap4,this,false,R.layout.item_lable,6,1);

        // Created before the details request is sent, since setHeadImg fills these lists when the
        // response arrives.
        Outside_photos = new ArrayList<>();
        Inside_photos= new ArrayList<>();
        Storage_photos= new ArrayList<>();
        Car_photos = new ArrayList<>();

        // The details request comes last, once every list and adapter it fills exists.
        setcompaniestwo();
    }

    @OnClick({R.id.LL_homecollect, R.id.Ll_homeshare, R.id.Txt_compile, R.id.Txt_telephone, R.id.Ll_homethumbs,R.id.Txt_phone_number, R.id.tv_exterior, R.id.tv_interior, R.id.tv_vehicle, R.id.tv_warehouse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exterior: // 外观
                setBannerData(Outside_photos);
                // setHeadTvBg resets all four tabs to bg_30, so the chosen tab is colored only
                // after that reset.
                setHeadTvBg();
                this.mTvExterior.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_headblue));
                break;
            case R.id.tv_interior: // 内饰
                setHeadTvBg();
                setBannerData(Inside_photos);
                this.mTvInterior.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_headblue));
                break;
            case R.id.tv_warehouse: // 仓库
                setBannerData(Storage_photos);
                setHeadTvBg();
                this.mTvWarehouse.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_headblue));
                break;
            case R.id.tv_vehicle: // 车辆
                setBannerData(Car_photos);
                setHeadTvBg();
                this.mTvVehicle.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_headblue));
                break;
            // This entry sends the collect request without the isHas_been_collected check that
            // Txt_compile makes.
            case R.id.LL_homecollect: // 收藏

                get_collections();

                break;
            case R.id.Ll_homeshare: // 分享
                // The action runs only in the yes() callback of the permission check; no() shows a
                // toast asking for the permission.
                toinitPerPHONE(new PerCallBack() {
                    @Override
                    public void yes() {
                        String strprice = "";
                        // Builds the route summary from the first exclusive line. For example,
                        // from "A" with first destination group ["B","C"] gives "【A-B C】". With
                        // one name it gives "【A-B】", and with no exclusive lines it stays empty.
                        if (mTwoBean.getExclusive().getData().size()!=0){
                            String route = mTwoBean.getExclusive().getData().get(0).getFrom();
                            if (mTwoBean.getExclusive().getData().get(0).getTo().size()!=0){
                                if (mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().size()>=2){
                                    route = route+"-"+mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(0)+" "+mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(1);
                                }else if (mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().size()>=1){
                                    route = route+"-"+mTwoBean.getExclusive().getData().get(0).getTo().get(0).getTo().get(0);
                                }
                            }
                            strprice = "【"+route+"】";
                        }

                        String strphone = "";
                        // Only the first contact phone goes into the share text.
                        if (mTwoBean.getPhones().size()!=0){
                            strphone = "电话:"+mTwoBean.getPhones().get(0).getPhone();
                        }

                        // With a logo the share popup shows the logo image. Without one it falls
                        // back to the launcher icon; both popups anchor at the bottom of
                        // mLlCustom.
                        if (!StringUtils.isEmpty(mTwoBean.getLogo().toString())){
                            PW_PromptNew.getPW_prompt().PwShare1(NewCompanyDetailsTwo_ActivityNew.this, "https://www.freight-portal.example/manage/company/" + mId + "/share", mTwoBean.getShort_name(),
                                    strprice+"\n"+strphone+"\n地址:"+mTwoBean.getFull_address(), mTwoBean.getLogo().toString())
                                    .showAtLocation(mLlCustom, Gravity.BOTTOM, 0, 0);
                        }else {
                            PW_PromptNew.getPW_prompt().PwShare(NewCompanyDetailsTwo_ActivityNew.this, "https://www.freight-portal.example/manage/company/" + mId + "/share", mTwoBean.getShort_name(),
                                    strprice+"\n"+strphone+"\n地址:"+mTwoBean.getFull_address(), R.drawable.ic_launcher)
                                    .showAtLocation(mLlCustom, Gravity.BOTTOM, 0, 0);
                        }
                    }

                    @Override
                    public void no() {
                        Toast.makeText(NewCompanyDetailsTwo_ActivityNew.this, "请同意所需权限", Toast.LENGTH_SHORT).show();
                    }

                });

                break;
            case R.id.Ll_homethumbs: // 点赞
                getcompaniessupport();
                break;
            case R.id.Txt_compile: // 收藏
                if (isHas_been_collected) {
                    Toast.makeText(this, "您已收藏过此公司", Toast.LENGTH_SHORT).show();
                } else {

                    get_collections();
                }
                break;
            case R.id.Txt_phone_number: // 手机号码
                toinitPerPHONE(new PerCallBack() {
                    @Override
                    public void yes() {
                        // Gathers every non-empty contact phone number into the shared buffer for
                        // the call popup.
                        phonelist.clear();
                        for (int i=0;i< mTwoBean.getPhones().size();i++){
                            if (!ObjectUtils.isEmpty(mTwoBean.getPhones().get(i))) {
                                phonelist.add(mTwoBean.getPhones().get(i).getPhone());
                            }
                        }
                        PW_PromptNew.getPW_prompt().PwItemCall(mLlCustom, phonelist);
                    }

                    @Override
                    public void no() {
                        Toast.makeText(NewCompanyDetailsTwo_ActivityNew.this, "请同意所需权限", Toast.LENGTH_SHORT).show();
                    }

                });

                break;

            case R.id.Txt_telephone: // 电话
                toinitPerPHONE(new PerCallBack() {
                    @Override
                    public void yes() {
                        phonelist.clear();
                        // Same as the phone case, but reads the landline list from getTel().
                        for (int i=0;i< mTwoBean.getTel().size();i++){
                            if (!ObjectUtils.isEmpty(mTwoBean.getTel().get(i))) {
                                phonelist.add(mTwoBean.getTel().get(i));
                            }
                        }
                        PW_PromptNew.getPW_prompt().PwItemCall(mLlCustom, phonelist);
                    }

                    @Override
                    public void no() {
                        Toast.makeText(NewCompanyDetailsTwo_ActivityNew.this, "请同意所需权限", Toast.LENGTH_SHORT).show();
                    }

                });

                break;
        }
    }


    /**
     * @desc 取消收藏
     */
    private void cancel_collections(String string) {
        // Sends a DELETE for the collection id passed in; success then takes the diffType 2
        // branch.
        Url = "collections/"+string;
        diffType = 2;
        presenter.request();
    }

    /**
     * @desc 收藏公司
     */
    private void get_collections() {
        // Sends a POST with company_id in the shared hashMap; success then takes the diffType 1
        // branch.
        Url = "collections";
        diffType = 1;
        hashMap.put("company_id",mId);
        presenter.request();
    }

    /**
     * 清除TextView背景颜色
     */
    private void setHeadTvBg() {
        this.mTvExterior.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_30));
        this.mTvInterior.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_30));
        this.mTvVehicle.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_30));
        this.mTvWarehouse.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_30));
    }

    @Override
    public String reType() {
        if (diffType == 0 ) {
            return "get";
        }
        if (diffType == 2) {
            return "delete";
        }

        if (diffType == 3 || diffType == 4) {
            return "patch";
        }

        return "post";
    }

    @Override
    public Class classType() {
        // Every response is parsed into CompanyDetailsTwoBeanNew, including the collect, share and
        // like replies.
        return CompanyDetailsTwoBeanNew.class;
    }

    @Override
    public void fail(CompanyDetailsTwoBeanNew details) {
        super.fail(details);
        // Shows the server's message from the parsed failure body.
        Toast.makeText(this,details.getMessage(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(CompanyDetailsTwoBeanNew data) {
        super.success(data);
        // diffType picks the branch; the presenter sets it back to the value that this response's
        // request was sent with.
        if (diffType == 0){
            // Makes the content area visible, then lets each helper fill its part of the page.
            mLlContent.setVisibility(View.VISIBLE);
            mTwoBean = data;
            try {
                // Any exception thrown in this block skips the remaining steps without a message,
                // so a failing helper leaves the later sections empty.
                isHas_been_collected = data.getMeta().isHas_been_collected();
                if (isHas_been_collected) {
                    this.mTxtCompile.setText("已收藏");
                } else {
                    this.mTxtCompile.setText("收藏");
                }
                // setHeadImg must run before setBannerData, since it fills Outside_photos, the
                // list the banner shows first.
                setHeadImg(data);
                setBannerData(Outside_photos);
                setCompany_ext(data);
                setCorporate(data);
                setThroughRouteData(data);
                mCollapsibletextview.setMaxLineCount(3);
                mCollapsibletextview.setContent(data.getIntroduce());
                has_been_supported = data.isHas_been_supported();
                // twoBean must be set before setAdapterList, because getSampleData reads transfer
                // lines from it.
                twoBean = data;
                setAdapterList();
                company_subs(data);
                // setLocation runs last; it needs aMap from onCreate and sets full_address before
                // the marker is drawn.
                setLocation(data);
            }catch (Exception e) {
            }
        } else if (diffType == 1) {
            Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
            isHas_been_collected = true;
            this.mTxtCompile.setText("已收藏");
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }else if (diffType == 2) {
            Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }else if (diffType == 3){
            // Adds one to the displayed share count locally, for example "7" becomes "8", with no
            // new details request.
            mTxtHomeshare.setText(Integer.parseInt(mTxtHomeshare.getText().toString())+1+"");
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }else if (diffType == 4){
            // Toggles the like state and moves the shown count to match. For example, "12" with
            // has_been_supported true becomes "11" and the state becomes false.
            if (has_been_supported){
                has_been_supported = false;
                mTxtHomethumbs.setText(Integer.parseInt(mTxtHomethumbs.getText().toString())-1+"");
            }else {
                has_been_supported = true;
                mTxtHomethumbs.setText(Integer.parseInt(mTxtHomethumbs.getText().toString())+1+"");
            }
            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        }
    }

    /**
     * Like state of the current user, first taken from the details response and then flipped by
     * each successful like request.
     */
    private boolean has_been_supported;


    /**
     * @desc 获取公司详情二信息
     */
    private void setcompaniestwo() {
        // Asks the server to include the company extension, galleries, branches, exclusive lines
        // and transfer lines that success reads.
        diffType = 0;
        Url = "companies/"+mId+"?keyword="+keyword+"&include=company_ext,company_galleries,company_subs,exclusive,transfer_line";
        presenter.request();
    }

    /**
     * @desc 分享公司
     */
    private void getcompaniesshare() {
        // Triggered only by a "share" EventBus event; success then adds one to the share count.
        Url = "companies/"+mId+"/shareTimes";
        diffType = 3;
        presenter.request();
    }

    /**
     * @desc 点赞公司
     */
    private void getcompaniessupport() {
        // The same request serves both like and unlike; success decides the direction from
        // has_been_supported.
        Url = "companies/"+mId+"/supportTimes";
        diffType = 4;
        presenter.request();
    }

    /**
     * Address text drawn on the map marker; setLocation sets it before moveMapCamera calls
     * addmark.
     */
    private String full_address;

    /**
     * 添加marker
     */
    private void addmark(double latitude, double longitude) {
        // Builds the marker icon once from the display layout with the address text, turned into a
        // Bitmap.
        if(marker ==null ) {
            View inflate = View.inflate(this, R.layout.display, null);
            TextView inforwindow_text = inflate.findViewById(R.id.inforwindow_text);
            inforwindow_text.setText(full_address);
            Bitmap bitmap = convertViewToBitmap(inflate);
            markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude)).draggable(true).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker = aMap.addMarker(markerOptions);
        }

    }

    /**
     * @desc 分公司及资质图片
     */
    private void company_subs(CompanyDetailsTwoBeanNew data) {
        // Clears the branch list before refilling it, so a repeated details response does not
        // double the branch rows.
        company_subsArrayList.clear();
        for (int i =0;i<data.getCompany_subs().getData().size();i++){
            // Maps branch fields onto DataBeanX: the name goes into from, the address into
            // created_at and the landlines into fentel. bind() tag 2 reads them back from those
            // fields.
            CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX=new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
            dataBeanX.setFrom(data.getCompany_subs().getData().get(i).getFull_name());
            dataBeanX.setCreated_at(data.getCompany_subs().getData().get(i).getFull_address());
            dataBeanX.setFentel(data.getCompany_subs().getData().get(i).getTel());
            dataBeanX.setPhone(data.getCompany_subs().getData().get(i).getPhone());
            dataBeanX.setContact(data.getCompany_subs().getData().get(i).getContact());
            company_subsArrayList.add(dataBeanX);
        }

        // The qualification list is appended to without clearing, unlike the branch list just
        // above.
        for (int ie =0;ie<data.getQualification_imgs().size();ie++){
            CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX dataBeanX=new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
            dataBeanX.setQualification_imgs(data.getQualification_imgs().get(ie));
            qualification_imgsList.add(dataBeanX);
        }
        company_subsAdapter_list.notifyDataSetChanged();
        qualification_imgsAdapter_list.notifyDataSetChanged();
    }


    public List<FindBeanNew> getSampleData() {
        // Flattens the transfer lines into a sectioned list: a header holding the line name, then
        // one item holding its area and transfer aging. For example, 3 lines give 6 entries.
        List<FindBeanNew> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < twoBean.getTransfer_line().getData().size(); i++) {
            FindBeanNew header = new FindBeanNew(true, null);
            CompanyDetailsTwoBeanNew.TransferLineBean.DataBeanXX dataBeanX = twoBean.getTransfer_line().getData().get(i);
            header.setName(dataBeanX.getName());
            list.add(header);
            FindItemNew findItem = new FindItemNew();
            findItem.setName(dataBeanX.getArea());
            findItem.setAgeing(dataBeanX.getTransfer_aging());
            list.add(new FindBeanNew(findItem));
        }

        return list;
    }


    private void setAdapterList() {
        // Turns off scrolling in the layout manager so the list does not scroll on its own inside
        // the page.
        CustomLinearLayoutManager LayoutManager = new CustomLinearLayoutManager(this, RecyclerView.VERTICAL);
        LayoutManager.setScrollEnabled(false);
        mRcvRecycwap1.setLayoutManager(LayoutManager);
        arrayFind = getSampleData();
        personalAdapter = new PersonalAdapterNew(R.layout.item_specialone, R.layout.item_specialone_title, arrayFind, this);
        personalAdapter.setOnItemClickListener(this);
        mRcvRecycwap1.setAdapter(personalAdapter);
    }


    private void setThroughRouteData(CompanyDetailsTwoBeanNew data) {
        // Replaces the routes wholesale with the exclusive lines; bind() tag 1 draws each one.
        throughrouteArrayMe.clear();
        throughrouteArrayMe.addAll(data.getExclusive().getData());
        throughrouteAdapter_list.notifyDataSetChanged();
    }

    private void setCompany_ext(CompanyDetailsTwoBeanNew data) {
        // Each counter is shown as a plain number; the share and like handlers later parse these
        // texts back with Integer.parseInt.
        mTxtHomewatching.setText(data.getCompany_ext().getView_times() + "");
        mTxtHomethumbs.setText(data.getCompany_ext().getSupport_times() + "");
        mTxtHomeshare.setText(data.getCompany_ext().getShare_times() + "");
        mTxtHomecollect.setText(data.getCompany_ext().getCollection_times() + "");
    }

    private void setCorporate(CompanyDetailsTwoBeanNew data) {
        // A count of 0 shows "not certified"; otherwise the count is shown as years, for example 3
        // gives "平台认证3年".
        if (data.getPurchase_platform_auth_count()==0){
            mTxtRenz.setText("未认证");
        }else {
            mTxtRenz.setText("平台认证"+data.getPurchase_platform_auth_count()+"年");
        }

        // Only 100 and 101 show the platform badge, and only 101 also reveals the other-branch
        // section.
        if (data.getIs_auth() ==100){
            mImgRenzheng.setImageResource(R.drawable.ic_pingtai);
        }else if (data.getIs_auth() ==101){
            mImgRenzheng.setImageResource(R.drawable.ic_pingtai);
            mLlOtherfiliale.setVisibility(View.VISIBLE);
        }

        mTxtCompanyname.setText("公司简称：" + data.getShort_name());
        mTxtCompanyname1.setText("公司名称：" + data.getFull_name());
        mTxtCompanyname2.setText("公司名称：" + data.getFull_name_alias());

        String strtel="";
        // Joins landlines with newlines. Entry 0 is always taken, while later empty entries are
        // skipped, so ["a","","b"] gives "a\nb". An empty result hides the field and its heading.
        for (int i=0;i<data.getTel().size();i++){
            if (i==0){
                strtel = data.getTel().get(i);
            }else {
                if (!ObjectUtils.isEmpty(data.getTel().get(i))) {
                    strtel = strtel + "\n" + data.getTel().get(i);
                }
            }
        }
        if (ObjectUtils.isEmpty(strtel)) {
            mTxtTelephone.setVisibility(View.GONE);
            mTxtTelephonehead.setVisibility(View.GONE);
        }
        mTxtTelephone.setText(strtel);

        // Builds one line per phone entry as the number, two spaces, then the contact. An empty
        // number or contact is skipped, so {"138","Li"} then {"139",""} gives "138  Li\n139  ".
        for (int p=0;p<data.getPhones().size();p++){
            if (p==0){
                if (!ObjectUtils.isEmpty(data.getPhones().get(p).getPhone())){
                    phone = data.getPhones().get(p).getPhone() + "  ";
                }
                if (!ObjectUtils.isEmpty(data.getPhones().get(p).getContact())) {
                    phone = phone + data.getPhones().get(p).getContact();
                }
            }else {
                if (!ObjectUtils.isEmpty(data.getPhones().get(p).getPhone())){
                    phone = phone +"\n"+data.getPhones().get(p).getPhone() + "  ";
                }
                if (!ObjectUtils.isEmpty(data.getPhones().get(p).getContact())) {
                    phone = phone + data.getPhones().get(p).getContact();
                }
            }
        }

        if (ObjectUtils.isEmpty(phone)) {
            mTxtPhoneNumber.setVisibility(View.GONE);
        }
        mTxtPhoneNumber.setText(phone);


        //公司地址
        this.mTxtAddress.setText(data.getFull_address());
        String strLogistics="";
        // Joins the logistics park names with newlines. An empty list leaves the text empty and
        // hides both the field and its heading.
        for (int i=0;i<data.getLogistics_park().size();i++){
            if (i==0){
                strLogistics = data.getLogistics_park().get(i);
            }else {
                strLogistics = strLogistics+"\n"+data.getLogistics_park().get(i);
            }
        }
        if (ObjectUtils.isEmpty(strLogistics)) {
            mTxtLogistics.setVisibility(View.GONE);
            mTxtLogisticshead.setVisibility(View.GONE);
        }
        mTxtLogistics.setText(strLogistics);

        // Each optional field is hidden when empty, but its text is still set with its prefix.
        if (ObjectUtils.isEmpty(data.getCar_type())){
            mTxtHairmodels.setVisibility(View.GONE);
        }
        mTxtHairmodels.setText("主发车型："+data.getCar_type());

        if (ObjectUtils.isEmpty(data.getCombine_time())){
            mTxtClassTime.setVisibility(View.GONE);
        }
        mTxtClassTime.setText("卡班：" + data.getCombine_time());

        if (ObjectUtils.isEmpty(data.getForth_back_line())) {
            mTxtAndforth.setVisibility(View.GONE);
        }
        mTxtAndforth.setText("往返：" + data.getForth_back_line());

        // A discount or holiday value of "无" hides the field just like an empty value does.
        if (ObjectUtils.isEmpty(data.getToday_discounts()) || "无".equals(data.getToday_discounts())){
            mTxtTodaypreferential.setVisibility(View.GONE);
        }
        mTxtTodaypreferential.setText("优惠：" + data.getToday_discounts());

        if (ObjectUtils.isEmpty(data.getHolidays()) || "无".equals(data.getHolidays())){
            mTxtHolidays.setVisibility(View.GONE);
        }
        mTxtHolidays.setText("节假日：" + data.getHolidays());

        if (ObjectUtils.isEmpty(data.getBusiness_years())){
            mTxtOperations.setVisibility(View.GONE);
        }else {
            // Parses the years as a double and casts it to int, which cuts off the fraction, so
            // "5.8" shows 5 years.
            mTxtOperations.setText("专线运营年限："+(int)Double.parseDouble(data.getBusiness_years().toString())+"年");
        }
        if (ObjectUtils.isEmpty(data.getStorage_area())){
            mTxtStorage.setVisibility(View.GONE);
        }
        mTxtStorage.setText("仓库面积："+data.getStorage_area()+"平方米");

        if (!ObjectUtils.isEmpty(data.getOthers())){
            mLlOther.setVisibility(View.VISIBLE);
            mTxtOther.setText(data.getOthers());
        }

        // The custom contacts and custom fields appear only when the stored auth_status and this
        // company's is_auth are both 101.
        if (SharedUtil.getInt("auth_status", 0)==101) {
            if (data.getIs_auth()==101) {
                mLlCustom.setVisibility(View.VISIBLE);
                mLlUnverified.setVisibility(View.VISIBLE);
                // Each custom contact becomes a tag-0 row that holds the key, phone and name;
                // tapping a row calls its phone.
                for (int i = 0; i < data.getCompany_ext().getCustom_fields_contact().size(); i++) {
                    CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX bean = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
                    bean.setKey(data.getCompany_ext().getCustom_fields_contact().get(i).getKey());
                    bean.setKeyphone(data.getCompany_ext().getCustom_fields_contact().get(i).getValue().getPhone());
                    bean.setKeyname(data.getCompany_ext().getCustom_fields_contact().get(i).getValue().getName());
                    PhoneList.add(bean);
                }
                PhoneAdapter_list.notifyDataSetChanged();

                //其他自定义信息
                String Txt_custom = "";
                // Joins key-value pairs as "key  value" with newlines and skips any pair whose key
                // or value is empty. For example, (A,1), (B,""), (C,3) gives "A  1\nC  3".
                for (int i = 0; i < data.getCompany_ext().getCustom_fields_others().size(); i++) {
                    if (Txt_custom.equals("") && !ObjectUtils.isEmpty(data.getCompany_ext().getCustom_fields_others().get(i).getKey()) && !ObjectUtils.isEmpty(data.getCompany_ext().getCustom_fields_others().get(i).getValue())) {
                        Txt_custom = data.getCompany_ext().getCustom_fields_others().get(i).getKey() + "  " + data.getCompany_ext().getCustom_fields_others().get(i).getValue();
                    } else if (!ObjectUtils.isEmpty(data.getCompany_ext().getCustom_fields_others().get(i).getKey()) && !ObjectUtils.isEmpty(data.getCompany_ext().getCustom_fields_others().get(i).getValue())) {
                        Txt_custom = Txt_custom + "\n" + data.getCompany_ext().getCustom_fields_others().get(i).getKey() + "  " + data.getCompany_ext().getCustom_fields_others().get(i).getValue();
                    }
                }
                this.mTxtCustom.setText(Txt_custom);
            } else {
                mLlCustom.setVisibility(View.GONE);
            }
        }else {
            mLlCustom.setVisibility(View.GONE);
        }

        // Each label becomes a tag-4 row; bind() colors these rows in turn.
        if (!ObjectUtils.isEmpty(data.getLabels())) {
            for (int i = 0; i < data.getLabels().size(); i++) {
                CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX bean = new CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX();
                bean.setLabe(data.getLabels().get(i));
                labeList.add(bean);
            }
            labeAdapter_list.notifyDataSetChanged();
        }
    }

    private void setHeadImg(CompanyDetailsTwoBeanNew data) {
        // Each gallery category falls back to one placeholder drawable when it is empty, so every
        // banner source has at least one image.
        if (data.getCompany_galleries().getOutside_photos().size()!=0){
            for (int i =0 ;i<data.getCompany_galleries().getOutside_photos().size();i++){
                Outside_photos.add(data.getCompany_galleries().getOutside_photos().get(i).getPath());
            }
        }else {
            Outside_photos.add(R.drawable.bg_homeserch);
        }
        if (data.getCompany_galleries().getInside_photos().size()!=0){
            for (int i =0 ;i<data.getCompany_galleries().getInside_photos().size();i++){
                Inside_photos.add(data.getCompany_galleries().getInside_photos().get(i).getPath());
            }
        }else {
            Inside_photos.add(R.drawable.bg_homeserch);
        }
        if (data.getCompany_galleries().getStorage_photos().size()!=0){
        for (int i =0 ;i<data.getCompany_galleries().getStorage_photos().size();i++){
            Storage_photos.add(data.getCompany_galleries().getStorage_photos().get(i).getPath());
        }
        }else {
            Storage_photos.add(R.drawable.bg_homeserch);
        }
        if (data.getCompany_galleries().getCar_photos().size()!=0){
            for (int i =0 ;i<data.getCompany_galleries().getCar_photos().size();i++){
                Car_photos.add(data.getCompany_galleries().getCar_photos().get(i).getPath());
            }
        }else {
            Car_photos.add(R.drawable.bg_homeserch);
        }

    }

    private void setBannerData(ArrayList<Object> arrayList) {
        // Restarts the banner with the given mixed list of paths and resource ids, moving to the
        // next image every 3000 ms.
        mBanner.setImages(arrayList).
                setImageLoader(new GlideImageLoader()).
                setDelayTime(3000)
                .start();
    }

    /**
     * The strings list is never read in this class.
     */
    List<String> strings = new ArrayList<>();
    private List<String> phonelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map view is looked up only after super.onCreate, and it receives the saved state so
        // it can restore itself.
        super.onCreate(savedInstanceState);
        //获取地图控件引用
        mMap = findViewById(R.id.map);
        mMap.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (aMap == null) {
            // Turns off zoom buttons and all gestures, so the map stays a fixed preview of the
            // company location.
            aMap = mMap.getMap();
            mUiSettings = aMap.getUiSettings();

            //控制各种手势
            mUiSettings.setZoomControlsEnabled(false);
            mUiSettings.setScrollGesturesEnabled(false);
            mUiSettings.setZoomGesturesEnabled(false);
            mUiSettings.setTiltGesturesEnabled(false);
            mUiSettings.setRotateGesturesEnabled(false);
        }
    }

    /**
     * 移动地图相机
     */
    private void moveMapCamera(double latitude,double longitude) {
        //存放目标的点
        LatLng centerLatLng= new LatLng(latitude, longitude);
        //移动地图相机
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 14));

        addmark(latitude, longitude);
    }



    /**
     * View 转为Bitmap
     * @param view
     * @return
     */
    public static Bitmap convertViewToBitmap(View view) {
        // Measures with UNSPECIFIED in both directions so the view takes its natural size, then
        // lays it out at that size so the drawing cache has non-zero bounds to capture.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //销毁地图
        mMap.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //重新绘制加载地图
        mMap.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停地图的绘制
        mMap.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存地图当前的状态
        mMap.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventSharBen eventBen) {
        // Only the "share" event type starts the share-count request; all other types are ignored.
        if (eventBen.type.equals("share")) {
            getcompaniesshare();
        }
    }

    @Override
    public void onBindItemClick(View itemView, ViewHolder holder, int position, int from) {
        // Only phone rows (tag 0) respond to a tap, opening the call popup with that row's single
        // number.
        if (from == 0) {
            phonelist.clear();
            phonelist.add(PhoneList.get(position).getKeyphone());
            PW_PromptNew.getPW_prompt().PwItemCall(mLlCustom, phonelist);
        }
    }

    @Override
    public void onBindItemLongClick(View itemView, ViewHolder holder, int position, int from) {

    }

    @Override
    public void bind(CompanyDetailsTwoBeanNew.ExclusiveBean.DataBeanX bean, ViewHolder holder, int position, int from) {

        // Key and phone are set only when both exist, while the name is set on its own.
        if (from == 0){ // 自定义联系方式
            if (!ObjectUtils.isEmpty(bean.getKey()) && !ObjectUtils.isEmpty(bean.getKeyphone())) {
                holder.setText(R.id.tv_key, bean.getKey());
                holder.setText(R.id.tv_phone, bean.getKeyphone());
            }
            if (!ObjectUtils.isEmpty(bean.getKeyname())){
                holder.setText(R.id.tv_name,bean.getKeyname());
            }

        }else if (from == 1){//各大专线
            holder.setText(R.id.Txt_content, bean.getFrom());

            String TextTO = "";
            // Flattens every destination group into one line of names, each followed by a space,
            // and skips empty names. The description and aging lists are joined the same way.
            for (int i=0;i<bean.getTo().size();i++){
                for (int j=0;j<bean.getTo().get(i).getTo().size();j++){
                    if (!ObjectUtils.isEmpty(bean.getTo().get(i).getTo().get(j))){
                        TextTO=TextTO+bean.getTo().get(i).getTo().get(j)+" ";
                    }
                }
            }
            holder.setText(R.id.Txt_contentto, TextTO);

            String TextCard = "";
            for (int i=0;i<bean.getDescription().size();i++){
                if (!ObjectUtils.isEmpty(bean.getDescription().get(i))){
                    TextCard=TextCard+bean.getDescription().get(i)+" ";
                }
            }
            holder.setText(R.id.tv_operating_card, TextCard);

            String TextAging = "";
            for (int i=0;i<bean.getAging().size();i++){
                if (!ObjectUtils.isEmpty(bean.getAging().get(i))){
                    TextAging=TextAging+bean.getAging().get(i)+" ";
                }
            }
            holder.setText(R.id.tv_arrival_time, TextAging);

        }else if (from == 2){//分公司信息
            holder.setText(R.id.tv_item_name, bean.getFrom());
            holder.setText(R.id.Txt_ageing,"地址："+bean.getCreated_at());

            // Joins the branch landlines with a trailing space after each, so ["1","2"] gives "1 2
            // ". When the list is empty the phone line is neither set nor shown.
            String strFentel = "";
            for (int i=0;i<bean.getFentel().size();i++){
                if (i==0){
                    strFentel = bean.getFentel().get(i)+" ";
                }else {
                    strFentel = strFentel+bean.getFentel().get(i)+" ";
                }
            }
            if (!ObjectUtils.isEmpty(strFentel)) {
                holder.setText(R.id.Txt_phone, "电话：" + strFentel);
            }
            holder.setText(R.id.Txt_phoneone, "手机号码：" + bean.getPhone());
            holder.setText(R.id.Txt_phonename, "联系人：" + bean.getContact());

            // Each row becomes visible only when its value is present; the text was already set
            // above.
            if (!ObjectUtils.isEmpty(bean.getCreated_at())) {
                holder.setTextV(R.id.Txt_ageing,true);
            }
            if (!ObjectUtils.isEmpty(strFentel)) {
                holder.setTextV(R.id.Txt_phone,true);
            }
            if (!ObjectUtils.isEmpty(bean.getPhone())) {
                holder.setTextV(R.id.Txt_phoneone,true);
            }
            if (!ObjectUtils.isEmpty(bean.getContact())) {
                holder.setTextV(R.id.Txt_phonename,true);
            }

        }else if (from == 3){

            // Sets the image from the qualification value through holder.setImageResource.
            holder.setImageResource(R.id.Img_content, bean.getQualification_imgs());

        }else if (from == 4){

            holder.setText(R.id.tv_label, bean.getLabe());
            // Cycles four backgrounds by position modulo 4, so position 5 gives 1 and the pale
            // background.
            int pos = position%4;
            if (pos==0){
                holder.setTxtBgColor(R.id.tv_label, R.drawable.bg_minebule);
            }else if (pos==1){
                holder.setTxtBgColor(R.id.tv_label,R.drawable.bg_minepale);
            }else if (pos==2){
                holder.setTxtBgColor(R.id.tv_label,R.drawable.bg_minereseda);
            }else if (pos==3){
                holder.setTxtBgColor(R.id.tv_label,R.drawable.bg_mineorange);
            }
        }

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int followViewID, int status) {
        // Only status 2 acts, and only on the two branch ids registered in arrayClick. The
        // landline case hands over the whole fentel list, while the mobile case wraps the single
        // phone in a new list.
        if (status == 2) {
            switch (followViewID) {
                case R.id.Txt_phone:
                    PW_PromptNew.getPW_prompt().PwItemCall(mLlCustom, company_subsArrayList.get(position).getFentel());
                    break;
                case R.id.Txt_phoneone:
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    stringArrayList.add(company_subsArrayList.get(position).getPhone());
                    PW_PromptNew.getPW_prompt().PwItemCall(mLlCustom, stringArrayList);
                    break;
            }
        }

    }

    /**
     * @desc 公司定位
     */
    private void setLocation(CompanyDetailsTwoBeanNew data) {
        // Skips the map when the coordinate is blank or only spaces.
        if (!StringUtils.isSpace(data.getCoordinate())) {
            full_address = data.getFull_address();
            // The latitude is everything before the last comma.
            double lat=Double.parseDouble(data.getCoordinate().substring(0,data.getCoordinate().lastIndexOf(",")));
            // The longitude is the text after the last comma, so "30.5,114.3" gives latitude 30.5
            // and longitude 114.3.
            double lon=Double.parseDouble(data.getCoordinate().substring(data.getCoordinate().lastIndexOf(",")+1));
            moveMapCamera(lat,lon);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected int provideContentViewId() {
        // Layout that holds every view bound above, including the map view with id map.
        return R.layout.activity_companydetailstwo;
    }


}
