/*
 * Maps session-creation error codes between their wire form and Java. Each SerializedName
 * annotation binds a constant to its number written as a string, and valueOf(int) turns a raw
 * integer back into a constant through a table built once when the class loads.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum CreateSessionErrorCode {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    VersionNotVerified(1),
    @SerializedName("2")
    NewSessionsLimitReached(2),
    @SerializedName("3")
    ParametersNotVerified(3),
    @SerializedName("4")
    HandshakeNotAccepted(4),
    @SerializedName("5")
    ClientIsNotAuthorized(5),
    @SerializedName("6")
    TokenIsInvalid(6);

    CreateSessionErrorCode(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }

    /**
     * Sized to the number of constants and filled only by the static block below.
     */
    private static SparseArrayCompat<CreateSessionErrorCode> map = new SparseArrayCompat<CreateSessionErrorCode>(CreateSessionErrorCode.values().length);

    /**
     * valueOf(6) gives TokenIsInvalid, and a code with no constant, such as 7, gives null.
     */
    public static CreateSessionErrorCode valueOf(int value) {
        return map.get(value);
    }

    static {
        // Static initializers run after the constants are built, so every constant is registered,
        // and a repeated value would overwrite the earlier entry.
        for (CreateSessionErrorCode it : CreateSessionErrorCode.values()) {
            map.put(it.getValue(), it);
        }
    }
}
