/*
 * Wraps the rows of the workgroup summary report as an array of WorkgroupSummarySlimDTO. With no
 * base class, toString prints only that array through Arrays.toString, giving "null" if nothing
 * was set.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupSummaryReportWebResponse {
   private WorkgroupSummarySlimDTO[] WorkgroupSummaryReportWebArray;
   public WorkgroupSummarySlimDTO[] getWorkgroupSummaryReportWebArray() { return this.WorkgroupSummaryReportWebArray; }
   public void setWorkgroupSummaryReportWebArray(WorkgroupSummarySlimDTO[] workgroupSummaryReportWebArray) { this.WorkgroupSummaryReportWebArray = workgroupSummaryReportWebArray;}
   @Override
   public String toString() { return StringDecoder.decode(33648)+Arrays.toString(this.WorkgroupSummaryReportWebArray)+StringDecoder.decode(33649) ; }
}
