/*
 * Adds no fields to ReportWebBaseRequest; toString only wraps the inherited text between two
 * decoded fragments.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class DataPurgingAuditTrialReportWebRequest extends com.zennotor.vcc.android.rest.ReportWebBaseRequest
{
    @Override
    public String toString()
    {
        return StringDecoder.decode(37683) + super.toString() + StringDecoder.decode(37684);
    }
}
