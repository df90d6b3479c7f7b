package com.alrerel.network.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter made by RyItem.boundControl over the caller's list: it keeps its own from tag and hands
 * binding and clicks to the RyItem's BindAdapter with that tag.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    private final RyItem<T> mRyItem;
    private final List<T> mList;
    private final int mLayout;
    private final int mFrom;
    private final List<Integer> mClickIds;

    /**
     * list is the caller's own list, so the caller's later changes show after
     * notifyDataSetChanged.
     */
    CommonAdapter(RyItem<T> ryItem, List<T> list, int layout, int from, List<Integer> clickIds) {
        mRyItem = ryItem;
        mList = list;
        mLayout = layout;
        mFrom = from;
        mClickIds = clickIds;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false));
        // Listeners are set once per holder, so the position is read at click time; it is
        // NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener(v -> mRyItem.mBinding.onBindItemClick(v, holder, holder.getAdapterPosition(), mFrom));
        holder.itemView.setOnLongClickListener(v -> {
            mRyItem.mBinding.onBindItemLongClick(v, holder, holder.getAdapterPosition(), mFrom);
            // Consuming the long press keeps a normal click from following it.
            return true;
        });
        if (mClickIds != null) {
            for (int id : mClickIds) {
                // Status 2 marks a tap on one of the registered child views.
                holder.getView(id).setOnClickListener(v -> mRyItem.mBinding.onBindFollowStatusChange(holder, holder.getAdapterPosition(), id, 2));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mRyItem.mBinding.bind(mList.get(position), holder, position, mFrom);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
