/*
 * Holds one row of a report as a mutable set of values. Each row has a workgroup name, a start
 * date in both Date and String form, a time string, and a long list of Double metrics split three
 * ways by the Video, Audio and Chat suffixes. Callers fill an instance through its setters and
 * read it back through its getters. No method derives one field from another, checks a range or
 * copies an object, so every value comes back exactly as it went in, null included. The only logic
 * is toString, which joins field values with separator text from strings2.StringDecoder and ends
 * with the superclass's own toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

/**
 * No constructor is declared, so Java supplies the no-argument one and every field below starts as
 * null. A fresh instance therefore prints null for each value in toString. Any caller who unboxes
 * a getter's result into a primitive double gets a NullPointerException until the matching setter
 * has been called with a number.
 */
public class WorkgroupChannelWiseSlimDTO extends ReportWebBaseSlimDto 
{
	/**
	 * Stored by reference: setDateStarting keeps the caller's Date object and getDateStarting
	 * returns that same object. A later setTime on it by either side changes what this instance
	 * holds and prints.
	 */
	private Date DateStarting;
	/**
	 * Kept apart from DateStarting, and nothing here formats one into the other. If a caller sets
	 * only one of them, the two can disagree, for example a Date for one day beside a string
	 * naming another.
	 */
	private String DateStartingString;
	/**
	 * Printed first by toString, ahead of the date fields even though it is declared after
	 * DateStarting and DateStartingString. A null name is printed as the word null.
	 */
	private String Workgroup;
	/**
	 * A free-form string that is never parsed or checked. An empty string and null are both
	 * accepted and stay distinct: the first adds nothing to the toString output, while the second
	 * prints as null.
	 */
	private String Time;
	/**
	 * The metrics from here on are boxed Double values, so each can hold null as well as a number.
	 * Because they are Double rather than int, a count of 7 is printed by toString as 7.0, and a
	 * fractional count such as 7.5 is accepted without rounding.
	 */
	private Double OfferedVideoCalls;
	private Double OfferedAudioCalls;
	private Double OfferedChatCalls;
	/**
	 * No sum is enforced between the Offered, Answered and Abandoned fields of one channel.
	 * Offered 10, Answered 6 and Abandoned 1 are stored as given, with no remainder of 3 computed,
	 * stored or checked anywhere in this class.
	 */
	private Double AnsweredVideoCalls;
	private Double AnsweredAudioCalls;
	private Double AnsweredChatCalls;
	private Double AbandonedVideoCalls;
	private Double AbandonedAudioCalls;
	private Double AbandonedChatCalls;
	/**
	 * The wait averages here and the MaxDelay fields below are independent values. Nothing stops
	 * MaxVideoDelay from being set below AvgVideoWaitTime for the same channel, or either of them
	 * from being negative.
	 */
	private Double AvgVideoWaitTime;
	private Double AvgAudioWaitTime;
	private Double AvgChatWaitTime;
	/**
	 * Averages are stored, not derived. Setting TalkTimeAudio to 600 and AnsweredAudioCalls to 4
	 * leaves AvgAudioTalkTime untouched rather than making it 150, so the code that fills this
	 * object must set each average itself.
	 */
	private Double AvgVideoTalkTime;
	private Double AvgAudioTalkTime;
	private Double AvgChatTalkTime;
	private Double AvgVideoHoldTime;
	private Double AvgAudioHoldTime;
	private Double AvgChatHoldTime;
	private Double MaxVideoDelay;
	private Double MaxAudioDelay;
	private Double MaxChatDelay;
	/**
	 * The setter does no rounding, so an upgraded count of 2.5 is stored and printed as 2.5. A
	 * negative value is kept just as readily, since no setter in this class compares its argument
	 * with zero.
	 */
	private Double UpgradedVideoCalls;
	private Double UpgradedAudioCalls;
	private Double UpgradedChatCalls;
	/**
	 * Percentages carry no fixed scale here: 0.85 and 85.0 are both accepted, and nothing clamps a
	 * value such as 120.0 to a range. The side that fills these fields and the side that reads
	 * them must agree on the scale.
	 */
	private Double PercentageACDVideoTime;
	private Double PercentageACDAudioTime;
	private Double PercentageACDChatTime;
	/**
	 * Not computed from AnsweredVideoCalls and OfferedVideoCalls. With 6 answered out of 8
	 * offered, this field stays null until a setter supplies a value, whether that is 75, 0.75 or
	 * anything else the producer chose.
	 */
	private Double PercentageAnsweredVideoCalls;
	private Double PercentageAnsweredAudioCalls;
	private Double PercentageAnsweredChatCalls;
	/**
	 * Each channel and outcome pair gets ten buckets, named by suffixes from _01_05 through
	 * _over_60. Nothing links their sum to AnsweredChatCalls, so buckets holding 3 and 4 beside a
	 * total of 10 are kept exactly as set.
	 */
	private Double ChatAnswered_01_05;
	private Double ChatAnswered_06_10;
	private Double ChatAnswered_11_15;
	private Double ChatAnswered_16_20;
	private Double ChatAnswered_21_25;
	private Double ChatAnswered_26_30;
	private Double ChatAnswered_31_40;
	private Double ChatAnswered_41_50;
	private Double ChatAnswered_51_60;
	private Double ChatAnswered_over_60;
	/**
	 * Uses the same ten suffixes as the answered buckets, in the same order. toString follows that
	 * order too, printing a channel's answered buckets before its abandoned ones.
	 */
	private Double ChatAbandoned_01_05;
	private Double ChatAbandoned_06_10;
	private Double ChatAbandoned_11_15;
	private Double ChatAbandoned_16_20;
	private Double ChatAbandoned_21_25;
	private Double ChatAbandoned_26_30;
	private Double ChatAbandoned_31_40;
	private Double ChatAbandoned_41_50;
	private Double ChatAbandoned_51_60;
	private Double ChatAbandoned_over_60;
	/**
	 * toString prints the bucket groups in chat, video, audio order, while most other families,
	 * such as Offered, Answered and TalkTime, print in video, audio, chat order. Anyone reading
	 * the output should expect the order to switch at this point.
	 */
	private Double VideoAnswered_01_05;
	private Double VideoAnswered_06_10;
	private Double VideoAnswered_11_15;
	private Double VideoAnswered_16_20;
	private Double VideoAnswered_21_25;
	private Double VideoAnswered_26_30;
	private Double VideoAnswered_31_40;
	private Double VideoAnswered_41_50;
	private Double VideoAnswered_51_60;
	private Double VideoAnswered_over_60;
	private Double VideoAbandoned_01_05;
	private Double VideoAbandoned_06_10;
	private Double VideoAbandoned_11_15;
	private Double VideoAbandoned_16_20;
	private Double VideoAbandoned_21_25;
	private Double VideoAbandoned_26_30;
	private Double VideoAbandoned_31_40;
	private Double VideoAbandoned_41_50;
	private Double VideoAbandoned_51_60;
	private Double VideoAbandoned_over_60;
	/**
	 * The audio buckets are the last bucket group printed by toString, and AutoACWVideoTime
	 * follows them directly. A bucket added here must also be placed in that expression, or it
	 * will be left out of the printed text.
	 */
	private Double AudioAnswered_01_05;
	private Double AudioAnswered_06_10;
	private Double AudioAnswered_11_15;
	private Double AudioAnswered_16_20;
	private Double AudioAnswered_21_25;
	private Double AudioAnswered_26_30;
	private Double AudioAnswered_31_40;
	private Double AudioAnswered_41_50;
	private Double AudioAnswered_51_60;
	private Double AudioAnswered_over_60;
	private Double AudioAbandoned_01_05;
	private Double AudioAbandoned_06_10;
	private Double AudioAbandoned_11_15;
	private Double AudioAbandoned_16_20;
	private Double AudioAbandoned_21_25;
	private Double AudioAbandoned_26_30;
	private Double AudioAbandoned_31_40;
	private Double AudioAbandoned_41_50;
	private Double AudioAbandoned_51_60;
	private Double AudioAbandoned_over_60;
	/**
	 * Totals such as AutoACW, TalkTime and HoldTime sit beside the averages above but are set
	 * independently of them. Changing TalkTimeChat from 300 to 900 does not move AvgChatTalkTime.
	 */
	private Double AutoACWVideoTime;
	private Double AutoACWAudioTime;
	private Double AutoACWChatTime;
	private Double TalkTimeVideo;
	private Double TalkTimeAudio;
	private Double TalkTimeChat;
	private Double HoldTimeVideo;
	private Double HoldTimeAudio;
	private Double HoldTimeChat;
	/**
	 * This trio is spelled in capitals and has no number, while the numbered family begins at Aux2
	 * below; there is no Aux1 field. The accessor names keep the same capitals, as in getAUXVideo
	 * and setAUXVideo.
	 */
	private Double AUXVideo;
	private Double AUXAudio;
	private Double AUXChat;
	/**
	 * Printed by toString right after the AUX trio and before Aux2, which matches the declaration
	 * order in this stretch.
	 */
	private Double NotAvailable_Video;
	private Double NotAvailable_Audio;
	private Double NotAvailable_Chat;
	/**
	 * Numbered fields run from Aux2 through Aux28, three per number, 81 fields in all. Nothing
	 * iterates over them, so adding a number needs three fields, their getters and setters, and
	 * new places in toString.
	 */
	private Double Aux2_Video;
	private Double Aux2_Audio;
	private Double Aux2_Chat;
	private Double Aux3_Video;
	private Double Aux3_Audio;
	private Double Aux3_Chat;
	private Double Aux4_Video;
	private Double Aux4_Audio;
	private Double Aux4_Chat;
	private Double Aux5_Video;
	private Double Aux5_Audio;
	private Double Aux5_Chat;
	private Double Aux6_Video;
	private Double Aux6_Audio;
	private Double Aux6_Chat;
	private Double Aux7_Video;
	private Double Aux7_Audio;
	private Double Aux7_Chat;
	private Double Aux8_Video;
	private Double Aux8_Audio;
	private Double Aux8_Chat;
	private Double Aux9_Video;
	private Double Aux9_Audio;
	private Double Aux9_Chat;
	private Double Aux10_Video;
	private Double Aux10_Audio;
	private Double Aux10_Chat;
	private Double Aux11_Video;
	private Double Aux11_Audio;
	private Double Aux11_Chat;
	private Double Aux12_Video;
	private Double Aux12_Audio;
	private Double Aux12_Chat;
	private Double Aux13_Video;
	private Double Aux13_Audio;
	private Double Aux13_Chat;
	private Double Aux14_Video;
	private Double Aux14_Audio;
	private Double Aux14_Chat;
	private Double Aux15_Video;
	private Double Aux15_Audio;
	private Double Aux15_Chat;
	private Double Aux16_Video;
	private Double Aux16_Audio;
	private Double Aux16_Chat;
	private Double Aux17_Video;
	private Double Aux17_Audio;
	private Double Aux17_Chat;
	private Double Aux18_Video;
	private Double Aux18_Audio;
	private Double Aux18_Chat;
	private Double Aux19_Video;
	private Double Aux19_Audio;
	private Double Aux19_Chat;
	private Double Aux20_Video;
	private Double Aux20_Audio;
	private Double Aux20_Chat;
	private Double Aux21_Video;
	private Double Aux21_Audio;
	private Double Aux21_Chat;
	private Double Aux22_Video;
	private Double Aux22_Audio;
	private Double Aux22_Chat;
	private Double Aux23_Video;
	private Double Aux23_Audio;
	private Double Aux23_Chat;
	private Double Aux24_Video;
	private Double Aux24_Audio;
	private Double Aux24_Chat;
	private Double Aux25_Video;
	private Double Aux25_Audio;
	private Double Aux25_Chat;
	private Double Aux26_Video;
	private Double Aux26_Audio;
	private Double Aux26_Chat;
	private Double Aux27_Video;
	private Double Aux27_Audio;
	private Double Aux27_Chat;
	private Double Aux28_Video;
	private Double Aux28_Audio;
	private Double Aux28_Chat;
	/**
	 * Printed by toString after Aux28_Chat and before TechnicalAux_Video, which matches the
	 * declaration order.
	 */
	private Double OnLeave_Video;
	private Double OnLeave_Audio;
	private Double OnLeave_Chat;
	private Double TechnicalAux_Video;
	private Double TechnicalAux_Audio;
	private Double TechnicalAux_Chat;
	/**
	 * Stored with no link to the answered counts. Nothing checks that a transferred value stays
	 * within the answered value for the same channel: 9 transferred beside 4 answered is accepted.
	 */
	private Double TransferredVideo;
	private Double TransferredAudio;
	private Double TransferredChat;
	/**
	 * Stored as given, not derived. With AbandonedAudioCalls at 3 and OfferedAudioCalls at 20, the
	 * rate stays null unless it is set. A caller dividing those totals itself must handle zero
	 * offered, since 3 divided by 0.0 gives Infinity and 0 divided by 0.0 gives NaN in Java.
	 */
	private Double AbandonedRateVideo;
	private Double AbandonedRateAudio;
	private Double AbandonedRateChat;
	/**
	 * The same scale caveat applies as for the other percentages. A NaN stored here is not
	 * rejected by the setter and prints as NaN in toString.
	 */
	private Double PercentageWithinServiceLevelVideo;
	private Double PercentageWithinServiceLevelAudio;
	private Double PercentageWithinServiceLevelChat;
	/**
	 * Counts are indexed from 1 through 10 and printed in that order by toString. In the
	 * alphabetical method list below, however, the accessors for index 10 sit right after those
	 * for index 1.
	 */
	private Double ShortCallsCountWithinPeriod1;
	private Double ShortCallsCountWithinPeriod2;
	private Double ShortCallsCountWithinPeriod3;
	private Double ShortCallsCountWithinPeriod4;
	private Double ShortCallsCountWithinPeriod5;
	private Double ShortCallsCountWithinPeriod6;
	private Double ShortCallsCountWithinPeriod7;
	private Double ShortCallsCountWithinPeriod8;
	private Double ShortCallsCountWithinPeriod9;
	private Double ShortCallsCountWithinPeriod10;
	/**
	 * Indexed from 1 through 9, one fewer than the short-call counts. This class does not pair
	 * SecondsPeriodN with ShortCallsCountWithinPeriodN, so any link between them rests on whoever
	 * fills both.
	 */
	private Double SecondsPeriod1;
	private Double SecondsPeriod2;
	private Double SecondsPeriod3;
	private Double SecondsPeriod4;
	private Double SecondsPeriod5;
	private Double SecondsPeriod6;
	private Double SecondsPeriod7;
	private Double SecondsPeriod8;
	private Double SecondsPeriod9;

