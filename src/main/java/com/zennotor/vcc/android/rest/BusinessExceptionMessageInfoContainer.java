/*
 * Holds an array of message infos and a boxed composite flag. toString renders the array with
 * Arrays.toString, then the flag, between three looked-up fragments.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class BusinessExceptionMessageInfoContainer {

    public MessageInfo[] getMessageInfos() {
        return MessageInfos;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setMessageInfos(final MessageInfo[] messageInfos) {
        this.MessageInfos = messageInfos;
    }

    public Boolean getIsComposite() {
        return IsComposite;
    }

    public void setIsComposite(final Boolean isComposite) {
        this.IsComposite = isComposite;
    }

    private MessageInfo[] MessageInfos;
    private Boolean IsComposite;

    public String toString() {
        return StringLookup.lookup(9151) + Arrays.toString(this.MessageInfos) +
                StringLookup.lookup(9152) + this.IsComposite +
                StringLookup.lookup(9153);
    }
}
