// Stand-in for the ZegoLiveRoom SDK's external video capture (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoavkit2;

/** Registers the factory the engine asks for capture devices, one per publish channel. */
public class ZegoExternalVideoCapture {
    private static final java.util.Map<Integer, ZegoVideoCaptureFactory> FACTORIES = new java.util.HashMap<>();

    public static void setVideoCaptureFactory(ZegoVideoCaptureFactory factory, int channel) {
        FACTORIES.put(channel, factory);
    }
}
