package com.megvii.liveness;

/**
 * How far a foldable's screen is unfolded (DetectBaseActivity.resolveExpandMode).
 */
public enum ExpandMode {
    Normal,
    HALF_EXPAND,
    FULL_EXPAND
}
