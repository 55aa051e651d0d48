/*
 * Drives a native camera through an NDKCameraJNI handle, where a handle of 0 means no camera and
 * most calls return at once. switchCamera creates the camera, takePicture registers this object
 * for frames and starts the preview, startPreview detaches frames and stops it, and start2 deletes
 * the camera and drops all callbacks. Frames arrive in onGetCameraFrame and go to the focus and
 * preview callbacks. One-shot captures serve two methods: stop turns the image's EXIF data into an
 * exposure score for the Session, and stopPreview passes raw bytes to the picture callback.
 * photoTaking lets only one capture run at a time.
 */
package com.megvii.liveness;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Message;

import com.zenith.lib.ndkcamera.ICameraFrameCallback;
import com.zenith.lib.ndkcamera.NDKCameraJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import strings2.StringDecoder;

@TargetApi(Build.VERSION_CODES.N)
public class CameraController extends CameraDriver implements ICameraFrameCallback {
    /**
     * Native camera handle, where 0 means no camera exists. switchCamera sets it and start2 sets
     * it back to 0.
     */
    public long cameraHandle = 0;
    /**
     * Set while a one-shot takePhoto capture is in flight, so stop and stopPreview refuse to start
     * a second one. The capture callback clears it.
     */
    public AtomicBoolean photoTaking = new AtomicBoolean(false);
    /**
     * True only while start2 tears the camera down, so a start2 call arriving in that window
     * returns early.
     */
    public volatile boolean closing = false;
    /**
     * Time of the last accepted setStateListener call, used for its 3000 ms throttle.
     */
    public long lastResultTime = 0;

    public CameraDriver.PreviewCallback previewCallback;
    public CameraDriver.PictureCallback photoCallback;
    public CameraDriver.FocusCallback frameCallback;
    /**
     * Listener passed to init; switchCamera casts it to Session.
     */
    public CameraDriver.ErrorListener controller;
    /**
     * Held while one native frame is fanned out to the focus and preview callbacks, so deliveries
     * don't interleave.
     */
    public Lock frameLock = new ReentrantLock();

    @Override
    public void open() {
        // The work is posted as message code 6 through CameraDriver's sendMessage rather than done
        // inline; codes 2, 4 and 5 below follow the same pattern.
        sendMessage(6);
    }

    @Override
    public CameraDriver.CameraApi getApi() {
        return CameraApi.A_CAMERA;
    }


    @Override
    public void setExposureCompensation(int offset) {
        if (cameraHandle == 0)
            return;

        // The offset goes straight to exposure compensation, with none of the clamping that
        // setExposureCompensationLevel applies.
        NDKCameraJNI.setExposureCompensation(cameraHandle, offset);
    }


    @Override
    public void setPreviewTexture(SurfaceTexture surfaceTexture) {
        // The texture argument is not used here; only message 2 is posted.
        sendMessage(2);
    }


    @Override
    public void setExposureCompensationLevel(int level) {
        // Uses the same supportsZoom gate as setWhiteBalance.
        if (!this.supportsZoom)
            return;


        int max = 0;

        // The level is looked up in exposureMap and clamped to the native range, where index 1 is
        // the upper bound and index 2 the lower. For example, a mapped 9 with bounds 6 and -6
        // becomes 6. A level missing from the map does nothing, and the range array needs at least
        // three entries.
        if (cameraHandle != 0 && this.exposureMap.containsKey(level)) {
            max = this.exposureMap.get(level).intValue();
            int[] viewSize = getExposureCompensationRange();
            if (max > viewSize[1]) {
                max = viewSize[1];
            } else if (max < viewSize[2]) {
                max = viewSize[2];
            }

            if (cameraHandle != 0)
                NDKCameraJNI.setExposureCompensation(cameraHandle, max);
        }


    }

