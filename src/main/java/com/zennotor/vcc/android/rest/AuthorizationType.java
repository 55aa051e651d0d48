/*
 * Defines three authorization type constants with integer codes 0 to 2, each annotated with its
 * code as a string. A static table built at class load maps codes back to constants.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum AuthorizationType {
    @SerializedName("0")
    Default(0),
    @SerializedName("1")
    TermsApplication(1),
    @SerializedName("2")
    TermsAECB(2);

    private final int value;

    AuthorizationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<AuthorizationType> map = new SparseArrayCompat<AuthorizationType>(AuthorizationType.values().length);
    static {
        for (AuthorizationType authorizationType : AuthorizationType.values()) {
            map.put(authorizationType.getValue(), authorizationType);
        }
    }

    /**
     * Returns null for any code outside 0 to 2, since the lookup table has no entry for it.
     */
    public static AuthorizationType valueOf(int authorizationType) {
        return map.get(authorizationType);
    }
}
