/*
 * Enumerates three result codes, each with an int value and a matching serialized name, and builds
 * a sparse lookup so valueOf(int) turns a code back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum OnlineLegitimationResult {
    @SerializedName("0")
    Finished(0),
    @SerializedName("1")
    Canceled(1),
    @SerializedName("2")
    CanceledByGetProposalFailed(2);

    /**
     * Declared before the static block so it is initialized first, and the block fills it once the
     * constants exist.
     */
    private static SparseArrayCompat<OnlineLegitimationResult> map = new SparseArrayCompat<>(values().length);
    private final int value;

    static {
        OnlineLegitimationResult[] results = values();
        int count = results.length;

        for (int index = 0; index < count; ++index) {
            OnlineLegitimationResult item = results[index];
            map.put(item.getValue(), item);
        }

    }

    private OnlineLegitimationResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static OnlineLegitimationResult valueOf(int value) {
        // Returns null for a code with no constant, for example valueOf(3).
        return map.get(value);
    }
}
