/*
 * Carries one chat message: the messenger id, its text and the absolute time.
 * NewChatMessageRequest wraps one of these.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class MessengerChatMessageDto {
    /**
     * java.util.Date is mutable, and the getter returns this same instance, so changes made by a
     * caller show up here too.
     */
    private Date AbsoluteTime;
    private String MessengerId;
    private String Text;

    public Date getAbsoluteTime() {
        return AbsoluteTime;
    }

    public String getMessengerId() {
        return MessengerId;
    }

    public String getText() {
        return Text;
    }

    public void setAbsoluteTime(Date absoluteTime) {
        AbsoluteTime = absoluteTime;
    }

    public void setMessengerId(String messengerId) {
        MessengerId = messengerId;
    }

    public void setText(String text) {
        Text = text;
    }

    @Override
    public String toString() {
        // Prints the id, then the text, then the time.
        return StringLookup.get(36898) + MessengerId +
                StringLookup.get(36899) + Text +
                StringLookup.get(36900) + AbsoluteTime +
                StringLookup.get(36901);
    }
}