	/**
	 * Getters return the stored field with no default substituted, so an unset metric comes back
	 * as null. A caller writing double x = getAUXAudio() on a fresh instance gets a
	 * NullPointerException from auto-unboxing.
	 */
	public Double getAUXAudio() {
		return AUXAudio;
	}

	public Double getAUXChat() {
		return AUXChat;
	}

	public Double getAUXVideo() {
		return AUXVideo;
	}

	/**
	 * Getters are sorted alphabetically by name rather than grouped by meaning. The AUX getters
	 * therefore come before the Abandoned ones, because the uppercase U in AUX sorts before the
	 * lowercase b in Abandoned.
	 */
	public Double getAbandonedAudioCalls() {
		return AbandonedAudioCalls;
	}

	public Double getAbandonedChatCalls() {
		return AbandonedChatCalls;
	}

	/**
	 * Returns whatever rate the setter last stored. It does not compute AbandonedAudioCalls over
	 * OfferedAudioCalls on the fly, so the two can drift apart if only the totals are updated.
	 */
	public Double getAbandonedRateAudio() {
		return AbandonedRateAudio;
	}

	public Double getAbandonedRateChat() {
		return AbandonedRateChat;
	}

	public Double getAbandonedRateVideo() {
		return AbandonedRateVideo;
	}

	public Double getAbandonedVideoCalls() {
		return AbandonedVideoCalls;
	}

	public Double getAnsweredAudioCalls() {
		return AnsweredAudioCalls;
	}

	public Double getAnsweredChatCalls() {
		return AnsweredChatCalls;
	}

	public Double getAnsweredVideoCalls() {
		return AnsweredVideoCalls;
	}

	/**
	 * Each bucket getter maps to one field, and no getter sums the buckets. A total over _01_05
	 * through _over_60 has to be added up by the caller, skipping nulls to avoid an unboxing
	 * failure.
	 */
	public Double getAudioAbandoned_01_05() {
		return AudioAbandoned_01_05;
	}

	public Double getAudioAbandoned_06_10() {
		return AudioAbandoned_06_10;
	}

	public Double getAudioAbandoned_11_15() {
		return AudioAbandoned_11_15;
	}

	public Double getAudioAbandoned_16_20() {
		return AudioAbandoned_16_20;
	}

	public Double getAudioAbandoned_21_25() {
		return AudioAbandoned_21_25;
	}

	public Double getAudioAbandoned_26_30() {
		return AudioAbandoned_26_30;
	}

	public Double getAudioAbandoned_31_40() {
		return AudioAbandoned_31_40;
	}

	public Double getAudioAbandoned_41_50() {
		return AudioAbandoned_41_50;
	}

	public Double getAudioAbandoned_51_60() {
		return AudioAbandoned_51_60;
	}

	public Double getAudioAbandoned_over_60() {
		return AudioAbandoned_over_60;
	}

	public Double getAudioAnswered_01_05() {
		return AudioAnswered_01_05;
	}

	public Double getAudioAnswered_06_10() {
		return AudioAnswered_06_10;
	}

	public Double getAudioAnswered_11_15() {
		return AudioAnswered_11_15;
	}

	public Double getAudioAnswered_16_20() {
		return AudioAnswered_16_20;
	}

	public Double getAudioAnswered_21_25() {
		return AudioAnswered_21_25;
	}

	public Double getAudioAnswered_26_30() {
		return AudioAnswered_26_30;
	}

	public Double getAudioAnswered_31_40() {
		return AudioAnswered_31_40;
	}

	public Double getAudioAnswered_41_50() {
		return AudioAnswered_41_50;
	}

	public Double getAudioAnswered_51_60() {
		return AudioAnswered_51_60;
	}

	public Double getAudioAnswered_over_60() {
		return AudioAnswered_over_60;
	}

	/**
	 * Returns the AutoACW total as stored, with no connection to the hold or talk totals. Null
	 * means it was never set or was cleared by passing null to the setter.
	 */
	public Double getAutoACWAudioTime() {
		return AutoACWAudioTime;
	}

	public Double getAutoACWChatTime() {
		return AutoACWChatTime;
	}

	public Double getAutoACWVideoTime() {
		return AutoACWVideoTime;
	}

	/**
	 * Alphabetical order puts Aux10 through Aux28 before Aux2 through Aux9. That happens because
	 * Aux10 sorts ahead of Aux2_, and Aux20 through Aux28 also sort ahead of Aux2_, since the
	 * digit 0 comes before the underscore. The setters follow the same order.
	 */
	public Double getAux10_Audio() {
		return Aux10_Audio;
	}

	public Double getAux10_Chat() {
		return Aux10_Chat;
	}

	public Double getAux10_Video() {
		return Aux10_Video;
	}

	public Double getAux11_Audio() {
		return Aux11_Audio;
	}

	public Double getAux11_Chat() {
		return Aux11_Chat;
	}

	public Double getAux11_Video() {
		return Aux11_Video;
	}

	public Double getAux12_Audio() {
		return Aux12_Audio;
	}

	public Double getAux12_Chat() {
		return Aux12_Chat;
	}

	public Double getAux12_Video() {
		return Aux12_Video;
	}

	public Double getAux13_Audio() {
		return Aux13_Audio;
	}

	public Double getAux13_Chat() {
		return Aux13_Chat;
	}

	public Double getAux13_Video() {
		return Aux13_Video;
	}

	public Double getAux14_Audio() {
		return Aux14_Audio;
	}

	public Double getAux14_Chat() {
		return Aux14_Chat;
	}

	public Double getAux14_Video() {
		return Aux14_Video;
	}

	public Double getAux15_Audio() {
		return Aux15_Audio;
	}

	public Double getAux15_Chat() {
		return Aux15_Chat;
	}

	public Double getAux15_Video() {
		return Aux15_Video;
	}

	public Double getAux16_Audio() {
		return Aux16_Audio;
	}

	public Double getAux16_Chat() {
		return Aux16_Chat;
	}

	public Double getAux16_Video() {
		return Aux16_Video;
	}

	public Double getAux17_Audio() {
		return Aux17_Audio;
	}

	public Double getAux17_Chat() {
		return Aux17_Chat;
	}

	public Double getAux17_Video() {
		return Aux17_Video;
	}

	public Double getAux18_Audio() {
		return Aux18_Audio;
	}

	public Double getAux18_Chat() {
		return Aux18_Chat;
	}

	public Double getAux18_Video() {
		return Aux18_Video;
	}

	public Double getAux19_Audio() {
		return Aux19_Audio;
	}

	public Double getAux19_Chat() {
		return Aux19_Chat;
	}

	public Double getAux19_Video() {
		return Aux19_Video;
	}

	public Double getAux20_Audio() {
		return Aux20_Audio;
	}

	public Double getAux20_Chat() {
		return Aux20_Chat;
	}

	public Double getAux20_Video() {
		return Aux20_Video;
	}

	public Double getAux21_Audio() {
		return Aux21_Audio;
	}

	public Double getAux21_Chat() {
		return Aux21_Chat;
	}

	public Double getAux21_Video() {
		return Aux21_Video;
	}

