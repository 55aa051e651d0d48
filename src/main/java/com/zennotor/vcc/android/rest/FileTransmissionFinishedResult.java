/*
 * Lists the three outcomes of a file transmission, each with an integer code that matches its
 * SerializedName string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum FileTransmissionFinishedResult    {
        @SerializedName("0") Success(0),
        @SerializedName("1") Cancelled(1),
        @SerializedName("2") Error(2);

        private final int value;

        private FileTransmissionFinishedResult(int value) {
            this.value = value;
        }
        public int getValue() {
            return value;
        }
    
        /**
         * Filled in the static block after all constants exist and keyed by getValue, so each code
         * from 0 to 2 maps back to exactly one constant.
         */
        private static SparseArrayCompat<FileTransmissionFinishedResult> map = new SparseArrayCompat<FileTransmissionFinishedResult>(FileTransmissionFinishedResult.values().length);
        static {
            for (FileTransmissionFinishedResult type : FileTransmissionFinishedResult.values()) {
                map.put(type.getValue(), type);
            }
        }
    
        /**
         * An int overload beside the implicit valueOf(String). valueOf(1) gives Cancelled, while
         * an unlisted code such as 3 gives null instead of throwing.
         */
        public static FileTransmissionFinishedResult valueOf(int type) {
            return map.get(type);
        }
    };
