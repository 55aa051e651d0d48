/*
 * Adds profile and language string arrays and a sort column of type
 * OrderByCannedMessageStatsColumn to the fields of ReportWebBaseRequest, each with a plain getter
 * and setter. toString prints the sort column, both arrays, then the superclass text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

/**
 * Gets input CannedMessageStatsReport search criteria data transfer object.
 */
public class CannedMessageStatsReportWebRequest extends ReportWebBaseRequest {

    /**
     * Gets the list of profile.
     */

    private String[] Profile;

    public String[] getProfile() {
        return Profile;
    }

    /**
     * The array is stored as passed, not copied, so later edits to the caller's array change this
     * request. Arrays.toString in toString prints null for a null array.
     */
    public void setProfile(String[] value) {
        Profile = value;
    }

    private String[] Language;

    public String[] getLanguage() {
        return Language;
    }

    public void setLanguage(String[] value) {
        Language = value;
    }

    private OrderByCannedMessageStatsColumn OrderByColumn;

    public OrderByCannedMessageStatsColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public void setOrderByColumn(OrderByCannedMessageStatsColumn value) {
        OrderByColumn = value;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(42629) + OrderByColumn +
                StringDecoder.decode(42630) + Arrays.toString(Profile) +
                StringDecoder.decode(42631) + Arrays.toString(Language) +
                StringDecoder.decode(42632) + super.toString() +
                StringDecoder.decode(42633);
    }
}