	public Double getAux22_Audio() {
		return Aux22_Audio;
	}

	public Double getAux22_Chat() {
		return Aux22_Chat;
	}

	public Double getAux22_Video() {
		return Aux22_Video;
	}

	public Double getAux23_Audio() {
		return Aux23_Audio;
	}

	public Double getAux23_Chat() {
		return Aux23_Chat;
	}

	public Double getAux23_Video() {
		return Aux23_Video;
	}

	public Double getAux24_Audio() {
		return Aux24_Audio;
	}

	public Double getAux24_Chat() {
		return Aux24_Chat;
	}

	public Double getAux24_Video() {
		return Aux24_Video;
	}

	public Double getAux25_Audio() {
		return Aux25_Audio;
	}

	public Double getAux25_Chat() {
		return Aux25_Chat;
	}

	public Double getAux25_Video() {
		return Aux25_Video;
	}

	public Double getAux26_Audio() {
		return Aux26_Audio;
	}

	public Double getAux26_Chat() {
		return Aux26_Chat;
	}

	public Double getAux26_Video() {
		return Aux26_Video;
	}

	public Double getAux27_Audio() {
		return Aux27_Audio;
	}

	public Double getAux27_Chat() {
		return Aux27_Chat;
	}

	public Double getAux27_Video() {
		return Aux27_Video;
	}

	public Double getAux28_Audio() {
		return Aux28_Audio;
	}

	public Double getAux28_Chat() {
		return Aux28_Chat;
	}

	public Double getAux28_Video() {
		return Aux28_Video;
	}

	/**
	 * The single-digit Aux getters start here, after Aux28, because of that string ordering.
	 * getAux2_Audio returns only the Aux2 audio field and has no fallback to the unnumbered
	 * AUXAudio.
	 */
	public Double getAux2_Audio() {
		return Aux2_Audio;
	}

	public Double getAux2_Chat() {
		return Aux2_Chat;
	}

	public Double getAux2_Video() {
		return Aux2_Video;
	}

	public Double getAux3_Audio() {
		return Aux3_Audio;
	}

	public Double getAux3_Chat() {
		return Aux3_Chat;
	}

	public Double getAux3_Video() {
		return Aux3_Video;
	}

	public Double getAux4_Audio() {
		return Aux4_Audio;
	}

	public Double getAux4_Chat() {
		return Aux4_Chat;
	}

	public Double getAux4_Video() {
		return Aux4_Video;
	}

	public Double getAux5_Audio() {
		return Aux5_Audio;
	}

	public Double getAux5_Chat() {
		return Aux5_Chat;
	}

	public Double getAux5_Video() {
		return Aux5_Video;
	}

	public Double getAux6_Audio() {
		return Aux6_Audio;
	}

	public Double getAux6_Chat() {
		return Aux6_Chat;
	}

	public Double getAux6_Video() {
		return Aux6_Video;
	}

	public Double getAux7_Audio() {
		return Aux7_Audio;
	}

	public Double getAux7_Chat() {
		return Aux7_Chat;
	}

	public Double getAux7_Video() {
		return Aux7_Video;
	}

	public Double getAux8_Audio() {
		return Aux8_Audio;
	}

	public Double getAux8_Chat() {
		return Aux8_Chat;
	}

	public Double getAux8_Video() {
		return Aux8_Video;
	}

	public Double getAux9_Audio() {
		return Aux9_Audio;
	}

	public Double getAux9_Chat() {
		return Aux9_Chat;
	}

	public Double getAux9_Video() {
		return Aux9_Video;
	}

	/**
	 * The average getters return the stored averages, which may have been set from totals other
	 * than the ones this instance currently holds.
	 */
	public Double getAvgAudioHoldTime() {
		return AvgAudioHoldTime;
	}

	public Double getAvgAudioTalkTime() {
		return AvgAudioTalkTime;
	}

	public Double getAvgAudioWaitTime() {
		return AvgAudioWaitTime;
	}

	public Double getAvgChatHoldTime() {
		return AvgChatHoldTime;
	}

	public Double getAvgChatTalkTime() {
		return AvgChatTalkTime;
	}

	public Double getAvgChatWaitTime() {
		return AvgChatWaitTime;
	}

	public Double getAvgVideoHoldTime() {
		return AvgVideoHoldTime;
	}

	public Double getAvgVideoTalkTime() {
		return AvgVideoTalkTime;
	}

	public Double getAvgVideoWaitTime() {
		return AvgVideoWaitTime;
	}

	/**
	 * Chat bucket getters start the chat block in alphabetical order, while toString prints chat
	 * buckets before video and audio. The two orders differ, so neither one lines up with the
	 * other.
	 */
	public Double getChatAbandoned_01_05() {
		return ChatAbandoned_01_05;
	}

	public Double getChatAbandoned_06_10() {
		return ChatAbandoned_06_10;
	}

	public Double getChatAbandoned_11_15() {
		return ChatAbandoned_11_15;
	}

	public Double getChatAbandoned_16_20() {
		return ChatAbandoned_16_20;
	}

	public Double getChatAbandoned_21_25() {
		return ChatAbandoned_21_25;
	}

	public Double getChatAbandoned_26_30() {
		return ChatAbandoned_26_30;
	}

	public Double getChatAbandoned_31_40() {
		return ChatAbandoned_31_40;
	}

	public Double getChatAbandoned_41_50() {
		return ChatAbandoned_41_50;
	}

	public Double getChatAbandoned_51_60() {
		return ChatAbandoned_51_60;
	}

	public Double getChatAbandoned_over_60() {
		return ChatAbandoned_over_60;
	}

	public Double getChatAnswered_01_05() {
		return ChatAnswered_01_05;
	}

	public Double getChatAnswered_06_10() {
		return ChatAnswered_06_10;
	}

	public Double getChatAnswered_11_15() {
		return ChatAnswered_11_15;
	}

	public Double getChatAnswered_16_20() {
		return ChatAnswered_16_20;
	}

	public Double getChatAnswered_21_25() {
		return ChatAnswered_21_25;
	}

	public Double getChatAnswered_26_30() {
		return ChatAnswered_26_30;
	}

	public Double getChatAnswered_31_40() {
		return ChatAnswered_31_40;
	}

	public Double getChatAnswered_41_50() {
		return ChatAnswered_41_50;
	}

	public Double getChatAnswered_51_60() {
		return ChatAnswered_51_60;
	}

	public Double getChatAnswered_over_60() {
		return ChatAnswered_over_60;
	}

	/**
	 * Returns the very Date object held in the field. Calling setTime on the result changes this
	 * instance as well, so a caller wanting an independent value has to copy it.
	 */
	public Date getDateStarting() {
		return DateStarting;
	}

	/**
	 * Returns the string form exactly as set. It may describe a different moment than
	 * getDateStarting, because nothing keeps the two in step.
	 */
	public String getDateStartingString() {
		return DateStartingString;
	}

	public Double getHoldTimeAudio() {
		return HoldTimeAudio;
	}

	public Double getHoldTimeChat() {
		return HoldTimeChat;
	}

	public Double getHoldTimeVideo() {
		return HoldTimeVideo;
	}

	/**
	 * Returns the stored maximum. No method here compares it with the average wait for the same
	 * channel or keeps it at or above that average.
	 */
	public Double getMaxAudioDelay() {
		return MaxAudioDelay;
	}

	public Double getMaxChatDelay() {
		return MaxChatDelay;
	}

	public Double getMaxVideoDelay() {
		return MaxVideoDelay;
	}

	public Double getNotAvailable_Audio() {
		return NotAvailable_Audio;
	}

	public Double getNotAvailable_Chat() {
		return NotAvailable_Chat;
	}

	public Double getNotAvailable_Video() {
		return NotAvailable_Video;
	}

	public Double getOfferedAudioCalls() {
		return OfferedAudioCalls;
	}

	public Double getOfferedChatCalls() {
		return OfferedChatCalls;
	}

	public Double getOfferedVideoCalls() {
		return OfferedVideoCalls;
	}

	public Double getOnLeave_Audio() {
		return OnLeave_Audio;
	}

	public Double getOnLeave_Chat() {
		return OnLeave_Chat;
	}

	public Double getOnLeave_Video() {
		return OnLeave_Video;
	}

	/**
	 * Returns the stored percentage on whatever scale the producer used. The getter neither
	 * multiplies by 100 nor divides by it.
	 */
	public Double getPercentageACDAudioTime() {
		return PercentageACDAudioTime;
	}

	public Double getPercentageACDChatTime() {
		return PercentageACDChatTime;
	}

	public Double getPercentageACDVideoTime() {
		return PercentageACDVideoTime;
	}

	public Double getPercentageAnsweredAudioCalls() {
		return PercentageAnsweredAudioCalls;
	}

	public Double getPercentageAnsweredChatCalls() {
		return PercentageAnsweredChatCalls;
	}

	public Double getPercentageAnsweredVideoCalls() {
		return PercentageAnsweredVideoCalls;
	}

	/**
	 * Like the other percentage getters, this returns null when unset, so code displaying the
	 * value has to handle null before formatting it as a number.
	 */
	public Double getPercentageWithinServiceLevelAudio() {
		return PercentageWithinServiceLevelAudio;
	}

	public Double getPercentageWithinServiceLevelChat() {
		return PercentageWithinServiceLevelChat;
	}

	public Double getPercentageWithinServiceLevelVideo() {
		return PercentageWithinServiceLevelVideo;
	}

	/**
	 * Returns the stored value with no conversion: 90.0 stays 90.0 and is not turned into a
	 * formatted time or another unit.
	 */
	public Double getSecondsPeriod1() {
		return SecondsPeriod1;
	}

	public Double getSecondsPeriod2() {
		return SecondsPeriod2;
	}

	public Double getSecondsPeriod3() {
		return SecondsPeriod3;
	}

	public Double getSecondsPeriod4() {
		return SecondsPeriod4;
	}

	public Double getSecondsPeriod5() {
		return SecondsPeriod5;
	}

	public Double getSecondsPeriod6() {
		return SecondsPeriod6;
	}

	public Double getSecondsPeriod7() {
		return SecondsPeriod7;
	}

	public Double getSecondsPeriod8() {
		return SecondsPeriod8;
	}

	public Double getSecondsPeriod9() {
		return SecondsPeriod9;
	}

	/**
	 * Index 1 of the ten counts. The matching getter for index 10 follows directly, because
	 * alphabetical order places 10 ahead of 2.
	 */
	public Double getShortCallsCountWithinPeriod1() {
		return ShortCallsCountWithinPeriod1;
	}

	public Double getShortCallsCountWithinPeriod10() {
		return ShortCallsCountWithinPeriod10;
	}

	public Double getShortCallsCountWithinPeriod2() {
		return ShortCallsCountWithinPeriod2;
	}

	public Double getShortCallsCountWithinPeriod3() {
		return ShortCallsCountWithinPeriod3;
	}

