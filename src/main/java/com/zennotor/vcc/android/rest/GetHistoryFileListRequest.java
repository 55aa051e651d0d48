/*
 * Holds an amount and a starting point in time for a history file list request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringLookup;

public class GetHistoryFileListRequest {
    private Integer Amount;
    /**
     * The Date is stored by reference, and Date is mutable, so a caller changing it later also
     * changes this request.
     */
    private Date From;

    public GetHistoryFileListRequest() {
    }

    public Integer getAmount() {
        return this.Amount;
    }

    public Date getFrom() {
        return this.From;
    }

    public void setAmount(Integer amount) {
        this.Amount = amount;
    }

    public void setFrom(Date from) {
        this.From = from;
    }

    @Override
    public String toString() {
        // The date is rendered by Date.toString in the default time zone.
        return StringLookup.lookup(20408) + this.From + StringLookup.lookup(20409) + this.Amount + StringLookup.lookup(20410);
    }
}
