/*
 * Lists the states of an item in the maker-checker flow, from waiting for approval to approved,
 * rejected, deactivated or draft, each with an integer code. Gson writes each state as the quoted
 * code from its annotation, and valueOf(int) maps a raw code back through a table filled at class
 * initialization.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum MakerCheckerStatus {
    @SerializedName("0")
    WaitingForApproval(0),
    @SerializedName("1")
    Approved(1),
    @SerializedName("2")
    WaitingForDeactivation(2),
    @SerializedName("3")
    Rejected(3),
    @SerializedName("4")
    Deactivated(4),
    @SerializedName("5")
    WaitingForApprovalDraft(5),
    @SerializedName("6")
    Draft(6);

    private static SparseArrayCompat<MakerCheckerStatus> map = new SparseArrayCompat<>(MakerCheckerStatus.values().length);

    static {
        for (MakerCheckerStatus item : MakerCheckerStatus.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    MakerCheckerStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code outside 0 to 6; if a code appeared twice in the list, the constant
     * declared later would win, because put overwrites.
     */
    public static MakerCheckerStatus valueOf(int makerCheckerStatus) {
        return map.get(makerCheckerStatus);
    }
}
