/*
 * Lists the verification kinds, each tied to an int from 0 to 8 and serialized as that number's
 * string. valueOf(int) maps an int back through a table filled once at class load.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum VerifyAction {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Biometric(1),
    @SerializedName("2") Mrz(2),
    @SerializedName("3") Authenticity(3),
    @SerializedName("4") Ocr(4),
    @SerializedName("5") Rdo(5),
    @SerializedName("6") MigDz(6),
    @SerializedName("7") TerroVip(7),
    @SerializedName("8") ExternalForm(8);


    private final int value;


    VerifyAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Filled after the constants exist, with one entry per constant because every value is
     * distinct.
     */
    private static SparseArrayCompat<VerifyAction> map = new SparseArrayCompat<VerifyAction>(VerifyAction.values().length);

    static {
        for (VerifyAction type : VerifyAction.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * valueOf(8) yields ExternalForm; any int not listed, such as 9, yields null rather than
     * Unknown.
     */
    public static VerifyAction valueOf(int value) {
        return map.get(value);
    }
}
