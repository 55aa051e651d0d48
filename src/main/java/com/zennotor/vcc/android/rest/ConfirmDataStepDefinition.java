/*
 * Extends CustomStepDefinitionBase with six fields: buttons, a ConfirmDataType, a title, a map of
 * customer data, a map of text resources and an array of key order. toString prints these six
 * fields and then appends the base class's own toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;
import java.util.HashMap;

import strings.StringLookup;

public class ConfirmDataStepDefinition extends CustomStepDefinitionBase {

    private StepButton[] Buttons;

    private ConfirmDataType ConfirmDataType;

    /**
     * A HashMap keeps no insertion order, so iterating over it or printing it may list entries in
     * any order. CustomerDataOrder is the only ordered field here.
     */
    private HashMap<String, String> CustomerData;

    private String[] CustomerDataOrder;

    private HashMap<String, String> CustomerDataTextResources;

    private String CustomerDataTitle;

    public StepButton[] getButtons() {
        return Buttons;
    }

    public com.zennotor.vcc.android.rest.ConfirmDataType getConfirmDataType() {
        return ConfirmDataType;
    }

    public HashMap<String, String> getCustomerData() {
        return CustomerData;
    }

    public String[] getCustomerDataOrder() {
        return CustomerDataOrder;
    }

    public HashMap<String, String> getCustomerDataTextResources() {
        return CustomerDataTextResources;
    }

    public String getCustomerDataTitle() {
        return CustomerDataTitle;
    }

    /**
     * The arrays and maps are stored and returned as the caller's own objects, not as copies.
     */
    public void setButtons(StepButton[] buttons) {
        Buttons = buttons;
    }

    public void setConfirmDataType(com.zennotor.vcc.android.rest.ConfirmDataType confirmDataType) {
        ConfirmDataType = confirmDataType;
    }

    public void setCustomerData(HashMap<String, String> customerData) {
        CustomerData = customerData;
    }

    public void setCustomerDataOrder(String[] customerDataOrder) {
        CustomerDataOrder = customerDataOrder;
    }

    public void setCustomerDataTextResources(HashMap<String, String> customerDataTextResources) {
        CustomerDataTextResources = customerDataTextResources;
    }

    public void setCustomerDataTitle(String customerDataTitle) {
        CustomerDataTitle = customerDataTitle;
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null array as "null", and super.toString() adds the base fields
        // last.
        return StringLookup.lookup(2740) + Arrays.toString(Buttons) + StringLookup.lookup(2741) + CustomerDataTitle + StringLookup.lookup(2742) + CustomerData + StringLookup.lookup(2743) + ConfirmDataType + StringLookup.lookup(2744) + CustomerDataTextResources + StringLookup.lookup(2745) + Arrays.toString(CustomerDataOrder) + StringLookup.lookup(2746) + super.toString() + StringLookup.lookup(2747);
    }
}
