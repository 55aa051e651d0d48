/*
 * Groups eight optional text parameters of an interaction: trigger message and value, subject,
 * workgroup, entry document, proposal external id, process and tenant. Each is a nullable String
 * set and read through plain accessors with no checks or defaults, so null and empty text pass
 * through unchanged. toString lists them in declaration order, each between looked-up text pieces,
 * while the accessors are sorted alphabetically.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class InteractionParameters {
    private String TriggerMessage;

    private String TriggerValue;

    private String SubjectId;

    private String Workgroup;

    private String EntryDocumentId;

    private String ProposalExternalId;

    private String ProcessId;

    /**
     * Tenant prints last in toString; a field added here also needs its own value and look-up
     * piece in toString, or it will not show there.
     */
    private String Tenant;

    public String getEntryDocumentId() {
        return EntryDocumentId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public String getProposalExternalId() {
        return ProposalExternalId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public String getTenant() {
        return Tenant;
    }

    public String getTriggerMessage() {
        return TriggerMessage;
    }

    public String getTriggerValue() {
        return TriggerValue;
    }

    public String getWorkgroup() {
        return Workgroup;
    }

    public void setEntryDocumentId(final String entryDocumentId) {
        EntryDocumentId = entryDocumentId;
    }

    public void setProcessId(final String processId) {
        ProcessId = processId;
    }

    public void setProposalExternalId(final String proposalExternalId) {
        ProposalExternalId = proposalExternalId;
    }

    public void setSubjectId(final String subjectId) {
        SubjectId = subjectId;
    }

    public void setTenant(final String tenant) {
        Tenant = tenant;
    }

    public void setTriggerMessage(final String triggerMessage) {
        TriggerMessage = triggerMessage;
    }

    public void setTriggerValue(final String triggerValue) {
        TriggerValue = triggerValue;
    }

    public void setWorkgroup(final String workgroup) {
        Workgroup = workgroup;
    }

    @Override
    public String toString() {
        return StringLookup.get(26009) +
                TriggerMessage +
                StringLookup.get(26010) +
                TriggerValue +
                StringLookup.get(26011) +
                SubjectId +
                StringLookup.get(26012) +
                Workgroup +
                StringLookup.get(26013) +
                EntryDocumentId +
                StringLookup.get(26014) +
                ProposalExternalId +
                StringLookup.get(26015) +
                ProcessId +
                StringLookup.get(26016) +
                Tenant +
                StringLookup.get(26017);
    }
}
