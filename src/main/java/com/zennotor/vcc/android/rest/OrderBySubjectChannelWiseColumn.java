/*
 * Maps each sort column of one report to a fixed integer code and back. Each constant keeps its
 * code in value through the constructor, and getValue reads it. A static lookup table is filled
 * once in the static block, after all constants exist. valueOf(int) reads that table, so a numeric
 * code becomes a constant again, or null when no constant has that code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

/**
 * Sort-column codes for one report. Each SerializedName string repeats its constructor number, 0 to 114
 * with no gaps. Change both together, or the serialized form and getValue() will disagree.
 */
public enum OrderBySubjectChannelWiseColumn {

    /**
     * Unknown holds code 0, so a zero code maps back to a real constant rather than to null.
     */
    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    DateStarting(1),

    @SerializedName("2")
    OfferedVideoCalls(2),

    @SerializedName("3")
    OfferedAudioCalls(3),

    @SerializedName("4")
    OfferedChatCalls(4),

    @SerializedName("5")
    AbandonedVideoCalls(5),

    @SerializedName("6")
    AbandonedAudioCalls(6),

    @SerializedName("7")
    AbandonedChatCalls(7),

    @SerializedName("8")
    VideoCallsAnswered(8),

    @SerializedName("9")
    AudioCallsAnswered(9),

    @SerializedName("10")
    ChatCallsAnswered(10),

    @SerializedName("11")
    AvgVideoWaitTime(11),

    @SerializedName("12")
    AvgAudioWaitTime(12),

    @SerializedName("13")
    AvgChatWaitTime(13),

    @SerializedName("14")
    AvgVideoTalkTime(14),

    @SerializedName("15")
    AvgAudioTalkTime(15),

    @SerializedName("16")
    AvgChatTalkTime(16),

    @SerializedName("17")
    AvgVideoHoldTime(17),

    @SerializedName("18")
    AvgAudioHoldTime(18),

    @SerializedName("19")
    AvgChatHoldTime(19),

    @SerializedName("20")
    MaxVideoDelay(20),

    @SerializedName("21")
    MaxAudioDelay(21),

    @SerializedName("22")
    MaxChatDelay(22),

    @SerializedName("23")
    UpgradedVideoCalls(23),

    @SerializedName("24")
    UpgradedAudioCalls(24),

    @SerializedName("25")
    UpgradedChatCalls(25),

    @SerializedName("26")
    PercentageAnsweredVideoCalls(26),

    @SerializedName("27")
    PercentageAnsweredAudioCalls(27),

    @SerializedName("28")
    PercentageAnsweredChatCalls(28),

    @SerializedName("29")
    OnlineOfflineRedirectionsChatCalls(29),

    /**
     * The constants from 30 to 89 form six runs of ten, and each run uses the same suffix order,
     * so a code is the run start plus the position; ChatAbandoned21To25 is 80 + 4 = 84.
     */
    @SerializedName("30")
    VideoAnswered01To05(30),

    @SerializedName("31")
    VideoAnswered06To10(31),

    @SerializedName("32")
    VideoAnswered11To15(32),

    @SerializedName("33")
    VideoAnswered16To20(33),

    @SerializedName("34")
    VideoAnswered21To25(34),

    @SerializedName("35")
    VideoAnswered26To30(35),

    @SerializedName("36")
    VideoAnswered31To40(36),

    @SerializedName("37")
    VideoAnswered41To50(37),

    @SerializedName("38")
    VideoAnswered51To60(38),

    @SerializedName("39")
    VideoAnsweredOver60(39),

    @SerializedName("40")
    VideoAbandoned01To05(40),

    @SerializedName("41")
    VideoAbandoned06To10(41),

    @SerializedName("42")
    VideoAbandoned11To15(42),

    @SerializedName("43")
    VideoAbandoned16To20(43),

    @SerializedName("44")
    VideoAbandoned21To25(44),

    @SerializedName("45")
    VideoAbandoned26To30(45),

    @SerializedName("46")
    VideoAbandoned31To40(46),

    @SerializedName("47")
    VideoAbandoned41To50(47),

    @SerializedName("48")
    VideoAbandoned51To60(48),

    @SerializedName("49")
    VideoAbandonedOver60(49),

    @SerializedName("50")
    AudioAnswered01To05(50),

    @SerializedName("51")
    AudioAnswered06To10(51),

    @SerializedName("52")
    AudioAnswered11To15(52),

    @SerializedName("53")
    AudioAnswered16To20(53),

    @SerializedName("54")
    AudioAnswered21To25(54),

    @SerializedName("55")
    AudioAnswered26To30(55),

    @SerializedName("56")
    AudioAnswered31To40(56),

    @SerializedName("57")
    AudioAnswered41To50(57),

    @SerializedName("58")
    AudioAnswered51To60(58),

    @SerializedName("59")
    AudioAnsweredOver60(59),

    @SerializedName("60")
    AudioAbandoned01To05(60),

    @SerializedName("61")
    AudioAbandoned06To10(61),

    @SerializedName("62")
    AudioAbandoned11To15(62),

    @SerializedName("63")
    AudioAbandoned16To20(63),