	public Double getShortCallsCountWithinPeriod4() {
		return ShortCallsCountWithinPeriod4;
	}

	public Double getShortCallsCountWithinPeriod5() {
		return ShortCallsCountWithinPeriod5;
	}

	public Double getShortCallsCountWithinPeriod6() {
		return ShortCallsCountWithinPeriod6;
	}

	public Double getShortCallsCountWithinPeriod7() {
		return ShortCallsCountWithinPeriod7;
	}

	public Double getShortCallsCountWithinPeriod8() {
		return ShortCallsCountWithinPeriod8;
	}

	public Double getShortCallsCountWithinPeriod9() {
		return ShortCallsCountWithinPeriod9;
	}

	public Double getTalkTimeAudio() {
		return TalkTimeAudio;
	}

	public Double getTalkTimeChat() {
		return TalkTimeChat;
	}

	public Double getTalkTimeVideo() {
		return TalkTimeVideo;
	}

	public Double getTechnicalAux_Audio() {
		return TechnicalAux_Audio;
	}

	public Double getTechnicalAux_Chat() {
		return TechnicalAux_Chat;
	}

	public Double getTechnicalAux_Video() {
		return TechnicalAux_Video;
	}

	/**
	 * Returns the time text unparsed. Whether it holds a clock time, an interval or nothing is up
	 * to the code that calls setTime.
	 */
	public String getTime() {
		return Time;
	}

	public Double getTransferredAudio() {
		return TransferredAudio;
	}

	public Double getTransferredChat() {
		return TransferredChat;
	}

	public Double getTransferredVideo() {
		return TransferredVideo;
	}

	public Double getUpgradedAudioCalls() {
		return UpgradedAudioCalls;
	}

	public Double getUpgradedChatCalls() {
		return UpgradedChatCalls;
	}

	public Double getUpgradedVideoCalls() {
		return UpgradedVideoCalls;
	}

	public Double getVideoAbandoned_01_05() {
		return VideoAbandoned_01_05;
	}

	public Double getVideoAbandoned_06_10() {
		return VideoAbandoned_06_10;
	}

	public Double getVideoAbandoned_11_15() {
		return VideoAbandoned_11_15;
	}

	public Double getVideoAbandoned_16_20() {
		return VideoAbandoned_16_20;
	}

	public Double getVideoAbandoned_21_25() {
		return VideoAbandoned_21_25;
	}

	public Double getVideoAbandoned_26_30() {
		return VideoAbandoned_26_30;
	}

	public Double getVideoAbandoned_31_40() {
		return VideoAbandoned_31_40;
	}

	public Double getVideoAbandoned_41_50() {
		return VideoAbandoned_41_50;
	}

	public Double getVideoAbandoned_51_60() {
		return VideoAbandoned_51_60;
	}

	public Double getVideoAbandoned_over_60() {
		return VideoAbandoned_over_60;
	}

	public Double getVideoAnswered_01_05() {
		return VideoAnswered_01_05;
	}

	public Double getVideoAnswered_06_10() {
		return VideoAnswered_06_10;
	}

	public Double getVideoAnswered_11_15() {
		return VideoAnswered_11_15;
	}

	public Double getVideoAnswered_16_20() {
		return VideoAnswered_16_20;
	}

	public Double getVideoAnswered_21_25() {
		return VideoAnswered_21_25;
	}

	public Double getVideoAnswered_26_30() {
		return VideoAnswered_26_30;
	}

	public Double getVideoAnswered_31_40() {
		return VideoAnswered_31_40;
	}

	public Double getVideoAnswered_41_50() {
		return VideoAnswered_41_50;
	}

	public Double getVideoAnswered_51_60() {
		return VideoAnswered_51_60;
	}

	public Double getVideoAnswered_over_60() {
		return VideoAnswered_over_60;
	}

	/**
	 * Returns the name exactly as stored, with no trimming or case change.
	 */
	public String getWorkgroup() {
		return Workgroup;
	}

	/**
	 * Setters assign the argument directly with no null check, range check or rounding.
	 * setAUXAudio(null) clears the value, and setAUXAudio(-5.0) stores -5.0. They return void, so
	 * calls cannot be chained.
	 */
	public void setAUXAudio(Double aUXAudio) {
		AUXAudio = aUXAudio;
	}

	public void setAUXChat(Double aUXChat) {
		AUXChat = aUXChat;
	}

	public void setAUXVideo(Double aUXVideo) {
		AUXVideo = aUXVideo;
	}

	/**
	 * Setting the abandoned count does not update AbandonedRateAudio or any abandoned bucket. Each
	 * related field needs its own setter call.
	 */
	public void setAbandonedAudioCalls(Double abandonedAudioCalls) {
		AbandonedAudioCalls = abandonedAudioCalls;
	}

	public void setAbandonedChatCalls(Double abandonedChatCalls) {
		AbandonedChatCalls = abandonedChatCalls;
	}

	public void setAbandonedRateAudio(Double abandonedRateAudio) {
		AbandonedRateAudio = abandonedRateAudio;
	}

	public void setAbandonedRateChat(Double abandonedRateChat) {
		AbandonedRateChat = abandonedRateChat;
	}

	public void setAbandonedRateVideo(Double abandonedRateVideo) {
		AbandonedRateVideo = abandonedRateVideo;
	}

	public void setAbandonedVideoCalls(Double abandonedVideoCalls) {
		AbandonedVideoCalls = abandonedVideoCalls;
	}

	/**
	 * Changing the answered count leaves PercentageAnsweredAudioCalls and AvgAudioTalkTime
	 * unchanged. A caller updating totals must refresh those fields too, or they will still
	 * describe the old count.
	 */
	public void setAnsweredAudioCalls(Double answeredAudioCalls) { 
		AnsweredAudioCalls = answeredAudioCalls;
	}

	public void setAnsweredChatCalls(Double answeredChatCalls) {
		AnsweredChatCalls = answeredChatCalls;
	}

	public void setAnsweredVideoCalls(Double answeredVideoCalls) {
		AnsweredVideoCalls = answeredVideoCalls;
	}

	/**
	 * Each bucket setter writes one field only. Moving a count from one bucket to another takes
	 * two calls, and the channel total is not adjusted by either of them.
	 */
	public void setAudioAbandoned_01_05(Double audioAbandoned_01_05) {
		AudioAbandoned_01_05 = audioAbandoned_01_05;
	}

	public void setAudioAbandoned_06_10(Double audioAbandoned_06_10) {
		AudioAbandoned_06_10 = audioAbandoned_06_10;
	}

	public void setAudioAbandoned_11_15(Double audioAbandoned_11_15) {
		AudioAbandoned_11_15 = audioAbandoned_11_15;
	}

	public void setAudioAbandoned_16_20(Double audioAbandoned_16_20) {
		AudioAbandoned_16_20 = audioAbandoned_16_20;
	}

	public void setAudioAbandoned_21_25(Double audioAbandoned_21_25) {
		AudioAbandoned_21_25 = audioAbandoned_21_25;
	}

	public void setAudioAbandoned_26_30(Double audioAbandoned_26_30) {
		AudioAbandoned_26_30 = audioAbandoned_26_30;
	}

	public void setAudioAbandoned_31_40(Double audioAbandoned_31_40) {
		AudioAbandoned_31_40 = audioAbandoned_31_40;
	}

	public void setAudioAbandoned_41_50(Double audioAbandoned_41_50) {
		AudioAbandoned_41_50 = audioAbandoned_41_50;
	}

	public void setAudioAbandoned_51_60(Double audioAbandoned_51_60) {
		AudioAbandoned_51_60 = audioAbandoned_51_60;
	}

	public void setAudioAbandoned_over_60(Double audioAbandoned_over_60) {
		AudioAbandoned_over_60 = audioAbandoned_over_60;
	}

	public void setAudioAnswered_01_05(Double audioAnswered_01_05) {
		AudioAnswered_01_05 = audioAnswered_01_05;
	}

	public void setAudioAnswered_06_10(Double audioAnswered_06_10) {
		AudioAnswered_06_10 = audioAnswered_06_10;
	}

	public void setAudioAnswered_11_15(Double audioAnswered_11_15) {
		AudioAnswered_11_15 = audioAnswered_11_15;
	}

	public void setAudioAnswered_16_20(Double audioAnswered_16_20) {
		AudioAnswered_16_20 = audioAnswered_16_20;
	}

	public void setAudioAnswered_21_25(Double audioAnswered_21_25) {
		AudioAnswered_21_25 = audioAnswered_21_25;
	}

	public void setAudioAnswered_26_30(Double audioAnswered_26_30) {
		AudioAnswered_26_30 = audioAnswered_26_30;
	}

	public void setAudioAnswered_31_40(Double audioAnswered_31_40) {
		AudioAnswered_31_40 = audioAnswered_31_40;
	}

	public void setAudioAnswered_41_50(Double audioAnswered_41_50) {
		AudioAnswered_41_50 = audioAnswered_41_50;
	}

	public void setAudioAnswered_51_60(Double audioAnswered_51_60) {
		AudioAnswered_51_60 = audioAnswered_51_60;
	}

	public void setAudioAnswered_over_60(Double audioAnswered_over_60) {
		AudioAnswered_over_60 = audioAnswered_over_60;
	}

	/**
	 * The AutoACW setters leave TalkTime and HoldTime untouched, so the three totals of a channel
	 * can be filled in any order.
	 */
	public void setAutoACWAudioTime(Double autoACWAudioTime) {
		AutoACWAudioTime = autoACWAudioTime;
	}

	public void setAutoACWChatTime(Double autoACWChatTime) {
		AutoACWChatTime = autoACWChatTime;
	}

	public void setAutoACWVideoTime(Double autoACWVideoTime) {
		AutoACWVideoTime = autoACWVideoTime;
	}

	/**
	 * Each numbered setter writes exactly one field, and there is no indexed setter that takes the
	 * number as an argument. Code filling Aux2 through Aux28 must call each setter by name, 81
	 * calls for a full row.
	 */
	public void setAux10_Audio(Double aux10_Audio) {
		Aux10_Audio = aux10_Audio;
	}

	public void setAux10_Chat(Double aux10_Chat) {
		Aux10_Chat = aux10_Chat;
	}

	public void setAux10_Video(Double aux10_Video) {
		Aux10_Video = aux10_Video;
	}

	public void setAux11_Audio(Double aux11_Audio) {
		Aux11_Audio = aux11_Audio;
	}

	public void setAux11_Chat(Double aux11_Chat) {
		Aux11_Chat = aux11_Chat;
	}

	public void setAux11_Video(Double aux11_Video) {
		Aux11_Video = aux11_Video;
	}

	public void setAux12_Audio(Double aux12_Audio) {
		Aux12_Audio = aux12_Audio;
	}

	public void setAux12_Chat(Double aux12_Chat) {
		Aux12_Chat = aux12_Chat;
	}

