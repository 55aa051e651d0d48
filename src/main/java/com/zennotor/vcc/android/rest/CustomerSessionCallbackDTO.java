/*
 * Carries a callback id, an action name and a sequence number, with plain accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CustomerSessionCallbackDTO {

    private String ActionName;

    private String CallbackId;

    /**
     * A Long wrapper, so it is null when absent. Compare it with equals, not ==, because == on
     * boxed values compares references.
     */
    private Long SequenceNo;

    public String getActionName() {
        return this.ActionName;
    }

    public String getCallbackId() {
        return this.CallbackId;
    }

    public Long getSequenceNo() {
        return this.SequenceNo;
    }

    public void setActionName(String value) {
        this.ActionName = value;
    }

    public void setCallbackId(String value) {
        this.CallbackId = value;
    }

    public void setSequenceNo(Long value) {
        this.SequenceNo = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(9756) + CallbackId + StringLookup.get(9757) + SequenceNo + StringLookup.get(9758) + ActionName + StringLookup.get(9759);
    }
}
