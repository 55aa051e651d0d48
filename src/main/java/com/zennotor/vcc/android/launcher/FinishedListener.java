/*
 * Callback with a single no-argument method that receives no data.
 */
package com.zennotor.vcc.android.launcher;

public interface FinishedListener {
    void handle();
}
