/*
 * Holds one row of an audit-trail report: the maker and checker with their comments, the module
 * and parametrization type changed, the original and new values, the status, and the request and
 * review times. Every field is a plain getter/setter pair with no checks, so any value, including
 * null, is stored as given. These fields sit on top of whatever ReportWebBaseSlimDto carries, and
 * toString prints them together with the parent's toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

public class AuditTrialReportSlimDTO extends ReportWebBaseSlimDto {

    /**
     * Field names start with capitals, and each accessor maps one to one onto its field. A
     * serializer that works by field name would see these exact names, so renaming a field would
     * change that name.
     */
    private String CheckerComment;
    private  String CheckerSOEID;
    private String MakerComment;
    private String MakerSOEID;
    private ModuleType ModifiedModule;
    private String Name;
    private String NewValue;
    private String OriginalValue;
    private String Profile;
    /**
     * The request time is held twice, once as a Date and once as a separate String. No setter
     * derives one from the other, so a caller that sets only one leaves the other null or stale.
     */
    private Date RequestDateAndTime;
    private String RequestDateAndTimeString;
    private RequestType RequestType;
    /**
     * Same pairing as the request time: ReviewedDateAndTime and ReviewedDateAndTimeString are set
     * independently and can disagree.
     */
    private Date ReviewedDateAndTime;
    private String ReviewedDateAndTimeString;
    /**
     * This is a boxed Integer, so a row whose serial number was never set holds null, not 0.
     */
    private Integer SerialNumber;
    private MakerCheckerStatus Status;
    private ParametrizationType TypeOfParametrization;
    public String getCheckerComment() {
        return CheckerComment;
    }

    public String getCheckerSOEID() {
        return CheckerSOEID;
    }

    public String getMakerComment() {
        return MakerComment;
    }

    public String getMakerSOEID() {
        return MakerSOEID;
    }

    public ModuleType getModifiedModule() {
        return ModifiedModule;
    }

    public String getName() {
        return Name;
    }

    public String getNewValue() {
        return NewValue;
    }

    public String getOriginalValue() {
        return OriginalValue;
    }

    public String getProfile() {
        return Profile;
    }

    public Date getRequestDateAndTime() {
        return RequestDateAndTime;
    }

    public String getRequestDateAndTimeString() {
        return RequestDateAndTimeString;
    }

    public RequestType getRequestType() {
        return RequestType;
    }

    public Date getReviewedDateAndTime() {
        return ReviewedDateAndTime;
    }

    public String getReviewedDateAndTimeString() {
        return ReviewedDateAndTimeString;
    }

    public Integer getSerialNumber() {
        return SerialNumber;
    }

    public MakerCheckerStatus getStatus() {
        return Status;
    }

    public ParametrizationType getTypeOfParametrization() {
        return TypeOfParametrization;
    }

    public void setCheckerComment(String checkerComment) {
        CheckerComment = checkerComment;
    }

    public void setCheckerSOEID(String checkerSOEID) {
        CheckerSOEID = checkerSOEID;
    }

    public void setMakerComment(String makerComment) {
        MakerComment = makerComment;
    }

    public void setMakerSOEID(String makerSOEID) {
        MakerSOEID = makerSOEID;
    }

    public void setModifiedModule(ModuleType modifiedModule) {
        ModifiedModule = modifiedModule;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNewValue(String newValue) {
        NewValue = newValue;
    }

    public void setOriginalValue(String originalValue) {
        OriginalValue = originalValue;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public void setRequestDateAndTime(Date requestDateAndTime) {
        RequestDateAndTime = requestDateAndTime;
    }

    public void setRequestDateAndTimeString(String requestDateAndTimeString) {
        RequestDateAndTimeString = requestDateAndTimeString;
    }

    public void setRequestType(RequestType requestType) {
        RequestType = requestType;
    }

    public void setReviewedDateAndTime(Date reviewedDateAndTime) {
        ReviewedDateAndTime = reviewedDateAndTime;
    }

    public void setReviewedDateAndTimeString(String reviewedDateAndTimeString) {
        ReviewedDateAndTimeString = reviewedDateAndTimeString;
    }

    public void setSerialNumber(Integer serialNumber) {
        SerialNumber = serialNumber;
    }

    public void setStatus(MakerCheckerStatus status) {
        Status = status;
    }

    public void setTypeOfParametrization(ParametrizationType typeOfParametrization) {
        TypeOfParametrization = typeOfParametrization;
    }

    /**
     * Builds the text by alternating StringDecoder.decode pieces with each field value, in a fixed
     * order from SerialNumber to RequestType. String concatenation prints a null field as "null".
     * The parent's toString is embedded near the end, so anything ReportWebBaseSlimDto prints also
     * appears here.
     */
    @Override
    public String toString() {
        return strings2.StringDecoder.decode(50623) + SerialNumber + strings2.StringDecoder.decode(50624) + RequestDateAndTime + strings2.StringDecoder.decode(50625) + RequestDateAndTimeString + strings2.StringDecoder.decode(50626) +
                ModifiedModule + strings2.StringDecoder.decode(50627) + Profile + strings2.StringDecoder.decode(50628) + TypeOfParametrization + strings2.StringDecoder.decode(50629) + Name + strings2.StringDecoder.decode(50630) +
                Status + strings2.StringDecoder.decode(50631) + OriginalValue + strings2.StringDecoder.decode(50632) + NewValue + strings2.StringDecoder.decode(50633) + MakerSOEID + strings2.StringDecoder.decode(50634) +
                MakerComment + strings2.StringDecoder.decode(50635) + CheckerSOEID + strings2.StringDecoder.decode(50636) + CheckerComment + strings2.StringDecoder.decode(50637) + ReviewedDateAndTime + strings2.StringDecoder.decode(50638) +
                ReviewedDateAndTimeString + strings2.StringDecoder.decode(50639) + RequestType + strings2.StringDecoder.decode(50640) +  super.toString() + strings2.StringDecoder.decode(50641);
    }
}
