/*
 * Declares a callback with one method, taking no arguments and returning nothing, for camera
 * permission success.
 */
package cydavan.example.sdk.util;

/**
 * 得到相机权限的回调
 *
 */
public interface CallBackCameraPerSuc {
    void getPermissionSuc();
}
