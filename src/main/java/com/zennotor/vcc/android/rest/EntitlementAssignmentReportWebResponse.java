/*
 * Carries the entitlement assignment rows as an EntitlementAssignmentSlimDTO array alongside
 * whatever ReportWebBaseResponse holds, and renders both as text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class EntitlementAssignmentReportWebResponse extends com.zennotor.vcc.android.rest.ReportWebBaseResponse
{
    private com.zennotor.vcc.android.rest.EntitlementAssignmentSlimDTO[] EntitlementAssignmentReportWebArray;

    public com.zennotor.vcc.android.rest.EntitlementAssignmentSlimDTO[] getEntitlementAssignmentReportWebArray()
    {
        return this.EntitlementAssignmentReportWebArray;
    }

    /**
     * Stores the passed reference as is, so null clears the rows.
     */
    public void setEntitlementAssignmentReportWebArray(com.zennotor.vcc.android.rest.EntitlementAssignmentSlimDTO[]  value)
    {
        this.EntitlementAssignmentReportWebArray = value;
    }

    @Override
    public String toString()
    {
        // The rows come first and the base response text second; a null array prints as null.
        return StringDecoder.decode(22406) + Arrays.toString(this.EntitlementAssignmentReportWebArray) + StringDecoder.decode(22407)
                + super.toString() + StringDecoder.decode(22408);
    }
}
