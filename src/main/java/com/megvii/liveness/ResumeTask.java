package com.megvii.liveness;

import android.app.Activity;

/**
 * Posted by the grant screen once it has resumed: hides the navigation bar again after the window
 * has been laid out.
 */
public class ResumeTask implements Runnable {
    public final Activity activity;

    public ResumeTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ByteUtils.hideNavigationBar(activity);
    }
}
