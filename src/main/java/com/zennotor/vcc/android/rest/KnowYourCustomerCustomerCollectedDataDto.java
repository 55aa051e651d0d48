/*
 * Pairs one customer-data object, typed as the abstract KnowYourCustomerCustomerDataDtoBase, with
 * an array of FieldInfo entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import proxy.StringLookup;

@SuppressWarnings("unused")
public class KnowYourCustomerCustomerCollectedDataDto {

    /**
     * Because the base is abstract, any non-null value is an instance of a concrete subclass; only
     * the base's fields are reachable without a cast.
     */
    private KnowYourCustomerCustomerDataDtoBase CustomerData;
    private FieldInfo[] FieldTypesInfo;

    public KnowYourCustomerCustomerDataDtoBase getCustomerData() {
        return CustomerData;
    }

    public FieldInfo[] getFieldTypesInfo() {
        return FieldTypesInfo;
    }

    public void setCustomerData(KnowYourCustomerCustomerDataDtoBase customerData) {
        CustomerData = customerData;
    }

    public void setFieldTypesInfo(FieldInfo[] fieldTypesInfo) {
        FieldTypesInfo = fieldTypesInfo;
    }

    @Override
    public String toString() {
        // CustomerData prints through the runtime object's toString, and the FieldInfo array
        // through Arrays.toString.
        return StringLookup.get(31894) + CustomerData
                + StringLookup.get(31895) + Arrays.toString(FieldTypesInfo)
                + StringLookup.get(31896);
    }
}
