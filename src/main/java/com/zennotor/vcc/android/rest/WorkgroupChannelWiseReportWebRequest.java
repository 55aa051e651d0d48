/*
 * Holds the filters for a workgroup channel-wise report, on top of ReportWebBaseRequest: an array
 * of workgroup names and an order-by column. Unlike the call-profile and summary requests it has
 * no channel array. toString prints the workgroups through Arrays.toString, then the column, then
 * the base text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupChannelWiseReportWebRequest extends ReportWebBaseRequest {
   private OrderByWorkgroupChannelWiseColumn OrderByColumn;
   private String[] Workgroup;
   public OrderByWorkgroupChannelWiseColumn getOrderByColumn() { return this.OrderByColumn; }
   public String[] getWorkgroup() { return this.Workgroup; }
   public void setOrderByColumn(OrderByWorkgroupChannelWiseColumn orderByColumn) {this.OrderByColumn = orderByColumn;}
   public void setWorkgroup(String[] workgroup) {this.Workgroup = workgroup;}
   @Override
   public String toString() { return StringDecoder.decode(9152)+Arrays.toString(this.Workgroup)+StringDecoder.decode(9153) +this.OrderByColumn+StringDecoder.decode(9154) +super.toString()+StringDecoder.decode(9155) ; }
}
