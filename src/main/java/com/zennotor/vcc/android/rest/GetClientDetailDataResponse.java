/*
 * Carries one string, the client detail URL, with no parsing or validation. toString embeds it
 * between two lookup strings and prints null when it is unset.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetClientDetailDataResponse
{
    private String ClientDetailUrl;

    public String getClientDetailUrl()
    {
        return ClientDetailUrl;
    }

    public void setClientDetailUrl(String clientDetailUrl) {
        ClientDetailUrl = clientDetailUrl;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(38132) + ClientDetailUrl + StringLookup.get(38133);
    }
}
