package com.megvii.liveness;

/**
 * 布尔值回调
 */
public interface BoolListener {
    /**
     * The action screen keeps the screen dark or not; the distance screen turns its frame offset on
     * or off. Each screen implements the one it serves.
     */
    default void onKeepDark(boolean isDark) {
    }

    default void onOffsetEnabled(boolean enabled) {
    }
}
