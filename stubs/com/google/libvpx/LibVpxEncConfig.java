// Stand-in for the libvpx JNI wrapper's LibVpxEncConfig (WebM project's Java bindings, com.google.libvpx),
// which has no served artifact and whose native library can't load here: the encoder settings. It keeps
// the frame size and the time base; the rate-control settings are taken and not used by the stand-in codec.
package com.google.libvpx;

public class LibVpxEncConfig {
    private final int width;
    private final int height;
    private Rational timebase = new Rational(1, 1000);

    public LibVpxEncConfig(int width, int height) throws LibVpxException {
        if (width <= 0 || height <= 0) {
            throw new LibVpxException("Bad frame size " + width + "x" + height);
        }
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rational getTimebase() {
        return timebase;
    }

    public void setTimebase(int num, int den) {
        timebase = new Rational(num, den);
    }

    public void setErrorResilient(int value) {
    }

    public void setKFMaxDist(int value) {
    }

    public void setRCTargetBitrate(int value) {
    }

    public void setRCDropframeThresh(int value) {
    }

    public void setLagInFrames(int value) {
    }

    public void setRCMinQuantizer(int value) {
    }

    public void setRCMaxQuantizer(int value) {
    }

    public void setRCUndershootPct(int value) {
    }

    public void setRCOvershootPct(int value) {
    }

    public void setRCBufInitialSz(int value) {
    }

    public void setRCBufOptimalSz(int value) {
    }

    public void setRCBufSz(int value) {
    }

    public void setRCEndUsage(int value) {
    }

    public void setPass(int value) {
    }

    public void close() {
    }
}
