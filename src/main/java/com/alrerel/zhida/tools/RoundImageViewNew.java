/*
 * Clips the view's drawing to the largest centred circle before ImageView draws the image.
 */
package com.alrerel.zhida.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn as a circle, as for avatars.
 */
public class RoundImageViewNew extends ImageView {
    private final Path mPath = new Path();

    public RoundImageViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        // The radius is half the shorter side, so a 100 by 60 view gets radius 30 centred at (50,
        // 30).
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
