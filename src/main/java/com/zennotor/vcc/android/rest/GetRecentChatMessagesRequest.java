/*
 * Holds a start date, a page size and an engagement-model flag for a recent chat messages request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class GetRecentChatMessagesRequest {
    /**
     * The Date is stored by reference, so the caller's later changes to it show through here.
     */
    private Date From;
    private Boolean IsNewEngagementModel;
    /**
     * The page size is an Integer, so it may be null.
     */
    private Integer PageSize;

    public GetRecentChatMessagesRequest() {
    }

    public Date getFrom() {
        return this.From;
    }

    /**
     * The accessor pair drops the Is prefix of its field, unlike the other accessors.
     */
    public Boolean getNewEngagementModel() {
        return this.IsNewEngagementModel;
    }

    public Integer getPageSize() {
        return this.PageSize;
    }

    public void setFrom(Date from) {
        this.From = from;
    }

    public void setNewEngagementModel(Boolean isNewEngagementModel) {
        this.IsNewEngagementModel = isNewEngagementModel;
    }

    public void setPageSize(Integer pageSize) {
        this.PageSize = pageSize;
    }

    @Override
    public String toString() {
        // Order is page size, start date, flag; the date uses Date.toString.
        return StringLookup.lookup(3063)
                + this.PageSize
                + StringLookup.lookup(3064)
                + this.From
                + StringLookup.lookup(3065)
                + this.IsNewEngagementModel
                + StringLookup.lookup(3066);
    }
}
