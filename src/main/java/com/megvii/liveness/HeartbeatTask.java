/*
 * Timer task that, when it fires, releases the session and then ends detection through SdkCore. It
 * reports a liveness failure with the session's result code and a decoded message as bytes.
 */
package com.megvii.liveness;

import java.util.TimerTask;

import strings2.StringDecoder;

public class HeartbeatTask extends TimerTask
{
    public final Session session;
    
    public HeartbeatTask(final Session sess) {
        super();
        this.session = sess;
    }
    
    @Override
    public void run() {
        // The session is released before the failure result is reported.
        this.session.release();
        boolean busy = SdkCore.busy;
        SdkCore.InstanceHolder.instance.finishWithResult(ErrorCode.LIVENESS_FAILURE, this.session.getResultCode(), StringDecoder.decode(1579).getBytes(), null, null);
    }
}
