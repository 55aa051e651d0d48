package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The row of step marks of the action-flash screen: one mark per action, coloured by its status.
 */
public class HorizontalStepView extends LinearLayout {
    /** One step's status: 1 done, 2 failed, -1 still to come, 0 the current one. */
    public static class StepStatus {
        public final int state;

        public StepStatus(int state) {
            this.state = state;
        }
    }

    public List<StepStatus> stepStatuses;
    public final HorizontalStepView stepsIndicator = this;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStepNum(List<StepStatus> steps) {
        removeAllViews();
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        for (StepStatus step : steps) {
            View mark = new View(getContext());
            mark.setBackgroundColor(step.state == 1 ? Color.GREEN : step.state == 2 ? Color.RED
                    : step.state == 0 ? Color.BLUE : Color.LTGRAY);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(mark, params);
        }
    }
}
