/*
 * No fields beyond ReportWebBaseRequest; toString surrounds the base request's text with two
 * decoded fragments.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class EntitlementAssignmentReportWebRequest extends com.zennotor.vcc.android.rest.ReportWebBaseRequest
{
    @Override
    public String toString()
    {
        return StringDecoder.decode(7034) + super.toString() + StringDecoder.decode(7035);
    }
}
