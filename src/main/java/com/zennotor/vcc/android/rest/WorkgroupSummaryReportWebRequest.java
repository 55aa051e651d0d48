/*
 * Holds the filters for a workgroup summary report, on top of ReportWebBaseRequest: an array of
 * channels, an array of workgroup names and an order-by column. The arrays are stored and returned
 * by reference, so editing one after setting it also changes the request. toString lists the
 * workgroups, the channels, the column and then the base text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupSummaryReportWebRequest extends ReportWebBaseRequest {
   private InteractionType[] Channel;
   private OrderByWorkgroupSummaryColumn OrderByColumn;
   private String[] Workgroup;
   public InteractionType[] getChannel() { return this.Channel; }
   public OrderByWorkgroupSummaryColumn getOrderByColumn() { return this.OrderByColumn; }
   public String[] getWorkgroup() { return this.Workgroup; }
   public void setChannel(InteractionType[] channel) { this.Channel = channel;}
   public void setOrderByColumn(OrderByWorkgroupSummaryColumn orderByColumn) {this.OrderByColumn = orderByColumn;}
   public void setWorkgroup(String[] workgroup) {this.Workgroup = workgroup;}
   @Override
   public String toString() { return StringDecoder.decode(26482)+Arrays.toString(this.Workgroup)+StringDecoder.decode(26483) +Arrays.toString(this.Channel)+StringDecoder.decode(26484) +this.OrderByColumn+StringDecoder.decode(26485) +super.toString()+StringDecoder.decode(26486) ; }
}
