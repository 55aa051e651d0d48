/*
 * Declares a callback with one method, taking no arguments and returning nothing, for album
 * permission success.
 */
package cydavan.example.sdk.util;

/**
 * 得到相册权限回调
 *
 */
public interface CallBackAlbumPerSuc {
    void getPermissionSuc();
}
