/*
 * Wraps the rows of the workgroup call-profile report as an array of WorkgroupCallProfileSlimDTO,
 * on top of ReportWebBaseResponse. toString prints the rows through Arrays.toString, which gives
 * "null" when no array was set, and then appends the base class's toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupCallProfileReportWebResponse extends ReportWebBaseResponse {
   private WorkgroupCallProfileSlimDTO[] WorkgroupCallProfileReportWebArray;
   public WorkgroupCallProfileSlimDTO[] getWorkgroupCallProfileReportWebArray() { return this.WorkgroupCallProfileReportWebArray; }
   public void setWorkgroupCallProfileReportWebArray(WorkgroupCallProfileSlimDTO[] workgroupCallProfileReportWebArray) { this.WorkgroupCallProfileReportWebArray = workgroupCallProfileReportWebArray;}
   @Override
   public String toString() { return StringDecoder.decode(59918)+Arrays.toString(this.WorkgroupCallProfileReportWebArray)+StringDecoder.decode(59919)+super.toString()+StringDecoder.decode(59920) ; }
}
