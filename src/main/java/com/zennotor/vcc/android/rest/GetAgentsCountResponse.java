/*
 * Returns the agent count as a nullable Integer, so an absent count is null rather than zero.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetAgentsCountResponse
{
    private Integer Count;

    public Integer getCount()
    {
        return Count;
    }

    public void setCount(Integer count) {
        Count = count;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(30938) + Count + StringLookup.get(30939);
    }
}
