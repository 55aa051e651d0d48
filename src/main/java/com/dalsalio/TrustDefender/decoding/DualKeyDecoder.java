/*
 * Common type for decoders that take a payload and two key characters.
 */
package com.dalsalio.TrustDefender.decoding;

public abstract class DualKeyDecoder {
    public abstract String decodeWithKeys( String payload,  char keyA,  char keyB);
}
