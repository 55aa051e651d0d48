/*
 * Contract for decoders that turn a string back using one char key.
 */
package com.dalsalio.TrustDefender.decoding;

public abstract class SingleKeyDecoderBase {

    public abstract String decode(final String text, final char key);
}
