/*
 * Contract for turning an encoded string and a char key into text.
 */
package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

public abstract class StringDecoder2 {
    public abstract String decode(String s, char c);
}
