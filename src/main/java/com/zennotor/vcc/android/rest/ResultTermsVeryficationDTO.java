/*
 * Holds one boxed Boolean result. It is null until set, and toString prints it as null in that
 * case.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class ResultTermsVeryficationDTO {

    private Boolean Result;


    public Boolean getResult() {

        return Result;
    }

    public void setResult(Boolean value) {

        Result = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(32234)
                + getResult()
                + StringLookup.get(32235);
    }

}
