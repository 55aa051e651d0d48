/*
 * Combines an array of KnowYourCustomerVerificationDto entries with one LivenessCheckStatus.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCustomerCollectedData {

    /**
     * Kept by reference; the getter exposes the same array the setter received.
     */
    private KnowYourCustomerVerificationDto[] Verifications;
    private LivenessCheckStatus Status;

    public LivenessCheckStatus getStatus() {
        return Status;
    }

    public KnowYourCustomerVerificationDto[] getVerifications() {
        return Verifications;
    }

    public void setStatus(LivenessCheckStatus status) {
        Status = status;
    }

    public void setVerifications(KnowYourCustomerVerificationDto[] verifications) {
        Verifications = verifications;
    }

    @Override
    public String toString() {
        // Status prints before the verifications, even though Verifications is declared first; the
        // array is listed through Arrays.toString.
        return StringLookup.get(9848) + Status
                + StringLookup.get(9849) + Arrays.toString(Verifications)
                + StringLookup.get(9850);
    }
}
