/*
 * After RelativeLayout has positioned all children, stretches the first child across the top
 * quarter and the second across the bottom quarter. Any further children keep their RelativeLayout
 * positions.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TopBottomPanelLayout extends RelativeLayout {

    public TopBottomPanelLayout(Context context) {
        this(context, null);
    }

    public TopBottomPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBottomPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // super runs first, so the two calls below replace its placement of children 0 and 1.
        super.onLayout(changed, l, t, r, b);
        if (getChildAt(0) != null) {
            // With a measured height of 800 px this spans 0 to 200; the cast truncates fractional
            // pixels.
            getChildAt(0).layout(0, 0, getMeasuredWidth(), (int) (getMeasuredHeight() * 0.25f));
        }
        if (getChildAt(1) != null) {
            // With 800 px this spans 600 to 800, leaving the middle half uncovered by these two
            // children.
            getChildAt(1).layout(0, (int) (getMeasuredHeight() * 0.75f), getMeasuredWidth(), getMeasuredHeight());
        }
    }
}
