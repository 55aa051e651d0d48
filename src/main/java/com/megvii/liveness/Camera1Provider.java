/*
 * Drives a legacy android.hardware.Camera device for the base CameraDriver. It picks a camera,
 * sizes its preview and picture output, streams NV21 preview frames to listeners, and turns still
 * captures into an exposure score. switchCamera opens a camera and reports the result through
 * dispatchState on the main handler. takePicture then starts a buffered preview whose frames reach
 * onPreviewFrame. stop and stopPreview request a JPEG that lands in onPictureTaken, which feeds
 * pictureListener once and, when lightListener is set, reads EXIF values to compute an EV with
 * calcEv. Several setters post message codes to the base class's workerHandler, and lock guards
 * the shared lastFrame copy.
 */
package com.megvii.liveness;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import strings2.StringDecoder;

import static java.lang.Math.log;
import static java.lang.Math.pow;

@SuppressWarnings("deprecation")
public class Camera1Provider extends CameraDriver implements Camera.PreviewCallback, Camera.PictureCallback {
    public PreviewCallback previewCallback;
    public FocusCallback frameCallback;
    public PictureCallback pictureListener;
    public StateListener lightListener;
    public ErrorListener eventListener;
    public Camera camera;
    /**
     * -1 means no camera is selected. switchCamera sets it from getMaxCameras, and open resets it.
     */
    public int cameraId = -1;
    public SurfaceTexture surfaceTexture;
    public File storageDir;
    /**
     * Taken by onPreviewFrame around the copy into lastFrame and both dispatches, so each frame's
     * steps run as one unit.
     */
    public Lock lock = new ReentrantLock();
    /**
     * Reused copy of the latest preview frame. It is handed to both frame callbacks, so its
     * contents change when the next frame arrives.
     */
    public byte[] lastFrame;
    /**
     * Read by getMaxCameras, where it changes which facing is accepted.
     */
    public boolean preferFrontCamera;
    public List<String> whiteBalanceOptions;
    /**
     * Millisecond timestamp of the last accepted setStateListener call. The starting value of 0
     * lets the first call through, because the current time is far past 3000 ms.
     */
    public long lastLightUpdate;
    /**
     * Millisecond timestamp of the last accepted setPictureCallback call, with the same starting
     * rule as lastLightUpdate.
     */
    public long lastPictureUpdate;

    /*
     * init
     */
    public Camera1Provider() {
        super();
        whiteBalanceOptions = new ArrayList<>();
        lastLightUpdate = 0;
        lastPictureUpdate = 0;
        // The first two decoded entries are shuffled into random order, then three copies of a
        // third entry are appended, so the list holds five entries and always ends with the same
        // three.
        whiteBalanceOptions.add(StringDecoder.decode(27688));
        whiteBalanceOptions.add(StringDecoder.decode(27689));
        Collections.shuffle(whiteBalanceOptions);
        whiteBalanceOptions.add(StringDecoder.decode(27690));
        whiteBalanceOptions.add(StringDecoder.decode(27690));
        whiteBalanceOptions.add(StringDecoder.decode(27690));
    }
    /*
     * CameraDriver Methods
     */