	public void setAux12_Video(Double aux12_Video) {
		Aux12_Video = aux12_Video;
	}

	public void setAux13_Audio(Double aux13_Audio) {
		Aux13_Audio = aux13_Audio;
	}

	public void setAux13_Chat(Double aux13_Chat) {
		Aux13_Chat = aux13_Chat;
	}

	public void setAux13_Video(Double aux13_Video) {
		Aux13_Video = aux13_Video;
	}

	public void setAux14_Audio(Double aux14_Audio) {
		Aux14_Audio = aux14_Audio;
	}

	public void setAux14_Chat(Double aux14_Chat) {
		Aux14_Chat = aux14_Chat;
	}

	public void setAux14_Video(Double aux14_Video) {
		Aux14_Video = aux14_Video;
	}

	public void setAux15_Audio(Double aux15_Audio) {
		Aux15_Audio = aux15_Audio;
	}

	public void setAux15_Chat(Double aux15_Chat) {
		Aux15_Chat = aux15_Chat;
	}

	public void setAux15_Video(Double aux15_Video) {
		Aux15_Video = aux15_Video;
	}

	public void setAux16_Audio(Double aux16_Audio) {
		Aux16_Audio = aux16_Audio;
	}

	public void setAux16_Chat(Double aux16_Chat) {
		Aux16_Chat = aux16_Chat;
	}

	public void setAux16_Video(Double aux16_Video) {
		Aux16_Video = aux16_Video;
	}

	public void setAux17_Audio(Double aux17_Audio) {
		Aux17_Audio = aux17_Audio;
	}

	public void setAux17_Chat(Double aux17_Chat) {
		Aux17_Chat = aux17_Chat;
	}

	public void setAux17_Video(Double aux17_Video) {
		Aux17_Video = aux17_Video;
	}

	public void setAux18_Audio(Double aux18_Audio) {
		Aux18_Audio = aux18_Audio;
	}

	public void setAux18_Chat(Double aux18_Chat) {
		Aux18_Chat = aux18_Chat;
	}

	public void setAux18_Video(Double aux18_Video) {
		Aux18_Video = aux18_Video;
	}

	public void setAux19_Audio(Double aux19_Audio) {
		Aux19_Audio = aux19_Audio;
	}

	public void setAux19_Chat(Double aux19_Chat) {
		Aux19_Chat = aux19_Chat;
	}

	public void setAux19_Video(Double aux19_Video) {
		Aux19_Video = aux19_Video;
	}

	public void setAux20_Audio(Double aux20_Audio) {
		Aux20_Audio = aux20_Audio;
	}

	public void setAux20_Chat(Double aux20_Chat) {
		Aux20_Chat = aux20_Chat;
	}

	public void setAux20_Video(Double aux20_Video) {
		Aux20_Video = aux20_Video;
	}

	public void setAux21_Audio(Double aux21_Audio) {
		Aux21_Audio = aux21_Audio;
	}

	public void setAux21_Chat(Double aux21_Chat) {
		Aux21_Chat = aux21_Chat;
	}

	public void setAux21_Video(Double aux21_Video) {
		Aux21_Video = aux21_Video;
	}

	public void setAux22_Audio(Double aux22_Audio) {
		Aux22_Audio = aux22_Audio;
	}

	public void setAux22_Chat(Double aux22_Chat) {
		Aux22_Chat = aux22_Chat;
	}

	public void setAux22_Video(Double aux22_Video) {
		Aux22_Video = aux22_Video;
	}

	public void setAux23_Audio(Double aux23_Audio) {
		Aux23_Audio = aux23_Audio;
	}

	public void setAux23_Chat(Double aux23_Chat) {
		Aux23_Chat = aux23_Chat;
	}

	public void setAux23_Video(Double aux23_Video) {
		Aux23_Video = aux23_Video;
	}

	public void setAux24_Audio(Double aux24_Audio) {
		Aux24_Audio = aux24_Audio;
	}

	public void setAux24_Chat(Double aux24_Chat) {
		Aux24_Chat = aux24_Chat;
	}

	public void setAux24_Video(Double aux24_Video) {
		Aux24_Video = aux24_Video;
	}

	public void setAux25_Audio(Double aux25_Audio) {
		Aux25_Audio = aux25_Audio;
	}

	public void setAux25_Chat(Double aux25_Chat) {
		Aux25_Chat = aux25_Chat;
	}

	public void setAux25_Video(Double aux25_Video) {
		Aux25_Video = aux25_Video;
	}

	public void setAux26_Audio(Double aux26_Audio) {
		Aux26_Audio = aux26_Audio;
	}

	public void setAux26_Chat(Double aux26_Chat) {
		Aux26_Chat = aux26_Chat;
	}

	public void setAux26_Video(Double aux26_Video) {
		Aux26_Video = aux26_Video;
	}

	public void setAux27_Audio(Double aux27_Audio) {
		Aux27_Audio = aux27_Audio;
	}

	public void setAux27_Chat(Double aux27_Chat) {
		Aux27_Chat = aux27_Chat;
	}

	public void setAux27_Video(Double aux27_Video) {
		Aux27_Video = aux27_Video;
	}

	public void setAux28_Audio(Double aux28_Audio) {
		Aux28_Audio = aux28_Audio;
	}

	public void setAux28_Chat(Double aux28_Chat) {
		Aux28_Chat = aux28_Chat;
	}

	public void setAux28_Video(Double aux28_Video) {
		Aux28_Video = aux28_Video;
	}

	/**
	 * Sets only the Aux2 field, and the unnumbered AUX trio is unaffected. Passing null here
	 * clears just this value.
	 */
	public void setAux2_Audio(Double aux2_Audio) {
		Aux2_Audio = aux2_Audio;
	}

	public void setAux2_Chat(Double aux2_Chat) {
		Aux2_Chat = aux2_Chat;
	}

	public void setAux2_Video(Double aux2_Video) {
		Aux2_Video = aux2_Video;
	}

	public void setAux3_Audio(Double aux3_Audio) {
		Aux3_Audio = aux3_Audio;
	}

	public void setAux3_Chat(Double aux3_Chat) {
		Aux3_Chat = aux3_Chat;
	}

	public void setAux3_Video(Double aux3_Video) {
		Aux3_Video = aux3_Video;
	}

	public void setAux4_Audio(Double aux4_Audio) {
		Aux4_Audio = aux4_Audio;
	}

	public void setAux4_Chat(Double aux4_Chat) {
		Aux4_Chat = aux4_Chat;
	}

	public void setAux4_Video(Double aux4_Video) {
		Aux4_Video = aux4_Video;
	}

	public void setAux5_Audio(Double aux5_Audio) {
		Aux5_Audio = aux5_Audio;
	}

	public void setAux5_Chat(Double aux5_Chat) {
		Aux5_Chat = aux5_Chat;
	}

	public void setAux5_Video(Double aux5_Video) {
		Aux5_Video = aux5_Video;
	}

	public void setAux6_Audio(Double aux6_Audio) {
		Aux6_Audio = aux6_Audio;
	}

	public void setAux6_Chat(Double aux6_Chat) {
		Aux6_Chat = aux6_Chat;
	}

	public void setAux6_Video(Double aux6_Video) {
		Aux6_Video = aux6_Video;
	}

	public void setAux7_Audio(Double aux7_Audio) {
		Aux7_Audio = aux7_Audio;
	}

	public void setAux7_Chat(Double aux7_Chat) {
		Aux7_Chat = aux7_Chat;
	}

	public void setAux7_Video(Double aux7_Video) {
		Aux7_Video = aux7_Video;
	}

	public void setAux8_Audio(Double aux8_Audio) {
		Aux8_Audio = aux8_Audio;
	}

	public void setAux8_Chat(Double aux8_Chat) {
		Aux8_Chat = aux8_Chat;
	}

	public void setAux8_Video(Double aux8_Video) {
		Aux8_Video = aux8_Video;
	}

	public void setAux9_Audio(Double aux9_Audio) {
		Aux9_Audio = aux9_Audio;
	}

	public void setAux9_Chat(Double aux9_Chat) {
		Aux9_Chat = aux9_Chat;
	}

	public void setAux9_Video(Double aux9_Video) {
		Aux9_Video = aux9_Video;
	}

	/**
	 * Setting an average does not check it against the totals and counts already held. An average
	 * of 150 beside a total of 600 and a count of 3 is accepted.
	 */
	public void setAvgAudioHoldTime(Double avgAudioHoldTime) {
		AvgAudioHoldTime = avgAudioHoldTime;
	}

	public void setAvgAudioTalkTime(Double avgAudioTalkTime) {
		AvgAudioTalkTime = avgAudioTalkTime;
	}

	public void setAvgAudioWaitTime(Double avgAudioWaitTime) {
		AvgAudioWaitTime = avgAudioWaitTime;
	}

	public void setAvgChatHoldTime(Double avgChatHoldTime) {
		AvgChatHoldTime = avgChatHoldTime;
	}

	public void setAvgChatTalkTime(Double avgChatTalkTime) {
		AvgChatTalkTime = avgChatTalkTime;
	}

	public void setAvgChatWaitTime(Double avgChatWaitTime) {
		AvgChatWaitTime = avgChatWaitTime;
	}

	public void setAvgVideoHoldTime(Double avgVideoHoldTime) {
		AvgVideoHoldTime = avgVideoHoldTime;
	}

	public void setAvgVideoTalkTime(Double avgVideoTalkTime) {
		AvgVideoTalkTime = avgVideoTalkTime;
	}

	public void setAvgVideoWaitTime(Double avgVideoWaitTime) {
		AvgVideoWaitTime = avgVideoWaitTime;
	}

	/**
	 * The chat buckets accept any Double value. A bucket larger than AnsweredChatCalls or
	 * AbandonedChatCalls is stored without complaint.
	 */
	public void setChatAbandoned_01_05(Double chatAbandoned_01_05) {
		ChatAbandoned_01_05 = chatAbandoned_01_05;
	}

	public void setChatAbandoned_06_10(Double chatAbandoned_06_10) {
		ChatAbandoned_06_10 = chatAbandoned_06_10;
	}

	public void setChatAbandoned_11_15(Double chatAbandoned_11_15) {
		ChatAbandoned_11_15 = chatAbandoned_11_15;
	}

	public void setChatAbandoned_16_20(Double chatAbandoned_16_20) {
		ChatAbandoned_16_20 = chatAbandoned_16_20;
	}

	public void setChatAbandoned_21_25(Double chatAbandoned_21_25) {
		ChatAbandoned_21_25 = chatAbandoned_21_25;
	}

	public void setChatAbandoned_26_30(Double chatAbandoned_26_30) {
		ChatAbandoned_26_30 = chatAbandoned_26_30;
	}

	public void setChatAbandoned_31_40(Double chatAbandoned_31_40) {
		ChatAbandoned_31_40 = chatAbandoned_31_40;
	}

