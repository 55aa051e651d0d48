/*
 * Holds a timeout flag together with the remaining answer time, given both as a number of seconds
 * and as text. The class never derives one from the other, so the three values can disagree.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class WhatsAppOutboundCustomerBasicData {

    private Boolean TimeoutReached;
    /**
     * A count of seconds; TimeLeftToAnswer holds the same quantity as text, and nothing keeps the
     * two in step.
     */
    private Integer LeftToAnswerInSecond;
    private String TimeLeftToAnswer;

    public Integer getLeftToAnswerInSecond() {
        return LeftToAnswerInSecond;
    }

    public String getTimeLeftToAnswer() {
        return TimeLeftToAnswer;
    }

    public Boolean getTimeoutReached() {
        return TimeoutReached;
    }

    public void setLeftToAnswerInSecond(Integer leftToAnswerInSecond) {
        LeftToAnswerInSecond = leftToAnswerInSecond;
    }

    public void setTimeLeftToAnswer(String timeLeftToAnswer) {
        TimeLeftToAnswer = timeLeftToAnswer;
    }

    public void setTimeoutReached(Boolean timeoutReached) {
        TimeoutReached = timeoutReached;
    }

    @Override
    public String toString() {
        // Prints the three values in field order between labels from StringLookup.
        return StringLookup.get(16660) + TimeoutReached + StringLookup.get(16661) + LeftToAnswerInSecond + StringLookup.get(16662) + TimeLeftToAnswer
                + StringLookup.get(16663);
    }
}
