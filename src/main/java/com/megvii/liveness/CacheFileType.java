package com.megvii.liveness;

/**
 * The detection data ByteUtils caches in files: face rectangles, landmarks and actions.
 */
public enum CacheFileType {
    RECT,
    LMK,
    ACTION
}
