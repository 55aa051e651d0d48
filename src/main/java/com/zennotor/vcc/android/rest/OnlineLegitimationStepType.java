/*
 * Maps verification step kinds to the int codes 0 through 5, 100 and -1, and each SerializedName
 * matches its code. A static SparseArrayCompat built at class load lets valueOf(int) look a code
 * up.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OnlineLegitimationStepType {
    @SerializedName("0")
    IdentityFrontVerification(0),
    @SerializedName("1")
    IdentityBackVerification(1),
    @SerializedName("2")
    FaceVerification(2),
    @SerializedName("3")
    HorizontalSwayVerification(3),
    @SerializedName("4")
    VerticalSwayVerification(4),
    @SerializedName("5")
    Signature(5),
    @SerializedName("100")
    AdditionalVerification(100),
    @SerializedName("-1")
    None(-1);

    /**
     * Declared ahead of the static block that fills it, and sized to the 8 constants.
     * SparseArrayCompat accepts the negative key -1 and the gap before 100.
     */
    private static SparseArrayCompat<OnlineLegitimationStepType> map = new SparseArrayCompat<>(values().length);
    private final int value;

    static {
        OnlineLegitimationStepType[] types = values();
        int count = types.length;

        for (int index = 0; index < count; ++index) {
            OnlineLegitimationStepType item = types[index];
            map.put(item.getValue(), item);
        }

    }

    private OnlineLegitimationStepType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static OnlineLegitimationStepType valueOf(int value) {
        // Returns the constant, or null when the code is absent: valueOf(100) gives
        // AdditionalVerification, valueOf(-1) gives None, and valueOf(6) gives null.
        return map.get(value);
    }
}
