package com.megvii.liveness;

/**
 * The face detector a session reports to (Session.listener); the detector itself is the vendor's native library.
 */
public interface FaceDetector {
}
