/*
 * Maps the codes 0, 1 and 2 to Unknown, Found and NotFound. A static SparseArrayCompat turns a
 * code back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum InvitationInfoState {

    /**
     * Code 0 maps to Unknown, but a code with no constant, such as 3, maps to null rather than
     * Unknown.
     */
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Found(1),

    @SerializedName("2")
    NotFound(2);

    private static SparseArrayCompat<InvitationInfoState> map = new SparseArrayCompat<>(InvitationInfoState.values().length);
    static {
        for (InvitationInfoState state : InvitationInfoState.values()) {
            map.put(state.getValue(), state);
        }
    }

    private final int value;

    InvitationInfoState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The parameter is named status but takes any state code; the lookup is a single
     * SparseArrayCompat.get.
     */
    public static InvitationInfoState valueOf(int status) {
        return map.get(status);
    }
}
