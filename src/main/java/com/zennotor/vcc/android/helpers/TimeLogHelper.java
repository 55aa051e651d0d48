/*
 * Logs the wall-clock milliseconds elapsed since a given start time through TraceLog at error
 * level. The three-argument form joins the class and method names into the message.
 */
package com.zennotor.vcc.android.helpers;

import android.util.Log;

import com.zennotor.vcc.android.logging.TraceLog;

import strings.StringLookup;

/**
 * Helper class for logging time of operations.
 */
public final class TimeLogHelper
{
	private TimeLogHelper()
	{
	}

	public static void logTime(String message, long start)
	{
		TraceLog.trace(Log.ERROR, StringLookup.lookup(6696), message, System.currentTimeMillis() - start);
	}

	public static void logTime(String clazz, String method, long start)
	{
		logTime(StringLookup.lookup(6697) + clazz + StringLookup.lookup(6698) + method, start);
	}
}
