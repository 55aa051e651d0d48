/*
 * Has the same two-key decode signature as DualKeyDecoder but is a separate type.
 */
package com.dalsalio.TrustDefender.decoding;

public abstract class DualKeyDecoderBase {
    public abstract String decodeWithKeys( String payload, char keyA, char keyB);
}
