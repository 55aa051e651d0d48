/*
 * Gives DTOs that go through a maker-checker flow their shared fields: who made and who checked
 * the item, their comments and logins, the start, end, check and modified dates, and a
 * MakerCheckerStatus. It adds these to VccDTO, and subclasses add their own data.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

/**
 * Abstract, so it is only ever created as a subclass such as MakerCheckerFileInfoDTO.
 */
public abstract class MakerCheckerDtoBase extends VccDTO {
    /**
     * java.util.Date is mutable, and the getters hand out the stored instance, so a caller that
     * changes a returned date changes this object too.
     */
    private Date CheckDate;
    private String Checker;
    private String CheckerComment;
    private String CheckerLogin;
    private Date EndDate;
    private String Maker;
    private String MakerComment;
    private String MakerLogin;
    private Date ModifiedOn;
    private Date StartDate;
    /**
     * Null until it is set; a subclass or caller must not assume a default such as
     * WaitingForApproval.
     */
    private MakerCheckerStatus Status;



    public Date getCheckDate() {
        return CheckDate;
    }

    public String getChecker() {
        return Checker;
    }

    public String getCheckerComment() {
        return CheckerComment;
    }

    public String getCheckerLogin() {
        return CheckerLogin;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public String getMaker() {
        return Maker;
    }

    public String getMakerComment() {
        return MakerComment;
    }

    public String getMakerLogin() {
        return MakerLogin;
    }

    public Date getModifiedOn() {
        return ModifiedOn;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public MakerCheckerStatus getStatus() {
        return Status;
    }

    public void setCheckDate(Date checkDate) {
        CheckDate = checkDate;
    }

    public void setChecker(String checker) {
        Checker = checker;
    }

    public void setCheckerComment(String checkerComment) {
        CheckerComment = checkerComment;
    }

    public void setCheckerLogin(String checkerLogin) {
        CheckerLogin = checkerLogin;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public void setMaker(String maker) {
        Maker = maker;
    }

    public void setMakerComment(String makerComment) {
        MakerComment = makerComment;
    }

    public void setMakerLogin(String makerLogin) {
        MakerLogin = makerLogin;
    }

    public void setModifiedOn(Date modifiedOn) {
        ModifiedOn = modifiedOn;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public void setStatus(MakerCheckerStatus status) {
        Status = status;
    }

    @Override
    public String toString() {
        // Prints the dates first, then the maker and checker with their comments, the status and
        // modified date, the two logins, and finally VccDTO's text.
        return StringLookup.get(14962) + StartDate +
                StringLookup.get(14963) + EndDate +
                StringLookup.get(14964) + CheckDate +
                StringLookup.get(14965) + Maker +
                StringLookup.get(14966) + MakerComment +
                StringLookup.get(14967) + Checker +
                StringLookup.get(14968) + CheckerComment +
                StringLookup.get(14969) + Status +
                StringLookup.get(14970) + ModifiedOn +
                StringLookup.get(14971) + MakerLogin +
                StringLookup.get(14972) + CheckerLogin +
                StringLookup.get(14973) + super.toString() +
                StringLookup.get(14974);
    }
}
