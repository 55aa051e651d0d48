package com.zennotor.vcc.android.rest;

import androidx.collection.b0_2;

import json.JsonField;

/**
 * Sort-column codes for one report. Each JsonField string repeats its constructor number, 0 to 114
 * with no gaps. Change both together, or the serialized form and getValue() will disagree.
 */
public enum OrderBySubjectChannelWiseColumn {

    @JsonField("0")
    Unknown(0),

    @JsonField("1")
    DateStarting(1),

    @JsonField("2")
    OfferedVideoCalls(2),

    @JsonField("3")
    OfferedAudioCalls(3),

    @JsonField("4")
    OfferedChatCalls(4),

    @JsonField("5")
    AbandonedVideoCalls(5),

    @JsonField("6")
    AbandonedAudioCalls(6),

    @JsonField("7")
    AbandonedChatCalls(7),

    @JsonField("8")
    VideoCallsAnswered(8),

    @JsonField("9")
    AudioCallsAnswered(9),

    @JsonField("10")
    ChatCallsAnswered(10),

    @JsonField("11")
    AvgVideoWaitTime(11),

    @JsonField("12")
    AvgAudioWaitTime(12),

    @JsonField("13")
    AvgChatWaitTime(13),

    @JsonField("14")
    AvgVideoTalkTime(14),

    @JsonField("15")
    AvgAudioTalkTime(15),

    @JsonField("16")
    AvgChatTalkTime(16),

    @JsonField("17")
    AvgVideoHoldTime(17),

    @JsonField("18")
    AvgAudioHoldTime(18),

    @JsonField("19")
    AvgChatHoldTime(19),

    @JsonField("20")
    MaxVideoDelay(20),

    @JsonField("21")
    MaxAudioDelay(21),

    @JsonField("22")
    MaxChatDelay(22),

    @JsonField("23")
    UpgradedVideoCalls(23),

    @JsonField("24")
    UpgradedAudioCalls(24),

    @JsonField("25")
    UpgradedChatCalls(25),

    @JsonField("26")
    PercentageAnsweredVideoCalls(26),

    @JsonField("27")
    PercentageAnsweredAudioCalls(27),

    @JsonField("28")
    PercentageAnsweredChatCalls(28),

    @JsonField("29")
    OnlineOfflineRedirectionsChatCalls(29),

    /**
     * Ten buckets per channel and outcome take consecutive codes: video answered 30–39, video
     * abandoned 40–49, audio 50–69, chat 70–89. Within each channel, answered comes before
     * abandoned.
     */
    @JsonField("30")
    VideoAnswered01To05(30),

    @JsonField("31")
    VideoAnswered06To10(31),

    @JsonField("32")
    VideoAnswered11To15(32),

    @JsonField("33")
    VideoAnswered16To20(33),

    @JsonField("34")
    VideoAnswered21To25(34),

    @JsonField("35")
    VideoAnswered26To30(35),

    @JsonField("36")
    VideoAnswered31To40(36),

    @JsonField("37")
    VideoAnswered41To50(37),

    @JsonField("38")
    VideoAnswered51To60(38),

    @JsonField("39")
    VideoAnsweredOver60(39),

    @JsonField("40")
    VideoAbandoned01To05(40),

    @JsonField("41")
    VideoAbandoned06To10(41),

    @JsonField("42")
    VideoAbandoned11To15(42),

    @JsonField("43")
    VideoAbandoned16To20(43),

    @JsonField("44")
    VideoAbandoned21To25(44),

    @JsonField("45")
    VideoAbandoned26To30(45),

    @JsonField("46")
    VideoAbandoned31To40(46),

    @JsonField("47")
    VideoAbandoned41To50(47),

    @JsonField("48")
    VideoAbandoned51To60(48),

    @JsonField("49")
    VideoAbandonedOver60(49),

    @JsonField("50")
    AudioAnswered01To05(50),

    @JsonField("51")
    AudioAnswered06To10(51),

    @JsonField("52")
    AudioAnswered11To15(52),

    @JsonField("53")
    AudioAnswered16To20(53),

    @JsonField("54")
    AudioAnswered21To25(54),

    @JsonField("55")
    AudioAnswered26To30(55),

    @JsonField("56")
    AudioAnswered31To40(56),

    @JsonField("57")
    AudioAnswered41To50(57),

    @JsonField("58")
    AudioAnswered51To60(58),

    @JsonField("59")
    AudioAnsweredOver60(59),

    @JsonField("60")
    AudioAbandoned01To05(60),

    @JsonField("61")
    AudioAbandoned06To10(61),

