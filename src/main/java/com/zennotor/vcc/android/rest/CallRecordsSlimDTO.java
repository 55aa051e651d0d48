/*
 * Holds 49 independent, nullable values on top of whatever ReportWebBaseSlimDto contributes, and
 * renders them all as text. Each value sits in a private field reached only through a getter that
 * returns it and a setter that overwrites it. There is no validation, conversion or syncing
 * between fields, so callers may set and read values in any order. The fields mix plain strings,
 * boxed numbers, java.util.Date values and the project types SegmentOrigin,
 * InteractionClosingReason, InteractionType, PartyRole, ClientPlatform and
 * SelectiveRecordingReportType. toString walks every field in its own fixed order and then appends
 * the superclass's toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

/**
 * Gets output CallRecordsReport data transfer object.
 */
public class CallRecordsSlimDTO extends ReportWebBaseSlimDto {

    /**
     * Every numeric field here is a boxed Integer or Long, so null is a legal value meaning
     * nothing was set. Code that assigns a getter result straight to an int or long throws
     * NullPointerException while the field is still null, for example getAgentFiles() on a freshly
     * constructed instance.
     */
    private Integer AgentFiles;

    public Integer getAgentFiles() {
        return AgentFiles;
    }

    public void setAgentFiles(Integer value) {
        AgentFiles = value;
    }

    private String AnsweringAgentId;

    public String getAnsweringAgentId() {
        return AnsweringAgentId;
    }

    public void setAnsweringAgentId(String value) {
        AnsweringAgentId = value;
    }

    private String AnsweringAgentType;

    public String getAnsweringAgentType() {
        return AnsweringAgentType;
    }

    public void setAnsweringAgentType(String value) {
        AnsweringAgentType = value;
    }

    private Integer AutoACWTime;

    public Integer getAutoACWTime() {
        return AutoACWTime;
    }

    public void setAutoACWTime(Integer value) {
        AutoACWTime = value;
    }

    private String CICInteractionID;

    public String getCICInteractionID() {
        return CICInteractionID;
    }

    public void setCICInteractionID(String value) {
        CICInteractionID = value;
    }

    private String CallId;

    public String getCallId() {
        return CallId;
    }

    public void setCallId(String value) {
        CallId = value;
    }

    private String CallReason;

    public String getCallReason() {
        return CallReason;
    }

    public void setCallReason(String value) {
        CallReason = value;
    }

    /**
     * CallType is typed as SegmentOrigin rather than String, so only values of that type can be
     * stored. toString prints it through that type's own toString, and a null prints as the text
     * null.
     */
    private SegmentOrigin CallType;

    public SegmentOrigin getCallType() {
        return CallType;
    }

    public void setCallType(SegmentOrigin value) {
        CallType = value;
    }

    private String CemsId;

    public String getCemsId() {
        return CemsId;
    }

    public void setCemsId(String value) {
        CemsId = value;
    }

    private Integer ClientFiles;

    public Integer getClientFiles() {
        return ClientFiles;
    }

    public void setClientFiles(Integer value) {
        ClientFiles = value;
    }

    private String ClosedByAgentId;

    public String getClosedByAgentId() {
        return ClosedByAgentId;
    }

    public void setClosedByAgentId(String value) {
        ClosedByAgentId = value;
    }

    private String ClosedByAgentName;

    public String getClosedByAgentName() {
        return ClosedByAgentName;
    }

    public void setClosedByAgentName(String value) {
        ClosedByAgentName = value;
    }

    private InteractionClosingReason ClosingReason;

    public InteractionClosingReason getClosingReason() {
        return ClosingReason;
    }

    public void setClosingReason(InteractionClosingReason value) {
        ClosingReason = value;
    }

    private String CustomerEmail;

    public String getCustomerEmail() {
        return CustomerEmail;
    }

    public void setCustomerEmail(String value) {
        CustomerEmail = value;
    }

