package com.megvii.liveness;

import java.util.HashMap;

/**
 * The detect screen SdkCore hands the detection's outcome to: first the result files, then the result.
 */
public interface ModelHolder {
    void setHeaders(HashMap<String, byte[]> files);

    void complete(int code, String message, FrameProcessor file, byte[] image, byte[] transactionId);
}
