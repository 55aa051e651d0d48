package com.megvii.liveness;

/**
 * What DetectResultHandler holds as the receiver of image data (the LiveDetectController).
 */
public interface ResultCallback2 {
}
