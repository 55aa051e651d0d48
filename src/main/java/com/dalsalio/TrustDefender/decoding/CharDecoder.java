/*
 * Contract for turning an encoded string into text with one char key.
 */
package com.dalsalio.TrustDefender.decoding;

public abstract class CharDecoder {
    public abstract String decode(String encrypted, char key);
}
