/*
 * Extends KnowYourCustomerCustomerDataDtoBase with an array of FieldValidationData. toString lists
 * the elements via Arrays.toString, printing null for an unset array, then appends the base
 * class's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class AlfaUAKnowYourCustomerCustomerDataDto extends KnowYourCustomerCustomerDataDtoBase {
    private FieldValidationData[] FieldsValidationData;

    public FieldValidationData[] getFieldsValidationData() {
        return FieldsValidationData;
    }

    public void setFieldsValidationData(FieldValidationData[] FieldsValidationData) {
        this.FieldsValidationData = FieldsValidationData;
    }


    @Override
    public String toString() {
        return StringLookup.get(11870) +Arrays.toString(FieldsValidationData) +StringLookup.get(11871) + super.toString() +StringLookup.get(11872);
    }
}
