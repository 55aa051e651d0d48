/*
 * Defines the capture source that CaptureDeviceWrapper drives. init receives the SDK client, the
 * wrapper's handler, the preview view and the wrapper as surface listener. Start, stop and setter
 * calls follow. releasePreviewSurface runs on surface teardown, and unInit comes last during
 * stopAndDeAllocate.
 */
package cydavan.example.sdk.screen.device;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.view.TextureView;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;

public interface ICaptureDevice {

    void init(ZegoVideoCaptureDevice.Client client, Handler handler, TextureView textureView, TextureView.SurfaceTextureListener listener);

    int startCapture();

    int stopCapture();

    int startPreview();

    int stopPreview();

    void setCaptureRotation(int rotation);

    void setFrontCam(int bFront);

    int setResolution(int width, int height);

    void setFrameRate(int frameRate);

    void setViewMode(int viewMode);

    void setContext(Context context);

    void setMediaProjection(MediaProjection projection);

    void updatePreview(TextureView view);

    void releasePreviewSurface();

    void unInit();
}
