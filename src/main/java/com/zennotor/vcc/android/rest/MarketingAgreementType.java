/*
 * Gives the two marketing-agreement choices, with agreement (0) and without agreement (1). Gson
 * writes each as the quoted code from its annotation, and valueOf(int) maps a raw code back to its
 * constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum MarketingAgreementType {
    @SerializedName("0")
    WithAgreement(0),
    @SerializedName("1")
    WithoutAgreement(1);

    private static SparseArrayCompat<MarketingAgreementType> map = new SparseArrayCompat<>(MarketingAgreementType.values().length);

    static {
        for (MarketingAgreementType item : MarketingAgreementType.values()) {
            map.put(item.getValue(), item);
        }
    }

    private final int value;

    MarketingAgreementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for any code other than 0 or 1, so a value of 2 gives null rather than an
     * exception.
     */
    public static MarketingAgreementType valueOf(int marketingAgreementType) {
        return map.get(marketingAgreementType);
    }
}
