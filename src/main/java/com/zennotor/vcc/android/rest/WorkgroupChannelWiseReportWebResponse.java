/*
 * Wraps the rows of the workgroup channel-wise report as an array of WorkgroupChannelWiseSlimDTO.
 * It extends no base class, so, unlike the call-profile response, its toString shows only that
 * array, printed through Arrays.toString as "null" when unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupChannelWiseReportWebResponse {
   private WorkgroupChannelWiseSlimDTO[] WorkgroupChannelWiseReportWebArray;
   public WorkgroupChannelWiseSlimDTO[] getWorkgroupChannelWiseReportWebArray() { return this.WorkgroupChannelWiseReportWebArray; }
   public void setWorkgroupChannelWiseReportWebArray(WorkgroupChannelWiseSlimDTO[] workgroupChannelWiseReportWebArray) { this.WorkgroupChannelWiseReportWebArray = workgroupChannelWiseReportWebArray;}
   @Override
   public String toString() { return StringDecoder.decode(5260)+Arrays.toString(this.WorkgroupChannelWiseReportWebArray)+StringDecoder.decode(5261) ; }
}
