/*
 * Carries settings for an engagement model: two profile and subject-id pairs, a chat entry id, an
 * enable flag, the tab to show, and a tooltip flag and time. Every field is a reference or boxed
 * type, so each starts as null and can stay null when unset. Callers must null-check the Boolean
 * and Integer values before unboxing them. toString lists the fields in an order different from
 * their declaration order.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class RMEngagementModelDTO {

    private String RMProfile;

    private String RMSubjectId;

    private String ServiceTeamProfile;

    private String ServiceTeamSubjectId;

    private String ChatEntryId;

    /**
     * Boxed Boolean, so null is distinct from false. Assigning it to a plain boolean while it is
     * null throws NullPointerException.
     */
    private Boolean IsRMEngagementModelEnabled;

    /**
     * Its constants carry the ints 0, 1 and 2, and RMEngagementModelTab.valueOf(int) maps those
     * ints back to constants.
     */
    private RMEngagementModelTab RMEngagementModelTabToDisplay;

    private Boolean ShouldDisplayTooltip;

    /**
     * Boxed Integer with no unit or range enforced here. The setter accepts any value, including
     * null or a negative number.
     */
    private Integer TooltipDisplayTime;


    public String getChatEntryId() {

        return ChatEntryId;
    }

    public Boolean getIsRMEngagementModelEnabled() {

        return IsRMEngagementModelEnabled;
    }

    public RMEngagementModelTab getRMEngagementModelTabToDisplay() {

        return RMEngagementModelTabToDisplay;
    }

    public String getRMProfile() {

        return RMProfile;
    }

    public String getRMSubjectId() {

        return RMSubjectId;
    }

    public String getServiceTeamProfile() {

        return ServiceTeamProfile;
    }

    public String getServiceTeamSubjectId() {

        return ServiceTeamSubjectId;
    }

    public Boolean getShouldDisplayTooltip() {

        return ShouldDisplayTooltip;
    }

    public Integer getTooltipDisplayTime() {

        return TooltipDisplayTime;
    }

    public void setChatEntryId(String value) {

        ChatEntryId = value;
    }

    public void setIsRMEngagementModelEnabled(Boolean value) {

        IsRMEngagementModelEnabled = value;
    }

    public void setRMEngagementModelTabToDisplay(RMEngagementModelTab value) {

        RMEngagementModelTabToDisplay = value;
    }

    public void setRMProfile(String value) {

        RMProfile = value;
    }

    public void setRMSubjectId(String value) {

        RMSubjectId = value;
    }

    public void setServiceTeamProfile(String value) {

        ServiceTeamProfile = value;
    }

    public void setServiceTeamSubjectId(String value) {

        ServiceTeamSubjectId = value;
    }

    public void setShouldDisplayTooltip(Boolean value) {

        ShouldDisplayTooltip = value;
    }

    public void setTooltipDisplayTime(Integer value) {

        TooltipDisplayTime = value;
    }

    @Override
    public String toString() {

        // Prints the enable flag first and the chat entry id last, with each value between
        // StringLookup fragments. Null fields appear as the text null.
        return StringLookup.get(5110)
                + getIsRMEngagementModelEnabled()
                + StringLookup.get(5111)
                + getRMEngagementModelTabToDisplay()
                + StringLookup.get(5112)
                + getRMSubjectId()
                + StringLookup.get(5113)
                + getServiceTeamSubjectId()
                + StringLookup.get(5114)
                + getRMProfile()
                + StringLookup.get(5115)
                + getServiceTeamProfile()
                + StringLookup.get(5116)
                + getShouldDisplayTooltip()
                + StringLookup.get(5117)
                + getTooltipDisplayTime()
                + StringLookup.get(5118)
                + getChatEntryId()
                + StringLookup.get(5119);
    }

}
