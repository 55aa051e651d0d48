/*
 * Marks the session as LIVENESS_FINISH, then starts liveness detection on the result's data with
 * the session's context and listener and no extra config.
 */
package com.megvii.liveness;

public class LivenessFinishListener implements EventListener {
    public final LivenessSession2 session;

    public LivenessFinishListener(LivenessSession2 session) {
        this.session = session;
    }

    @Override
    public void onEvent(String type, ResultHolder resultHolder) {
        session.onStateChanged(ErrorCode.LIVENESS_FINISH);
        LivenessDetector.startLiveness(this.session.context, resultHolder.result.data, null, this.session.listener);
    }
}
