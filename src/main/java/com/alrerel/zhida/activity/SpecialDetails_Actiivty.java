/*
 * Shows the detail screen for one line record handed in through the "Data" intent extra. initView
 * registers with the EventBus and reads the record before setData runs. setData builds two lists
 * from the record: a one-row list in mRvNonstop whose row is filled by bind, and a non-scrolling
 * list in RcvRecycwap of header and item pairs that getSampleData makes from the record's transfer
 * lines. The edit button forwards the record to NewLineInformation_ActivityNew, a
 * "LineInformation" bus event closes this screen, and onDestroy unregisters from the bus.
 */
package com.alrerel.zhida.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrerel.network.adapter.CommonAdapter;
import com.alrerel.network.adapter.CustomLinearLayoutManager;
import com.alrerel.network.adapter.RyItem;
import com.alrerel.network.adapter.ViewHolder;
import com.alrerel.zhida.R;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.eventmodel.BaseEventBenNew;
import com.alrerel.zhida.model.MyLineBeanNew;
import com.alrerel.zhida.util.FindBeanNew;
import com.alrerel.zhida.util.FindItemNew;
import com.alrerel.zhida.util.PersonalAdapterNew;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpecialDetails_Actiivty extends NewAppActivity implements BaseQuickAdapter.OnItemClickListener, RyItem.BindAdapter<MyLineBeanNew.DataBeanX> {
    ArrayList<MyLineBeanNew.DataBeanX> arrayMe;
    CommonAdapter<MyLineBeanNew.DataBeanX> commonAdapter_list;
    RyItem<MyLineBeanNew.DataBeanX> ryItem;
    @BindView(R.id.Rv_nonstop)
    RecyclerView mRvNonstop;
    private MyLineBeanNew.DataBeanX mDataBeanX;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialdetails;
    }


    @BindView(R.id.Rcv_recycwap)
    RecyclerView RcvRecycwap;
    PersonalAdapterNew personalAdapter;
    List<FindBeanNew> arrayFind;

    @Override
    protected void initView() {
        setTitle("专线详情");
        //注册事件总线
        EventBus.getDefault().register(this);
        if (getIntent()!=null){
            // The record must be read before setData, because getSampleData and bind dereference
            // mDataBeanX; without a "Data" extra it stays null.
            mDataBeanX = (MyLineBeanNew.DataBeanX) getIntent().getSerializableExtra("Data");
        }
        setData();

    }


    private void setData() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        // RyItem has this activity as its binder, so each row of the adapter returned here is
        // drawn by bind; the result replaces commonAdapter_list, which is still null at this
        // point.
        commonAdapter_list = ryItem.boundControl(null, commonAdapter_list, 1, arrayMe, mRvNonstop, this,
                false, R.layout.item_specialonetwo, 1, 1);

        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL);
        // Scrolling is turned off on this layout manager, so the transfer list does not scroll by
        // itself.
        customLinearLayoutManager.setScrollEnabled(false);
        RcvRecycwap.setLayoutManager(customLinearLayoutManager);
        arrayFind = getSampleData();
        personalAdapter = new PersonalAdapterNew(R.layout.item_specialone, R.layout.item_specialone_title, arrayFind, this);
        personalAdapter.setOnItemClickListener(this);
        RcvRecycwap.setAdapter(personalAdapter);

        // arrayMe is filled only after the adapter is bound, so this notifyDataSetChanged is what
        // makes the record appear as the only row.
        arrayMe.clear();
        arrayMe.add(mDataBeanX);
        commonAdapter_list.notifyDataSetChanged();
    }

    /**
     * Flattens the transfer lines into the sectioned list PersonalAdapterNew takes. Each entry
     * adds a header bean built with true and the entry's name, followed by one item bean holding
     * its area and transfer aging. For example, two transfer entries give four beans in the order
     * header, item, header, item, and an empty transfer list gives an empty list.
     */
    public List<FindBeanNew> getSampleData() {
        List<FindBeanNew> findBeans = new ArrayList();
        FindBeanNew findBean;
        FindItemNew findItem;
        for (int i = 0; i < mDataBeanX.getTransferLine().getData().size(); i++) {
            findBean = new FindBeanNew(true, null);
            //在这里设置每个分类的主题
            findBean.setName(mDataBeanX.getTransferLine().getData().get(i).getName());
            findBeans.add(findBean);
            //每个分类下添加一项内容
            findItem = new FindItemNew();
            findItem.setName(mDataBeanX.getTransferLine().getData().get(i).getArea());
            findItem.setAgeing(mDataBeanX.getTransferLine().getData().get(i).getTransfer_aging());
            findBeans.add(new FindBeanNew(findItem));

        }

        return findBeans;
    }


    @Override
    public void bind(MyLineBeanNew.DataBeanX bean, ViewHolder holder, int position, int viewType) {
        holder.setText(R.id.Txt_content, bean.getFrom());
        String TextTO = "";
        // Walks the nested destination lists and appends each non-empty value plus two spaces; for
        // to = [[A, empty], [B]] the text is "A  B  ", trailing spaces included.
        for (int i = 0; i < bean.getTo().size(); i++) {
            for (int j = 0; j < bean.getTo().get(i).getTo().size(); j++) {
                if (!ObjectUtils.isEmpty(bean.getTo().get(i).getTo().get(j))) {
                    TextTO = TextTO + bean.getTo().get(i).getTo().get(j) + "  ";
                }
            }

        }
        holder.setText(R.id.Txt_contentto, TextTO);


        String TextCard = "";
        // Description and aging entries are joined with one space each and no emptiness check, so
        // ["x", "y"] becomes "x y ".
        for (int i = 0; i < bean.getDescription().size(); i++) {
            TextCard = TextCard + bean.getDescription().get(i) + " ";
        }
        holder.setText(R.id.tv_operating_card, TextCard);
        String TextAging = "";
        for (int i = 0; i < bean.getAging().size(); i++) {
            TextAging = TextAging + bean.getAging().get(i) + " ";
        }
        holder.setText(R.id.tv_arrival_time, TextAging);

    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int viewType) {


    }

    @Override
    public void onBindItemLongClick(View v, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewType, int statusNew) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick(R.id.Rl_compile)
    public void onViewClicked() {
        Intent intent = new Intent(this, NewLineInformation_ActivityNew.class);
        // The next screen receives type 1, the record's id and the whole record.
        intent.putExtra("type", 1);
        intent.putExtra("id",mDataBeanX.getId());
        intent.putExtra("Data",mDataBeanX);
        Jumstart(intent);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew event) {

        // Only an event whose type is "LineInformation" closes this screen; all other types are
        // ignored.
        if (event.type.equals("LineInformation")) {
            finish();
        }
    }

    /**
     * 解绑事件总线
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so the bus no longer holds this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
