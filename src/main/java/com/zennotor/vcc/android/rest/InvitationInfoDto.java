/*
 * Pairs an expiration date with an InvitationInfoState.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class InvitationInfoDto {

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so changing it through
     * the getter also changes this object.
     */
    private Date ExpirationDate;
    private InvitationInfoState State;

    public Date getExpirationDate() {
        return ExpirationDate;
    }

    public InvitationInfoState getState() {
        return State;
    }

    public void setExpirationDate(Date expirationDate) {
        ExpirationDate = expirationDate;
    }

    public void setState(InvitationInfoState state) {
        State = state;
    }


    @Override
    public String toString() {
        // The date prints through Date.toString, which uses the default time zone.
        return StringLookup.get(31415) + ExpirationDate + StringLookup.get(31416) + State + StringLookup.get(31417);
    }
}
