/*
 * Wraps the legacy android.hardware.Camera API around a full-size TextureView. start opens the
 * first camera whose facing matches mFacing and begins preview once the texture exists, whether it
 * is already available or arrives later through the surface listener. stop stops the preview and
 * releases the camera, and setFacing reopens through both. Opening, closing and photos are
 * reported through CallbackBridge, which forwards each event to every registered CameraCallback.
 */
package com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.Image;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.gartenix.reactivex.subjects.BehaviorSubject;
import com.gartenix.timber.log.Timber;
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.CameraViewImpl;
import com.zennotor.vcc.android.activities.onlinelegitimation.FaceDetectedStatus;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Fallback camera view used when WebRTC is not available: previews the device camera of the chosen
 * facing (1 front, 0 back) and takes JPEG photos, reporting to the registered callbacks.
 */
public class CameraView extends FrameLayout {

    private final CallbackBridge mCallbacks = new CallbackBridge();
    private final TextureView mPreview;
    /**
     * Null while closed. start, stop and takePhoto use it as their guard, so repeated start or
     * stop calls do nothing.
     */
    private Camera mCamera;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private int mFlash = 0;
    private BehaviorSubject<FaceDetectedStatus> mFaceDetectedSubject = BehaviorSubject.create();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new TextureView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPreview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // start can open the camera before the texture exists, in which case preview
                // begins here; startPreview returns at once if no camera is open yet.
                startPreview(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the texture, but the camera itself
                // stays open until stop.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    public int getFacing() {
        return mFacing;
    }

    /** A change of facing while the camera runs reopens the other camera. */
    public void setFacing(int facing) {
        if (mFacing == facing) return;
        mFacing = facing;
        // While closed only the field changes, and the next start opens the camera with the new
        // facing.
        if (mCamera != null) {
            stop();
            start();
        }
    }

    /** Stored only; the preview does not apply it. */
    public int getFlash() {
        return mFlash;
    }

    public void setFlash(int flash) {
        mFlash = flash;
    }

    public BehaviorSubject<FaceDetectedStatus> getFaceDetectedSubject() {
        return mFaceDetectedSubject;
    }

    public void setFaceDetectedSubject(BehaviorSubject<FaceDetectedStatus> subject) {
        mFaceDetectedSubject = subject;
    }

    public void addCallback(CameraCallback callback) {
        mCallbacks.add(callback);
    }

    public void removeCallback(CameraCallback callback) {
        mCallbacks.remove(callback);
    }

    public void start() {
        if (mCamera != null) return;
        int cameraId = findCamera(mFacing);
        if (cameraId < 0) {
            Timber.w("No camera with facing %d", mFacing);
            return;
        }
        try {
            // Camera.open throws a RuntimeException when the camera is busy or unavailable; the
            // field then stays null and no open event is sent.
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            Timber.e(e, "Camera %d could not be opened", cameraId);
            return;
        }
        if (mPreview.isAvailable()) {
            startPreview(mPreview.getSurfaceTexture());
        }
        // The flag passed is whether the front camera was chosen, so facing 1 reports true.
        mCallbacks.onCameraOpened(mFacing == Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public void stop() {
        if (mCamera == null) return;
        mCamera.stopPreview();
        mCamera.release();
        // Cleared before the event, so a listener that calls start from onCameraClosed opens a
        // fresh camera.
        mCamera = null;
        mCallbacks.onCameraClosed();
    }

    /** Without an open camera the callbacks get a null picture, so each call gets one answer. */
    public void takePhoto() {
        if (mCamera == null) {
            mCallbacks.onPictureTaken(null);
            return;
        }
        // Taking a picture stops the preview; the JPEG callback restarts it before the data is
        // reported, so the preview keeps running after each photo.
        mCamera.takePicture(null, null, (data, camera) -> {
            camera.startPreview();
            mCallbacks.onPictureTaken(data);
        });
    }

    private void startPreview(SurfaceTexture surface) {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
        } catch (IOException e) {
            Timber.e(e, "Camera preview failed");
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first id whose facing matches, or -1 if none does. With a back camera at 0
        // and a front camera at 1, facing 1 gives 1.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) return i;
        }
        return -1;
    }

    /** Fans the camera events out to every callback, passing this view as the source. */
    private class CallbackBridge implements CameraViewImpl.Callback {
        /**
         * A listener added twice is called twice, and each remove drops one occurrence.
         */
        private final ArrayList<CameraCallback> mList = new ArrayList<>();

        void add(CameraCallback callback) {
            mList.add(callback);
        }

        void remove(CameraCallback callback) {
            mList.remove(callback);
        }

        @Override
        public void onCameraOpened(boolean reconnected) {
            // Iterating over a copy lets a listener add or remove callbacks while the event is
            // being delivered.
            for (CameraCallback callback : new ArrayList<>(mList)) callback.onCameraOpened(CameraView.this, reconnected);
        }

        @Override
        public void onCameraClosed() {
            for (CameraCallback callback : new ArrayList<>(mList)) callback.onCameraClosed(CameraView.this);
        }

        @Override
        public void onPictureTaken(byte[] data) {
            for (CameraCallback callback : new ArrayList<>(mList)) callback.onPictureTaken(CameraView.this, data);
        }

        @Override
        public void onPreviewFrame(Image image) {
            for (CameraCallback callback : new ArrayList<>(mList)) callback.onPreviewFrame(image);
        }
    }
}