	public void setChatAbandoned_41_50(Double chatAbandoned_41_50) {
		ChatAbandoned_41_50 = chatAbandoned_41_50;
	}

	public void setChatAbandoned_51_60(Double chatAbandoned_51_60) {
		ChatAbandoned_51_60 = chatAbandoned_51_60;
	}

	public void setChatAbandoned_over_60(Double chatAbandoned_over_60) {
		ChatAbandoned_over_60 = chatAbandoned_over_60;
	}

	public void setChatAnswered_01_05(Double chatAnswered_01_05) {
		ChatAnswered_01_05 = chatAnswered_01_05;
	}

	public void setChatAnswered_06_10(Double chatAnswered_06_10) {
		ChatAnswered_06_10 = chatAnswered_06_10;
	}

	public void setChatAnswered_11_15(Double chatAnswered_11_15) {
		ChatAnswered_11_15 = chatAnswered_11_15;
	}

	public void setChatAnswered_16_20(Double chatAnswered_16_20) {
		ChatAnswered_16_20 = chatAnswered_16_20;
	}

	public void setChatAnswered_21_25(Double chatAnswered_21_25) {
		ChatAnswered_21_25 = chatAnswered_21_25;
	}

	public void setChatAnswered_26_30(Double chatAnswered_26_30) {
		ChatAnswered_26_30 = chatAnswered_26_30;
	}

	public void setChatAnswered_31_40(Double chatAnswered_31_40) {
		ChatAnswered_31_40 = chatAnswered_31_40;
	}

	public void setChatAnswered_41_50(Double chatAnswered_41_50) {
		ChatAnswered_41_50 = chatAnswered_41_50;
	}

	public void setChatAnswered_51_60(Double chatAnswered_51_60) {
		ChatAnswered_51_60 = chatAnswered_51_60;
	}

	public void setChatAnswered_over_60(Double chatAnswered_over_60) {
		ChatAnswered_over_60 = chatAnswered_over_60;
	}

	/**
	 * Keeps the caller's Date object itself, so mutating that object afterwards changes what this
	 * instance holds. This setter does not update DateStartingString.
	 */
	public void setDateStarting(Date dateStarting) {
		DateStarting = dateStarting;
	}

	/**
	 * Does not parse the string or touch DateStarting. Text that no date parser would read, such
	 * as an empty string, is accepted as is.
	 */
	public void setDateStartingString(String dateStartingString) {
		DateStartingString = dateStartingString;
	}

	public void setHoldTimeAudio(Double holdTimeAudio) {
		HoldTimeAudio = holdTimeAudio;
	}

	public void setHoldTimeChat(Double holdTimeChat) {
		HoldTimeChat = holdTimeChat;
	}

	public void setHoldTimeVideo(Double holdTimeVideo) {
		HoldTimeVideo = holdTimeVideo;
	}

	/**
	 * Stores the maximum as given. Setting it lower than an existing average is not rejected.
	 */
	public void setMaxAudioDelay(Double maxAudioDelay) {
		MaxAudioDelay = maxAudioDelay;
	}

	public void setMaxChatDelay(Double maxChatDelay) {
		MaxChatDelay = maxChatDelay;
	}

	public void setMaxVideoDelay(Double maxVideoDelay) {
		MaxVideoDelay = maxVideoDelay;
	}

	public void setNotAvailable_Audio(Double notAvailable_Audio) {
		NotAvailable_Audio = notAvailable_Audio;
	}

	public void setNotAvailable_Chat(Double notAvailable_Chat) {
		NotAvailable_Chat = notAvailable_Chat;
	}

	public void setNotAvailable_Video(Double notAvailable_Video) {
		NotAvailable_Video = notAvailable_Video;
	}

	/**
	 * Offered counts are not checked against answered plus abandoned. Setting 5 offered while 8
	 * are answered is accepted.
	 */
	public void setOfferedAudioCalls(Double offeredAudioCalls) {
		OfferedAudioCalls = offeredAudioCalls;
	}

	public void setOfferedChatCalls(Double offeredChatCalls) {
		OfferedChatCalls = offeredChatCalls;
	}

	public void setOfferedVideoCalls(Double offeredVideoCalls) {
		OfferedVideoCalls = offeredVideoCalls;
	}

	public void setOnLeave_Audio(Double onLeave_Audio) {
		OnLeave_Audio = onLeave_Audio;
	}

	public void setOnLeave_Chat(Double onLeave_Chat) {
		OnLeave_Chat = onLeave_Chat;
	}

	public void setOnLeave_Video(Double onLeave_Video) {
		OnLeave_Video = onLeave_Video;
	}

	/**
	 * No range check is made, so 150.0 or -1.0 is stored. Which scale a value means is left to the
	 * producer and the reader.
	 */
	public void setPercentageACDAudioTime(Double percentageACDAudioTime) {
		PercentageACDAudioTime = percentageACDAudioTime;
	}

	public void setPercentageACDChatTime(Double percentageACDChatTime) {
		PercentageACDChatTime = percentageACDChatTime;
	}

	public void setPercentageACDVideoTime(Double percentageACDVideoTime) {
		PercentageACDVideoTime = percentageACDVideoTime;
	}

	public void setPercentageAnsweredAudioCalls(Double percentageAnsweredAudioCalls) {
		PercentageAnsweredAudioCalls = percentageAnsweredAudioCalls;
	}

	public void setPercentageAnsweredChatCalls(Double percentageAnsweredChatCalls) {
		PercentageAnsweredChatCalls = percentageAnsweredChatCalls;
	}

	public void setPercentageAnsweredVideoCalls(Double percentageAnsweredVideoCalls) {
		PercentageAnsweredVideoCalls = percentageAnsweredVideoCalls;
	}

	/**
	 * Accepts NaN and Infinity as readily as ordinary numbers, since the value goes straight into
	 * the field.
	 */
	public void setPercentageWithinServiceLevelAudio(Double percentageWithinServiceLevelAudio) {
		PercentageWithinServiceLevelAudio = percentageWithinServiceLevelAudio;
	}

	public void setPercentageWithinServiceLevelChat(Double percentageWithinServiceLevelChat) {
		PercentageWithinServiceLevelChat = percentageWithinServiceLevelChat;
	}

	public void setPercentageWithinServiceLevelVideo(
			Double percentageWithinServiceLevelVideo) {
		PercentageWithinServiceLevelVideo = percentageWithinServiceLevelVideo;
	}

	/**
	 * Each seconds setter stands alone. Setting SecondsPeriod1 does not recompute
	 * ShortCallsCountWithinPeriod1 or any other count.
	 */
	public void setSecondsPeriod1(Double secondsPeriod1) {
		SecondsPeriod1 = secondsPeriod1;
	}

	public void setSecondsPeriod2(Double secondsPeriod2) {
		SecondsPeriod2 = secondsPeriod2;
	}

	public void setSecondsPeriod3(Double secondsPeriod3) {
		SecondsPeriod3 = secondsPeriod3;
	}

	public void setSecondsPeriod4(Double secondsPeriod4) {
		SecondsPeriod4 = secondsPeriod4;
	}

	public void setSecondsPeriod5(Double secondsPeriod5) {
		SecondsPeriod5 = secondsPeriod5;
	}

	public void setSecondsPeriod6(Double secondsPeriod6) {
		SecondsPeriod6 = secondsPeriod6;
	}

	public void setSecondsPeriod7(Double secondsPeriod7) {
		SecondsPeriod7 = secondsPeriod7;
	}

	public void setSecondsPeriod8(Double secondsPeriod8) {
		SecondsPeriod8 = secondsPeriod8;
	}

	public void setSecondsPeriod9(Double secondsPeriod9) {
		SecondsPeriod9 = secondsPeriod9;
	}

	/**
	 * Each count setter writes one index only. Because the counts are Double, a value like 3 is
	 * kept as 3.0 and printed that way.
	 */
	public void setShortCallsCountWithinPeriod1(Double shortCallsCountWithinPeriod1) {
		ShortCallsCountWithinPeriod1 = shortCallsCountWithinPeriod1;
	}

	public void setShortCallsCountWithinPeriod10(
			Double shortCallsCountWithinPeriod10) {
		ShortCallsCountWithinPeriod10 = shortCallsCountWithinPeriod10;
	}

	public void setShortCallsCountWithinPeriod2(Double shortCallsCountWithinPeriod2) {
		ShortCallsCountWithinPeriod2 = shortCallsCountWithinPeriod2;
	}

	public void setShortCallsCountWithinPeriod3(Double shortCallsCountWithinPeriod3) {
		ShortCallsCountWithinPeriod3 = shortCallsCountWithinPeriod3;
	}

	public void setShortCallsCountWithinPeriod4(Double shortCallsCountWithinPeriod4) {
		ShortCallsCountWithinPeriod4 = shortCallsCountWithinPeriod4;
	}

	public void setShortCallsCountWithinPeriod5(Double shortCallsCountWithinPeriod5) {
		ShortCallsCountWithinPeriod5 = shortCallsCountWithinPeriod5;
	}

	public void setShortCallsCountWithinPeriod6(Double shortCallsCountWithinPeriod6) {
		ShortCallsCountWithinPeriod6 = shortCallsCountWithinPeriod6;
	}

	public void setShortCallsCountWithinPeriod7(Double shortCallsCountWithinPeriod7) {
		ShortCallsCountWithinPeriod7 = shortCallsCountWithinPeriod7;
	}

	public void setShortCallsCountWithinPeriod8(Double shortCallsCountWithinPeriod8) {
		ShortCallsCountWithinPeriod8 = shortCallsCountWithinPeriod8;
	}

	public void setShortCallsCountWithinPeriod9(Double shortCallsCountWithinPeriod9) {
		ShortCallsCountWithinPeriod9 = shortCallsCountWithinPeriod9;
	}

	public void setTalkTimeAudio(Double talkTimeAudio) {
		TalkTimeAudio = talkTimeAudio;
	}

	public void setTalkTimeChat(Double talkTimeChat) {
		TalkTimeChat = talkTimeChat;
	}

	public void setTalkTimeVideo(Double talkTimeVideo) {
		TalkTimeVideo = talkTimeVideo;
	}

	public void setTechnicalAux_Audio(Double technicalAux_Audio) {
		TechnicalAux_Audio = technicalAux_Audio;
	}

	public void setTechnicalAux_Chat(Double technicalAux_Chat) {
		TechnicalAux_Chat = technicalAux_Chat;
	}

	public void setTechnicalAux_Video(Double technicalAux_Video) {
		TechnicalAux_Video = technicalAux_Video;
	}

	/**
	 * Accepts any string, including one that no time parser would read, with no change to the date
	 * fields.
	 */
	public void setTime(String time) {
		Time = time;
	}

	/**
	 * The transferred setters leave the answered and abandoned counts as they are. A transfer
	 * recorded here does not reduce any other total.
	 */
	public void setTransferredAudio(Double transferredAudio) {
		TransferredAudio = transferredAudio;
	}

