package com.megvii.liveness;

import java.io.Serializable;

import strings2.StringDecoder;

/**
 * Basic implementation of a {@link StatusLine}.
 *
 */
public class BasicStatusLine implements StatusLine, Cloneable, Serializable {

    /**
     * The protocol version of this response.
     */
    public final ProtocolVersion protocolVersion;

    /**
     * The status code of this response.
     */
    public final int statusCode;

    /**
     * The reason phrase of this response.
     */
    public final String reasonPhrase;

    /**
     * Creates a new status line with a status code.
     *
     * @param version the protocol version of the response
     * @param statusCode the status code of the response
     * @param reasonPhrase the reason phrase to the status code, or
     *                     <code>null</code>
     */
    public BasicStatusLine(final ProtocolVersion version,
                           final int statusCode, final String reasonPhrase) {
        // The version must be non-null and the status code non-negative; reasonPhrase may be null.
        super();
        this.protocolVersion = ByteUtils.requireNonNull(version, StringDecoder.decode(30206));
        this.statusCode = ByteUtils.requireNonNegative(statusCode, StringDecoder.decode(30207));
        this.reasonPhrase = reasonPhrase;
    }

    @Override
    public int getStatusCode() {
        return this.statusCode;
    }

    public ProtocolVersion getProtocolVersion() {
        return this.protocolVersion;
    }

    public String getReasonPhrase() {
        return this.reasonPhrase;
    }

    /**
     * Shallow copy: the clone shares the same ProtocolVersion instance.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Use Object#clone() to handle the base class.
        return super.clone();
    }

    /**
     * Output is "protocol/major.minor code reason". A null reason still leaves the trailing space,
     * as in "HTTP/1.1 200 ".
     */
    @Override
    public String toString() {
        ByteUtils.requireNonNull(this, StringDecoder.decode(30208));
        TextBuffer buffer = new TextBuffer(64);
        // Capacity hint: 9 covers '/', "1.1", two spaces and a three-digit code, so "HTTP" gives
        // 13 before the reason.
        int length = getProtocolVersion().protocol.length() + 9;
        String reason = getReasonPhrase();
        buffer.ensureCapacity(reason != null ? length + reason.length() : length);
        // Formats as protocol/major.minor, status code and reason phrase
        ProtocolVersion version = getProtocolVersion();
        ByteUtils.requireNonNull(version, StringDecoder.decode(30209));
        buffer.ensureCapacity(version.protocol.length() + 4);
        buffer.append(version.protocol);
        buffer.append('/');
        buffer.append(Integer.toString(version.major));
        buffer.append('.');
        buffer.append(Integer.toString(version.minor));
        buffer.append(' ');
        buffer.append(Integer.toString(getStatusCode()));
        buffer.append(' ');
        if (reason != null) {
            buffer.append(reason);
        }
        return buffer.toString();
    }
}
