package com.megvii.liveness;

/**
 * Marks which optional values a caller set explicitly.
 */
public class OverrideFlags {
    public boolean firstSwitchSet;
    public boolean secondSwitchSet;
    public boolean firstLevelSet;
    public boolean secondLevelSet;
    public boolean extraSwitchSet;
}
