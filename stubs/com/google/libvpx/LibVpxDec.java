// Stand-in for the libvpx JNI wrapper's LibVpxDec (WebM project's Java bindings, com.google.libvpx), whose
// native VP8 decoder can't load here: it takes the packets of the LibVpxEnc stand-in (a YV12 frame's bytes)
// and copies them out as the decoded frame of the size it was made for.
package com.google.libvpx;

public class LibVpxDec {
    private final int width;
    private final int height;
    private boolean closed;

    public LibVpxDec(int width, int height, int threads, boolean postProcessing, boolean errorConcealment)
            throws LibVpxException {
        if (width <= 0 || height <= 0) {
            throw new LibVpxException("Bad frame size " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
    }

    public Resolution decodeFrameToBuffer(byte[] input, int available, byte[] output) throws LibVpxException {
        if (closed) {
            throw new LibVpxException("Decoder closed");
        }
        int size = getBufferSize();
        if (available < size || output.length < size) {
            throw new LibVpxException("Frame has " + available + " bytes, needs " + size);
        }
        System.arraycopy(input, 0, output, 0, size);
        return new Resolution(width, height);
    }

    public int getBufferSize() {
        return width * height * 3 / 2;
    }

    public void close() {
        closed = true;
    }
}
