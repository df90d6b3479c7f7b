package com.alrerel.zhida.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text shown up to a maximum number of lines; a tap shows every line, the next tap collapses it
 * again.
 */
public class CollapsibleTextViewNew extends TextView {
    /**
     * MAX_VALUE by default, so nothing collapses until setMaxLineCount is called.
     */
    private int mMaxLineCount = Integer.MAX_VALUE;
    private boolean mExpanded;

    public CollapsibleTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Collapsed text ends in an ellipsis on its last shown line.
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            mExpanded = !mExpanded;
            applyLines();
        });
    }

    public void setMaxLineCount(int maxLineCount) {
        mMaxLineCount = maxLineCount;
        applyLines();
    }

    /**
     * Shows content collapsed.
     */
    public void setContent(String content) {
        // New content always starts collapsed, even if the old text was expanded.
        mExpanded = false;
        setText(content);
        applyLines();
    }

    private void applyLines() {
        setMaxLines(mExpanded ? Integer.MAX_VALUE : mMaxLineCount);
    }
}
