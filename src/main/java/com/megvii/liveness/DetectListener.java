package com.megvii.liveness;

/**
 * Marks a receiver of the detection's callbacks.
 */
public interface DetectListener {
}
