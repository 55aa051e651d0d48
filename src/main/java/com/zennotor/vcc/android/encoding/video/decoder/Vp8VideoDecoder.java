/*
 * Wraps a native libvpx decoder created for a given width and height, turning compressed input
 * into YV12 bytes in a caller-supplied buffer. Each LibVpxException is logged and rethrown as an
 * unchecked VccSystemException.
 */
package com.zennotor.vcc.android.encoding.video.decoder;

import com.gartenix.timber.log.Timber;
import com.google.libvpx.LibVpxDec;
import com.google.libvpx.LibVpxException;
import com.google.libvpx.Resolution;
import com.zennotor.vcc.android.VccSystemException;

import strings.StringLookup;

public class Vp8VideoDecoder {

    private static final int DECODE_THREAD_NUMBER = 0;
    final LibVpxDec decoder;

    static {
        StringLookup.initialize(Vp8VideoDecoder.class, 1648);
    }

    public Vp8VideoDecoder(int width, int height) {
        try {
            this.decoder = new LibVpxDec(width, height, 3, false, true);
        } catch (LibVpxException e) {
            Timber.e(e, StringLookup.get(22844));
            throw new VccSystemException(StringLookup.get(22845), e);
        }
    }

    public void close() {
        if(this.decoder != null) {
            this.decoder.close();
        }
    }

    /**
     * Decodes the first available bytes of input, writes the YUV result into
     * bufForResultingYUVBytes and returns the decoded frame's resolution.
     */
    public Resolution decodeYV12(byte[] input, int available, byte[] bufForResultingYUVBytes) {
        try {
            return this.decoder.decodeFrameToBuffer(input, available, bufForResultingYUVBytes);
        } catch (LibVpxException e) {
            Timber.e(e, StringLookup.get(22846));
            throw new VccSystemException(StringLookup.get(22847), e);
        }
    }

    public int getBufferSize(){
        return this.decoder.getBufferSize();
    }
}
