package cydavan.example.sdk;

import com.zego.zegoliveroom.entity.ZegoUser;

import java.util.UUID;

/** The user this app instance is in the video SDK: one id for the process, also used as the name. */
public class ZegoDataCenter {
    public static final ZegoUser ZEGO_USER = new ZegoUser();

    static {
        ZEGO_USER.userID = UUID.randomUUID().toString();
        ZEGO_USER.userName = ZEGO_USER.userID;
    }
}
