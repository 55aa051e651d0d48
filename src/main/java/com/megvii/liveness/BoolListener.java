package com.megvii.liveness;

/**
 * 布尔值回调
 */
public interface BoolListener {
    /**
     * The single abstract method receives the new value, so a lambda can implement this.
     */
    void onKeepDark(boolean isDark);
}
