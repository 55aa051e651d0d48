package com.megvii.lv5.sdk.listener;

import java.util.HashMap;

/**
 * Receives the best image and the internal photos of a successful detection.
 */
public interface MegLiveImageDataListener {
    void onImageData(HashMap<String, byte[]> images, byte[] bestImage);
}
