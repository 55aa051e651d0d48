/*
 * Builds the screen-capture device that the streaming SDK asks for and keeps references to it so
 * the app can adjust it later. Each create call builds a new SurfaceScreenCapture and wraps it in
 * a CaptureDeviceWrapper. setCaptureResolution and setMediaProjection reach the most recent pair
 * and do nothing until create has run.
 */
package cydavan.example.sdk.screen;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.zego.zegoavkit2.ZegoVideoCaptureDevice;
import com.zego.zegoavkit2.ZegoVideoCaptureFactory;

import cydavan.example.sdk.screen.device.CaptureDeviceWrapper;
import cydavan.example.sdk.screen.device.ICaptureDevice;
import cydavan.example.sdk.screen.device.SurfaceScreenCapture;

public class VideoCaptureFactory extends ZegoVideoCaptureFactory {

    private ICaptureDevice mDataSource;
    private CaptureDeviceWrapper mDeviceWrapper;
    private Context mContext;

    public VideoCaptureFactory(Context context) {
        mContext = context;
    }

    @Override
    public ZegoVideoCaptureDevice create(String deviceId) {
        mDataSource = new SurfaceScreenCapture(mContext);
        mDeviceWrapper = new CaptureDeviceWrapper(mDataSource);
        return mDeviceWrapper;
    }

    @Override
    public void destroy(ZegoVideoCaptureDevice device) {
        // Only the wrapper reference is cleared. After this, setCaptureResolution does nothing,
        // while setMediaProjection still reaches the last data source.
        mDeviceWrapper = null;
    }

    public void setCaptureResolution(int width, int height) {
        if (mDeviceWrapper != null) {
            mDeviceWrapper.setResolution(width, height);
        }
    }

    public void setMediaProjection(MediaProjection projection) {
        if (mDataSource != null && mDataSource instanceof SurfaceScreenCapture) {
            mDataSource.setMediaProjection(projection);
        }
    }
}
