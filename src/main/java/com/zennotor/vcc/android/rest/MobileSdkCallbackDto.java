/*
 * Pairs a callback id with the name of the action it belongs to.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class MobileSdkCallbackDto {
    private String ActionName;
    private String CallbackId;

    public String getActionName() {
        return ActionName;
    }

    public String getCallbackId() {
        return CallbackId;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public void setCallbackId(String callbackId) {
        CallbackId = callbackId;
    }

    @Override
    public String toString() {
        // Prints the callback id before the action name, the reverse of the field order.
        return StringLookup.get(32065) + CallbackId +
                StringLookup.get(32066) + ActionName +
                StringLookup.get(32067);
    }
}
