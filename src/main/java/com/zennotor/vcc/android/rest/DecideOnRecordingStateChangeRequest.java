package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Wraps one SelectiveRecordingResponse decision.
 */
public class DecideOnRecordingStateChangeRequest {

    private SelectiveRecordingResponse Decision;

    public SelectiveRecordingResponse getDecision() {
        return this.Decision;
    }

    public void setDecision(SelectiveRecordingResponse value) {
        this.Decision = value;
    }

    @Override
    public String toString() {
        // The decision is printed with its own toString.
        return StringLookup.get(33861) + Decision + StringLookup.get(33862);
    }
}
