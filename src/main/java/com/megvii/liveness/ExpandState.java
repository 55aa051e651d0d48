package com.megvii.liveness;

/**
 * The screen's current ExpandMode, shared by the detect screens.
 */
public class ExpandState {
    private static final ExpandState INSTANCE = new ExpandState();

    public ExpandMode mode = ExpandMode.Normal;

    public static ExpandState getInstance() {
        return INSTANCE;
    }
}
