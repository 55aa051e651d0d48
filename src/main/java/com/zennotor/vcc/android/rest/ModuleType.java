package com.zennotor.vcc.android.rest;

/**
 * Module a back-office audit-trail entry refers to (AuditTrialReportSlimDTO, AuditTrialReportWebRequest).
 * No code in the app names a constant, so none are listed here.
 */
public enum ModuleType {
}
