package com.megvii.liveness;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * What the Camera2 driver asks of a camera before it opens it: which way a lens faces, and whether a camera
 * (by its index in the id list) supports more than the legacy Camera2 level.
 */
public class CameraCapabilities {
    public enum Facing {
        FACING_UNKNOWN,
        FACING_FRONT,
        FACING_BACK,
        FACING_EXTERNAL
    }

    public final Context context;

    public CameraCapabilities(Context context) {
        this.context = context;
    }

    /** A camera that can't be read counts as unsupported. */
    public boolean isSupported(int index) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Integer level = manager.getCameraCharacteristics(manager.getCameraIdList()[index])
                    .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            return level != null && level != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
        } catch (Throwable e) {
            return false;
        }
    }
}
