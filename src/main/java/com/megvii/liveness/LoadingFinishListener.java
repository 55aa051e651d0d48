/*
 * When loading finishes, hides the loading views, finishes the activity and reports code 1000
 * through the shared result handler. It then starts liveness detection on the result data using
 * the activity's stored appContext and LoadingActivity's static config.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;

import strings2.StringDecoder;

public class LoadingFinishListener implements EventListener {

    public final LoadingActivity activity;

    public LoadingFinishListener(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String type, ResultHolder resultHolder) {
        LoadingActivity.hideLoadingViews(activity);
        activity.finish();
        DetectResultHandler.Holder.INSTANCE.onPreDetectResult(1000, StringDecoder.decode(7032));
        LivenessDetector.startLiveness(activity.appContext, resultHolder.result.data,
                LoadingActivity.sConfig, null);
    }

}
