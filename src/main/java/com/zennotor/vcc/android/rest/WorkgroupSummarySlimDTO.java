/*
 * Holds one row of a workgroup summary report as a mutable bean on top of whatever
 * ReportWebBaseSlimDto carries: a workgroup name, an InteractionType channel, boxed numeric
 * measures, and starting date and time fields. Each field is read and written only through its own
 * plain getter and setter. Nothing checks, converts or links fields, so any mix of nulls and
 * values is allowed. toString is the only method that reads every field at once, joining them into
 * one line of text that also embeds the base class's own text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class WorkgroupSummarySlimDTO extends ReportWebBaseSlimDto {

	/**
	 * Fields use capitalized names and boxed types, so a value that was never set stays null
	 * rather than 0, and a reader can tell a missing measure from a zero one.
	 */
	private String  Workgroup;
	private InteractionType Channel;
	private Double   AvgWaitTime;
	private Double   AvgAbandonedTime;
	private Double   AnsweredCalls;
	private Double   AvgTalkTime;
	private Double   AvgAutoACWTime;
	private Double   AbanCalls;
	private Double   MaxDelay;
	private Double   PercentTalkTime;
	private Double   PercentAnsCalls;
	private Double   AveragePositionStaff;
	private Double   CallsPerPosition;
	private Double   RequeuedTime;
	private Double   AvgRequeuedTime;
	/**
	 * RequeuedSum is the only Integer counter while every other measure is a Double, so a caller
	 * copying numbers between them must convert.
	 */
	private Integer RequeuedSum;
	/**
	 * DateStarting, DateStartingString and Time are set independently and nothing here derives one
	 * from another, so a caller that changes the Date must also update the string forms itself.
	 */
	private Date DateStarting;
	private String  DateStartingString;
	private String  Time;
	
	/**
	 * Accessors are sorted by field name rather than by declaration order, getters first and then
	 * setters.
	 */
	public Double getAbanCalls() {
		return AbanCalls;
	}
	public Double getAnsweredCalls() {
		return AnsweredCalls;
	}
	public Double getAveragePositionStaff() {
		return AveragePositionStaff;
	}
	public Double getAvgAbandonedTime() {
		return AvgAbandonedTime;
	}
	public Double getAvgAutoACWTime() {
		return AvgAutoACWTime;
	}
	public Double getAvgRequeuedTime() {
		return AvgRequeuedTime;
	}
	public Double getAvgTalkTime() {
		return AvgTalkTime;
	}
	public Double getAvgWaitTime() {
		return AvgWaitTime;
	}
	public Double getCallsPerPosition() {
		return CallsPerPosition;
	}
	/**
	 * Channel is an InteractionType here, while WorkgroupTimeSpentSlimDTO keeps its channel as a
	 * String.
	 */
	public InteractionType getChannel() {
		return Channel;
	}
	public Date getDateStarting() {
		return DateStarting;
	}
	public String getDateStartingString() {
		return DateStartingString;
	}
	public Double getMaxDelay() {
		return MaxDelay;
	}
	public Double getPercentAnsCalls() {
		return PercentAnsCalls;
	}
	public Double getPercentTalkTime() {
		return PercentTalkTime;
	}
	public Integer getRequeuedSum() {
		return RequeuedSum;
	}
	public Double getRequeuedTime() {
		return RequeuedTime;
	}
	public String getTime() {
		return Time;
	}
	public String getWorkgroup() {
		return Workgroup;
	}
	public void setAbanCalls(Double abanCalls) {
		AbanCalls = abanCalls;
	}
	public void setAnsweredCalls(Double answeredCalls) {
		AnsweredCalls = answeredCalls;
	}
	public void setAveragePositionStaff(Double averagePositionStaff) {
		AveragePositionStaff = averagePositionStaff;
	}
	public void setAvgAbandonedTime(Double avgAbandonedTime) {
		AvgAbandonedTime = avgAbandonedTime;
	}
	public void setAvgAutoACWTime(Double avgAutoACWTime) {
		AvgAutoACWTime = avgAutoACWTime;
	}
	public void setAvgRequeuedTime(Double avgRequeuedTime) {
		AvgRequeuedTime = avgRequeuedTime;
	}
	public void setAvgTalkTime(Double avgTalkTime) {
		AvgTalkTime = avgTalkTime;
	}
	public void setAvgWaitTime(Double avgWaitTime) {
		AvgWaitTime = avgWaitTime;
	}
	public void setCallsPerPosition(Double callsPerPosition) {
		CallsPerPosition = callsPerPosition;
	}
	public void setChannel(InteractionType channel) {
		Channel = channel;
	}
	/**
	 * Stores the caller's Date object itself, and Date is mutable, so later changes the caller
	 * makes to that object show through getDateStarting.
	 */
	public void setDateStarting(Date dateStarting) {
		DateStarting = dateStarting;
	}
	public void setDateStartingString(String dateStartingString) {
		DateStartingString = dateStartingString;
	}
	public void setMaxDelay(Double maxDelay) {
		MaxDelay = maxDelay;
	}
	public void setPercentAnsCalls(Double percentAnsCalls) {
		PercentAnsCalls = percentAnsCalls;
	}
	public void setPercentTalkTime(Double percentTalkTime) {
		PercentTalkTime = percentTalkTime;
	}
	public void setRequeuedSum(Integer requeuedSum) {
		RequeuedSum = requeuedSum;
	}
	public void setRequeuedTime(Double requeuedTime) {
		RequeuedTime = requeuedTime;
	}
	public void setTime(String time) {
		Time = time;
	}
	public void setWorkgroup(String workgroup) {
		Workgroup = workgroup;
	}
	@Override
	public String toString() {
		// Interleaves StringDecoder.decode results for consecutive keys 28424 through 28444 with
		// the fields in declaration order. A null field prints as the text null through string
		// concatenation. super.toString() sits just before the last decoded piece, so the base
		// class's text appears inside this one. Adding a field means adding both a value and a
		// decoded piece here.
		return StringDecoder.decode(28424) + Workgroup + StringDecoder.decode(28425) + Channel + StringDecoder.decode(28426)
				+ AvgWaitTime + StringDecoder.decode(28427) + AvgAbandonedTime + StringDecoder.decode(28428) + AnsweredCalls
				+ StringDecoder.decode(28429) + AvgTalkTime + StringDecoder.decode(28430) + AvgAutoACWTime + StringDecoder.decode(28431) + AbanCalls
				+ StringDecoder.decode(28432) + MaxDelay + StringDecoder.decode(28433) + PercentTalkTime + StringDecoder.decode(28434)
				+ PercentAnsCalls + StringDecoder.decode(28435) + AveragePositionStaff + StringDecoder.decode(28436)
				+ CallsPerPosition + StringDecoder.decode(28437) + RequeuedTime + StringDecoder.decode(28438) + AvgRequeuedTime
				+ StringDecoder.decode(28439) + RequeuedSum + StringDecoder.decode(28440) + DateStarting + StringDecoder.decode(28441)
				+ DateStartingString + StringDecoder.decode(28442) + Time + StringDecoder.decode(28443) + super.toString() + StringDecoder.decode(28444);
	}
}
