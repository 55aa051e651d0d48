/*
 * Makes the loading activity's progress bar and loading text visible; as a Runnable it can be
 * posted so the view changes run on the UI thread.
 */
package com.megvii.liveness;

import android.view.View;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class ShowViewsRunnable implements Runnable {
    public final LoadingActivity activity;

    public ShowViewsRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.loadingText.setVisibility(View.VISIBLE);
    }

}