	public void setTransferredChat(Double transferredChat) {
		TransferredChat = transferredChat;
	}

	public void setTransferredVideo(Double transferredVideo) {
		TransferredVideo = transferredVideo;
	}

	/**
	 * The upgraded setters store counts with no link to the offered totals of either the source or
	 * the target channel.
	 */
	public void setUpgradedAudioCalls(Double upgradedAudioCalls) {
		UpgradedAudioCalls = upgradedAudioCalls;
	}

	public void setUpgradedChatCalls(Double upgradedChatCalls) {
		UpgradedChatCalls = upgradedChatCalls;
	}

	public void setUpgradedVideoCalls(Double upgradedVideoCalls) {
		UpgradedVideoCalls = upgradedVideoCalls;
	}

	public void setVideoAbandoned_01_05(Double videoAbandoned_01_05) {
		VideoAbandoned_01_05 = videoAbandoned_01_05;
	}

	public void setVideoAbandoned_06_10(Double videoAbandoned_06_10) {
		VideoAbandoned_06_10 = videoAbandoned_06_10;
	}

	public void setVideoAbandoned_11_15(Double videoAbandoned_11_15) {
		VideoAbandoned_11_15 = videoAbandoned_11_15;
	}

	public void setVideoAbandoned_16_20(Double videoAbandoned_16_20) {
		VideoAbandoned_16_20 = videoAbandoned_16_20;
	}

	public void setVideoAbandoned_21_25(Double videoAbandoned_21_25) {
		VideoAbandoned_21_25 = videoAbandoned_21_25;
	}

	public void setVideoAbandoned_26_30(Double videoAbandoned_26_30) {
		VideoAbandoned_26_30 = videoAbandoned_26_30;
	}

	public void setVideoAbandoned_31_40(Double videoAbandoned_31_40) {
		VideoAbandoned_31_40 = videoAbandoned_31_40;
	}

	public void setVideoAbandoned_41_50(Double videoAbandoned_41_50) {
		VideoAbandoned_41_50 = videoAbandoned_41_50;
	}

	public void setVideoAbandoned_51_60(Double videoAbandoned_51_60) {
		VideoAbandoned_51_60 = videoAbandoned_51_60;
	}

	public void setVideoAbandoned_over_60(Double videoAbandoned_over_60) {
		VideoAbandoned_over_60 = videoAbandoned_over_60;
	}

	public void setVideoAnswered_01_05(Double videoAnswered_01_05) {
		VideoAnswered_01_05 = videoAnswered_01_05;
	}

	public void setVideoAnswered_06_10(Double videoAnswered_06_10) {
		VideoAnswered_06_10 = videoAnswered_06_10;
	}

	public void setVideoAnswered_11_15(Double videoAnswered_11_15) {
		VideoAnswered_11_15 = videoAnswered_11_15;
	}

	public void setVideoAnswered_16_20(Double videoAnswered_16_20) {
		VideoAnswered_16_20 = videoAnswered_16_20;
	}

	public void setVideoAnswered_21_25(Double videoAnswered_21_25) {
		VideoAnswered_21_25 = videoAnswered_21_25;
	}

	public void setVideoAnswered_26_30(Double videoAnswered_26_30) {
		VideoAnswered_26_30 = videoAnswered_26_30;
	}

	public void setVideoAnswered_31_40(Double videoAnswered_31_40) {
		VideoAnswered_31_40 = videoAnswered_31_40;
	}

	public void setVideoAnswered_41_50(Double videoAnswered_41_50) {
		VideoAnswered_41_50 = videoAnswered_41_50;
	}

	public void setVideoAnswered_51_60(Double videoAnswered_51_60) {
		VideoAnswered_51_60 = videoAnswered_51_60;
	}

	public void setVideoAnswered_over_60(Double videoAnswered_over_60) {
		VideoAnswered_over_60 = videoAnswered_over_60;
	}

	/**
	 * The name is not trimmed or checked, so leading spaces are stored and printed exactly as
	 * passed, and an empty string is kept as empty.
	 */
	public void setWorkgroup(String workgroup) {
		Workgroup = workgroup;
	}
	
