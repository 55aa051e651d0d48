/*
 * Carries the rows of the data purging report as a DataPurgingAuditTrialSlimDTO array and renders
 * them as text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class DataPurgingAuditTrialReportWebResponse
{
    private com.zennotor.vcc.android.rest.DataPurgingAuditTrialSlimDTO[] DataPurgingAuditTrialReportWebArray;

    public com.zennotor.vcc.android.rest.DataPurgingAuditTrialSlimDTO[] getDataPurgingAuditTrialReportWebArray()
    {
        return this.DataPurgingAuditTrialReportWebArray;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setDataPurgingAuditTrialReportWebArray(com.zennotor.vcc.android.rest.DataPurgingAuditTrialSlimDTO[]  value)
    {
        this.DataPurgingAuditTrialReportWebArray = value;
    }

    @Override
    public String toString()
    {
        // Arrays.toString prints null for a missing array, and otherwise each row's own toString.
        return StringDecoder.decode(54145) + Arrays.toString(this.DataPurgingAuditTrialReportWebArray) + StringDecoder.decode(54146);
    }
}
