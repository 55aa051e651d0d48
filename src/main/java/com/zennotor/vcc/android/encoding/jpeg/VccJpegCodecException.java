/*
 * Reports failures in the JPEG-based video codec as a VccApplicationException subtype; the
 * constructors forward the message and cause they receive to the parent.
 */
package com.zennotor.vcc.android.encoding.jpeg;

import com.zennotor.vcc.android.exceptions.VccApplicationException;

public class VccJpegCodecException extends VccApplicationException {
    public VccJpegCodecException() {
    }

    public VccJpegCodecException(String message) {
        super(message);
    }

    public VccJpegCodecException(String message, Throwable cause) {
        super(message, cause);
    }

    public VccJpegCodecException(Throwable cause) {
        super(cause);
    }
}