	/**
	 * Builds the text by concatenating, in a fixed order, a separator from
	 * strings2.StringDecoder.decode and then a field value, repeatedly. It ends with
	 * super.toString() and one last separator. A null field prints as null. Double values use
	 * Double.toString, so 12.0 prints as 12.0 and 1.0E7 as 1.0E7. DateStarting uses Date.toString,
	 * which depends on the default time zone.
	 */
	@Override
	public String toString() {
		// Every separator is decoded on each call, so one toString call runs the decoder once per
		// separator. The printed order is set only by this expression, and Workgroup comes before
		// DateStarting here, unlike the declaration order. A field left out of this expression is
		// silently missing from the text, so a new field needs its own separator key placed in
		// step with its neighbours.
		return strings2.StringDecoder.decode(57953) + Workgroup + strings2.StringDecoder.decode(57954)
				+ DateStarting + strings2.StringDecoder.decode(57955) + DateStartingString + strings2.StringDecoder.decode(57956)
				+ Time + strings2.StringDecoder.decode(57957) + OfferedVideoCalls
				+ strings2.StringDecoder.decode(57958) + OfferedAudioCalls + strings2.StringDecoder.decode(57959)
				+ OfferedChatCalls + strings2.StringDecoder.decode(57960) + AnsweredVideoCalls + strings2.StringDecoder.decode(57961)
				+ AnsweredAudioCalls + strings2.StringDecoder.decode(57962) + AnsweredChatCalls + strings2.StringDecoder.decode(57963)
				+ AbandonedVideoCalls + strings2.StringDecoder.decode(57964) + AbandonedAudioCalls + strings2.StringDecoder.decode(57965)
				+ AbandonedChatCalls + strings2.StringDecoder.decode(57966) + AvgVideoWaitTime + strings2.StringDecoder.decode(57967)
				+ AvgAudioWaitTime + strings2.StringDecoder.decode(57968) + AvgChatWaitTime + strings2.StringDecoder.decode(57969)
				+ AvgVideoTalkTime + strings2.StringDecoder.decode(57970) + AvgAudioTalkTime + strings2.StringDecoder.decode(57971)
				+ AvgChatTalkTime + strings2.StringDecoder.decode(57972) + AvgVideoHoldTime + strings2.StringDecoder.decode(57973)
				+ AvgAudioHoldTime + strings2.StringDecoder.decode(57974) + AvgChatHoldTime + strings2.StringDecoder.decode(57975)
				+ MaxVideoDelay + strings2.StringDecoder.decode(57976) + MaxAudioDelay + strings2.StringDecoder.decode(57977)
				+ MaxChatDelay + strings2.StringDecoder.decode(57978) + UpgradedVideoCalls + strings2.StringDecoder.decode(57979)
				+ UpgradedAudioCalls + strings2.StringDecoder.decode(57980) + UpgradedChatCalls + strings2.StringDecoder.decode(57981)
				+ PercentageACDVideoTime + strings2.StringDecoder.decode(57982) + PercentageACDAudioTime + strings2.StringDecoder.decode(57983)
				+ PercentageACDChatTime + strings2.StringDecoder.decode(57984) + PercentageAnsweredVideoCalls + strings2.StringDecoder.decode(57985)
				+ PercentageAnsweredAudioCalls + strings2.StringDecoder.decode(57986) + PercentageAnsweredChatCalls + strings2.StringDecoder.decode(57987)
				+ ChatAnswered_01_05 + strings2.StringDecoder.decode(57988) + ChatAnswered_06_10 + strings2.StringDecoder.decode(57989)
				+ ChatAnswered_11_15 + strings2.StringDecoder.decode(57990) + ChatAnswered_16_20 + strings2.StringDecoder.decode(57991)
				+ ChatAnswered_21_25 + strings2.StringDecoder.decode(57992) + ChatAnswered_26_30 + strings2.StringDecoder.decode(57993)
				+ ChatAnswered_31_40 + strings2.StringDecoder.decode(57994) + ChatAnswered_41_50 + strings2.StringDecoder.decode(57995)
				+ ChatAnswered_51_60 + strings2.StringDecoder.decode(57996) + ChatAnswered_over_60 + strings2.StringDecoder.decode(57997)
				+ ChatAbandoned_01_05 + strings2.StringDecoder.decode(57998) + ChatAbandoned_06_10 + strings2.StringDecoder.decode(57999)
				+ ChatAbandoned_11_15 + strings2.StringDecoder.decode(58000) + ChatAbandoned_16_20 + strings2.StringDecoder.decode(58001)
				+ ChatAbandoned_21_25 + strings2.StringDecoder.decode(58002) + ChatAbandoned_26_30 + strings2.StringDecoder.decode(58003)
				+ ChatAbandoned_31_40 + strings2.StringDecoder.decode(58004) + ChatAbandoned_41_50 + strings2.StringDecoder.decode(58005)
				+ ChatAbandoned_51_60 + strings2.StringDecoder.decode(58006) + ChatAbandoned_over_60 + strings2.StringDecoder.decode(58007)
				+ VideoAnswered_01_05 + strings2.StringDecoder.decode(58008) + VideoAnswered_06_10 + strings2.StringDecoder.decode(58009)
				+ VideoAnswered_11_15 + strings2.StringDecoder.decode(58010) + VideoAnswered_16_20 + strings2.StringDecoder.decode(58011)
				+ VideoAnswered_21_25 + strings2.StringDecoder.decode(58012) + VideoAnswered_26_30 + strings2.StringDecoder.decode(58013)
				+ VideoAnswered_31_40 + strings2.StringDecoder.decode(58014) + VideoAnswered_41_50 + strings2.StringDecoder.decode(58015)
				+ VideoAnswered_51_60 + strings2.StringDecoder.decode(58016) + VideoAnswered_over_60 + strings2.StringDecoder.decode(58017)
				+ VideoAbandoned_01_05 + strings2.StringDecoder.decode(58018) + VideoAbandoned_06_10 + strings2.StringDecoder.decode(58019)
				+ VideoAbandoned_11_15 + strings2.StringDecoder.decode(58020) + VideoAbandoned_16_20 + strings2.StringDecoder.decode(58021)
				+ VideoAbandoned_21_25 + strings2.StringDecoder.decode(58022) + VideoAbandoned_26_30 + strings2.StringDecoder.decode(58023)
				+ VideoAbandoned_31_40 + strings2.StringDecoder.decode(58024) + VideoAbandoned_41_50 + strings2.StringDecoder.decode(58025)
				+ VideoAbandoned_51_60 + strings2.StringDecoder.decode(58026) + VideoAbandoned_over_60 + strings2.StringDecoder.decode(58027)
				+ AudioAnswered_01_05 + strings2.StringDecoder.decode(58028) + AudioAnswered_06_10 + strings2.StringDecoder.decode(58029)
				+ AudioAnswered_11_15 + strings2.StringDecoder.decode(58030) + AudioAnswered_16_20 + strings2.StringDecoder.decode(58031)
				+ AudioAnswered_21_25 + strings2.StringDecoder.decode(58032) + AudioAnswered_26_30 + strings2.StringDecoder.decode(58033)
				+ AudioAnswered_31_40 + strings2.StringDecoder.decode(58034) + AudioAnswered_41_50 + strings2.StringDecoder.decode(58035)
				+ AudioAnswered_51_60 + strings2.StringDecoder.decode(58036) + AudioAnswered_over_60 + strings2.StringDecoder.decode(58037)
				+ AudioAbandoned_01_05 + strings2.StringDecoder.decode(58038) + AudioAbandoned_06_10 + strings2.StringDecoder.decode(58039)
				+ AudioAbandoned_11_15 + strings2.StringDecoder.decode(58040) + AudioAbandoned_16_20 + strings2.StringDecoder.decode(58041)
				+ AudioAbandoned_21_25 + strings2.StringDecoder.decode(58042) + AudioAbandoned_26_30 + strings2.StringDecoder.decode(58043)
				+ AudioAbandoned_31_40 + strings2.StringDecoder.decode(58044) + AudioAbandoned_41_50 + strings2.StringDecoder.decode(58045)
				+ AudioAbandoned_51_60 + strings2.StringDecoder.decode(58046) + AudioAbandoned_over_60 + strings2.StringDecoder.decode(58047)
				+ AutoACWVideoTime + strings2.StringDecoder.decode(58048) + AutoACWAudioTime + strings2.StringDecoder.decode(58049)
				+ AutoACWChatTime + strings2.StringDecoder.decode(58050) + TalkTimeVideo + strings2.StringDecoder.decode(58051)
				+ TalkTimeAudio + strings2.StringDecoder.decode(58052) + TalkTimeChat + strings2.StringDecoder.decode(58053)
				+ HoldTimeVideo + strings2.StringDecoder.decode(58054) + HoldTimeAudio + strings2.StringDecoder.decode(58055)
				+ HoldTimeChat + strings2.StringDecoder.decode(58056) + AUXVideo + strings2.StringDecoder.decode(58057)
				+ AUXAudio + strings2.StringDecoder.decode(58058) + AUXChat + strings2.StringDecoder.decode(58059)
				+ NotAvailable_Video + strings2.StringDecoder.decode(58060) + NotAvailable_Audio + strings2.StringDecoder.decode(58061)
				+ NotAvailable_Chat + strings2.StringDecoder.decode(58062) + Aux2_Video + strings2.StringDecoder.decode(58063)
				+ Aux2_Audio + strings2.StringDecoder.decode(58064) + Aux2_Chat + strings2.StringDecoder.decode(58065)
				+ Aux3_Video + strings2.StringDecoder.decode(58066) + Aux3_Audio + strings2.StringDecoder.decode(58067)
				+ Aux3_Chat + strings2.StringDecoder.decode(58068) + Aux4_Video + strings2.StringDecoder.decode(58069)
				+ Aux4_Audio + strings2.StringDecoder.decode(58070) + Aux4_Chat + strings2.StringDecoder.decode(58071)
				+ Aux5_Video + strings2.StringDecoder.decode(58072) + Aux5_Audio + strings2.StringDecoder.decode(58073)
				+ Aux5_Chat + strings2.StringDecoder.decode(58074) + Aux6_Video + strings2.StringDecoder.decode(58075)
				+ Aux6_Audio + strings2.StringDecoder.decode(58076) + Aux6_Chat + strings2.StringDecoder.decode(58077)
				+ Aux7_Video + strings2.StringDecoder.decode(58078) + Aux7_Audio + strings2.StringDecoder.decode(58079)
				+ Aux7_Chat + strings2.StringDecoder.decode(58080) + Aux8_Video + strings2.StringDecoder.decode(58081)
				+ Aux8_Audio + strings2.StringDecoder.decode(58082) + Aux8_Chat + strings2.StringDecoder.decode(58083)
				+ Aux9_Video + strings2.StringDecoder.decode(58084) + Aux9_Audio + strings2.StringDecoder.decode(58085)
				+ Aux9_Chat + strings2.StringDecoder.decode(58086) + Aux10_Video + strings2.StringDecoder.decode(58087)
				+ Aux10_Audio + strings2.StringDecoder.decode(58088) + Aux10_Chat + strings2.StringDecoder.decode(58089)
				+ Aux11_Video + strings2.StringDecoder.decode(58090) + Aux11_Audio + strings2.StringDecoder.decode(58091)
				+ Aux11_Chat + strings2.StringDecoder.decode(58092) + Aux12_Video + strings2.StringDecoder.decode(58093)
				+ Aux12_Audio + strings2.StringDecoder.decode(58094) + Aux12_Chat + strings2.StringDecoder.decode(58095)
				+ Aux13_Video + strings2.StringDecoder.decode(58096) + Aux13_Audio + strings2.StringDecoder.decode(58097)
				+ Aux13_Chat + strings2.StringDecoder.decode(58098) + Aux14_Video + strings2.StringDecoder.decode(58099)
				+ Aux14_Audio + strings2.StringDecoder.decode(58100) + Aux14_Chat + strings2.StringDecoder.decode(58101)
				+ Aux15_Video + strings2.StringDecoder.decode(58102) + Aux15_Audio + strings2.StringDecoder.decode(58103)
				+ Aux15_Chat + strings2.StringDecoder.decode(58104) + Aux16_Video + strings2.StringDecoder.decode(58105)
				+ Aux16_Audio + strings2.StringDecoder.decode(58106) + Aux16_Chat + strings2.StringDecoder.decode(58107)
				+ Aux17_Video + strings2.StringDecoder.decode(58108) + Aux17_Audio + strings2.StringDecoder.decode(58109)
				+ Aux17_Chat + strings2.StringDecoder.decode(58110) + Aux18_Video + strings2.StringDecoder.decode(58111)
				+ Aux18_Audio + strings2.StringDecoder.decode(58112) + Aux18_Chat + strings2.StringDecoder.decode(58113)
				+ Aux19_Video + strings2.StringDecoder.decode(58114) + Aux19_Audio + strings2.StringDecoder.decode(58115)
				+ Aux19_Chat + strings2.StringDecoder.decode(58116) + Aux20_Video + strings2.StringDecoder.decode(58117)
				+ Aux20_Audio + strings2.StringDecoder.decode(58118) + Aux20_Chat + strings2.StringDecoder.decode(58119)
				+ Aux21_Video + strings2.StringDecoder.decode(58120) + Aux21_Audio + strings2.StringDecoder.decode(58121)
				+ Aux21_Chat + strings2.StringDecoder.decode(58122) + Aux22_Video + strings2.StringDecoder.decode(58123)
				+ Aux22_Audio + strings2.StringDecoder.decode(58124) + Aux22_Chat + strings2.StringDecoder.decode(58125)
				+ Aux23_Video + strings2.StringDecoder.decode(58126) + Aux23_Audio + strings2.StringDecoder.decode(58127)
				+ Aux23_Chat + strings2.StringDecoder.decode(58128) + Aux24_Video + strings2.StringDecoder.decode(58129)
				+ Aux24_Audio + strings2.StringDecoder.decode(58130) + Aux24_Chat + strings2.StringDecoder.decode(58131)
				+ Aux25_Video + strings2.StringDecoder.decode(58132) + Aux25_Audio + strings2.StringDecoder.decode(58133)
				+ Aux25_Chat + strings2.StringDecoder.decode(58134) + Aux26_Video + strings2.StringDecoder.decode(58135)
				+ Aux26_Audio + strings2.StringDecoder.decode(58136) + Aux26_Chat + strings2.StringDecoder.decode(58137)
				+ Aux27_Video + strings2.StringDecoder.decode(58138) + Aux27_Audio + strings2.StringDecoder.decode(58139)
				+ Aux27_Chat + strings2.StringDecoder.decode(58140) + Aux28_Video + strings2.StringDecoder.decode(58141)
				+ Aux28_Audio + strings2.StringDecoder.decode(58142) + Aux28_Chat + strings2.StringDecoder.decode(58143)
				+ OnLeave_Video + strings2.StringDecoder.decode(58144) + OnLeave_Audio + strings2.StringDecoder.decode(58145)
				+ OnLeave_Chat + strings2.StringDecoder.decode(58146) + TechnicalAux_Video + strings2.StringDecoder.decode(58147)
				+ TechnicalAux_Audio + strings2.StringDecoder.decode(58148) + TechnicalAux_Chat + strings2.StringDecoder.decode(58149)
				+ TransferredVideo + strings2.StringDecoder.decode(58150) + TransferredAudio + strings2.StringDecoder.decode(58151)
				+ TransferredChat + strings2.StringDecoder.decode(58152) + AbandonedRateVideo + strings2.StringDecoder.decode(58153)
				+ AbandonedRateAudio + strings2.StringDecoder.decode(58154) + AbandonedRateChat + strings2.StringDecoder.decode(58155)
				+ PercentageWithinServiceLevelVideo + strings2.StringDecoder.decode(58156) + PercentageWithinServiceLevelAudio + strings2.StringDecoder.decode(58157)
				+ PercentageWithinServiceLevelChat + strings2.StringDecoder.decode(58158) + ShortCallsCountWithinPeriod1 + strings2.StringDecoder.decode(58159)
				+ ShortCallsCountWithinPeriod2 + strings2.StringDecoder.decode(58160) + ShortCallsCountWithinPeriod3 + strings2.StringDecoder.decode(58161)
				+ ShortCallsCountWithinPeriod4 + strings2.StringDecoder.decode(58162) + ShortCallsCountWithinPeriod5 + strings2.StringDecoder.decode(58163)
				+ ShortCallsCountWithinPeriod6 + strings2.StringDecoder.decode(58164) + ShortCallsCountWithinPeriod7 + strings2.StringDecoder.decode(58165)
				+ ShortCallsCountWithinPeriod8 + strings2.StringDecoder.decode(58166) + ShortCallsCountWithinPeriod9 + strings2.StringDecoder.decode(58167)
				+ ShortCallsCountWithinPeriod10 + strings2.StringDecoder.decode(58168) + SecondsPeriod1 + strings2.StringDecoder.decode(58169)
				+ SecondsPeriod2 + strings2.StringDecoder.decode(58170) + SecondsPeriod3 + strings2.StringDecoder.decode(58171)
				+ SecondsPeriod4 + strings2.StringDecoder.decode(58172) + SecondsPeriod5 + strings2.StringDecoder.decode(58173)
				+ SecondsPeriod6 + strings2.StringDecoder.decode(58174) + SecondsPeriod7 + strings2.StringDecoder.decode(58175)
				+ SecondsPeriod8 + strings2.StringDecoder.decode(58176) + SecondsPeriod9 + strings2.StringDecoder.decode(58177)
				+ super.toString() + strings2.StringDecoder.decode(58178);
	}
}
