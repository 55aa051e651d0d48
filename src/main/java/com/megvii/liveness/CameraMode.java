package com.megvii.liveness;

/**
 * Which camera a detection asks for.
 */
public enum CameraMode {
    FRONT,
    BACK
}
