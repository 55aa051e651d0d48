/*
 * Lists identification engines, each tied to a number. The SerializedName annotation writes each
 * constant as that number in string form. A static table maps numbers back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum IdentificationEngine {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Mitek(1),
    @SerializedName("2") Regula(2),
    @SerializedName("3") Manual(3);

    /**
     * Sized to the four constants and filled after they are built.
     */
    private static SparseArrayCompat < IdentificationEngine > map = new SparseArrayCompat < IdentificationEngine > (values().length);
    static {
        for (IdentificationEngine type : IdentificationEngine.values()) {
            IdentificationEngine.map.put(type.getValue(), type);
        }
    }

    private final int value;

    IdentificationEngine(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Gives the matching constant, so 2 returns Regula. Any number outside 0 to 3 returns null.
     */
    public static IdentificationEngine valueOf(int identificationEngine) {
        return IdentificationEngine.map.get(identificationEngine);
    }
}
