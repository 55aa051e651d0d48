package com.zennotor.vcc.android.encoding.audio.speex;

import com.gartenix.timber.log.Timber;

import strings.StringLookup;

/**
 * Wrapper class around native Speex library encoder.
 */
public class VccSpeexEncoder {
    private static final String DEFAULT_JNI_SPEEX_ENCODER = StringLookup.get(15314);
    static {
        try {
            Timber.d(StringLookup.get(15312), System.getProperty(StringLookup.get(15313)));
            System.loadLibrary(DEFAULT_JNI_SPEEX_ENCODER);
            Timber.d(StringLookup.get(15315));
        } catch (UnsatisfiedLinkError e) {
            System.err.println(StringLookup.get(15316) + e);
            Timber.e(StringLookup.get(15316) + e);
        }
    }

    private final BandMode bandMode;
    private final int frameSize;

    /**
     * Constructor. Creates new encoder and records configuration.
     *
     * @param bandMode Selected configuration for encoder
     * @param quality Quality of encoded data
     */
    public VccSpeexEncoder(BandMode bandMode, int quality) {
        // Init the encoder stuff
        this.bandMode = bandMode;
        this.frameSize = init(bandMode.getValue(), quality);
    }

    public int encodePcm(short[] audio, int offset, int length, byte[] output) {
        return encode(audio, offset, length, output);
    }

    public int getFrameSizeSamples() {
        return this.frameSize;
    }

    protected synchronized native int encode(short [] audio, int offset, int length, byte [] output);
    protected synchronized native int init(int bandMode, int quality);
    protected synchronized native void destroy();
}
