/*
 * Contract for turning an encoded string into text with two char keys.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

public abstract class StringDecoder4 {
    public abstract String decode(String encrypted, char keyA, char keyB);
}
