package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Holds a codec number, a codec version and opaque codec bytes.
 */
public class EncodingParamsDTO {

    private Integer Codec;

    /**
     * Stored and returned by reference with no copy.
     */
    private byte[] CodecPrivateData;

    private Integer CodecVersion;

    public Integer getCodec() {
        return this.Codec;
    }

    public byte[] getCodecPrivateData() {
        return this.CodecPrivateData;
    }

    public Integer getCodecVersion() {
        return this.CodecVersion;
    }

    public void setCodec(Integer value) {
        this.Codec = value;
    }

    public void setCodecPrivateData(byte[] value) {
        this.CodecPrivateData = value;
    }

    public void setCodecVersion(Integer value) {
        this.CodecVersion = value;
    }

    @Override
    public String toString() {
        // CodecPrivateData is printed as an array identity, not as its bytes.
        return StringLookup.get(13878) + Codec + StringLookup.get(13879) + CodecVersion + StringLookup.get(13880) + CodecPrivateData + StringLookup.get(13881);
    }
}
