// Stand-in for youth5201314/banner 1.4's Banner: shows one image at a time and turns to the next every delay.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages by switching child visibility, with no swipe, animation or indicator, unlike the library's
 * Banner, which pages through a ViewPager and shows an indicator by default.
 */
public class Banner extends FrameLayout {

    private List<?> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mDelayTime = 2000;
    private int mCurrent;
    private final Runnable mTurn = () -> show(mCurrent + 1);

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** Replaces the shown images with one ImageView per image, filled by the loader. */
    public Banner start() {
        removeCallbacks(mTurn);
        removeAllViews();
        for (Object path : mImages) {
            ImageView imageView = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), path, imageView);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(0);
        return this;
    }

    private void show(int index) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        mCurrent = index % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == mCurrent ? VISIBLE : INVISIBLE);
        }
        if (count > 1) {
            postDelayed(mTurn, mDelayTime);
        }
    }
}
