/*
 * Credential kinds with codes 0 to 6, mapped to JSON as the code strings; valueOf(int) resolves a
 * code through a SparseArrayCompat filled when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Enum definition
 *
 */
public enum AuthenticationCredentialType {

    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Login(1),
    @SerializedName("2")
    Password(2),
    @SerializedName("3")
    Challenge(3),
    @SerializedName("4")
    SMS(4),
    @SerializedName("5")
    PasswordWithUsername(5),
    @SerializedName("6")
    Token(6)
    ;

    private final int value;
    /**
     * Sized to the number of constants; the static block below runs after each constant is built,
     * so all seven codes are present.
     */
    private static SparseArrayCompat<AuthenticationCredentialType> map = new SparseArrayCompat<AuthenticationCredentialType>(AuthenticationCredentialType.values().length);
    static {
        for (AuthenticationCredentialType item : AuthenticationCredentialType.values()) {
            map.put(item.getValue(), item);
        }
    }

    private AuthenticationCredentialType(final int value) { this.value = value; }

    public int getValue() { return value; }

    public static AuthenticationCredentialType valueOf(int value) {
        // valueOf(5) returns PasswordWithUsername; valueOf(7) returns null.
        return map.get(value);
    }

}