    @SerializedName("64")
    AudioAbandoned21To25(64),

    @SerializedName("65")
    AudioAbandoned26To30(65),

    @SerializedName("66")
    AudioAbandoned31To40(66),

    @SerializedName("67")
    AudioAbandoned41To50(67),

    @SerializedName("68")
    AudioAbandoned51To60(68),

    @SerializedName("69")
    AudioAbandonedOver60(69),

    @SerializedName("70")
    ChatAnswered01To05(70),

    @SerializedName("71")
    ChatAnswered06To10(71),

    @SerializedName("72")
    ChatAnswered11To15(72),

    @SerializedName("73")
    ChatAnswered16To20(73),

    @SerializedName("74")
    ChatAnswered21To25(74),

    @SerializedName("75")
    ChatAnswered26To30(75),

    @SerializedName("76")
    ChatAnswered31To40(76),

    @SerializedName("77")
    ChatAnswered41To50(77),

    @SerializedName("78")
    ChatAnswered51To60(78),

    @SerializedName("79")
    ChatAnsweredOver60(79),

    @SerializedName("80")
    ChatAbandoned01To05(80),

    @SerializedName("81")
    ChatAbandoned06To10(81),

    @SerializedName("82")
    ChatAbandoned11To15(82),

    @SerializedName("83")
    ChatAbandoned16To20(83),

    @SerializedName("84")
    ChatAbandoned21To25(84),

    @SerializedName("85")
    ChatAbandoned26To30(85),

    @SerializedName("86")
    ChatAbandoned31To40(86),

    @SerializedName("87")
    ChatAbandoned41To50(87),

    @SerializedName("88")
    ChatAbandoned51To60(88),

    @SerializedName("89")
    ChatAbandonedOver60(89),

    @SerializedName("90")
    TalkTimeVideo(90),

    @SerializedName("91")
    TalkTimeAudio(91),

    @SerializedName("92")
    TalkTimeChat(92),

    @SerializedName("93")
    HoldTimeVideo(93),

    @SerializedName("94")
    HoldTimeAudio(94),

    @SerializedName("95")
    HoldTimeChat(95),

    @SerializedName("96")
    TransferredVideo(96),

    @SerializedName("97")
    TransferredAudio(97),

    @SerializedName("98")
    TransferredChat(98),

    @SerializedName("99")
    AbandonedRateVideo(99),

    @SerializedName("100")
    AbandonedRateAudio(100),

    @SerializedName("101")
    AbandonedRateChat(101),

    @SerializedName("102")
    PercentageWithinServiceLevelVideo(102),

    @SerializedName("103")
    PercentageWithinServiceLevelAudio(103),

    @SerializedName("104")
    PercentageWithinServiceLevelChat(104),

    /**
     * SecondsPeriod1 to SecondsPeriod9 take the consecutive codes 105 to 113, so SecondsPeriodN
     * has code 104 + N; SecondsPeriod5 is 109.
     */
    @SerializedName("105")
    SecondsPeriod1(105),

    @SerializedName("106")
    SecondsPeriod2(106),

    @SerializedName("107")
    SecondsPeriod3(107),

    @SerializedName("108")
    SecondsPeriod4(108),

    @SerializedName("109")
    SecondsPeriod5(109),

    @SerializedName("110")
    SecondsPeriod6(110),

    @SerializedName("111")
    SecondsPeriod7(111),

    @SerializedName("112")
    SecondsPeriod8(112),

    @SerializedName("113")
    SecondsPeriod9(113),

    /**
     * The semicolon after the last constant ends the list. A constant added here needs no other
     * change to be found by valueOf, since the static block walks values().
     */
    @SerializedName("114")
    ClosedConversations(114);


    /**
     * The only per-constant state; it is final, so a constant's code cannot change after
     * construction.
     */
    private final int value;

    /**
     * The constant is not registered here because Java forbids an enum constructor from reading a
     * non-constant static field such as map.
     */
    OrderBySubjectChannelWiseColumn(int val) {
        this.value = val;
    }


    /**
     * Returns the number given to the constructor, which is also the constant's key in map;
     * DateStarting.getValue() is 1.
     */
    public int getValue() {
        return value;
    }

    /**
     * A raw table keyed by code, sized to the 115 constants so the fill loop never grows it. It
     * must stay above the static block: static initializers run in text order after the constants,
     * so a block placed earlier would call put on a null field.
     */
    private static SparseArrayCompat map = new SparseArrayCompat(OrderBySubjectChannelWiseColumn.values().length);

    /**
     * Overloads the built-in valueOf(String), which matches constant names, not codes: valueOf(1)
     * returns DateStarting, but valueOf("1") throws. Any code outside 0 to 114 returns null, and
     * the cast is needed because map is raw.
     */
    public static OrderBySubjectChannelWiseColumn valueOf(int value) {
        return (OrderBySubjectChannelWiseColumn) map.get(value);
    }

    static {
        // values() yields constants in declaration order. If two constants ever shared a code, put
        // would keep the later one and valueOf could never return the earlier.
        for (OrderBySubjectChannelWiseColumn item : OrderBySubjectChannelWiseColumn.values()) {
            map.put(item.getValue(), item);
        }
    }
}
