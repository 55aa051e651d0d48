package com.megvii.liveness;

/**
 * Receives the answer a host's network handler gets for a request the SDK handed it.
 */
public interface ConfigCallbackListener extends MarkerInterface {
    void onConfigResult(String result);
}