    @JsonField("62")
    AudioAbandoned11To15(62),

    @JsonField("63")
    AudioAbandoned16To20(63),

    @JsonField("64")
    AudioAbandoned21To25(64),

    @JsonField("65")
    AudioAbandoned26To30(65),

    @JsonField("66")
    AudioAbandoned31To40(66),

    @JsonField("67")
    AudioAbandoned41To50(67),

    @JsonField("68")
    AudioAbandoned51To60(68),

    @JsonField("69")
    AudioAbandonedOver60(69),

    @JsonField("70")
    ChatAnswered01To05(70),

    @JsonField("71")
    ChatAnswered06To10(71),

    @JsonField("72")
    ChatAnswered11To15(72),

    @JsonField("73")
    ChatAnswered16To20(73),

    @JsonField("74")
    ChatAnswered21To25(74),

    @JsonField("75")
    ChatAnswered26To30(75),

    @JsonField("76")
    ChatAnswered31To40(76),

    @JsonField("77")
    ChatAnswered41To50(77),

    @JsonField("78")
    ChatAnswered51To60(78),

    @JsonField("79")
    ChatAnsweredOver60(79),

    @JsonField("80")
    ChatAbandoned01To05(80),

    @JsonField("81")
    ChatAbandoned06To10(81),

    @JsonField("82")
    ChatAbandoned11To15(82),

    @JsonField("83")
    ChatAbandoned16To20(83),

    @JsonField("84")
    ChatAbandoned21To25(84),

    @JsonField("85")
    ChatAbandoned26To30(85),

    @JsonField("86")
    ChatAbandoned31To40(86),

    @JsonField("87")
    ChatAbandoned41To50(87),

    @JsonField("88")
    ChatAbandoned51To60(88),

    @JsonField("89")
    ChatAbandonedOver60(89),

    @JsonField("90")
    TalkTimeVideo(90),

    @JsonField("91")
    TalkTimeAudio(91),

    @JsonField("92")
    TalkTimeChat(92),

    @JsonField("93")
    HoldTimeVideo(93),

    @JsonField("94")
    HoldTimeAudio(94),

    @JsonField("95")
    HoldTimeChat(95),

    @JsonField("96")
    TransferredVideo(96),

    @JsonField("97")
    TransferredAudio(97),

    @JsonField("98")
    TransferredChat(98),

    @JsonField("99")
    AbandonedRateVideo(99),

    @JsonField("100")
    AbandonedRateAudio(100),

    @JsonField("101")
    AbandonedRateChat(101),

    @JsonField("102")
    PercentageWithinServiceLevelVideo(102),

    @JsonField("103")
    PercentageWithinServiceLevelAudio(103),

    @JsonField("104")
    PercentageWithinServiceLevelChat(104),

    @JsonField("105")
    SecondsPeriod1(105),

    @JsonField("106")
    SecondsPeriod2(106),

    @JsonField("107")
    SecondsPeriod3(107),

    @JsonField("108")
    SecondsPeriod4(108),

    @JsonField("109")
    SecondsPeriod5(109),

    @JsonField("110")
    SecondsPeriod6(110),

    @JsonField("111")
    SecondsPeriod7(111),

    @JsonField("112")
    SecondsPeriod8(112),

    @JsonField("113")
    SecondsPeriod9(113),

    @JsonField("114")
    ClosedConversations(114);


    /**
     * This is the numeric code, separate from ordinal(). Reordering the constants changes
     * ordinal() but not this value.
     */
    private final int value;

    /**
     * Enum constructors cannot read non-constant static fields, so registration happens in the
     * static block below rather than here.
     */
    OrderBySubjectChannelWiseColumn(int val) {
        this.value = val;
    }


    public int getValue() {
        return value;
    }

    /**
     * values() returns a fresh array on every call. Here it is called once per class
     * initialization.
     */
    private static b0_2 map = new b0_2(OrderBySubjectChannelWiseColumn.values().length);

    /**
     * Looks up by numeric code. The implicit valueOf(String) matches constant names instead, so
     * the two overloads are not interchangeable.
     */
    public static OrderBySubjectChannelWiseColumn valueOf(int fContentType) {
        return (OrderBySubjectChannelWiseColumn) map.g(fContentType);
    }

    static {
        // Static initializers run in textual order, so this loop sees map already assigned. Moving
        // the block above the map declaration would leave map null here. Every code is distinct,
        // so each constant gets its own key.
        for (OrderBySubjectChannelWiseColumn fContentType : OrderBySubjectChannelWiseColumn.values()) {
            map.m(fContentType.getValue(), fContentType);
        }
    }
}
