package com.alrerel.network.custom;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * The Banner's image loader: path is a URL string or a drawable resource id.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Glide accepts both a URL string and an Integer resource id here.
        Glide.with(context).load(path).into(imageView);
    }
}
