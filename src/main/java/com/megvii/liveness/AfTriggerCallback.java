/*
 * Reacts to the completion of an autofocus-trigger capture. It sends one capture with the trigger
 * set to cancel, resets the controller's capture state to 0, and restarts the repeating preview
 * request with the trigger set to idle. It works entirely through the request builder, session,
 * capture callback and worker handler held by the Camera2Controller, so the builder's trigger
 * value is changed in place between the two builds.
 */
package com.megvii.liveness;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public class AfTriggerCallback extends CameraCaptureSession.CaptureCallback {

    public final Camera2Controller camera;

    public AfTriggerCallback(Camera2Controller camera) {
        this.camera = camera;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session,
                                   CaptureRequest request,
                                   TotalCaptureResult res) {
        Camera2Controller camera = this.camera;
        try {
            // Nothing is sent when the session is null, for example after the camera has been
            // closed, and the builder is left untouched in that case.
            if (camera.captureSession != null) {
                // cancel the autofocus trigger and resume the repeating preview
                camera.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                        CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                camera.captureSession.capture(camera.requestBuilder.build(),
                        camera.captureCallback, camera.workerHandler);
                camera.captureState = 0;
                // The builder is shared, so the trigger must be set back to idle before the
                // repeating request is built; otherwise the repeating request would carry the
                // cancel trigger on every frame.
                camera.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                        CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                camera.captureSession.setRepeatingRequest(camera.requestBuilder.build(),
                        null, camera.workerHandler);
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
