/*
 * Wraps a single code string, which is null until set; toString places it between two looked-up
 * fragments.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class AuthorizeOperationRequest {

    public String getCodeValue() {
        return CodeValue;
    }

    public void setCodeValue(final String codeValue) {
        this.CodeValue = codeValue;
    }

    private String CodeValue;

    public String toString() {
        return StringLookup.lookup(22056) + this.CodeValue +
                StringLookup.lookup(22057);
    }
}
