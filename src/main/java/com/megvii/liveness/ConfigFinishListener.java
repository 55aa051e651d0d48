package com.megvii.liveness;

/**
 * Receives the host's answer to a config request it was handed.
 */
public interface ConfigFinishListener {
    void onFinish(String data);
}
