package com.megvii.liveness;

/**
 * Where SdkCore sends its requests when the host carries them (strategy 5): the request body goes to
 * the host, the host's answer comes back through the callback; the detection data goes to the host too.
 */
public interface LoadingCallback {
    void onMegliveData(byte[] meglivedata);

    void onRequest(String url, int type, String json, StatusCallback callback);
}
