/*
 * Acts as the engine's capture device for screen sharing: init stores the engine client,
 * setMediaProjection and setResolution prepare what startCapture needs, and startCapture draws a
 * virtual display onto a Surface built on the client's texture. stopCapture releases the display
 * and surface, and unInit also drops the client. Preview, rotation, camera, frame-rate and
 * view-mode calls are accepted with no effect.
 */
package cydavan.example.sdk.screen.device;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

/**
 * Screen-share source: mirrors the screen, through the MediaProjection it is given, into the engine's
 * surface texture as a virtual display of the capture resolution.
 */
public class SurfaceScreenCapture implements ICaptureDevice {
    private Context mContext;
    private ZegoVideoCaptureDevice.Client mClient;
    private MediaProjection mProjection;
    private VirtualDisplay mVirtualDisplay;
    private Surface mSurface;
    /**
     * Capture size used until setResolution changes it.
     */
    private int mWidth = 360;
    private int mHeight = 640;

    public SurfaceScreenCapture(Context context) {
        mContext = context;
    }

    @Override
    public void init(ZegoVideoCaptureDevice.Client client, Handler handler, TextureView textureView,
                     TextureView.SurfaceTextureListener listener) {
        mClient = client;
    }

    /** Needs the projection and the engine's texture; without either nothing is captured. */
    @Override
    public int startCapture() {
        // Also returns -1 while a display exists, so a second start never creates a second virtual
        // display.
        if (mProjection == null || mClient == null || mVirtualDisplay != null) {
            return -1;
        }
        SurfaceTexture texture = mClient.getSurfaceTexture();
        if (texture == null) {
            return -1;
        }
        // The texture buffer matches the virtual display size, so frames arrive at the capture
        // resolution.
        texture.setDefaultBufferSize(mWidth, mHeight);
        mSurface = new Surface(texture);
        // Density comes from the context in effect at this start.
        int dpi = mContext.getResources().getDisplayMetrics().densityDpi;
        mVirtualDisplay = mProjection.createVirtualDisplay(getClass().getSimpleName(), mWidth, mHeight, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC, mSurface, null, null);
        return 0;
    }

    @Override
    public int stopCapture() {
        // Null checks make stopCapture harmless before start or when repeated; the display is
        // released before the surface it draws on.
        if (mVirtualDisplay != null) {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        return 0;
    }

    @Override
    public int startPreview() {
        return 0;
    }

    @Override
    public int stopPreview() {
        return 0;
    }

    @Override
    public void setCaptureRotation(int rotation) {
    }

    @Override
    public void setFrontCam(int bFront) {
    }

    @Override
    public int setResolution(int width, int height) {
        // Only applies at the next startCapture; a running display keeps its size.
        mWidth = width;
        mHeight = height;
        return 0;
    }

    @Override
    public void setFrameRate(int frameRate) {
    }

    @Override
    public void setViewMode(int viewMode) {
    }

    @Override
    public void setContext(Context context) {
        mContext = context;
    }

    @Override
    public void setMediaProjection(MediaProjection projection) {
        mProjection = projection;
    }

    @Override
    public void updatePreview(TextureView view) {
    }

    @Override
    public void releasePreviewSurface() {
    }

    @Override
    public void unInit() {
        // Capture stops before the client is dropped, since the surface is built on that client's
        // texture.
        stopCapture();
        mClient = null;
    }
}
