/*
 * Holds an ordered array of OlpFormObject entries and prints them in that order.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class OnlineLegitimationClientDataMapped {
    private OlpFormObject[] Data;

    public OlpFormObject[] getData() {
        return this.Data;
    }

    public void setData(OlpFormObject[] value) {
        this.Data = value;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array and otherwise lists each element through
        // OlpFormObject.toString.
        return StringLookup.get(3764) + Arrays.toString(this.Data) + StringLookup.get(3765);
    }
}
