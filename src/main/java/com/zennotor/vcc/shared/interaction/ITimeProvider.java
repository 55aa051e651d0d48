/*
 * Contract for clock values measured from a settable zero hour, plus current time, date and
 * initialization state.
 */
package com.zennotor.vcc.shared.interaction;

import java.util.Date;

public interface ITimeProvider {

    long getTicksSinceZeroHour();
    long getMsSinceZeroHour();

    void setZeroHour(long zeroHour);
    long getTimeInMillis();
    long getYearInMillis();
    Date getCurrentDate();

    boolean isInitialized();
}
