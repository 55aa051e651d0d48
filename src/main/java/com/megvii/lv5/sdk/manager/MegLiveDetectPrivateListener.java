package com.megvii.lv5.sdk.manager;

/**
 * Private-deployment hook of the host (kept by ListenerDispatcher).
 */
public interface MegLiveDetectPrivateListener {
}
