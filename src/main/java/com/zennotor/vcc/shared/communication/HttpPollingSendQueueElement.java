/*
 * Pairs one encoded frame with its content type, so the engine can drain the queued frames
 * together or drop those of one type.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class HttpPollingSendQueueElement {

    private byte[] bytes;
    private TransmissionContentTypes contentType;

    public HttpPollingSendQueueElement(byte[] bytes, TransmissionContentTypes contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public TransmissionContentTypes getContentType() {
        return contentType;
    }
}
