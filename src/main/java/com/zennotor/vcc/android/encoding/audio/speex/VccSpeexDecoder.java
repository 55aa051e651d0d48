/*
 * Java side of a native Speex decoder. The static block loads the native library once, when the
 * class is initialized, and the synchronized native methods pass sizes and frames to it.
 */
package com.zennotor.vcc.android.encoding.audio.speex;

import com.gartenix.timber.log.Timber;

import strings.StringLookup;

/**
 * Speex decoder Java wrapper.
 */
@SuppressWarnings("UnusedDeclaration")
public class VccSpeexDecoder {
    private static final String DEFAULT_JNI_SPEEX_DECODER = StringLookup.get(15886);
    static {
        // A load failure is only logged, so the class still initializes. The failure then shows up
        // as an UnsatisfiedLinkError when a native method is first called.
        try {
            Timber.d(StringLookup.get(15884), System.getProperty(StringLookup.get(15885)));
            System.loadLibrary(DEFAULT_JNI_SPEEX_DECODER);
            Timber.d(StringLookup.get(15887));
        } catch (UnsatisfiedLinkError e) {
            System.err.println(StringLookup.get(15888) + e);
            Timber.e(StringLookup.get(15888) + e);
        }
    }

    public synchronized native void decode(byte[] data, int offset, int length, short[] out);
    public synchronized native int init(int frameSize, int sampleRate);
    public synchronized native void destroy();
}
