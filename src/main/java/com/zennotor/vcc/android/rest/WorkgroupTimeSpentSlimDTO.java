/*
 * Holds one row of a workgroup time-spent report as a mutable bean on top of ReportWebBaseSlimDto:
 * a workgroup, a String channel, date and time fields, and a long run of Double measures that
 * includes AUX and Aux2 through Aux28. Every field has only a plain getter and setter. Nothing
 * validates, converts or relates the values, so any of them may be null. toString gathers every
 * field into one line of text in its own fixed order, followed by the base class's text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class WorkgroupTimeSpentSlimDTO extends ReportWebBaseSlimDto {

	/**
	 * Channel is a String here, while WorkgroupSummarySlimDTO and
	 * WorkgroupTimeSpentReportWebRequest use InteractionType, so code moving a channel between
	 * them must map the value itself.
	 */
	private String  Channel;
	private String  Workgroup;
	/**
	 * Measures are boxed Double, so an unset value stays null and stays distinct from 0.0.
	 */
	private Double  Availability;
	private Double  AutoACWTime;
	private Double  TalkTime;
	private Double  HoldTime;  
	/**
	 * No Aux1 field exists. AUX together with the numbered Aux2 to Aux28 fields makes 28 Aux-style
	 * measures, all with the same getter and setter pattern.
	 */
	private Double  AUX;
	private Double  NotAvailable;
	private Double  Aux2;
	private Double  Aux3;
	private Double  Aux4;
	private Double  Aux5;
	private Double  Aux6;
	private Double  Aux7;
	private Double  Aux8;
	private Double  Aux9;
	private Double  Aux10;
	private Double  Aux11;
	private Double  Aux12;
	private Double  Aux13;
	private Double  Aux14;
	private Double  Aux15;
	private Double  Aux16;
	private Double  Aux17;
	private Double  Aux18;
	private Double  Aux19;
	private Double  Aux20;
	private Double  Aux21;
	private Double  Aux22;
	private Double  Aux23;
	private Double  Aux24;
	private Double  Aux25;
	private Double  Aux26;
	private Double  Aux27;
	private Double  Aux28;
	private Double  OnLeave;
	private Double  TechnicalAux;
	/**
	 * DateStarting, DateStartingString and Time are stored independently, with no code keeping the
	 * Date and its string forms in step.
	 */
	private Date DateStarting;
	private String  DateStartingString;
	private String  Time;

	/**
	 * Accessors are sorted by case-sensitive name, not by field order. That puts AUX before
	 * AutoACWTime and Aux10 before Aux2, so a new accessor should be placed to match this
	 * ordering.
	 */
	public Double getAUX() {
		return AUX;
	}
	public Double getAutoACWTime() {
		return AutoACWTime;
	}
	public Double getAux10() {
		return Aux10;
	}
	public Double getAux11() {
		return Aux11;
	}
	public Double getAux12() {
		return Aux12;
	}
	public Double getAux13() {
		return Aux13;
	}
	public Double getAux14() {
		return Aux14;
	}
	public Double getAux15() {
		return Aux15;
	}
	public Double getAux16() {
		return Aux16;
	}
	public Double getAux17() {
		return Aux17;
	}
	public Double getAux18() {
		return Aux18;
	}
	public Double getAux19() {
		return Aux19;
	}
	public Double getAux2() {
		return Aux2;
	}
	public Double getAux20() {
		return Aux20;
	}
	public Double getAux21() {
		return Aux21;
	}
	public Double getAux22() {
		return Aux22;
	}
	public Double getAux23() {
		return Aux23;
	}
	public Double getAux24() {
		return Aux24;
	}
	public Double getAux25() {
		return Aux25;
	}
	public Double getAux26() {
		return Aux26;
	}
	public Double getAux27() {
		return Aux27;
	}
	public Double getAux28() {
		return Aux28;
	}
	public Double getAux3() {
		return Aux3;
	}
	public Double getAux4() {
		return Aux4;
	}
	public Double getAux5() {
		return Aux5;
	}
	public Double getAux6() {
		return Aux6;
	}
	public Double getAux7() {
		return Aux7;
	}
	public Double getAux8() {
		return Aux8;
	}
	public Double getAux9() {
		return Aux9;
	}
	public Double getAvailability() {
		return Availability;
	}
	public String getChannel() {
		return Channel;
	}
	public Date getDateStarting() {
		return DateStarting;
	}
	public String getDateStartingString() {
		return DateStartingString;
	}
	public Double getHoldTime() {
		return HoldTime;
	}
	public Double getNotAvailable() {
		return NotAvailable;
	}
	public Double getOnLeave() {
		return OnLeave;
	}
	public Double getTalkTime() {
		return TalkTime;
	}
	public Double getTechnicalAux() {
		return TechnicalAux;
	}
	public String getTime() {
		return Time;
	}
	public String getWorkgroup() {
		return Workgroup;
	}
	public void setAUX(Double aUX) {
		AUX = aUX;
	}
	public void setAutoACWTime(Double autoACWTime) {
		AutoACWTime = autoACWTime;
	}
	public void setAux10(Double aux10) {
		Aux10 = aux10;
	}
	public void setAux11(Double aux11) {
		Aux11 = aux11;
	}
	public void setAux12(Double aux12) {
		Aux12 = aux12;
	}
	public void setAux13(Double aux13) {
		Aux13 = aux13;
	}
	public void setAux14(Double aux14) {
		Aux14 = aux14;
	}
	public void setAux15(Double aux15) {
		Aux15 = aux15;
	}
	public void setAux16(Double aux16) {
		Aux16 = aux16;
	}
	public void setAux17(Double aux17) {
		Aux17 = aux17;
	}
	public void setAux18(Double aux18) {
		Aux18 = aux18;
	}
	public void setAux19(Double aux19) {
		Aux19 = aux19;
	}
	public void setAux2(Double aux2) {
		Aux2 = aux2;
	}
	public void setAux20(Double aux20) {
		Aux20 = aux20;
	}
	public void setAux21(Double aux21) {
		Aux21 = aux21;
	}
	public void setAux22(Double aux22) {
		Aux22 = aux22;
	}
	public void setAux23(Double aux23) {
		Aux23 = aux23;
	}
	public void setAux24(Double aux24) {
		Aux24 = aux24;
	}
	public void setAux25(Double aux25) {
		Aux25 = aux25;
	}
	public void setAux26(Double aux26) {
		Aux26 = aux26;
	}
	public void setAux27(Double aux27) {
		Aux27 = aux27;
	}
	public void setAux28(Double aux28) {
		Aux28 = aux28;
	}
	public void setAux3(Double aux3) {
		Aux3 = aux3;
	}
	public void setAux4(Double aux4) {
		Aux4 = aux4;
	}
	public void setAux5(Double aux5) {
		Aux5 = aux5;
	}
	public void setAux6(Double aux6) {
		Aux6 = aux6;
	}
	public void setAux7(Double aux7) {
		Aux7 = aux7;
	}
	public void setAux8(Double aux8) {
		Aux8 = aux8;
	}
	public void setAux9(Double aux9) {
		Aux9 = aux9;
	}
	public void setAvailability(Double availability) {
		Availability = availability;
	}
	public void setChannel(String channel) {
		Channel = channel;
	}
	/**
	 * Keeps the caller's mutable Date object itself, so later changes the caller makes to it are
	 * visible through getDateStarting.
	 */
	public void setDateStarting(Date dateStarting) {
		DateStarting = dateStarting;
	}
	public void setDateStartingString(String dateStartingString) {
		DateStartingString = dateStartingString;
	}
	public void setHoldTime(Double holdTime) {
		HoldTime = holdTime;
	}
	public void setNotAvailable(Double notAvailable) {
		NotAvailable = notAvailable;
	}
	public void setOnLeave(Double onLeave) {
		OnLeave = onLeave;
	}
	public void setTalkTime(Double talkTime) {
		TalkTime = talkTime;
	}
	public void setTechnicalAux(Double technicalAux) {
		TechnicalAux = technicalAux;
	}
	public void setTime(String time) {
		Time = time;
	}
	public void setWorkgroup(String workgroup) {
		Workgroup = workgroup;
	}
	@Override
	public String toString() {
		// The output order differs from declaration order: Workgroup and the three date and time
		// fields come first, then Channel, then the measures from Availability through
		// TechnicalAux in field order. Decoded pieces use consecutive keys 52559 through 52600,
		// one before and between each value. A null field prints as null, and super.toString()
		// comes just before the final piece. Adding a field means adding both a value and a
		// decoded piece here.
		return StringDecoder.decode(52559) + Workgroup + StringDecoder.decode(52560) + DateStarting + StringDecoder.decode(52561)
				+ DateStartingString + StringDecoder.decode(52562) + Time + StringDecoder.decode(52563) + Channel
				+ StringDecoder.decode(52564) + Availability + StringDecoder.decode(52565) + AutoACWTime
				+ StringDecoder.decode(52566) + TalkTime + StringDecoder.decode(52567) + HoldTime + StringDecoder.decode(52568) + AUX
				+ StringDecoder.decode(52569) + NotAvailable + StringDecoder.decode(52570) + Aux2 + StringDecoder.decode(52571) + Aux3
				+ StringDecoder.decode(52572) + Aux4 + StringDecoder.decode(52573) + Aux5 + StringDecoder.decode(52574) + Aux6
				+ StringDecoder.decode(52575) + Aux7 + StringDecoder.decode(52576) + Aux8 + StringDecoder.decode(52577) + Aux9
				+ StringDecoder.decode(52578) + Aux10 + StringDecoder.decode(52579) + Aux11 + StringDecoder.decode(52580) + Aux12
				+ StringDecoder.decode(52581) + Aux13 + StringDecoder.decode(52582) + Aux14 + StringDecoder.decode(52583) + Aux15
				+ StringDecoder.decode(52584) + Aux16 + StringDecoder.decode(52585) + Aux17 + StringDecoder.decode(52586) + Aux18
				+ StringDecoder.decode(52587) + Aux19 + StringDecoder.decode(52588) + Aux20 + StringDecoder.decode(52589) + Aux21
				+ StringDecoder.decode(52590) + Aux22 + StringDecoder.decode(52591) + Aux23 + StringDecoder.decode(52592) + Aux24
				+ StringDecoder.decode(52593) + Aux25 + StringDecoder.decode(52594) + Aux26 + StringDecoder.decode(52595) + Aux27
				+ StringDecoder.decode(52596) + Aux28 + StringDecoder.decode(52597) + OnLeave + StringDecoder.decode(52598) + TechnicalAux
				+ StringDecoder.decode(52599) + super.toString() + StringDecoder.decode(52600);
	}

	
	
	
}
