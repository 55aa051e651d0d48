/*
 * Measures elapsed time from a reference tick, called the zero hour, and also gives the wall-clock
 * date and time in milliseconds. The zero hour starts as the tick at construction and is moved by
 * setZeroHour, which also marks the provider as initialized. All tick reads go through the
 * overridable GetTickCountInternal.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.helpers.TickHelper;

import java.util.Calendar;
import java.util.Date;

import strings.StringLookup;

/**
 * Provider for accessing current time by calculating elapsed ticks since zeroHour
 */
@Singleton
public class TimeProvider implements ITimeProvider
{
    public boolean isInitialized;

    protected long zeroHourTicks = TickHelper.getCurrentTick();

    @Inject
    public TimeProvider() {
    }

    private long GetCurrentTicks()
    {
        return GetTickCountInternal();
    }

    private Calendar getCalendar() {
        return Calendar.getInstance();
    }

    protected long GetTickCountInternal()
    {
        return TickHelper.getCurrentTick();
    }

    @Override
    public Date getCurrentDate()
    {
        return getCalendar().getTime();
    }

    @Override
    public long getMsSinceZeroHour()
    {
        // Integer division by 10000, so 25000 ticks report as 2 ms.
        return getTicksSinceZeroHour() / 10000;
    }

    @Override
    public long getTicksSinceZeroHour()
    {
        return GetCurrentTicks() - zeroHourTicks;
    }

    @Override
    public long getTimeInMillis() {
        return getCalendar().getTimeInMillis();
    }

    @Override
    public boolean isInitialized()
    {
        return isInitialized;
    }

    @Override
    public void setZeroHour(long currentTimeInTicks)
    {
        // A reference tick later than the current tick throws before any field changes, so the
        // previous zero hour and isInitialized stay as they were.
        long ticksSinceServerStart = GetTickCountInternal() - currentTimeInTicks;
        if (ticksSinceServerStart < 0)
        {
            Timber.e(StringLookup.lookup(30396), GetTickCountInternal(), currentTimeInTicks);
            throw new IllegalArgumentException(
                    StringLookup.lookup(30397));
        }

        // Current ticks minus the elapsed ticks gives back about the given value. For example, now
        // 5000 and given 3000 gives 2000 elapsed and a zero hour of 3000, plus any ticks that
        // passed between the two reads.
        zeroHourTicks = GetCurrentTicks() - ticksSinceServerStart;
        isInitialized = true;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeInTicks);
    }

	@Override
	public long getYearInMillis() {
		// Counts a 365-day year. The L suffix makes the product a long, because 31536000000 is
		// larger than an int can hold.
		return 365 * 24 * 60 * 60 * 1000L;
	}
}
