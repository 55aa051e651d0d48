package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Codes run 0 to 36 with no gaps, and each JsonField string equals the constructor number. Numbers
 * are local to this enum: DateStarting is 1 here but 0 in OrderByWorkgroupChannelWiseColumn.
 */
public enum OrderByWorkgroupCallProfileColumn {

    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    DateStarting(1),

    @JsonField("2")
    PercentWithinServiceLevel(2),

    @JsonField("3")
    SecondsPeriod1(3),

    @JsonField("4")
    SecondsPeriod2(4),

    @JsonField("5")
    SecondsPeriod3(5),

    @JsonField("6")
    SecondsPeriod4(6),

    @JsonField("7")
    SecondsPeriod5(7),

    @JsonField("8")
    SecondsPeriod6(8),

    @JsonField("9")
    SecondsPeriod7(9),

    @JsonField("10")
    SecondsPeriod8(10),

    @JsonField("11")
    SecondsPeriod9(11),

    /**
     * Answered buckets take 12–21 and abandoned buckets 22–31, ten each, in the same range order.
     */
    @JsonField("12")
    Answered0105(12),

    @JsonField("13")
    Answered0610(13),

    @JsonField("14")
    Answered1115(14),

    @JsonField("15")
    Answered1620(15),

    @JsonField("16")
    Answered2125(16),

    @JsonField("17")
    Answered2630(17),

    @JsonField("18")
    Answered3140(18),

    @JsonField("19")
    Answered4150(19),

    @JsonField("20")
    Answered5160(20),

    @JsonField("21")
    AnsweredOver60(21),

    @JsonField("22")
    Abandoned0105(22),

    @JsonField("23")
    Abandoned0610(23),

    @JsonField("24")
    Abandoned1115(24),

    @JsonField("25")
    Abandoned1620(25),

    @JsonField("26")
    Abandoned2125(26),

    @JsonField("27")
    Abandoned2630(27),

    @JsonField("28")
    Abandoned3140(28),

    @JsonField("29")
    Abandoned4150(29),

    @JsonField("30")
    Abandoned5160(30),

    @JsonField("31")
    AbandonedOver60(31),

    @JsonField("32")
    AnsweredCallsCount(32),

    @JsonField("33")
    PercentAnsweredCalls(33),

    @JsonField("34")
    AbandonedCallsCount(34),

    @JsonField("35")
    AverageAbandonedTime(35),

    @JsonField("36")
    PercentAbandonedCalls(36);

    private final int value;

    OrderByWorkgroupCallProfileColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    private static b0_2 map = new b0_2(OrderByWorkgroupCallProfileColumn.values().length);

    public static OrderByWorkgroupCallProfileColumn valueOf(int fContentType) {
        return (OrderByWorkgroupCallProfileColumn) map.g(fContentType);
    }

    static {
        // Must stay below the map declaration. Static initializers run top to bottom, so map is
        // assigned before this loop fills it.
        for (OrderByWorkgroupCallProfileColumn fContentType : OrderByWorkgroupCallProfileColumn.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
