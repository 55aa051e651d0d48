package com.zennotor.vcc.android.rest;

/**
 * Content kind a call-records report is filtered by (CallRecordsReportWebRequest). No code in the app
 * names a constant, so none are listed here.
 */
public enum RecordContentType {
}
