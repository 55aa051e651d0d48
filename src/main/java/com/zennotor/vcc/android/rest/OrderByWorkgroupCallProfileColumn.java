/*
 * Gives each sort column of a workgroup call-profile report an integer code and converts codes
 * back. Constants carry their code through the constructor. A static table, filled after all
 * constants exist, serves valueOf(int), which returns null for any unmapped code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Codes run 0 to 36 with no gaps, and each SerializedName string equals the constructor number. Numbers
 * are local to this enum: DateStarting is 1 here but 0 in OrderByWorkgroupChannelWiseColumn.
 */
public enum OrderByWorkgroupCallProfileColumn {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    DateStarting(1),

    @SerializedName("2")
    PercentWithinServiceLevel(2),

    /**
     * SecondsPeriod1 to SecondsPeriod9 sit at codes 3 to 11, so SecondsPeriodN has code N + 2;
     * SecondsPeriod9 is 11.
     */
    @SerializedName("3")
    SecondsPeriod1(3),

    @SerializedName("4")
    SecondsPeriod2(4),

    @SerializedName("5")
    SecondsPeriod3(5),

    @SerializedName("6")
    SecondsPeriod4(6),

    @SerializedName("7")
    SecondsPeriod5(7),

    @SerializedName("8")
    SecondsPeriod6(8),

    @SerializedName("9")
    SecondsPeriod7(9),

    @SerializedName("10")
    SecondsPeriod8(10),

    @SerializedName("11")
    SecondsPeriod9(11),

    /**
     * The Answered and Abandoned runs hold ten codes each, starting at 12 and 22, in the same
     * suffix order; Abandoned3140 is 22 + 6 = 28.
     */
    @SerializedName("12")
    Answered0105(12),

    @SerializedName("13")
    Answered0610(13),

    @SerializedName("14")
    Answered1115(14),

    @SerializedName("15")
    Answered1620(15),

    @SerializedName("16")
    Answered2125(16),

    @SerializedName("17")
    Answered2630(17),

    @SerializedName("18")
    Answered3140(18),

    @SerializedName("19")
    Answered4150(19),

    @SerializedName("20")
    Answered5160(20),

    @SerializedName("21")
    AnsweredOver60(21),

    @SerializedName("22")
    Abandoned0105(22),

    @SerializedName("23")
    Abandoned0610(23),

    @SerializedName("24")
    Abandoned1115(24),

    @SerializedName("25")
    Abandoned1620(25),

    @SerializedName("26")
    Abandoned2125(26),

    @SerializedName("27")
    Abandoned2630(27),

    @SerializedName("28")
    Abandoned3140(28),

    @SerializedName("29")
    Abandoned4150(29),

    @SerializedName("30")
    Abandoned5160(30),

    @SerializedName("31")
    AbandonedOver60(31),

    @SerializedName("32")
    AnsweredCallsCount(32),

    @SerializedName("33")
    PercentAnsweredCalls(33),

    @SerializedName("34")
    AbandonedCallsCount(34),

    @SerializedName("35")
    AverageAbandonedTime(35),

    @SerializedName("36")
    PercentAbandonedCalls(36);

    private final int value;

    OrderByWorkgroupCallProfileColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    /**
     * Declared before the static block so the table already exists when the loop fills it; sized
     * to the 37 constants.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(OrderByWorkgroupCallProfileColumn.values().length);

    /**
     * Any code outside 0 to 36, such as 37 or -1, gives null, so callers must handle a null
     * result.
     */
    public static OrderByWorkgroupCallProfileColumn valueOf(int value) {
        return (OrderByWorkgroupCallProfileColumn) map.get(value);
    }

    static {
        // Runs once, during class initialization, after every constant is built, and registers
        // each one under getValue().
        for (OrderByWorkgroupCallProfileColumn item : OrderByWorkgroupCallProfileColumn.values()) {
            map.put(item.getValue(), item);
        }
    }
}
