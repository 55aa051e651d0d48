/*
 * On any event, hides the loading views, finishes the loading activity, reports LIVENESS_FINISH to
 * the shared DetectResultHandler, then starts liveness with the event's data and the static extra
 * config.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.loading.LoadingActivity;


public class FinishResultHandler implements EventListener {

    public final LoadingActivity activity;

    public FinishResultHandler(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(String eventName, ResultHolder holder) {
        LoadingActivity.hideLoadingViews(activity);
        activity.finish();
        DetectResultHandler.Holder.INSTANCE.onPreDetectResult(ErrorCode.LIVENESS_FINISH.code, ErrorCode.LIVENESS_FINISH.message);
        LivenessDetector.startLiveness(activity.appContext, holder.result.data, null, LoadingActivity.sExtraConfig);
    }
}
