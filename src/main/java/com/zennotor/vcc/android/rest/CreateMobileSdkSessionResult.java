/*
 * Names five outcomes, with codes 0 to 4 serialized as their digit strings, and builds a table
 * from code to constant when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CreateMobileSdkSessionResult {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Created(1),

    @SerializedName("2")
    NotReady(2),

    @SerializedName("3")
    Error(3),

    @SerializedName("4")
    Timeout(4);

    private final int value;

    CreateMobileSdkSessionResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Lookup of CreateMobileSdkSessionResult by its int value
    private static SparseArrayCompat<CreateMobileSdkSessionResult> map = new SparseArrayCompat<>(CreateMobileSdkSessionResult.values().length);

    static {
        // Each code is distinct, so no put overwrites an earlier one.
        for (CreateMobileSdkSessionResult item : CreateMobileSdkSessionResult.values()) {
            map.put(item.getValue(), item);
        }
    }

    /**
     * Returns null for an unknown code, such as 5, rather than the Unknown constant with code 0.
     */
    public static CreateMobileSdkSessionResult valueOf(int value) {
        return map.get(value);
    }
}
