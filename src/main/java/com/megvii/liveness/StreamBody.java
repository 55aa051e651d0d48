package com.megvii.liveness;

import java.io.InputStream;

import strings2.StringDecoder;

/**
 * Adapts an InputStream to HttpBody, with optional range and type headers. close does nothing, so
 * whoever set the stream must close it.
 */
public class StreamBody implements HttpBody {
    public InputStream stream;
    public Header contentRange;
    public Header contentType;
    /**
     * -1 means the length is unknown, and toString leaves it out while it is negative.
     */
    public long contentLength = -1L;

    @Override
    public InputStream getStream() {
        // Throws IllegalStateException if no stream has been set, instead of returning null.
        if (!(stream != null)) {
            throw new IllegalStateException(StringDecoder.decode(54405));
        }
        return stream;
    }

    @Override
    public long getContentLength() {
        return contentLength;
    }

    @Override
    public String toString() {
        // Lists only the fields that are set, each followed by a comma. The last entry always
        // shows false.
        final StringBuilder sb = new StringBuilder();
        sb.append('[');
        if (contentRange != null) {
            sb.append(StringDecoder.decode(54406)).append(contentRange.getValue()).append(',');
        }
        if (contentType != null) {
            sb.append(StringDecoder.decode(54407)).append(contentType.getValue()).append(',');
        }
        if (contentLength >= 0) {
            sb.append(StringDecoder.decode(54408)).append(contentLength).append(',');
        }
        sb.append(StringDecoder.decode(54409)).append(false);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public void close() {
    }
}
