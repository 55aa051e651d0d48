// Stand-in for the ZegoLiveRoom SDK (vendor native SDK, not served): only the members the app calls.
package com.zego.zegoliveroom.entity;

public class ZegoUser {
    public String userID;
    public String userName;
}
