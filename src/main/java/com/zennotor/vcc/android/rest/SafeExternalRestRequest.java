/*
 * Extends ExternalRestRequest with one Secret string. toString prints the secret first, followed
 * by the parent's toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SafeExternalRestRequest extends ExternalRestRequest {

    private String Secret;


    public String getSecret() {

        return Secret;
    }

    public void setSecret(String value) {

        Secret = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(36067)
                + getSecret()
                + StringLookup.get(36068)
                + super.toString()
                + StringLookup.get(36069);
    }

}
