// Stand-in for the ZegoLiveRoom SDK (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoliveroom.entity;

/** quality: 0 best .. 3 worst. */
public class ZegoPublishStreamQuality {
    public int quality;
}
