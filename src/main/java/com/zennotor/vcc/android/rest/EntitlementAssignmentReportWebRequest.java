package com.zennotor.vcc.android.rest;

import strings2.V_2;

/**
 * Adds no fields; every request parameter comes from ReportWebBaseRequest.
 */
public class EntitlementAssignmentReportWebRequest extends com.zennotor.vcc.android.rest.ReportWebBaseRequest
{
    @Override
    public String toString()
    {
        return V_2.a(7034) + super.toString() + V_2.a(7035);
    }
}
