package com.megvii.liveness;

/**
 * The egg frame reports its progress and the status bar colour it wants.
 */
public interface ProgressCallback {
    void onProgress(float progress);

    void setStatusBarColor(int color);
}
