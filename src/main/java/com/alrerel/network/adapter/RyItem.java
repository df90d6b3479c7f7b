package com.alrerel.network.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Sets up RecyclerViews whose rows are bound by one BindAdapter; one RyItem may serve several
 * lists, each told apart by the from tag its adapter passes back.
 */
public class RyItem<T> {

    /**
     * Must be set through setBinding before the first row is bound or clicked.
     */
    BindAdapter<T> mBinding;

    public interface BindAdapter<T> {
        void bind(T t, ViewHolder holder, int position, int from);

        void onBindItemClick(View v, ViewHolder holder, int position, int from);

        void onBindItemLongClick(View v, ViewHolder holder, int position, int from);

        /**
         * Called with status 2 for a tap on a child view whose id was passed to boundControl.
         */
        void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int status);
    }

    public void setBinding(BindAdapter<T> binding) {
        mBinding = binding;
    }

    /**
     * Gives rv a layout manager (a grid of spanCount columns when spanCount > 1, else a vertical
     * list) and a new CommonAdapter over list, which callers fill later before
     * notifyDataSetChanged. The adapter argument is replaced by the returned one; flag and last
     * are unused (every caller passes false and 1).
     */
    public CommonAdapter<T> boundControl(ArrayList<Integer> clickIds, CommonAdapter<T> adapter, int from, ArrayList<T> list,
                                         RecyclerView rv, Context context, Boolean flag, int itemLayout, int spanCount, int last) {
        // spanCount of 0 or 1 gives a plain vertical list.
        rv.setLayoutManager(spanCount > 1 ? new GridLayoutManager(context, spanCount) : new LinearLayoutManager(context));
        adapter = new CommonAdapter<>(this, list, itemLayout, from, clickIds);
        rv.setAdapter(adapter);
        return adapter;
    }
}
