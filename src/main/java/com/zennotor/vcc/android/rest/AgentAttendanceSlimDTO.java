/*
 * Carries one row of the agent attendance report as plain nullable fields: agent and supervisor
 * identity, a start date in both Date and String form, a time string, call and time totals, and
 * twenty-seven numbered aux values, Aux2 through Aux28. Each accessor only reads or writes its own
 * field, with no checks or conversions, so a row is filled field by field and then read back.
 * Further fields come from ReportWebBaseSlimDto, whose toString is appended after this class's own
 * values.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class AgentAttendanceSlimDTO extends ReportWebBaseSlimDto {
    /**
     * Every numeric measure, including the call count, is a boxed Double, so a value absent from
     * the data stays null instead of becoming 0.0. Unboxing an unset one into a double throws
     * NullPointerException.
     */
    private Double AUXTime;
    private String AgentName;
    private Double AnsweredCalls;
    private Double AutoACWTime;
    /**
     * Aux fields are declared in string order, so Aux10 through Aux19 come before Aux2. toString
     * lists them numerically from Aux2 to Aux28, so declaration order carries no meaning.
     */
    private Double Aux10;
    private Double Aux11;
    private Double Aux12;
    private Double Aux13;
    private Double Aux14;
    private Double Aux15;
    private Double Aux16;
    private Double Aux17;
    private Double Aux18;
    private Double Aux19;
    private Double Aux2;
    private Double Aux20;
    private Double Aux21;
    private Double Aux22;
    private Double Aux23;
    private Double Aux24;
    private Double Aux25;
    private Double Aux26;
    private Double Aux27;
    private Double Aux28;
    private Double Aux3;
    private Double Aux4;
    private Double Aux5;
    private Double Aux6;
    private Double Aux7;
    private Double Aux8;
    private Double Aux9;
    private Double AvailabilityTime;
    /**
     * DateStarting and DateStartingString are stored independently: setting one never updates the
     * other, so a caller that fills only one gets null from the other getter.
     */
    private Date DateStarting;
    private String DateStartingString;
    private Double IdleTime;
    /**
     * NotAvailable and OnLeave are set independently of AUXTime and the numbered aux fields.
     * Nothing here sums the aux values into AUXTime or checks that totals agree.
     */
    private Double NotAvailable;
    private Double OccupiedTime;
    private Double OnLeave;
    private Double StaffedTime;
    /**
     * SupervisorName and SupervisorSoeId are two separate strings; nothing here links one to the
     * other or requires both.
     */
    private String SupervisorName;
    private String SupervisorSoeId;
    private Double TalkTime;
    private Double TechnicalAux;
    /**
     * Time is kept as a String apart from the Date fields, and no parsing or format check happens
     * when it is set.
     */
    private String Time;

    /**
     * Getters return each field exactly as stored, which is null for any value never set.
     */
    public Double getAUXTime() {
        return AUXTime;
    }

    public String getAgentName() {
        return AgentName;
    }

    public Double getAnsweredCalls() {
        return AnsweredCalls;
    }

    public Double getAutoACWTime() {
        return AutoACWTime;
    }

    public Double getAux10() {
        return Aux10;
    }

    public Double getAux11() {
        return Aux11;
    }

    public Double getAux12() {
        return Aux12;
    }

    public Double getAux13() {
        return Aux13;
    }

    public Double getAux14() {
        return Aux14;
    }

    public Double getAux15() {
        return Aux15;
    }

    public Double getAux16() {
        return Aux16;
    }

    public Double getAux17() {
        return Aux17;
    }

    public Double getAux18() {
        return Aux18;
    }

    public Double getAux19() {
        return Aux19;
    }

    /**
     * getAux2 sits after getAux19 because the accessors follow the same string ordering as the
     * fields; find aux accessors by number, not by position.
     */
    public Double getAux2() {
        return Aux2;
    }

    public Double getAux20() {
        return Aux20;
    }

    public Double getAux21() {
        return Aux21;
    }

    public Double getAux22() {
        return Aux22;
    }

    public Double getAux23() {
        return Aux23;
    }

    public Double getAux24() {
        return Aux24;
    }

    public Double getAux25() {
        return Aux25;
    }

    public Double getAux26() {
        return Aux26;
    }

    public Double getAux27() {
        return Aux27;
    }

    public Double getAux28() {
        return Aux28;
    }

    public Double getAux3() {
        return Aux3;
    }

    public Double getAux4() {
        return Aux4;
    }

    public Double getAux5() {
        return Aux5;
    }

    public Double getAux6() {
        return Aux6;
    }

    public Double getAux7() {
        return Aux7;
    }

    public Double getAux8() {
        return Aux8;
    }

    public Double getAux9() {
        return Aux9;
    }

    public Double getAvailabilityTime() {
        return AvailabilityTime;
    }

    /**
     * Returns the stored Date itself, not a copy, so calling setTime on the result changes this
     * row's start date too.
     */
    public Date getDateStarting() {
        return DateStarting;
    }

    public String getDateStartingString() {
        return DateStartingString;
    }

    public Double getIdleTime() {
        return IdleTime;
    }

    public Double getNotAvailable() {
        return NotAvailable;
    }

    public Double getOccupiedTime() {
        return OccupiedTime;
    }

    public Double getOnLeave() {
        return OnLeave;
    }

    public Double getStaffedTime() {
        return StaffedTime;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    public String getSupervisorSoeId() {
        return SupervisorSoeId;
    }

    public Double getTalkTime() {
        return TalkTime;
    }

    public Double getTechnicalAux() {
        return TechnicalAux;
    }

    public String getTime() {
        return Time;
    }

    /**
     * The parameter has the field's exact name, so the this qualifier is required. Without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setAUXTime(Double AUXTime) {
        this.AUXTime = AUXTime;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setAnsweredCalls(Double answeredCalls) {
        AnsweredCalls = answeredCalls;
    }

    public void setAutoACWTime(Double autoACWTime) {
        AutoACWTime = autoACWTime;
    }

    /**
     * Setters accept null and store it, which clears any previously set value.
     */
    public void setAux10(Double aux10) {
        Aux10 = aux10;
    }

    public void setAux11(Double aux11) {
        Aux11 = aux11;
    }

    public void setAux12(Double aux12) {
        Aux12 = aux12;
    }

    public void setAux13(Double aux13) {
        Aux13 = aux13;
    }

    public void setAux14(Double aux14) {
        Aux14 = aux14;
    }

    public void setAux15(Double aux15) {
        Aux15 = aux15;
    }

    public void setAux16(Double aux16) {
        Aux16 = aux16;
    }

    public void setAux17(Double aux17) {
        Aux17 = aux17;
    }

    public void setAux18(Double aux18) {
        Aux18 = aux18;
    }

    public void setAux19(Double aux19) {
        Aux19 = aux19;
    }

    public void setAux2(Double aux2) {
        Aux2 = aux2;
    }

    public void setAux20(Double aux20) {
        Aux20 = aux20;
    }

    public void setAux21(Double aux21) {
        Aux21 = aux21;
    }

    public void setAux22(Double aux22) {
        Aux22 = aux22;
    }

    public void setAux23(Double aux23) {
        Aux23 = aux23;
    }

    public void setAux24(Double aux24) {
        Aux24 = aux24;
    }

    public void setAux25(Double aux25) {
        Aux25 = aux25;
    }

    public void setAux26(Double aux26) {
        Aux26 = aux26;
    }

    public void setAux27(Double aux27) {
        Aux27 = aux27;
    }

    public void setAux28(Double aux28) {
        Aux28 = aux28;
    }

    public void setAux3(Double aux3) {
        Aux3 = aux3;
    }

    public void setAux4(Double aux4) {
        Aux4 = aux4;
    }

    public void setAux5(Double aux5) {
        Aux5 = aux5;
    }

    public void setAux6(Double aux6) {
        Aux6 = aux6;
    }

    public void setAux7(Double aux7) {
        Aux7 = aux7;
    }

    public void setAux8(Double aux8) {
        Aux8 = aux8;
    }

    public void setAux9(Double aux9) {
        Aux9 = aux9;
    }

    public void setAvailabilityTime(Double availabilityTime) {
        AvailabilityTime = availabilityTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this row.
     */
    public void setDateStarting(Date dateStarting) {
        DateStarting = dateStarting;
    }

    public void setDateStartingString(String dateStartingString) {
        DateStartingString = dateStartingString;
    }

    public void setIdleTime(Double idleTime) {
        IdleTime = idleTime;
    }

    public void setNotAvailable(Double notAvailable) {
        NotAvailable = notAvailable;
    }

    public void setOccupiedTime(Double occupiedTime) {
        OccupiedTime = occupiedTime;
    }

    public void setOnLeave(Double onLeave) {
        OnLeave = onLeave;
    }

    public void setStaffedTime(Double staffedTime) {
        StaffedTime = staffedTime;
    }

    public void setSupervisorName(String supervisorName) {
        SupervisorName = supervisorName;
    }

    public void setSupervisorSoeId(String supervisorSoeId) {
        SupervisorSoeId = supervisorSoeId;
    }

    public void setTalkTime(Double talkTime) {
        TalkTime = talkTime;
    }

    /**
     * TechnicalAux is stored apart from the numbered aux fields; toString prints it after OnLeave.
     */
    public void setTechnicalAux(Double technicalAux) {
        TechnicalAux = technicalAux;
    }

    /**
     * Accepts any string, including an empty one, without validation.
     */
    public void setTime(String time) {
        Time = time;
    }

    @Override
    public String toString() {
        // Alternates a StringDecoder label, taken by consecutive index from 42709 to 42754, with
        // each field value. Null fields print as null through string concatenation, and Doubles
        // print in their default form, so 12.5 prints as 12.5. Identity, dates and time come
        // first, then totals, then Aux2 to Aux28, then leave, technical aux and supervisor values,
        // and finally the base class's toString.
        return StringDecoder.decode(42709) + AgentName +
                StringDecoder.decode(42710) + DateStarting +
                StringDecoder.decode(42711) + DateStartingString +
                StringDecoder.decode(42712) + Time +
                StringDecoder.decode(42713) + StaffedTime +
                StringDecoder.decode(42714) + AnsweredCalls +
                StringDecoder.decode(42715) + TalkTime +
                StringDecoder.decode(42716) + OccupiedTime +
                StringDecoder.decode(42717) + AutoACWTime +
                StringDecoder.decode(42718) + AvailabilityTime +
                StringDecoder.decode(42719) + IdleTime +
                StringDecoder.decode(42720) + AUXTime +
                StringDecoder.decode(42721) + NotAvailable +
                StringDecoder.decode(42722) + Aux2 +
                StringDecoder.decode(42723) + Aux3 +
                StringDecoder.decode(42724) + Aux4 +
                StringDecoder.decode(42725) + Aux5 +
                StringDecoder.decode(42726) + Aux6 +
                StringDecoder.decode(42727) + Aux7 +
                StringDecoder.decode(42728) + Aux8 +
                StringDecoder.decode(42729) + Aux9 +
                StringDecoder.decode(42730) + Aux10 +
                StringDecoder.decode(42731) + Aux11 +
                StringDecoder.decode(42732) + Aux12 +
                StringDecoder.decode(42733) + Aux13 +
                StringDecoder.decode(42734) + Aux14 +
                StringDecoder.decode(42735) + Aux15 +
                StringDecoder.decode(42736) + Aux16 +
                StringDecoder.decode(42737) + Aux17 +
                StringDecoder.decode(42738) + Aux18 +
                StringDecoder.decode(42739) + Aux19 +
                StringDecoder.decode(42740) + Aux20 +
                StringDecoder.decode(42741) + Aux21 +
                StringDecoder.decode(42742) + Aux22 +
                StringDecoder.decode(42743) + Aux23 +
                StringDecoder.decode(42744) + Aux24 +
                StringDecoder.decode(42745) + Aux25 +
                StringDecoder.decode(42746) + Aux26 +
                StringDecoder.decode(42747) + Aux27 +
                StringDecoder.decode(42748) + Aux28 +
                StringDecoder.decode(42749) + OnLeave +
                StringDecoder.decode(42750) + TechnicalAux +
                StringDecoder.decode(42751) + SupervisorSoeId +
                StringDecoder.decode(42752) + SupervisorName +
                StringDecoder.decode(42753) + super.toString() +
                StringDecoder.decode(42754);
    }
}
