/*
 * Pairs a client-data string with a show flag, and both are set and read through plain accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OnlineLegitimationConfirmDataDto {
    private String ClientData;
    /**
     * A primitive boolean, so it defaults to false and cannot be null, unlike the Boolean flags in
     * the other classes here.
     */
    private boolean ShowData;

    public String getClientData() {
        return this.ClientData;
    }

    public boolean getShowData() {
        return this.ShowData;
    }

    public void setClientData(String value) {
        this.ClientData = value;
    }

    public void setShowData(boolean value) {
        this.ShowData = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(19810) + this.ShowData + StringLookup.get(19811) + this.ClientData + StringLookup.get(19812);
    }
}
