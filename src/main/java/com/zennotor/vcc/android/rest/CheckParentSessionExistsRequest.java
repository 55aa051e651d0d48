/*
 * Wraps one MobileSdkSessionId string, its only field, with a getter, a setter and a toString that
 * embeds the id between two lookup text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CheckParentSessionExistsRequest {

    private String MobileSdkSessionId;

    /**
     * 
     * @return
     *     The MobileSdkSessionId 
     */
    public String getMobileSdkSessionId() {
        return MobileSdkSessionId;
    }

    /**
     * 
     * @param MobileSdkSessionId
     *     The MobileSdkSessionId 
     */
    public void setMobileSdkSessionId(String MobileSdkSessionId) {
        this.MobileSdkSessionId = MobileSdkSessionId;
    }

    @Override
    public String toString() {
        // A null id prints as the text null.
        return StringLookup.get(30668) + MobileSdkSessionId + StringLookup.get(30669);
    }
}
