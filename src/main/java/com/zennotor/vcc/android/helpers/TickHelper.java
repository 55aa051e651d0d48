/*
 * Returns a monotonic tick count in 100-nanosecond units derived from System.nanoTime.
 */
package com.zennotor.vcc.android.helpers;

public class TickHelper
{
	public static long getCurrentTick()
	{
		return System.nanoTime() / 100;
	}
}
