/*
 * Abstract base for report queries: it holds a date window, an aggregation period, paging by page
 * size and skip count, sort direction, an agent time zone id and a culture code. Every field is a
 * nullable reference read and written through plain accessors. Setters assign without checks, so a
 * start after the end, or a negative skip, is stored as given. toString lists all the values in a
 * fixed order, with text from StringDecoder between them.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings2.StringDecoder;

public abstract class ReportWebBaseRequest {

    public void setCultureCode(String code) {
        CultureCode = code;
    }

    private String CultureCode;

    public String getAgentTimeZoneId() {
        return AgentTimeZoneId;
    }

    public String getCultureCode() {
        return CultureCode;
    }

    public Date getEndDateTime() {
        return EndDateTime;
    }

    /**
     * The boxed Boolean and Integer fields stay null until set, so a caller that unboxes them must
     * check for null first.
     */
    public Boolean getOrderByAsc() {
        return OrderByAsc;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public AggregatedReportPeriod getPeriod() {
        return Period;
    }

    /**
     * Skip and PageSize are independent values, and nothing here derives one from the other.
     */
    public Integer getSkip() {
        return Skip;
    }

    public Date getStartDateTime() {
        return StartDateTime;
    }

    public void setAgentTimeZoneId(String agentTimeZoneId) {
        AgentTimeZoneId = agentTimeZoneId;
    }

    public void setEndDateTime(Date endDateTime) {
        EndDateTime = endDateTime;
    }

    public void setOrderByAsc(Boolean orderByAsc) {
        OrderByAsc = orderByAsc;
    }

    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public void setPeriod(AggregatedReportPeriod period) {
        Period = period;
    }

    public void setSkip(Integer skip) {
        Skip = skip;
    }

    public void setStartDateTime(Date startDateTime) {
        StartDateTime = startDateTime;
    }

    private String AgentTimeZoneId;

    private Date EndDateTime;

    private Boolean OrderByAsc;

    private Integer PageSize;

    private AggregatedReportPeriod Period;

    private Integer Skip;

    private Date StartDateTime;

    public ReportWebBaseRequest() { }

    @Override
    public String toString() {
        // The order is start, end, period, page size, skip, order flag, time zone and culture;
        // string concatenation prints any unset field as null.
        return StringDecoder.decode(58946) +
            StartDateTime + StringDecoder.decode(58947) +
            EndDateTime + StringDecoder.decode(58948) +
            Period + StringDecoder.decode(58949) +
            PageSize + StringDecoder.decode(58950) +
            Skip + StringDecoder.decode(58951) +
            OrderByAsc + StringDecoder.decode(58952) +
            AgentTimeZoneId + StringDecoder.decode(58953) +
            CultureCode + StringDecoder.decode(58954);
    }

}
