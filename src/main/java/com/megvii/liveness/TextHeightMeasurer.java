package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.detect.color.FlashLivenessActivity;

/**
 * Sets the top tip text size and records its height.
 */
public class TextHeightMeasurer implements Runnable{

    public final FlashLivenessActivity activity;


    public TextHeightMeasurer(FlashLivenessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the tip text is 15sp.
        activity.topTipsView.setTextSize(2, 15f);
        //take height
        activity.topTipsView.measure(0, 0);
        activity.flashTipsTop = activity.topTipsView.getMeasuredHeight();
    }
}
