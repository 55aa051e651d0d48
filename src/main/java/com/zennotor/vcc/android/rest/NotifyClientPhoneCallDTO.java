/*
 * Carries one ClientPhoneCallStatus for a client phone-call notification.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class NotifyClientPhoneCallDTO {
    private ClientPhoneCallStatus PhoneCallStatus;

    public ClientPhoneCallStatus getPhoneCallStatus() {
        return PhoneCallStatus;
    }

    public void setPhoneCallStatus(ClientPhoneCallStatus phoneCallStatus) {
        PhoneCallStatus = phoneCallStatus;
    }

    @Override
    public String toString() {
        return StringLookup.get(16178) + PhoneCallStatus +
                StringLookup.get(16179);
    }
}
