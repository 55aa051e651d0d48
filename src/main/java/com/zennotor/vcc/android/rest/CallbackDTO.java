/*
 * Carries five mutable values: an id, a sender public id, a sequence number, an action name and an
 * argument string. All start as null, and the sequence number is a boxed Long, so reading it as a
 * primitive needs a null check first. Accessors assign and return fields directly. toString emits
 * the five fields in declaration order between six fragments fetched by keys 36179 to 36184.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class CallbackDTO {

    public String getId() {
        return Id;
    }

    public void setId(final String id) {
        this.Id = id;
    }

    public String getSenderPublicId() {
        return SenderPublicId;
    }

    public void setSenderPublicId(final String senderPublicId) {
        this.SenderPublicId = senderPublicId;
    }

    /**
     * Returns the boxed Long as stored, so null is possible.
     */
    public Long getSequenceNo() {
        return SequenceNo;
    }

    public void setSequenceNo(final Long sequenceNo) {
        this.SequenceNo = sequenceNo;
    }

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(final String actionName) {
        this.ActionName = actionName;
    }

    public String getSerializedArgument() {
        return SerializedArgument;
    }

    public void setSerializedArgument(final String serializedArgument) {
        this.SerializedArgument = serializedArgument;
    }

    private String Id;
    private String SenderPublicId;
    private Long SequenceNo;
    private String ActionName;
    private String SerializedArgument;

    public String toString() {
        return StringLookup.lookup(36179) + this.Id +
                StringLookup.lookup(36180) + this.SenderPublicId +
                StringLookup.lookup(36181) + this.SequenceNo +
                StringLookup.lookup(36182) + this.ActionName +
                StringLookup.lookup(36183) + this.SerializedArgument +
                StringLookup.lookup(36184);
    }
}
