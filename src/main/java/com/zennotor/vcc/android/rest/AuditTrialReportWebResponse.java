/*
 * Wraps the array of audit-trail rows returned for a report query, on top of
 * ReportWebBaseResponse.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

public class AuditTrialReportWebResponse extends ReportWebBaseResponse {

    private AuditTrialReportSlimDTO[] AuditTrialReportWebArray;

    public AuditTrialReportSlimDTO[] getAuditTrialReportWebArray() {
        return AuditTrialReportWebArray;
    }

    public void setAuditTrialReportWebArray(AuditTrialReportSlimDTO[] auditTrialReportWebArray) {
        AuditTrialReportWebArray = auditTrialReportWebArray;
    }

    /**
     * Arrays.toString calls each row's own toString, so the output grows with the row count. It
     * includes every row's base fields as well as this response's base toString.
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(50219) + Arrays.toString(AuditTrialReportWebArray) + strings2.StringDecoder.decode(50220)+ super.toString() + strings2.StringDecoder.decode(50221);
    }
}
