/*
 * On error, hides the loading activity's views and finishes it. It then reports the code and
 * message as the pre-detect result through the shared result handler, ignoring the type string.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

public class ErrorDismissCallback implements ErrorListener {

    public final LoadingActivity activity;

    public ErrorDismissCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String type, int errorCode, String msg) {
        LoadingActivity.hideLoadingViews(activity);
        activity.finish();
        DetectResultHandler.Holder.INSTANCE.onPreDetectResult(errorCode, msg);
    }

}
