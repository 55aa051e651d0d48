package com.zennotor.vcc.shared.media.audio;

/**
 * This is enum list of all audio codecs
 */
public enum AudioCodecs {
    /**
     * Speex Format
     */
    Speex(0);

    /**
     * Wire value sent as the codec field of EncodingParamsDTO and compared on decode; changing it
     * breaks both ends.
     */
    private int id;

    AudioCodecs(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
