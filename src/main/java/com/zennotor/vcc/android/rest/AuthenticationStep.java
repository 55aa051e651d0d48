/*
 * Defines six authentication step constants with integer codes 0 to 5, each annotated with its
 * code as a string. A static table, filled once when the class loads, gives the reverse lookup
 * from an integer code back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum AuthenticationStep {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Login(1),
    @SerializedName("2")
    MainPassword(2),
    @SerializedName("3")
    SecondPassword(3),
    @SerializedName("4")
    Token(4),
    @SerializedName("5")
    ClientSideAuthenticationFailure(5);

    private final int value;

    AuthenticationStep(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Sized to the number of constants and keyed by getValue, so each code maps to exactly one
     * constant.
     */
    private static SparseArrayCompat<AuthenticationStep> map = new SparseArrayCompat<AuthenticationStep>(AuthenticationStep.values().length);
    static {
        for (AuthenticationStep authenticationStep : AuthenticationStep.values()) {
            map.put(authenticationStep.getValue(), authenticationStep);
        }
    }

    /**
     * Returns null for a code that no constant has, such as valueOf(9), because
     * SparseArrayCompat.get gives null on a missing key.
     */
    public static AuthenticationStep valueOf(int authenticationStep) {
        return map.get(authenticationStep);
    }
}
