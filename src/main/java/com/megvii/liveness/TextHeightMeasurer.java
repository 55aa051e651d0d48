package com.megvii.liveness;

import android.util.TypedValue;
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
        activity.topTipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        //take height
        activity.topTipsView.measure(0, 0);
        activity.flashTipsTop = activity.topTipsView.getMeasuredHeight();
    }
}
