/*
 * Single-method callback that receives a string result together with a MarkerInterface object.
 */
package com.megvii.liveness;

public interface ResultCallback {
    void onResult(String str, MarkerInterface markerInterface);
}
