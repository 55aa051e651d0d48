/*
 * Codes parametrization categories as integers and converts them back. Each constant stores its
 * code, and a static table built once after the constants exist lets valueOf(int) find a constant
 * by code, giving null for any code it lacks.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Codes run 0 to 19 in declaration order, with Unknown at 0. Each SerializedName string is the
 * constructor number written as text.
 */
public enum ParametrizationType {
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    ConversationSubject(1),

    @SerializedName("2")
    Workgroup(2),

    @SerializedName("3")
    Redirections(3),

    @SerializedName("4")
    Settings(4),

    @SerializedName("5")
    AgentResources(5),

    @SerializedName("6")
    Profile(6),

    @SerializedName("7")
    ApplicationText(7),

    @SerializedName("8")
    Avatars(8),

    @SerializedName("9")
    StaticAds(9),

    @SerializedName("10")
    VideoAds(10),

    @SerializedName("11")
    Files(11),

    @SerializedName("12")
    Survey(12),

    @SerializedName("13")
    Links(13),

    @SerializedName("14")
    Answers(14),

    @SerializedName("15")
    Parameters(15),

    @SerializedName("16")
    CannedMessages(16),

    @SerializedName("17")
    ApplicationFile(17),

    @SerializedName("18")
    LegalHold(18),

    /**
     * SensitiveMessage ends the list at 19. A new constant is picked up by the lookup table with
     * no other change, because the static block walks values().
     */
    @SerializedName("19")
    SensitiveMessage(19);


    private final int value;

    ParametrizationType(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static SparseArrayCompat map = new SparseArrayCompat(ParametrizationType.values().length);

    /**
     * Differs from the built-in valueOf(String), which matches names: valueOf(4) returns Settings,
     * and valueOf(20) returns null.
     */
    public static ParametrizationType valueOf(int value) {
        return (ParametrizationType) map.get(value);
    }

    static {
        // Registration happens here rather than in the constructor, since an enum constructor may
        // not touch the static map.
        for (ParametrizationType item : ParametrizationType.values()) {
            map.put(item.getValue(), item);
        }
    }
}
