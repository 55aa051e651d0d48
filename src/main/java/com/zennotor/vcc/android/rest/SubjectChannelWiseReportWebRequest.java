/*
 * Request model for a subject channel-wise report: it adds a single order-by column choice to
 * everything inherited from the base report request, and folds both into its text form.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class SubjectChannelWiseReportWebRequest extends ReportWebBaseRequest {
    private OrderBySubjectChannelWiseColumn OrderByColumn;

    public OrderBySubjectChannelWiseColumn getOrderByColumn() {
        return OrderByColumn;
    }

    public void setOrderByColumn(OrderBySubjectChannelWiseColumn value) {
        OrderByColumn = value;
    }

    @Override
    public String toString() {
        // Puts decoded text fragments around the column and the parent's own string, so the text
        // covers inherited fields too; an unset column prints as null.
        return StringDecoder.decode(31330) + OrderByColumn + StringDecoder.decode(31331) + super.toString() + StringDecoder.decode(31332);
    }
}
