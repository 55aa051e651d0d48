package com.megvii.liveness;

/**
 * Answer to the event-log upload SdkCore hands to the host's loader; the answer is ignored.
 */
public class PollResponseListener implements StatusCallback {
    public PollResponseListener(SdkCore owner) {
    }

    @Override
    public void onResponse(int status, String body) {
    }
}
