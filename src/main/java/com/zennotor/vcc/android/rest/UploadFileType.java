/*
 * Maps upload kinds to fixed integers, serialized through SerializedName as the string of each
 * number, for example "4" for CustomerFile. The static map lets callers turn an int back into a
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum UploadFileType {
    @SerializedName("0") ConsultantPredefined(0),
    @SerializedName("1") Cobrowsing(1),
    @SerializedName("2") OwnConsultantFile(2),
    @SerializedName("3") OnlineLegitimation(3),
    @SerializedName("4") CustomerFile(4),
    @SerializedName("5") CustomerFileAddedByConsultant(5),
    @SerializedName("6") ExternalFile(6);


    private final int value;


    UploadFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Built once when the class loads, after all constants exist; each value is distinct, so there
     * is one entry per constant.
     */
    private static SparseArrayCompat<UploadFileType> map = new SparseArrayCompat<UploadFileType>(UploadFileType.values().length);

    static {
        for (UploadFileType type : UploadFileType.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Returns null for an int with no constant, for example valueOf(9); valueOf(4) gives
     * CustomerFile.
     */
    public static UploadFileType valueOf(int value) {
        return map.get(value);
    }
}
