// Stand-in for the Hisign SDK's USB (UVC) camera input com.hisign.matching.UvcInputAPI (native). No USB camera is
// attached here, so its flag stays false; the converter stays native and unlinked, as on a device missing the
// library.
package com.hisign.matching;

public final class UvcInputAPI {
    /** Whether frames come from a USB camera (and need converting from YUV). */
    public static boolean a;

    private UvcInputAPI() {
    }

    /** Converts a YUV frame of the given size to RGB. */
    public static native void UVCYuvtoRgb(int width, int height, byte[] yuv, byte[] rgb);
}
