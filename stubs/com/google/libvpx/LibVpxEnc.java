// Stand-in for the libvpx JNI wrapper's LibVpxEnc (WebM project's Java bindings, com.google.libvpx), whose
// native VP8 encoder can't load here: each frame comes out as one key-frame packet holding the frame's
// bytes as given, which the LibVpxDec stand-in turns back into the frame.
package com.google.libvpx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LibVpxEnc {
    private final LibVpxEncConfig config;
    private boolean closed;

    public LibVpxEnc(LibVpxEncConfig config) throws LibVpxException {
        this.config = config;
    }

    public List<VpxCodecCxPkt> encodeFrame(byte[] frame, long fourcc, long pts, long duration, long flags)
            throws LibVpxException {
        if (closed) {
            throw new LibVpxException("Encoder closed");
        }
        int size = config.getWidth() * config.getHeight() * 3 / 2;
        if (frame.length < size) {
            throw new LibVpxException("Frame has " + frame.length + " bytes, needs " + size);
        }
        VpxCodecCxPkt packet = new VpxCodecCxPkt(size);
        packet.buffer = Arrays.copyOf(frame, size);
        packet.pts = pts;
        packet.duration = duration;
        packet.flags = 1;
        List<VpxCodecCxPkt> packets = new ArrayList<>();
        packets.add(packet);
        return packets;
    }

    public void close() {
        closed = true;
    }
}
