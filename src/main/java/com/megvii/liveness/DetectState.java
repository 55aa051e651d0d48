package com.megvii.liveness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

/**
 * The screen recording of a detection: start asks the user to allow screen capture (request code
 * 10086), handleActivityResult keeps the capture session the answer grants, stop and release end it.
 */
public class DetectState {
    public static final int REQUEST_CODE = 10086;

    /** The screen-capture grant the host handed in (an Intent, or a MediaProjection in the legacy mode). */
    public Object params;
    public Object callback;
    /** The running capture session; null until the user allows screen capture. */
    public MediaProjection cache;
    private MediaProjectionManager manager;

    public static final class InstanceHolder {
        public static final DetectState instance = new DetectState();
    }

    public void start(Activity activity) {
        if (cache != null) {
            return;
        }
        manager = (MediaProjectionManager) activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            activity.startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CODE);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, boolean granted) {
        if (requestCode != REQUEST_CODE || !granted || manager == null) {
            return;
        }
        params = data;
        cache = manager.getMediaProjection(resultCode, data);
    }

    public void stop(Activity activity) {
        if (cache != null) {
            cache.stop();
            cache = null;
        }
    }

    public void release(Activity activity) {
        stop(activity);
        params = null;
        callback = null;
    }
}
