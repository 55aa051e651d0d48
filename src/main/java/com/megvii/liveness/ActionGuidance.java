package com.megvii.liveness;

/**
 * The action guidance of the action screens: actionDone marks that the asked action was done, and
 * the Listener gets the cover's progress and the status bar colour it wants.
 */
public class ActionGuidance {
    public static volatile boolean actionDone;

    public interface Listener {
        void onProgress(float progress);

        void onStatusBarColor(int color);
    }
}
