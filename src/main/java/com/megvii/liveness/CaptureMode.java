package com.megvii.liveness;

/**
 * How the detect screens show their tips (the SDK side of MegLiveDetectConfig.TipsMode, mapped by name).
 */
public enum CaptureMode {
    MODE_SHORT,
    MODE_LONG
}
