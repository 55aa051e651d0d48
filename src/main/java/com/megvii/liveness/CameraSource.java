/*
 * Extends Header with an accessor that returns a CharArrayBuffer engine.
 */
package com.megvii.liveness;

public interface CameraSource extends Header {
    CharArrayBuffer getEngine();
}
