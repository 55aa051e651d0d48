package com.megvii.liveness;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The background thread a session's detection runs on: prepare starts it, reset drops queued work, quit ends it.
 */
public class DetectWorker {
    public HandlerThread thread;
    public Handler handler;

    public DetectWorker() {
        prepare();
    }

    public void prepare() {
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread(getClass().getSimpleName());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void reset() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void quit() {
        reset();
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }
}
