/*
 * Lists numbered categories of histogram data. Each constant keeps its number, and the
 * SerializedName annotation writes it as that number in string form. A static table built once
 * maps a number back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum HistDataType {
   @SerializedName("0") Unknown(0),
   @SerializedName("1") AgentReceivedBandwidthForAudio(1),
   @SerializedName("2") AgentReceivedBandwidthForVideo(2),
   @SerializedName("3") AgentSentBandwidthForAudio(3),
   @SerializedName("4") AgentSentBandwidthForVideo(4),
   @SerializedName("5") ClientReceivedBandwidthForAudio(5),
   @SerializedName("6") ClientReceivedBandwidthForVideo(6),
   @SerializedName("7") ClientSentBandwidthForAudio(7),
   @SerializedName("8") ClientSentBandwidthForVideo(8),
   @SerializedName("9") AgentChannelReconnect(9),
   @SerializedName("10") ClientChannelReconnect(10),
   @SerializedName("11") AgentSentFps(11),
   @SerializedName("12") AgentReceivedFps(12),
   @SerializedName("13") ClientReceivedFps(13),
   @SerializedName("14") ClientSentFps(14),
   @SerializedName("15") InternalServicesExecutionTime(15),
   @SerializedName("16") ExternalServicesExecutionTime(16);
   /**
    * The table is sized to the count of constants, 17 here, and is filled by the static block
    * below. That block runs after every constant has been built, so getValue is ready when it is
    * called.
    */
   private static SparseArrayCompat<HistDataType> map = new SparseArrayCompat<HistDataType>(values().length);

   static {
      for (HistDataType histDataType : HistDataType.values()) {
         map.put(histDataType.getValue(), histDataType);
      }
   }

   private final int value;

   HistDataType(int i) {
      this.value = i;
   }

   public int getValue() {
      return value;
   }

   /**
    * Looks the number up in the table, so valueOf(9) gives AgentChannelReconnect and valueOf(17)
    * gives null. It sits beside the built-in valueOf(String), which looks constants up by name.
    */
   public static HistDataType valueOf(int histDataType) {
      return map.get(histDataType);
   }
}
