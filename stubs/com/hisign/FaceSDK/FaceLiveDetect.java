// Stand-in for the Hisign face SDK's native entry point com.hisign.FaceSDK.FaceLiveDetect (its .so can't load
// here). The method stays native: with no library loaded each call fails with UnsatisfiedLinkError, as on a device
// missing the library.
package com.hisign.FaceSDK;

public final class FaceLiveDetect {
    private FaceLiveDetect() {
    }

    /** Encrypts the first length bytes of data with key into out; returns the encrypted length. */
    public static native int EncData(byte[] data, int length, byte[] key, byte[] out);
}
