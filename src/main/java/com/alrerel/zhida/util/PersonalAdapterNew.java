/*
 * Binds a sectioned transfer list: header rows show a FindBeanNew's name, and item rows show its
 * FindItemNew's area and ageing, each in its own layout.
 */
package com.alrerel.zhida.util;

import android.content.Context;

import com.alrerel.zhida.R;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Transfer lines: each header shows a line's name, each item its area and ageing.
 */
public class PersonalAdapterNew extends BaseSectionQuickAdapter<FindBeanNew, BaseViewHolder> {

    public PersonalAdapterNew(int layoutResId, int sectionHeadResId, List<FindBeanNew> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FindBeanNew item) {
        helper.setText(R.id.tv_transfer_name, item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, FindBeanNew item) {
        // Only non-header entries reach here, so item.t is the FindItemNew given to the item
        // constructor.
        helper.setText(R.id.tv_transfer_area, item.t.getName())
                .setText(R.id.tv_transfer_ageing, item.t.getAgeing());
    }
}
