/*
 * Holds a CreateMobileSdkSessionResult, a session id and a session configuration, with getters and
 * setters. toString prints the id, the result and the configuration in that order.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CreateMobileSdkSessionResponse {

    /**
     * Nothing checks that the fields fit together: any result value can sit beside a session id
     * and a configuration that are either set or null.
     */
    private com.zennotor.vcc.android.rest.CreateMobileSdkSessionResult Result;

    private com.zennotor.vcc.android.rest.MobileSdkSessionConfiguration SessionConfiguration;

    private String SessionId;

    public com.zennotor.vcc.android.rest.CreateMobileSdkSessionResult getResult() {
        return Result;
    }

    public com.zennotor.vcc.android.rest.MobileSdkSessionConfiguration getSessionConfiguration() {
        return SessionConfiguration;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setResult(com.zennotor.vcc.android.rest.CreateMobileSdkSessionResult result) {
        Result = result;
    }

    public void setSessionConfiguration(com.zennotor.vcc.android.rest.MobileSdkSessionConfiguration sessionConfiguration) {
        SessionConfiguration = sessionConfiguration;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    @Override
    public String toString() {
        return StringLookup.lookup(22465) + SessionId + StringLookup.lookup(22466) + Result + StringLookup.lookup(22467) + SessionConfiguration + StringLookup.lookup(22468);
    }
}
