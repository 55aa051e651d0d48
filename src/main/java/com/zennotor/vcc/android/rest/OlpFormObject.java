/*
 * A mutable bean of three strings (text key, label and value) for one form field.
 * OnlineLegitimationClientDataMapped holds an array of these and prints each one through this
 * toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class OlpFormObject {
    private String FieldLabel;
    private String FieldTextKey;
    private String FieldValue;

    public String getFieldLabel() {
        return this.FieldLabel;
    }

    public String getFieldTextKey() {
        return this.FieldTextKey;
    }

    public String getFieldValue() {
        return this.FieldValue;
    }

    public void setFieldLabel(String value) {
        this.FieldLabel = value;
    }

    public void setFieldTextKey(String value) {
        this.FieldTextKey = value;
    }

    public void setFieldValue(String value) {
        this.FieldValue = value;
    }

    @Override
    public String toString() {
        // Fragments 9605 to 9608 surround the three fields in the order key, label, value.
        return StringLookup.get(9605) + this.FieldTextKey + StringLookup.get(9606) + this.FieldLabel + StringLookup.get(9607) + this.FieldValue + StringLookup.get(9608);
    }
}
