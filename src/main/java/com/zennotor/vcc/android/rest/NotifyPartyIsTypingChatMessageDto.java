/*
 * A mutable holder for one Date value, with a getter, a setter and a toString that places the
 * value between two text fragments fetched from StringLookup by numeric key.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class NotifyPartyIsTypingChatMessageDto {
    private Date AbsoluteTime;

    public Date getAbsoluteTime() {
        return this.AbsoluteTime;
    }

    public void setAbsoluteTime(Date value) {
        this.AbsoluteTime = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(24078) + this.AbsoluteTime + StringLookup.get(24079);
    }
}
