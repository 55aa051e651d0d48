/*
 * Holds only a phone number, stored as given without format checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class WhatsAppSendOutboundCustomerData {

    private String PhoneNumber;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return StringLookup.get(21614) + PhoneNumber + StringLookup.get(21615);
    }
}
