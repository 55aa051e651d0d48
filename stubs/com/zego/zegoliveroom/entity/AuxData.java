// Stand-in for the ZegoLiveRoom SDK (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoliveroom.entity;

/** Audio data mixed into the published stream. */
public class AuxData {
    public byte[] dataBuf;
    public int dataLength;
}
