/*
 * Names seven client-side problems, such as no front camera, a slow or mobile network, a low-end
 * device and missing permissions.
 */
package com.zennotor.vcc.shared.interaction;

public enum TechnicalProblem {
    NO_FRONT_CAMERA,
    SLOW_NETWORK,
    NO_TCP_CONNECTION,
    LOW_END_DEVICE,
    MOBILE_DATA_CONNECTION,
    NO_AUDIO_PERMISSION,
    NO_CAMERA_PERMISSION
}
