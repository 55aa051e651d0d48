package com.zennotor.vcc.android.encoding.audio;

/**
 * Supported audio codecs.
 */
public class VccSupportedCodecs {
    public final static int Speex = 0;
}