    @Override
    public void open() {
        // Restores the decoded white balance, then stops preview and detaches the frame callback
        // before release, so the device is idle when it is freed.
        if (isNotNull(camera)) {
            Camera.Parameters mCameraParameter = camera.getParameters();
            mCameraParameter.setWhiteBalance(StringDecoder.decode(27691));
            camera.setParameters(mCameraParameter);
            previewCallback = null;
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
        // Selection and listeners are reset whether or not a camera was open, then the base class
        // release() runs.
        cameraId = -1;
        surfaceTexture = null;
        eventListener = null;
        previewCallback = null;
        preferFrontCamera = false;
        release();
    }

    @Override
    public void switchCamera() {
        // getMaxCameras does not read its Context argument, so null is enough here.
        cameraId = getMaxCameras(null);
        // No camera matched, so state 3 is reported and camera is left untouched.
        if (-1 == cameraId) {
            dispatchState(3, null);
            return;
        }
        // Open camera
        try {
            // Any exception from Camera.open or configureSizes is reported as state 3. On success,
            // sizes are applied before state 1 is dispatched.
            camera = Camera.open(cameraId);
            dispatchState(1, configureSizes());
        } catch (Exception e) {
            dispatchState(3, null);
            e.printStackTrace();
        }

    }

    @Override
    public void start2() {

    }

    @Override
    public void startPreview() {

    }

    @Override
    public void setPreviewTexture(SurfaceTexture surface) {
        // A null surface keeps the previous texture, but message 2 is still posted.
        if (null != surface) {
            surfaceTexture = surface;
        }
        if (null != workerHandler) {
            Message.obtain(workerHandler, 2).sendToTarget();
        }
    }

    @Override
    public void takePicture() {
        if (isNotNull(camera)) {
            try {
                // The texture is bound before startPreview, and the preview size is read after the
                // preview starts so that the buffers match it.
                camera.setPreviewTexture(surfaceTexture);
                /* 开始预览 */
                camera.startPreview();

                /*  获得相机配置的PreviewSize */
                Camera.Size cameraSize = camera.getParameters().getPreviewSize();

                /* 设定buffer数据的大小 */
                int bufferSize = cameraSize.height * cameraSize.width * 3 / 2;

                /* 添加3个用来接收回调的byte[] */
                byte[] previewBuffer1 = new byte[bufferSize];
                // NV21 uses 12 bits per pixel, so each buffer is width*height*3/2 bytes. For
                // example, a 640x480 preview needs 460800 bytes.
                byte[] previewBuffer2 = new byte[bufferSize];
                byte[] previewBuffer3 = new byte[bufferSize];
                // Three queued buffers let the camera fill one while another is being copied;
                // onPreviewFrame returns each buffer after use.
                camera.addCallbackBuffer(previewBuffer1);
                camera.addCallbackBuffer(previewBuffer2);
                camera.addCallbackBuffer(previewBuffer3);
                if (null != camera) {
                    // In with-buffer mode, frames are delivered only into queued buffers, so
                    // delivery depends on onPreviewFrame re-adding them.
                    camera.setPreviewCallbackWithBuffer(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stop() {
        if (isNotNull(camera)) {
            // Only the JPEG callback is passed, so the result arrives in onPictureTaken;
            // stopPreview below does the same.
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void stopPreview() {
        if (isNotNull(camera)) {
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void close2() {
        if (isNotNull(camera)) {
            camera.stopPreview();
        }
    }

    @Override
    public void setFocusCallback(FocusCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    @Override
    public void setPreviewCallback(PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
    }

    @Override
    public void setPictureCallback(PictureCallback pictureCallback) {
        // Accepted at most once per 3000 ms, and a call inside that window leaves the previous
        // listener in place. For example, calls at T, T+1 s and T+3.5 s: the first and third are
        // taken.
        if (System.currentTimeMillis() - lastPictureUpdate >= 3 * 1000) {
            lastPictureUpdate = System.currentTimeMillis();
            this.pictureListener = pictureCallback;
            if (null != workerHandler) {
                Message.obtain(workerHandler, 4).sendToTarget();
            }
        }
    }

    @Override
    public void setStateListener(StateListener referenceCapturer) {
        // Uses the same 3000 ms throttle as setPictureCallback, tracked by its own timestamp, and
        // posts message 3 instead of 4.
        if (System.currentTimeMillis() - lastLightUpdate >= 3 * 1000) {
            lastLightUpdate = System.currentTimeMillis();
            this.lightListener = referenceCapturer;
            if (null != workerHandler) {
                Message.obtain(workerHandler, 3).sendToTarget();
            }
        }
    }

    @Override
    public void setWhiteBalance(int key) {
        // Unknown keys are ignored. The label is applied as a white balance mode through
        // setWhiteBalanceMode.
        if (supportsZoom) {
            // Runs only when the base-class supportsZoom flag is set; labelMap supplies the mode
            // name for the key.
            if (labelMap.containsKey(key)) {
                String label = labelMap.get(key);
                setWhiteBalanceMode(label);
            }
        }
    }

    @Override
    public void setExposureCompensationLevel(int level) {
        // Maps the index to an exposure compensation value. Values outside the [min, max] range from
        // getExposureCompensationRange are dropped silently.
        if (exposureCompensationEnabled) {
            // shutterMap turns the level index into a raw compensation step, and indexes it lacks
            // do nothing.
            if (shutterMap.containsKey(level)) {
                int value = shutterMap.get(level);
                if (isNotNull(camera)) {
                    // values holds [current, max, min]. For example, with a range of -12..12, a
                    // step of 15 or -13 is rejected.
                    int[] values = getExposureCompensationRange();
                    if (value > values[1] || value < values[2]) {
                        return;
                    }

                    if (isNotNull(camera)) {
                        Camera.Parameters mCameraParameter = camera.getParameters();
                        mCameraParameter.setExposureCompensation(value);
                        camera.setParameters(mCameraParameter);
                    }
                }

            }
        }
    }

    @Override
    public int[] getExposureCompensationRange() {
        // Returns [current, max, min], and all three stay 0 when no camera is open.
        int[] values = new int[3];
        if (isNotNull(camera)) {
            Camera.Parameters params = camera.getParameters();
            values[0] = params.getExposureCompensation();
            values[1] = params.getMaxExposureCompensation();
            values[2] = params.getMinExposureCompensation();
            // -1000 marks noValue as unset, so it records the compensation from the first read
            // that has a camera and is not overwritten here afterwards.
            if (noValue == -1000) {
                noValue = values[0];
            }
        }
        return values;
    }

    @Override
    public long getTimestamp() {
        return 0;
    }

    @Override
    public double calcEv(double apertura, double tempoEsposizione, double iso) {
        try {
            // Computes EV = log2(N^2 / t) - log2(ISO / 100). For example, f/2.0 at 0.01 s and ISO
            // 200 gives log2(400) ≈ 8.64, minus log2(2) = 1, which is about 7.64.
            double ev = log(pow(apertura, 2) / tempoEsposizione) / log(2);
            return ev - ((log(iso / 100)) / log(2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -101 is returned only after a caught exception; onPictureTaken uses -102 for missing
        // EXIF, so the two sentinels stay distinct.
        return -101;
    }


    @Override
    public void setExposureCompensation(int compensation) {
        // Applies the raw step with no range or map check, unlike setExposureCompensationLevel.
        if (isNotNull(camera)) {
            Camera.Parameters mCameraParameter = camera.getParameters();
            mCameraParameter.setExposureCompensation(compensation);
            camera.setParameters(mCameraParameter);
        }

    }

    @Override
    public CameraApi getApi() {
        return CameraApi.Camera1;
    }


    @Override
    public void setWhiteBalanceMode(String mode) {
        // Modes the device does not list are ignored.
        if (isNotNull(camera)) {
            Camera.Parameters mCameraParameter = camera.getParameters();
            List<String> modes = mCameraParameter.getSupportedWhiteBalance();
            if (!modes.contains(mode)) {
                return;
            }
            mCameraParameter.setWhiteBalance(mode);
            camera.setParameters(mCameraParameter);
        }

    }

    /*
     * Camera.PreviewCallback Methods
     */

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Save last frame, if any
        lock.lock();
        // A new array is made only for the first frame or when the frame length changes, for
        // example after a preview size change.
        if (null == lastFrame || lastFrame.length != data.length) {
            lastFrame = new byte[data.length];
        }
        System.arraycopy(data, 0, lastFrame, 0, data.length);
        // The buffer goes back to the camera right after the copy, so the callbacks work on
        // lastFrame, not data. PreviewFrame is stamped with System.nanoTime()/1000, a time in
        // microseconds.
        camera.addCallbackBuffer(data);
        // Dispatch
        if (isNotNull(frameCallback)) {
            ((Session) frameCallback).onFrame(new PreviewFrame(lastFrame, (System.nanoTime() / 1000L)), null);
        }
        // Dispatch
        if (isNotNull(previewCallback)) {
            previewCallback.onPreviewFrame(lastFrame, camera);
        }
        // The lock is released only after both callbacks return, so a slow callback delays the
        // next frame's copy.
        lock.unlock();
    }

    public final ArrayList<Camera.Size> sortPreviewSizes(Camera.Parameters params, final int targetWidth,
                                                         final int targetHeight) {
        List<Camera.Size> sizes = params.getSupportedPreviewSizes();
        ArrayList<Camera.Size> result = new ArrayList<>();
        // Only landscape sizes (width > height) are kept, so square and portrait sizes are
        // dropped.
        for (Camera.Size size : sizes) {
            if (size.width > size.height) {
                result.add(size);
            }
        }
        Collections.sort(result, new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                Camera.Size lSize = (Camera.Size) lhs;
                Camera.Size rSize = (Camera.Size) rhs;
                // Sizes are ordered by absolute area difference from the target, closest first.
                // For example, with a target of 640x480 (307200), 800x600 differs by 172800 and
                // sorts before 1280x720, which differs by 614400.
                return (Math.abs(lSize.width * lSize.height - targetWidth * targetHeight) -
                        Math.abs(rSize.width * rSize.height - targetWidth * targetHeight));
            }
        });
        // get(0) throws IndexOutOfBoundsException when no landscape size exists; configureSizes
        // catches that and returns null.
        int width = result.get(0).width;
        int height = result.get(0).height;
        return result;
    }

    public final ArrayList<Camera.Size> sortPictureSizes(Camera.Parameters params, final int targetWidth,
                                                         final int targetHeight) {
        // Uses the same landscape filter and area ordering as sortPreviewSizes, applied to picture
        // sizes, and returns an empty list as it is.
        List<Camera.Size> sizes = params.getSupportedPictureSizes();
        ArrayList<Camera.Size> result = new ArrayList<>();
        for (Camera.Size size : sizes) {
            if (size.width > size.height) {
                result.add(size);
            }
        }
        Collections.sort(result, new Comparator<Object>() {
            @Override
            public int compare(Object lhs, Object rhs) {
                Camera.Size lSize = (Camera.Size) lhs;
                Camera.Size rSize = (Camera.Size) rhs;
                return (Math.abs(lSize.width * lSize.height - targetWidth * targetHeight) -
                        Math.abs(rSize.width * rSize.height - targetWidth * targetHeight));
            }
        });
        return result;
    }

    public final ArrayList<Camera.Size> configureSizes() {
        try {
            if (isNotNull(camera)) {
                Camera.Parameters cameraParams = camera.getParameters();
                // The current pictureWidth and pictureHeight act as the preview target, and the
                // next line overwrites them with the chosen size.
                ArrayList<Camera.Size> sizes = sortPreviewSizes(cameraParams, pictureWidth, pictureHeight);
                Camera.Size previewSize = sizes.get(0);
                cameraParams.setPreviewSize(pictureWidth = previewSize.width, pictureHeight = previewSize.height);
                cameraParams.setPreviewFormat(ImageFormat.NV21);

                // The picture size targets screenWidth and screenHeight, and those fields are
                // likewise overwritten with the chosen size.
                List<Camera.Size> pictureSizes = sortPictureSizes(cameraParams, screenWidth, screenHeight);
                Camera.Size pictureSize = pictureSizes.get(0);
                cameraParams.setPictureSize(screenWidth = pictureSize.width, screenHeight = pictureSize.height);
                cameraParams.setPictureFormat(ImageFormat.JPEG);
                final String focusMode = StringDecoder.decode(27694);
                // The decoded focus mode is set only when the device lists it.
                if (cameraParams.getSupportedFocusModes().contains(focusMode)) {
                    cameraParams.setFocusMode(focusMode);
                }
                // All choices are applied in a single setParameters call.
                camera.setParameters(cameraParams);
                // Returns the whole sorted preview list, best match first. It returns null when
                // there is no camera or any step throws.
                return sizes;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    // state 1: camera opened, state 3: camera could not be opened
    public final void dispatchState(final int state, final ArrayList<Camera.Size> args) {
        // Nothing is posted when mainHandler is null. eventListener is checked when the runnable
        // runs, so a reset by open in the meantime suppresses the call.
        if (isNotNull(mainHandler)) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (isNotNull(eventListener)) {
                        switch (state) {
                            // State 3 reports error code 0, state 1 calls releaseCamera, and any
                            // other state does nothing.
                            case 3:
                                ((Session) eventListener).reportError(0);
                                break;
                            case 1:
                                ((Session) eventListener).releaseCamera();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }


    @Override
    public File getCacheFile() {
        // Stays null until init stores the app files directory.
        if (null == storageDir) {
            return null;
        }
        File camCacheDir = new File(storageDir, StringDecoder.decode(27692));
        // Any previous cache directory and its contents are wiped on each call, so at most one
        // capture file exists there.
        if (camCacheDir.exists()) {
            ByteUtils.deleteRecursively(camCacheDir);
        }
        camCacheDir.mkdirs();
        // Returns null when the recreated directory is not writable.
        return camCacheDir.canWrite() ? new File(camCacheDir, StringDecoder.decode(27693)) : null;
    }

    @Override
    public int getMaxCameras(Context context) {
        // With preferFrontCamera set, the first camera facing back or front is returned; without
        // it, the first front-facing one. For example, for cameras [back, front], the result is
        // index 0 with the flag and index 1 without.
        final int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo deviceInfo = new Camera.CameraInfo();
        for (int i = 0; i < cameraCount; i++) {
            Camera.getCameraInfo(i, deviceInfo);
            if (preferFrontCamera && Camera.CameraInfo.CAMERA_FACING_BACK == deviceInfo.facing) {
                return i;
            } else if (Camera.CameraInfo.CAMERA_FACING_FRONT == deviceInfo.facing) {
                return i;
            }
        }
        // Unable to locate a camera of the right sort
        return -1;
    }

    @Override
    public void init(boolean preferFrontCamera, Context context, ErrorListener eventListener) {
        // getCacheFile builds its paths under this directory.
        this.storageDir = context.getFilesDir();
        this.preferFrontCamera = preferFrontCamera;
        this.eventListener = eventListener;
        super.init(preferFrontCamera, context, eventListener);
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        try {
            if (null != surfaceTexture) {
                surfaceTexture = surfaceTexture;
            }
            // Posts message 2, the same code that setPreviewTexture sends.
            if (null != workerHandler) {
                Message.obtain(workerHandler, 2).sendToTarget();
            }
            // pictureListener is one-shot: it is cleared after receiving this JPEG, so
            // setPictureCallback must be called again for the next capture.
            if (isNotNull(pictureListener)) {
                ((Session) pictureListener).onVideoData(data);
                pictureListener = null;
            }
            // lightListener is not cleared here, so every later capture is also scored.
            if (null != lightListener) {
                File captureFile = getCacheFile();

                // The JPEG is written to disk because this ExifInterface constructor reads from a
                // file path.
                FileOutputStream outputStream = new FileOutputStream(captureFile);
                outputStream.write(data);
                outputStream.close();

                ExifInterface exifReader = new ExifInterface(captureFile.getPath());
                String strF = exifReader.getAttribute(StringDecoder.decode(27695));
                String strS = exifReader.getAttribute(StringDecoder.decode(27696));
                String sIso = exifReader.getAttribute(StringDecoder.decode(27697));
                double roundScore;
                // All three tags must be present; otherwise the score is the sentinel -102.
                if (null != strF && null != strS && null != sIso) {
                    Double doubleF = Double.valueOf(strF);
                    Double doubleS = Double.valueOf(strS);
                    // Only the text before the first decoded separator is parsed as the ISO value.
                    Double doubleIso = 1.0 * Double.valueOf(sIso.split(StringDecoder.decode(27698))[0]);
                    roundScore = calcEv(doubleF, doubleS, doubleIso);
                } else {
                    roundScore = -102;
                }
                ((Session) lightListener).setScore(roundScore);
                // The file is deleted once the score is delivered.
                captureFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
