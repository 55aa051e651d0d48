package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 19 in declaration order, with Unknown at 0. Each JsonField string is the
 * constructor number written as text.
 */
public enum ParametrizationType {
    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    ConversationSubject(1),

    @JsonField("2")
    Workgroup(2),

    @JsonField("3")
    Redirections(3),

    @JsonField("4")
    Settings(4),

    @JsonField("5")
    AgentResources(5),

    @JsonField("6")
    Profile(6),

    @JsonField("7")
    ApplicationText(7),

    @JsonField("8")
    Avatars(8),

    @JsonField("9")
    StaticAds(9),

    @JsonField("10")
    VideoAds(10),

    @JsonField("11")
    Files(11),

    @JsonField("12")
    Survey(12),

    @JsonField("13")
    Links(13),

    @JsonField("14")
    Answers(14),

    @JsonField("15")
    Parameters(15),

    @JsonField("16")
    CannedMessages(16),

    @JsonField("17")
    ApplicationFile(17),

    @JsonField("18")
    LegalHold(18),

    @JsonField("19")
    SensitiveMessage(19);


    private final int value;

    ParametrizationType(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static b0_2 map = new b0_2(ParametrizationType.values().length);

    public static ParametrizationType valueOf(int fContentType) {
        return (ParametrizationType) map.g(fContentType);
    }

    static {
        // Enum constants are created first, then map, then this loop. Keeping the block after the
        // map field means map is not null when the loop runs.
        for (ParametrizationType fContentType : ParametrizationType.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
