package com.alrerel.network.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Holder of one CommonAdapter row, with setters that look the child view up by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        // Looked up on every call; nothing is cached.
        return itemView.findViewById(id);
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImageResource(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }

    /**
     * Loads the image at url with Glide.
     */
    public void setImageResource(int id, String url) {
        // Glide cancels any earlier load into the same view, so rebinding a reused row is fine;
        // the request follows the context's lifecycle.
        Glide.with(itemView.getContext()).load(url).into((ImageView) getView(id));
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    public void setTextV(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Despite the name this sets a background resource, usually a drawable.
     */
    public void setTxtBgColor(int id, int drawableRes) {
        // Sets a resource, not a color value.
        getView(id).setBackgroundResource(drawableRes);
    }
}
