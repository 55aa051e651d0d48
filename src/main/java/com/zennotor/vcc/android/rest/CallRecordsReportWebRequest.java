/*
 * Extends ReportWebBaseRequest with workgroup names, InteractionType channels, RecordContentType
 * values, a single interaction id and an OrderByCallRecordsColumn choice, all held as plain fields
 * with getters and setters.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class CallRecordsReportWebRequest extends ReportWebBaseRequest {

  /**
   * The arrays are stored and returned by reference, with no copying, so later edits to a caller's
   * array change this request.
   */
  private InteractionType[] Channel;
  private String InteractionId;
  private OrderByCallRecordsColumn OrderByColumn;
  private RecordContentType[] RecordContentTypes;
  private String[] Workgroup;

  public InteractionType[] getChannel() {
    return Channel;
  }
  public String getInteractionId() {
    return InteractionId;
  }
  public OrderByCallRecordsColumn getOrderByColumn() {
    return OrderByColumn;
  }
  public RecordContentType[] getRecordContentTypes() {
    return RecordContentTypes;
  }
  public String[] getWorkgroup() {
    return Workgroup;
  }
  public void setChannel(InteractionType[] Channel) {
    this.Channel = Channel;
  }
  public void setInteractionId(String InteractionId) {
    this.InteractionId = InteractionId;
  }
  public void setOrderByColumn(OrderByCallRecordsColumn OrderByColumn) {
    this.OrderByColumn = OrderByColumn;
  }
  public void setRecordContentTypes(RecordContentType[] RecordContentTypes) {
    this.RecordContentTypes = RecordContentTypes;
  }
  public void setWorkgroup(String[] Workgroup) {
    this.Workgroup = Workgroup;
  }

  @Override
  public String toString() {
    // Prints this class's fields first and then the text from super.toString(), so anything the
    // base class prints appears after OrderByColumn.
    return StringDecoder.decode(59566) + Arrays.toString(Workgroup) + StringDecoder.decode(59567) + Arrays.toString(Channel) + StringDecoder.decode(59568) + Arrays.toString(RecordContentTypes) + StringDecoder.decode(59569) + InteractionId + StringDecoder.decode(59570) + OrderByColumn + StringDecoder.decode(59571) + super.toString() + StringDecoder.decode(59572);
  }
}