    @Override
    public int[] getExposureCompensationRange() {

        // Returns an empty array when there is no camera, so callers must check the handle before
        // indexing, as setExposureCompensationLevel does.
        return cameraHandle == 0 ? new int[0] : NDKCameraJNI.getExposureCompensation(cameraHandle);
    }


    @Override
    public void setFocusCallback(CameraDriver.FocusCallback focusCallback) {
        this.frameCallback = focusCallback;
    }

    @Override
    public void setPreviewCallback(CameraDriver.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void setPictureCallback(CameraDriver.PictureCallback pictureCallback) {
        this.photoCallback = pictureCallback;
        // Storing the callback also posts message 4.
        this.sendMessage(4);
    }

    @Override
    public void setStateListener(CameraDriver.StateListener stateListener) {
        // Calls within 3000 ms of the last accepted one are dropped without replacing the
        // listener. For example, if a call is accepted at t=10000, one at 12000 is ignored and one
        // at 13000 is accepted.
        if (System.currentTimeMillis() - this.lastResultTime < 3000)
            return;

        this.lastResultTime = System.currentTimeMillis();

        this.listener = stateListener;

        // The listener is stored either way, but message 3 is posted only once a worker handler
        // exists.
        if (this.workerHandler != null) {
            Message.obtain(this.workerHandler, 3).sendToTarget();
        }
    }


    @Override
    public void setWhiteBalanceMode(String mode) {
        if (cameraHandle == 0)
            return;

        // mode must be a key of codeMap, or unboxing the missing value throws. The value is applied
        // as white balance.
        int wmode = this.codeMap.get(mode).intValue();
        NDKCameraJNI.setWhiteBalance(cameraHandle, wmode);
    }

    @Override
    public void init(boolean flag, Context context, ErrorListener config) {
        super.init(flag, context, config);
        this.cacheDir = context.getFilesDir();
        this.controller = config;
    }


    @Override
    public void setWhiteBalance(int key) {
        try {
            if (!this.supportsZoom)
                return;

            // exposureMap only decides whether anything happens. The label is what gets passed on.
            // Any Throwable is printed and swallowed.
            String mode = labelMap.get(key);

            if (this.exposureMap.containsKey(key)) {
                int offset = this.exposureMap.get(key);
                setWhiteBalanceMode(mode);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public long getTimestamp() {
        // Returns the native handle, not a time. DetectEventHandler passes this value to
        // NativeDetectTask as the camera handle.
        return cameraHandle;
    }

    @Override
    public void start2() {
        if (cameraHandle == 0)
            return;

        if (closing)
            return;

        closing = true;

        // The preview is stopped before the camera is deleted. The handle is then zeroed and all
        // callbacks are dropped, so later calls and frames do nothing until switchCamera creates a
        // new camera.
        NDKCameraJNI.stopPreview(cameraHandle, null);
        NDKCameraJNI.deleteCamera(cameraHandle, null);
        cameraHandle = 0;
        photoCallback = null;
        controller = null;
        previewCallback = null;
        frameCallback = null;

        // CameraDriver's release runs after the native teardown; closing is cleared last so that
        // start2 can run again.
        release();
        closing = false;
    }

    @Override
    public void stop() {
        if (this.photoTaking.get() || this.cameraHandle == 0)
            return;

        // Claimed before the asynchronous capture, so a second call returns early until the
        // callback resets the flag.
        this.photoTaking.set(true);

        NDKCameraJNI.takePhoto(this.cameraHandle, new ICameraFrameCallback() {
            @Override
            public void onGetCameraFrame(byte[] data, int width, int height) {
                try {
                    // The captured bytes are written to a file because ExifInterface is built from
                    // a path here. Three of its attributes feed calcEv.
                    File file = CameraController.this.getCacheFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(data);
                    fileOutputStream.close();

                    double first, second, third;

                    ExifInterface exif = new ExifInterface(file.getPath());
                    String firstAttr = exif.getAttribute(StringDecoder.decode(26555));
                    String secondAttr = exif.getAttribute(StringDecoder.decode(26556));
                    String thirdAttr = exif.getAttribute(StringDecoder.decode(26557));

                    // If any of the three attributes is missing, the fixed score -102 is reported
                    // instead of an exposure value.
                    if (firstAttr == null || secondAttr == null || thirdAttr == null) {
                        ((Session) CameraController.this.listener).setScore(-102);
                    } else {
                        first = Double.valueOf(firstAttr).doubleValue();
                        second = Double.valueOf(secondAttr).doubleValue();
                        // Only the part of the third attribute before the decoded separator is
                        // parsed as a number.
                        third = 1.0 * Double.valueOf(thirdAttr.split(StringDecoder.decode(26558))[0]).doubleValue();
                        double score = CameraController.this.calcEv(first, second, third);
                        ((Session) CameraController.this.listener).setScore(score);
                    }
                    file.delete();


                } catch (IOException e) {
                    e.printStackTrace();
                }

                // The flag is reset after an IOException too, since that exception is caught
                // above, so the next capture can proceed.
                CameraController.this.photoTaking.set(false);
            }
        });
    }

    @Override
    public void switchCamera() {
        // Creates a 640x480 native camera, replacing any existing handle, then calls releaseCamera
        // on the init listener as a Session.
        cameraHandle = NDKCameraJNI.createCamera(640, 480);
        ((Session) controller).releaseCamera();
    }

    @Override
    public void onResume() {
        if (cameraHandle == 0)
            return;

        // Re-registers this object for native frames; it does not start the preview.
        NDKCameraJNI.setCameraFrameCallback(cameraHandle, this);
    }


    @Override
    public void takePicture() {
        if (cameraHandle == 0) {
            return;
        }

        // Frames are routed to onGetCameraFrame before the preview starts. The CameraSettings
        // preview size is passed for both size pairs.
        NDKCameraJNI.setCameraFrameCallback(cameraHandle, this);
        NDKCameraJNI.startPreview(cameraHandle, null,
                CameraSettings.previewWidth, CameraSettings.previewHeight,
                CameraSettings.previewWidth, CameraSettings.previewHeight);
    }

    @Override
    public void startPreview() {
        if (cameraHandle == 0)
            return;

        // Detaches the frame callback, then stops the native preview; nothing is started here.
        NDKCameraJNI.setCameraFrameCallback(cameraHandle, null);
        NDKCameraJNI.stopPreview(cameraHandle, null);
    }

    @Override
    public void stopPreview() {
        if (cameraHandle == 0)
            return;

        // Shares photoTaking with stop, so only one of the two kinds of capture runs at a time.
        if (this.photoTaking.get())
            return;

        this.photoTaking.set(true);

        NDKCameraJNI.takePhoto(this.cameraHandle, new ICameraFrameCallback() {
            @Override
            public void onGetCameraFrame(byte[] data, int width, int height) {
                // The raw frame goes to the picture callback, which must be a Session. Without one
                // the frame is dropped, but the flag is still reset.
                if (CameraController.this.photoCallback != null)
                    ((Session) CameraController.this.photoCallback).onVideoData(data);

                CameraController.this.photoTaking.set(false);
            }
        });
    }

    @Override
    public void close2() {
        sendMessage(5);
    }

    @Override
    public void onGetCameraFrame(byte[] data, int width, int height) {
        frameLock.lock();

        if (frameCallback != null) {
            // The timestamp is System.nanoTime converted to microseconds; for example,
            // 5,000,000,000 ns becomes 5,000,000.
            PreviewFrame previewFrame = new PreviewFrame(data, System.nanoTime() / 1000);
            ((Session) frameCallback).onFrame(previewFrame, null);
        }

        if (previewCallback != null) {
            previewCallback.onPreviewFrame(data, null);
        }

        frameLock.unlock();
    }
}
