/*
 * Bundles a RequestIdentifiers object with a serialized argument string in a mutable bean.
 * toString interleaves both values with fragments from StringLookup.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class IonRestRequest {

    private RequestIdentifiers RequestIdentifiers;

    private String SerializedArgument;


    public RequestIdentifiers getRequestIdentifiers() {

        return RequestIdentifiers;
    }

    public String getSerializedArgument() {

        return SerializedArgument;
    }

    public void setRequestIdentifiers(RequestIdentifiers value) {

        RequestIdentifiers = value;
    }

    public void setSerializedArgument(String value) {

        SerializedArgument = value;
    }

    @Override
    public String toString() {

        // The nested RequestIdentifiers prints through its own toString. Unset fields print as the
        // text null and do not throw.
        return StringLookup.get(5993)
                + getRequestIdentifiers()
                + StringLookup.get(5994)
                + getSerializedArgument()
                + StringLookup.get(5995);
    }

}
