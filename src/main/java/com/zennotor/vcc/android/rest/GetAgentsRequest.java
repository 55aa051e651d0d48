/*
 * Names one workgroup as a string and inherits from SafeExternalRestRequest, whose toString output
 * is nested inside this class's own.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class GetAgentsRequest extends SafeExternalRestRequest
{
    private String Workgroup;

    public String getWorkgroup()
    {
        return Workgroup;
    }

    public void setWorkgroup(String workgroup)
    {
        Workgroup = workgroup;
    }

    @Override
    public String toString()
    {
        return StringLookup.get(7514) + Workgroup + 
               StringLookup.get(7515) + super.toString() +
                StringLookup.get(7516);
    }
}
