/*
 * Ends the loading screen on a loading error: hides its views, finishes it, then passes the code
 * and message to DetectResultHandler as the pre-detect result.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class LoadingErrorCallback implements ErrorListener {
    public final LoadingActivity activity;

    public LoadingErrorCallback(LoadingActivity loadingActivityImpl) {
        this.activity = loadingActivityImpl;
    }

    @Override
    public void onError(String stage, int retVal, String errorMsg) {
        LoadingActivity.hideLoadingViews(activity);
        activity.finish();
        // The stage name is not passed on; only the code and message reach the handler.
        DetectResultHandler.Holder.INSTANCE.onPreDetectResult(retVal, errorMsg);
    }
}
