package com.megvii.liveness;

/**
 * What DetectResultHandler holds as the receiver of detect results (the LiveDetectController).
 */
public interface ListenerBase {
}
