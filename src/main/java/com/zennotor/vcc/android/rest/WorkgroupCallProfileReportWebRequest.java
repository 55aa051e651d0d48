/*
 * Holds the filters for a workgroup call-profile report request, on top of what
 * ReportWebBaseRequest carries: an array of InteractionType channels, an array of workgroup names
 * and one order-by column. Setters store the given arrays by reference, so editing an array after
 * setting it also changes the request. toString joins decoded fixed text with these values and
 * ends with the base class's toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class WorkgroupCallProfileReportWebRequest extends ReportWebBaseRequest {
   private InteractionType[] Channel;
   private OrderByWorkgroupCallProfileColumn OrderByColumn;
   private String[] Workgroup;
   public InteractionType[] getChannel() { return this.Channel; }
   public OrderByWorkgroupCallProfileColumn getOrderByColumn() { return this.OrderByColumn; }
   public String[] getWorkgroup() { return this.Workgroup; }
   public void setChannel(InteractionType[] channel) { this.Channel = channel;}
   public void setOrderByColumn(OrderByWorkgroupCallProfileColumn orderByColumn) {this.OrderByColumn = orderByColumn;}
   public void setWorkgroup(String[] workgroup) {this.Workgroup = workgroup;}
   @Override
   public String toString() { return StringDecoder.decode(32352)+Arrays.toString(this.Workgroup)+StringDecoder.decode(32353)+Arrays.toString(this.Channel)+StringDecoder.decode(32354)+this.OrderByColumn+StringDecoder.decode(32355) +super.toString()+
    StringDecoder.decode(32356) ; }
}
