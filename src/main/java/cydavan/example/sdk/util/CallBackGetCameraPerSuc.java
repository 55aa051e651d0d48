/*
 * Declares a single-method callback with no arguments and no result, shaped exactly like the other
 * permission callbacks.
 */
package cydavan.example.sdk.util;

public interface CallBackGetCameraPerSuc {
    void getPermissionSuc();
}
