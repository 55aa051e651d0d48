/*
 * Pairs the finished-transmission result with a flag telling whether the transmission was
 * terminated; both are set once in the constructor and only read afterwards.
 */
package com.zennotor.vcc.shared.business.file;

import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult;

public class FileTransmissionResult {
    private FileTransmissionFinishedResult sendFinished;
    private boolean terminated;

    public FileTransmissionResult(FileTransmissionFinishedResult sendFinished, boolean terminated) {
        this.sendFinished = sendFinished;
        this.terminated = terminated;
    }

    public FileTransmissionFinishedResult getSendFinished() {
        return this.sendFinished;
    }

    public boolean isTerminated() {
        return this.terminated;
    }
}
