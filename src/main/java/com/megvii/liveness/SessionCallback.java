package com.megvii.liveness;

/**
 * What the detection session reports to the distance screen: start, status and hint codes, the
 * background colour to flash, and failures.
 */
public interface SessionCallback {
    void onDetectStart();

    void onStatusChanged(int statusCode);

    void onHintCode(int hintCode);

    void onBackgroundColor(String hexColor);

    void onThrowable(Throwable throwable);
}
