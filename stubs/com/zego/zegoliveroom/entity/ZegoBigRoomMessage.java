// Stand-in for the ZegoLiveRoom SDK (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
    public String fromUserID;
    public String fromUserName;
    public String content;
}
