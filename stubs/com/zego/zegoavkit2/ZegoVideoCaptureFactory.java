// Stand-in for the ZegoLiveRoom SDK's external video capture (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoavkit2;

public abstract class ZegoVideoCaptureFactory {
    protected abstract ZegoVideoCaptureDevice create(String deviceId);

    protected abstract void destroy(ZegoVideoCaptureDevice device);
}
