/*
 * Receives MediaRecorder errors for the screen-recording service and reads the service's state
 * listener, casting it to RecordingCallback when it is set.
 */
package com.megvii.liveness;

import android.media.MediaRecorder;

import com.evvemex.csg.lv5.sdk.screen.service.MediaProjectionService;

public class RecorderErrorListener implements MediaRecorder.OnErrorListener {
    public final MediaProjectionService service;

    public RecorderErrorListener(MediaProjectionService service) {
        this.service = service;
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        RecorderCallback stateListener = service.stateListener;
        if (stateListener != null) {
            // A non-null listener must be a RecordingCallback; any other RecorderCallback throws
            // ClassCastException here.
            RecordingCallback callback = (RecordingCallback) stateListener;
        }

    }
}
