/*
 * Adds no fields to the base report request; toString wraps the base text in two decoded
 * fragments.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class KafkaExportAuditTrialReportWebRequest extends ReportWebBaseRequest
{
	@Override
	public String toString()
	{
		return StringDecoder.decode(23697) + super.toString() + StringDecoder.decode(23698);
	}
}
