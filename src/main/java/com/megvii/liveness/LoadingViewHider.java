/*
 * A Runnable that hides the loading activity's progress bar and loading text by setting both to
 * GONE, so neither keeps its layout space.
 */
package com.megvii.liveness;

import android.view.View;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class LoadingViewHider implements Runnable {
    public final LoadingActivity activity;

    @Override
    public void run() {
        activity.progressBar.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
    }

    public LoadingViewHider(LoadingActivity activity) {
        this.activity = activity;
    }
}
