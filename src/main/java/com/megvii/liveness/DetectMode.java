package com.megvii.liveness;

/**
 * Whether the face engine runs full detection or tracking of a found face.
 */
public enum DetectMode {
    Detect,
    Tracker
}
