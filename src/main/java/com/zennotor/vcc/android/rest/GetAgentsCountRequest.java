/*
 * Asks for an agent count filtered by subject and channel, both optional strings, as a subclass of
 * ExternalRestRequest.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetAgentsCountRequest extends ExternalRestRequest
{
    private String Channel;
    private String Subject;

    public String getChannel()
    {
        return Channel;
    }

    public String getSubject()
    {
        return Subject;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    @Override
    public String toString()
    {
        // The parent's toString contributes one fixed lookup string, since ExternalRestRequest
        // holds no data.
        return StringLookup.get(31394) + Subject +
               StringLookup.get(31395) + Channel +
               StringLookup.get(31396) + super.toString() +
               StringLookup.get(31397);
    }
}
