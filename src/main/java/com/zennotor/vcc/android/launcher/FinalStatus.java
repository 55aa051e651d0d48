/*
 * Supplies a closing reason as a string through its only method.
 */
package com.zennotor.vcc.android.launcher;

public interface FinalStatus {
    String getClosingReason();
}
