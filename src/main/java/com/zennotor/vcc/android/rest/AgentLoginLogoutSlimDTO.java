/*
 * Holds one agent login/logout report record as a mutable bean on top of the inherited report
 * fields. Each private field is read and written only through its own getter and setter, and no
 * method checks, converts or links the values. Dates appear twice, as java.util.Date objects and
 * as separate strings, and the two forms are stored independently. toString joins StringDecoder
 * pieces with every field and then the superclass's own text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public class AgentLoginLogoutSlimDTO extends ReportWebBaseSlimDto {
    private String AgentID;
    private String AgentName;
    private InteractionType Channel;
    /**
     * The field named Date shares its name with the imported java.util.Date type; in type
     * positions such as the getter return types Date still means the class, while in expressions
     * inside this class it means this field.
     */
    private java.util.Date Date;
    /**
     * Nothing here checks that DateFrom comes before DateTo, or that either matches its string
     * field.
     */
    private java.util.Date DateFrom;
    private String DateFromString;
    private String DateString;
    private java.util.Date DateTo;
    private String DateToString;
    /**
     * LoginTime, LogonTime and LogoutTime are kept as strings and not parsed, so their format is
     * whatever the setter receives.
     */
    private String LoginTime;
    private String LogonTime;
    private String LogoutTime;
    private String SupervisorLogin;
    private String SupervisorName;
    private String WorkGroup;
    public String getAgentID() {
        return AgentID;
    }
    public String getAgentName() {
        return AgentName;
    }
    public InteractionType getChannel() {
        return Channel;
    }
    /**
     * Returns the stored Date object itself, not a copy, so changing it through the caller also
     * changes this record; getDateFrom and getDateTo behave the same way.
     */
    public Date getDate() {
        return Date;
    }
    public Date getDateFrom() {
        return DateFrom;
    }
    public String getDateFromString() {
        return DateFromString;
    }
    public String getDateString() {
        return DateString;
    }
    public Date getDateTo() {
        return DateTo;
    }
    public String getDateToString() {
        return DateToString;
    }
    public String getLoginTime() {
        return LoginTime;
    }
    public String getLogonTime() {
        return LogonTime;
    }
    public String getLogoutTime() {
        return LogoutTime;
    }
    public String getSupervisorLogin() {
        return SupervisorLogin;
    }
    public String getSupervisorName() {
        return SupervisorName;
    }
    public String getWorkGroup() {
        return WorkGroup;
    }
    public void setAgentID(String AgentID) {
        this.AgentID = AgentID;
    }
    public void setAgentName(String AgentName) {
        this.AgentName = AgentName;
    }
    public void setChannel(InteractionType Channel) {
        this.Channel = Channel;
    }
    /**
     * Setting a Date leaves the matching String field untouched; setDate(d), for example, does not
     * update DateString, so callers that need both must set both.
     */
    public void setDate(java.util.Date Date) {
        this.Date = Date;
    }
    public void setDateFrom(java.util.Date DateFrom) {
        this.DateFrom = DateFrom;
    }
    public void setDateFromString(String DateFromString) {
        this.DateFromString = DateFromString;
    }
    public void setDateString(String DateString) {
        this.DateString = DateString;
    }
    public void setDateTo(java.util.Date DateTo) {
        this.DateTo = DateTo;
    }
    public void setDateToString(String DateToString) {
        this.DateToString = DateToString;
    }
    public void setLoginTime(String LoginTime) {
        this.LoginTime = LoginTime;
    }
    public void setLogonTime(String LogonTime) {
        this.LogonTime = LogonTime;
    }
    public void setLogoutTime(String LogoutTime) {
        this.LogoutTime = LogoutTime;
    }
    public void setSupervisorLogin(String SupervisorLogin) {
        this.SupervisorLogin = SupervisorLogin;
    }
    public void setSupervisorName(String SupervisorName) {
        this.SupervisorName = SupervisorName;
    }
    public void setWorkGroup(String WorkGroup) {
        this.WorkGroup = WorkGroup;
    }


    @Override
    public String toString() {
        // Fields appear in a fixed order that differs from the declaration order. A null field
        // prints as null, each Date prints through Date.toString in the JVM's default time zone,
        // and super.toString() comes last before the closing piece.
        return StringDecoder.decode(175) + AgentName +
                StringDecoder.decode(176) + DateFrom +
                StringDecoder.decode(177) + DateFromString +
                StringDecoder.decode(178) + DateTo +
                StringDecoder.decode(179) + DateToString +
                StringDecoder.decode(180) + Date +
                StringDecoder.decode(181) + DateString +
                StringDecoder.decode(182) + AgentID +
                StringDecoder.decode(183) + WorkGroup +
                StringDecoder.decode(184) + Channel +
                StringDecoder.decode(185) + LoginTime +
                StringDecoder.decode(186) + LogoutTime +
                StringDecoder.decode(187) + LogonTime +
                StringDecoder.decode(188) + SupervisorName +
                StringDecoder.decode(189) + SupervisorLogin +
                StringDecoder.decode(190) + super.toString() +
                StringDecoder.decode(191);
    }


}
