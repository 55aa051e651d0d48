// Stand-in for the libvpx JNI wrapper's VpxCodecCxPkt (WebM project's Java bindings, com.google.libvpx),
// which has no served artifact: one compressed packet out of the encoder.
package com.google.libvpx;

public class VpxCodecCxPkt {
    public byte[] buffer;
    public long duration;
    public int flags;
    public long pts;

    public VpxCodecCxPkt(long size) {
        buffer = new byte[(int) size];
    }
}
