/*
 * Pairs a client platform with a boxed continuous-chat flag. toString prints the platform before
 * the flag.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RelaySecondPartyWarnedDueToInactivityDTO {

    private ClientPlatform Platform;

    /**
     * Boxed Boolean, so an unset flag is null rather than false. Code that unboxes it must check
     * for null first.
     */
    private Boolean IsContinuousChat;


    public Boolean getIsContinuousChat() {

        return IsContinuousChat;
    }

    public ClientPlatform getPlatform() {

        return Platform;
    }

    public void setIsContinuousChat(Boolean value) {

        IsContinuousChat = value;
    }

    public void setPlatform(ClientPlatform value) {

        Platform = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(11341)
                + getPlatform()
                + StringLookup.get(11342)
                + getIsContinuousChat()
                + StringLookup.get(11343);
    }

}
