/*
 * On any event, reports code 1000 with a decoded message to the owning DetectResultHandler, then
 * starts liveness with the event's result data and the owner's session holder.
 */
package com.megvii.liveness;

import strings2.StringDecoder;

public class ErrorResultHandler implements EventListener {
    public final DetectResultHandler owner;

    public ErrorResultHandler(DetectResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(String eventName, ResultHolder holder) {
        owner.onPreDetectResult(1000, StringDecoder.decode(2787));
        LivenessDetector.startLiveness(owner.context, holder.result.data, owner.sessionHolder, null);
    }
}
