/*
 * Carries one request to cut off a media stream, naming which MediaType it applies to.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class MediaStreamCutoffRequestDto {
    private MediaType StreamType;

    public MediaType getStreamType() {
        return StreamType;
    }

    public void setStreamType(MediaType streamType) {
        StreamType = streamType;
    }

    @Override
    public String toString() {
        // A StreamType that was never set prints as null.
        return StringLookup.get(3163) + StreamType +
                StringLookup.get(3164);
    }
}
