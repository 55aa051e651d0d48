/*
 * Holds one row of a Kafka export audit report: which entity was exported, its status, try count,
 * last error and times. Fields are typed by the export entity, status and failure-code enums. Each
 * timestamp is kept twice, as a Date and as a String, and separate setters fill each one, so
 * nothing here keeps a pair in agreement. The accessors store and return values without checks,
 * and toString is the only member that reads every field.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class KafkaExportAuditTrialReportSlimDTO extends ReportWebBaseSlimDto
{

	private String AdditionalInfo;

	private Date EntityOccurrenceDate;

	private String EntityOccurrenceDateString;

	/**
	 * The JSON "0" or code 0 here means Unknown, not absent. A null field means the value was
	 * never set.
	 */
	private KafkaExportEntityType EntityType;

	/**
	 * Code 0 maps to NotAvailable, so a row with no failure can carry NotAvailable rather than
	 * null.
	 */
	private KafkaFailureCode ErrorCode;

	private Date ExportStartTime;

	private String ExportStartTimeString;

	private KafkaExportStatus ExportStatus;

	/**
	 * This is a boxed Integer, so it stays null until set. Unboxing it to int before a check
	 * throws NullPointerException.
	 */
	private Integer ExportTries;

	private String Identifier;

	private Date LastErrorTime;

	private String LastErrorTimeString;

	public String getAdditionalInfo ()
	{
		return AdditionalInfo;
	}

	public Date getEntityOccurrenceDate() {
		return EntityOccurrenceDate;
	}

	public String getEntityOccurrenceDateString() {
		return EntityOccurrenceDateString;
	}

	public KafkaExportEntityType getEntityType ()
	{
		return EntityType;
	}

	public KafkaFailureCode getErrorCode ()
	{
		return ErrorCode;
	}

	public Date getExportStartTime() {
		return ExportStartTime;
	}

	public String getExportStartTimeString() {
		return ExportStartTimeString;
	}

	public KafkaExportStatus getExportStatus ()
	{
		return ExportStatus;
	}

	public Integer getExportTries ()
	{
		return ExportTries;
	}

	public String getIdentifier ()
	{
		return Identifier;
	}

	public Date getLastErrorTime() {
		return LastErrorTime;
	}

	public String getLastErrorTimeString() {
		return LastErrorTimeString;
	}

	public void setAdditionalInfo (final String additionalInfo)
	{
		AdditionalInfo = additionalInfo;
	}

	public void setEntityOccurrenceDate(final Date entityOccurrenceDate) {
		EntityOccurrenceDate = entityOccurrenceDate;
	}

	public void setEntityOccurrenceDateString(final String entityOccurrenceDateString) {
		EntityOccurrenceDateString = entityOccurrenceDateString;
	}

	public void setEntityType (final KafkaExportEntityType entityType)
	{
		EntityType = entityType;
	}

	public void setErrorCode (final KafkaFailureCode errorCode)
	{
		ErrorCode = errorCode;
	}

	public void setExportStartTime(final Date exportStartTime) {
		ExportStartTime = exportStartTime;
	}

	public void setExportStartTimeString(final String exportStartTimeString) {
		ExportStartTimeString = exportStartTimeString;
	}

	public void setExportStatus (final KafkaExportStatus exportStatus)
	{
		ExportStatus = exportStatus;
	}

	public void setExportTries (final Integer exportTries)
	{
		ExportTries = exportTries;
	}

	public void setIdentifier (final String identifier)
	{
		Identifier = identifier;
	}

	public void setLastErrorTime(final Date lastErrorTime) {
		LastErrorTime = lastErrorTime;
	}

	public void setLastErrorTimeString(final String lastErrorTimeString) {
		LastErrorTimeString = lastErrorTimeString;
	}

	@Override
	public String toString ()
	{
		// Joins every field between decoded fragments 1 to 14, in an order different from the
		// declaration order, and ends with the superclass's text. A null field prints as "null",
		// and each Date prints through Date.toString rather than its String twin.
		return StringDecoder.decode(1) + EntityOccurrenceDate + StringDecoder.decode(2) + EntityOccurrenceDateString + StringDecoder.decode(3) + EntityType + StringDecoder.decode(4) + Identifier + StringDecoder.decode(5) + AdditionalInfo + StringDecoder.decode(6) + ExportStatus + StringDecoder.decode(7) + ExportStartTime + StringDecoder.decode(8) + ExportStartTimeString + StringDecoder.decode(9) + LastErrorTime + StringDecoder.decode(10) + LastErrorTimeString + StringDecoder.decode(11) + ErrorCode + StringDecoder.decode(12) + ExportTries + StringDecoder.decode(13) + super.toString() + StringDecoder.decode(14);
	}
}
