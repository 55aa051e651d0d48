/*
 * Two origin sites with codes 0 and 1, serialized as those codes in string form.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AuthenticationOriginSite {

    @SerializedName("0")
    IntegratedSystem(0),
    @SerializedName("1")
    Internal(1)
    ;

    private final int value;
    /**
     * Keyed by code and filled once in the static block.
     */
    private static SparseArrayCompat<AuthenticationOriginSite> map = new SparseArrayCompat<AuthenticationOriginSite>(AuthenticationOriginSite.values().length);
    static {
        for (AuthenticationOriginSite item : AuthenticationOriginSite.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AuthenticationOriginSite(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AuthenticationOriginSite valueOf(int value) {
        // Resolves 0 to IntegratedSystem and 1 to Internal; any other code returns null, which
        // callers must handle.
        return map.get(value);
    }

}
