/*
 * Reacts to two events in the detection flow, both through the SdkCore singleton and its current
 * Session. When the preview texture arrives, it wires the session to the camera and starts face
 * detection. Detection runs either as a native-camera task or on a Java DetectThread, and any
 * failure ends the flow with FACE_INIT_FAIL. When an error event arrives, it stops and releases
 * the session, maps the error to an ErrorCode, may save or upload an event log, and then finishes
 * the SDK with that code.
 */
package com.megvii.liveness;

import android.graphics.SurfaceTexture;
import android.util.Base64;

import com.evvemex.csg.lv5.lib.jni.Spring;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import strings2.StringDecoder;

public class DetectEventHandler {
    public static final class InstanceHolder {
        public static final DetectEventHandler INSTANCE = new DetectEventHandler();
    }

    public void onTextureReady(SurfaceTexture preview) {
        SdkCore core = SdkCore.InstanceHolder.instance;
        // Nothing is done when no result callback is registered.
        if (core.resultCallback == null)
            return;

        if (preview == null) {
            core.finish(ErrorCode.FACE_INIT_FAIL, null, null, new HashMap<String, byte[]>(), StringDecoder.decode(17307));
            return;
        }

        Session session = core.dialog;
        session.previewTexture = preview;
        // The result callback and the reporter are held weakly, and the reporter is read under the
        // core's monitor.
        session.modelRef = new WeakReference<>(core.getResultCallback());

        BoolListener listener = null;

        synchronized (core) {
            if (null != core.reporter) {
                listener = core.reporter;
            }
        }

        session.listenerRef = new WeakReference<>(listener);
        session.cameraHelper.camera.setPreviewCallback(session);

        session.cameraHelper.camera.setPreviewTexture(session.previewTexture);

        Session current = core.dialog;
        try {
            // Any start after the first resets the detection state before this start is counted.
            if (current.startCount > 0) {
                current.resetDetection();
            }
            current.startCount++;
            current.startTime = System.currentTimeMillis();
            current.cameraHelper.camera.setFocusCallback(current);
            // Both fields receive the display orientation, but only the session's copy is shifted
            // for a front camera; for example, 270 becomes 90.
            current.rotation = CameraSettings.rotation = current.cameraHelper.getDisplayOrientation();
            if (CameraSettings.frontFacing) {
                current.rotation -= 180;
            }
            if (current.detectMode == 2) {
                current.initDetectMode();
            }
            synchronized (current.detectLock) {
                current.detectWorker.reset();
                if (current.cameraHelper.camera.getApi() == CameraDriver.CameraApi.A_CAMERA) {
                    // the native camera feeds frames itself, so detection runs on the worker's handler
                    current.nativeCamera = true;
                    DetectWorker worker = current.detectWorker;
                    // getTimestamp returns the native handle when the camera is CameraController,
                    // so the task receives that handle together with the session's rotation.
                    long handle = current.cameraHelper.camera.getTimestamp();
                    int rotation = current.rotation;
                    worker.handler.post(new NativeDetectTask(worker, handle, rotation, current));
                } else {
                    // The Java path reuses one DetectThread per session and prepares the worker
                    // before the thread starts.
                    if (current.detectThread == null) {
                        current.detectThread = current.new DetectThread();
                    }
                    current.detectWorker.prepare();
                    Session.DetectThread thread = current.detectThread;
                    thread.running = true;
                    thread.start();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure during setup, including one from native calls, ends the flow with
            // FACE_INIT_FAIL.
            core.finish(ErrorCode.FACE_INIT_FAIL, null, null, new HashMap<String, byte[]>(), StringDecoder.decode(17307));
        }
    }

    public void onErrorEvent(ErrorType error) {
        SdkCore core = SdkCore.InstanceHolder.instance;
        Session session = core.dialog;
        // Detection is stopped and the session released before any reporting.
        session.stopDetect();
        session.release();

        // Any error not listed below reports USER_CANCEL.
        ErrorCode callbackCode = ErrorCode.USER_CANCEL;
        if (error == ErrorType.TYPE_GO_TO_BACKGROUND) {
            callbackCode = ErrorCode.GO_TO_BACKGROUND;
        } else if (error == ErrorType.TYPE_NO_AUDIO_RECORD_PERMISSION) {
            callbackCode = ErrorCode.NO_AUDIO_RECORD_PERMISSION;
        } else if (error == ErrorType.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL) {
            callbackCode = ErrorCode.SCRN_AUTHORIZATION_FAIL;
        } else if (error == ErrorType.TYPE_NOT_SUPPORT_SCREEN_RECORD) {
            callbackCode = ErrorCode.MOBILE_PHONE_NOT_SUPPORT_SCRN;
        } else if (error == ErrorType.DEVICE_NOT_SUPPORT) {
            callbackCode = ErrorCode.DEVICE_NOT_SUPPORT;
        } else if (error == ErrorType.TYPE_HALF_EXPAND) {
            callbackCode = ErrorCode.CAMERA_NOT_SUPPORT;
        }

        // A log is reported only for an unfinished session in action mode 1 whose strategy is not
        // 3.
        if (!session.finished) {
            if (session.actionMode == 1) {
                if (session.config.strategy != 3) {
                    byte[] output;
                    String json;
                    String request =
                            RequestBuilder.buildDefaultParams(4, 3003, null, null, 0, 0.0f, null, 0);
                    report:
                    {
                        if (!session.finished) {
                            json = ImageState.flushEventLogJson();
                            // With strategy 5, the Base64 form of this output is uploaded through
                            // the session's uploader. Any other strategy saves the raw bytes to
                            // the configured URL, and the labeled break skips the upload branch.
                            output = Spring.C6(session.finished, json, request, StringDecoder.decode(17308));
                            if (session.config.strategy != 5) {
                                session.saveResult(session.config.url, 2, output, 4);
                                break report;
                            }
                            if (session.uploader != null) {
                                json = Base64.encodeToString(output, Base64.DEFAULT);
                                session.uploader.onRequest(session.sessionId, 2, json, new UploadCallback(session));
                            }
                        }
                    }
                }
            }
        }
        // Finishing happens whether or not a log was sent.
        core.finish(callbackCode, null, StringDecoder.decode(17308).getBytes(), null, null);
    }

}