    private String CustomerId;

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String value) {
        CustomerId = value;
    }

    private String CustomerName;

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String value) {
        CustomerName = value;
    }

    private String CustomerPhoneNumber;

    public String getCustomerPhoneNumber() {
        return CustomerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String value) {
        CustomerPhoneNumber = value;
    }

    /**
     * The field is named Date, the same as its type java.util.Date. Declarations still resolve
     * Date as the type, but a bare Date in an expression inside this class means this field, so a
     * static member of java.util.Date would need the full package name here.
     */
    private Date Date;

    public Date getDate() {
        return Date;
    }

    /**
     * The setter keeps the caller's Date object itself rather than a copy, and the getter hands
     * that same object back. Mutating it from outside, for example through its setTime method,
     * therefore changes what this record holds.
     */
    public void setDate(Date value) {
        Date = value;
    }

    private Date DateFrom;

    /**
     * Gets or sets start search date.
     */
    public Date getDateFrom() {
        return DateFrom;
    }

    public void setDateFrom(Date value) {
        DateFrom = value;
    }

    /**
     * DateString is stored separately from Date, and neither setter updates the other. A caller
     * that changes one must set the other itself, or toString will show two disagreeing values.
     */
    private String DateString;

    public String getDateString() {
        return DateString;
    }

    public void setDateString(String value) {
        DateString = value;
    }

    private String DirectAgentCall;

    public String getDirectAgentCall() {
        return DirectAgentCall;
    }

    public void setDirectAgentCall(String value) {
        DirectAgentCall = value;
    }

    private Integer Disposition;

    public Integer getDisposition() {
        return Disposition;
    }

    public void setDisposition(Integer value) {
        Disposition = value;
    }

    /**
     * FinalChannel is a plain String while InitialChannel is an InteractionType, so comparing the
     * two needs an explicit conversion, and none is done here.
     */
    private String FinalChannel;

    public String getFinalChannel() {
        return FinalChannel;
    }

    public void setFinalChannel(String value) {
        FinalChannel = value;
    }

    private String GuestAgentId;

    public String getGuestAgentId() {
        return GuestAgentId;
    }

    public void setGuestAgentId(String value) {
        GuestAgentId = value;
    }

    private Integer HoldTime;

    public Integer getHoldTime() {
        return HoldTime;
    }

    public void setHoldTime(Integer value) {
        HoldTime = value;
    }

    private InteractionType InitialChannel;

    public InteractionType getInitialChannel() {
        return InitialChannel;
    }

    public void setInitialChannel(InteractionType value) {
        InitialChannel = value;
    }

    private PartyRole InitiatedBy;

    public PartyRole getInitiatedBy() {
        return InitiatedBy;
    }

    public void setInitiatedBy(PartyRole value) {
        InitiatedBy = value;
    }

    private Integer NumberOfUpgrades;

    public Integer getNumberOfUpgrades() {
        return NumberOfUpgrades;
    }

    public void setNumberOfUpgrades(Integer value) {
        NumberOfUpgrades = value;
    }

    /**
     * NumericId is the only Long among the numeric fields. It can hold values beyond the Integer
     * range, such as 3000000000, which the Integer fields cannot.
     */
    private Long NumericId;

    public Long getNumericId() {
        return NumericId;
    }

    public void setNumericId(Long value) {
        NumericId = value;
    }

    private ClientPlatform Platform;

    public ClientPlatform getPlatform() {
        return Platform;
    }

    public void setPlatform(ClientPlatform value) {
        Platform = value;
    }

    private Integer Presentation;

    public Integer getPresentation() {
        return Presentation;
    }

    public void setPresentation(Integer value) {
        Presentation = value;
    }

    private Integer PresentationDuration;

    public Integer getPresentationDuration() {
        return PresentationDuration;
    }

    public void setPresentationDuration(Integer value) {
        PresentationDuration = value;
    }

    /**
     * PurgeDateTime, PurgeDateTimeString and PurgeTime are three independent fields; setting one
     * leaves the other two untouched, as with Date, DateString and Time. PurgeDateTime also shares
     * the by-reference Date handling described for Date.
     */
    private Date PurgeDateTime;

    public Date getPurgeDateTime() {
        return PurgeDateTime;
    }

    public void setPurgeDateTime(Date value) {
        PurgeDateTime = value;
    }

    private String PurgeDateTimeString;

    public String getPurgeDateTimeString() {
        return PurgeDateTimeString;
    }

    public void setPurgeDateTimeString(String value) {
        PurgeDateTimeString = value;
    }

    private String PurgeTime;

    public String getPurgeTime() {
        return PurgeTime;
    }

    public void setPurgeTime(String value) {
        PurgeTime = value;
    }

    private SelectiveRecordingReportType RecordingStatus;

    public SelectiveRecordingReportType getRecordingStatus() {
        return RecordingStatus;
    }

    public void setRecordingStatus(SelectiveRecordingReportType value) {
        RecordingStatus = value;
    }

    private Integer Redirected;

    public Integer getRedirected() {
        return Redirected;
    }

    public void setRedirected(Integer value) {
        Redirected = value;
    }

    private Integer Requeued;

    public Integer getRequeued() {
        return Requeued;
    }

    public void setRequeued(Integer value) {
        Requeued = value;
    }

    private String SegmentId;

    public String getSegmentId() {
        return SegmentId;
    }

    public void setSegmentId(String value) {
        SegmentId = value;
    }

    private Integer SequenceNumber;

    public Integer getSequenceNumber() {
        return SequenceNumber;
    }

    public void setSequenceNumber(Integer value) {
        SequenceNumber = value;
    }

    private String SessionId;

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String value) {
        SessionId = value;
    }

    private String SubjectId;

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String value) {
        SubjectId = value;
    }

    private Integer TalkTime;

    public Integer getTalkTime() {
        return TalkTime;
    }

    public void setTalkTime(Integer value) {
        TalkTime = value;
    }

    private String Tenant;

    public String getTenant() {
        return Tenant;
    }

    public void setTenant(String value) {
        Tenant = value;
    }

    /**
     * Time is a String kept apart from the Date field. Nothing here combines them, so a caller
     * needing both must read each getter.
     */
    private String Time;

    public String getTime() {
        return Time;
    }

    public void setTime(String value) {
        Time = value;
    }

    private String Workgroup;

    public String getWorkgroup() {
        return Workgroup;
    }

    public void setWorkgroup(String value) {
        Workgroup = value;
    }


    /**
     * Transferred, TypeOfUpgrade and WaitTime come after Workgroup instead of in name order with
     * the other fields. toString does not follow declaration order either, so moving fields here
     * does not change its output.
     */
    private Integer Transferred;

    public Integer getTransferred() {
        return Transferred;
    }

    public void setTransferred(Integer value) {
        Transferred = value;
    }

    private Integer TypeOfUpgrade;

    public Integer getTypeOfUpgrade() {
        return TypeOfUpgrade;
    }

    public void setTypeOfUpgrade(Integer value) {
        TypeOfUpgrade = value;
    }

    private Integer WaitTime;

    public Integer getWaitTime() {
        return WaitTime;
    }

    public void setWaitTime(Integer value) {
        WaitTime = value;
    }

    /**
     * Builds the text by concatenation. A string from StringDecoder.decode comes before each of
     * the 49 field values, then super.toString() and one final decoded string close it. The keys
     * run consecutively from 37999 to 38049 in the same order as the values.
     */
    @Override
    public String toString() {
        // Concatenation turns each null field into the text null instead of throwing, and calls
        // toString on the Date and typed fields, so a record with only CallId set still produces
        // output. A newly added field appears here only if it is added to this chain with its own
        // decoded string.
        return StringDecoder.decode(37999) + CallId +
                StringDecoder.decode(38000) + CICInteractionID +
                StringDecoder.decode(38001) + Tenant +
                StringDecoder.decode(38002) + InitialChannel +
                StringDecoder.decode(38003) + FinalChannel +
                StringDecoder.decode(38004) + CallType +
                StringDecoder.decode(38005) + Platform +
                StringDecoder.decode(38006) + SegmentId +
                StringDecoder.decode(38007) + SequenceNumber +
                StringDecoder.decode(38008) + Date +
                StringDecoder.decode(38009) + DateString +
                StringDecoder.decode(38010) + DateFrom +
                StringDecoder.decode(38011) + Time +
                StringDecoder.decode(38012) + SubjectId +
                StringDecoder.decode(38013) + Disposition +
                StringDecoder.decode(38014) + Workgroup +
                StringDecoder.decode(38015) + AnsweringAgentId +
                StringDecoder.decode(38016) + AnsweringAgentType +
                StringDecoder.decode(38017) + GuestAgentId +
                StringDecoder.decode(38018) + TalkTime +
                StringDecoder.decode(38019) + HoldTime +
                StringDecoder.decode(38020) + AutoACWTime +
                StringDecoder.decode(38021) + Transferred +
                StringDecoder.decode(38022) + DirectAgentCall +
                StringDecoder.decode(38023) + WaitTime +
                StringDecoder.decode(38024) + CustomerId +
                StringDecoder.decode(38025) + CemsId +
                StringDecoder.decode(38026) + NumericId +
                StringDecoder.decode(38027) + SessionId +
                StringDecoder.decode(38028) + ClientFiles +
                StringDecoder.decode(38029) + AgentFiles +
                StringDecoder.decode(38030) + Presentation +
                StringDecoder.decode(38031) + PresentationDuration +
                StringDecoder.decode(38032) + Requeued +
                StringDecoder.decode(38033) + Redirected +
                StringDecoder.decode(38034) + RecordingStatus +
                StringDecoder.decode(38035) + ClosingReason +
                StringDecoder.decode(38036) + ClosedByAgentId +
                StringDecoder.decode(38037) + ClosedByAgentName +
                StringDecoder.decode(38038) + InitiatedBy +
                StringDecoder.decode(38039) + NumberOfUpgrades +
                StringDecoder.decode(38040) + TypeOfUpgrade +
                StringDecoder.decode(38041) + CustomerName +
                StringDecoder.decode(38042) + CallReason +
                StringDecoder.decode(38043) + CustomerEmail +
                StringDecoder.decode(38044) + CustomerPhoneNumber +
                StringDecoder.decode(38045) + PurgeDateTime +
                StringDecoder.decode(38046) + PurgeDateTimeString +
                StringDecoder.decode(38047) + PurgeTime +
                StringDecoder.decode(38048) + super.toString() +
                StringDecoder.decode(38049);
    }
}
