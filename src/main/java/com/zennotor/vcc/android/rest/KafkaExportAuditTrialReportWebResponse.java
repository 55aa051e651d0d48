/*
 * Carries the rows of a Kafka export audit report as an array of slim DTOs, added to the base
 * report response.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class KafkaExportAuditTrialReportWebResponse extends ReportWebBaseResponse
{
	private KafkaExportAuditTrialReportSlimDTO[] KafkaExportAuditTrialReportWebArray;

	public KafkaExportAuditTrialReportSlimDTO[] getKafkaExportAuditTrialReportWebArray ()
	{
		return KafkaExportAuditTrialReportWebArray;
	}

	/**
	 * Stores the caller's array reference as is, so later changes to that array show through this
	 * response.
	 */
	public void setKafkaExportAuditTrialReportWebArray (final KafkaExportAuditTrialReportSlimDTO[] kafkaExportAuditTrialReportWebArray)
	{
		KafkaExportAuditTrialReportWebArray = kafkaExportAuditTrialReportWebArray;
	}

	@Override
	public String toString()
	{
		// Arrays.toString prints "null" for a null array and calls each row's toString, so the
		// output grows with the row count.
		return StringDecoder.decode(2402) + Arrays.toString(KafkaExportAuditTrialReportWebArray) + StringDecoder.decode(2403) + super.toString() + StringDecoder.decode(2404);
	}
}
