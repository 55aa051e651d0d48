package com.megvii.liveness;

/**
 * Screen settings the host chose for the current detection.
 */
public class UiSettings {
    private static final UiSettings INSTANCE = new UiSettings();

    public boolean showExitPopup = true;

    public static UiSettings getInstance() {
        return INSTANCE;
    }
}
