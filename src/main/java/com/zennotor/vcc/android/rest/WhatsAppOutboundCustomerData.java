/*
 * Adds a phone number to the basic data; toString prints the number first and then the parent's
 * text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class WhatsAppOutboundCustomerData extends WhatsAppOutboundCustomerBasicData {

    private String PhoneNumber;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return StringLookup.get(24810) + PhoneNumber + StringLookup.get(24811) + super.toString() + StringLookup.get(24812);
    }
}
