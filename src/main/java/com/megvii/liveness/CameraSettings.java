package com.megvii.liveness;

/**
 * Camera sizes and rotation that CameraHelper2 publishes before it creates the driver; each CameraDriver copies
 * them in its constructor.
 */
public class CameraSettings {
    public static int previewWidth;
    public static int previewHeight;
    public static int screenWidth;
    public static int screenHeight;
    public static int rotation;
    public static boolean frontFacing;

    public static CameraDriver create() {
        return new Camera1Provider();
    }
}
