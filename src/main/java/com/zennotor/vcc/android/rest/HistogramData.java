/*
 * Holds one histogram record: its category, a text payload, a last-chunk flag and a timestamp kept
 * as text. It has plain accessors and a text form built from fixed pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class HistogramData {
   private String Data;
   private HistDataType DataType;
   /**
    * Boxed, so it can be null as well as true or false, and unboxing null throws.
    */
   private Boolean IsLastChunk;
   /**
    * Stored as a plain string; nothing here parses or checks its format.
    */
   private String Timestamp;

   public String getData() {
      return Data;
   }

   public HistDataType getDataType() {
      return DataType;
   }

   public Boolean getIsLastChunk() {
      return IsLastChunk;
   }

   public String getTimestamp() {
      return Timestamp;
   }

   public void setData(String data) {
      Data = data;
   }

   public void setDataType(HistDataType dataType) {
      DataType = dataType;
   }

   public void setIsLastChunk(Boolean isLastChunk) {
      IsLastChunk = isLastChunk;
   }

   public void setTimestamp(String timestamp) {
      Timestamp = timestamp;
   }

   @Override
   public String toString() {
      // Fields print in the order category, data, last-chunk flag, timestamp. A null field prints
      // as null.
      return StringLookup.get(19675) + DataType + StringLookup.get(19676) + Data + StringLookup.get(19677) + IsLastChunk + StringLookup.get(19678) + Timestamp + StringLookup.get(19679);
   }
}
