/*
 * Reports failures in audio stream coding as a VccApplicationException subtype; each constructor
 * forwards its message and cause to the parent.
 */
package com.zennotor.vcc.android.encoding.audio;

import com.zennotor.vcc.android.exceptions.VccApplicationException;

/**
 * Exception occurring during operations on audio stream (codec).
 */
public class VccAudioException extends VccApplicationException {
    public VccAudioException() {
    }

    public VccAudioException(String message) {
        super(message);
    }

    public VccAudioException(String message, Throwable cause) {
        super(message, cause);
    }

    public VccAudioException(Throwable cause) {
        super(cause);
    }
}
