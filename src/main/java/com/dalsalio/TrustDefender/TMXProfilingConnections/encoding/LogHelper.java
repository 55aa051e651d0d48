package com.dalsalio.TrustDefender.TMXProfilingConnections.encoding;

import android.util.Log;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringLookup;

public final class LogHelper {

    static {
        StringLookup.register(LogHelper.class, 608);
    }

    private static final boolean debugEnabled = false;

    private static final Pattern placeholderPattern = Pattern.compile(StringInternals.decodeKeyed(StringLookup.get(29633), 'O', '\u0005', '\u0003'));

    public static boolean suppressed = false;

    private LogHelper() {
        // private constructor as this is a util class
    }

    /**
     * Enable or disable the logging that is gated by {@link #isLoggable(String, int)}.
     *
     * Useful for suppressing expected errors.
     *
     * @param enable true to suppress that logging. false to re-enable it
     */
    public static void setSuppressed(final boolean enable) {
        LogHelper.suppressed = enable;
    }

    /**
     * Helper for logging exceptions if the tag is loggable at error level. Ignores suppression.
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged.
     * @param throwable The throwable to log
     */
    public static void logError(final String tag, final String msg, final Throwable throwable) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg, throwable);
        }
    }

    /**
     *  Helper for logging info messages with a throwable unless logging is suppressed.
     *
     * @param tag Used to identify the source of a log message
     * @param msg The message you would like logged.
     * @param throwable The throwable to log
     */
    public static void logInfo(final String tag, final String msg, final Throwable throwable) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg, throwable);
        }
    }

    public static void errorFormatted(final String tag, final String messageFormat, final String... arguments) {
        logErrorMessage(tag, format(messageFormat, (Object[]) arguments));
    }

    public static void warnFormatted(final String tag, final String messageFormat, final String... arguments) {
        warnIfLoggable(tag, format(messageFormat, (Object[]) arguments));
    }

    public static void infoFormatted(final String tag, final String messageFormat, final String... arguments) {
        logInfoMessage(tag, format(messageFormat, (Object[]) arguments));
    }

    public static void warnWithPrefix(final String tag, final String format, final String... arguments) {
        Log.w(tag, format(StringInternals.decodeShifted(StringLookup.get(29640), '\u00df', '\u0002') + format, (Object[]) arguments));
    }

    /**
     *  Helper for logging warn exceptions if logging enabled. Checks for errors
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     * @param throwable The throwable to log
     */
    public static void logWarnThrowable(final String tag, final String msg, final Throwable throwable) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg, throwable);
        }
    }

    /**
     *  Helper for logging prefixed warn messages. Always logs.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static void logWarning(final String tag, final String msg) {
        Log.w(tag, StringInternals.decodeKeyed(StringLookup.get(29634), '\u00e6', '\u00cc', '\u0002') + msg);
    }

    /**
     * Create a log tag suitable for the specified class
     *
     * Ensures adherence to 23 character max tag size.
     *
     * @param clazz of the class you want to log
     * @return a string to use as the tag in log messages
     */
    public static String makeTag(final Class clazz) {
        final String tag = StringInternals.decodeKeyed(StringLookup.get(29639), 'F', ' ', '\u0001') + clazz.getSimpleName();
        // Logging tags must be 23 characters or less
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    /**
     * @return always false
     */
    public static boolean checkSupport() {
        return false;
    }


    static private final int zeroMarker = 0;

    public static int constantOne() {
        return 1;
    }

    public static int constantSixtyFour() {
        return 64;
    }

    /**
     *  Helper for checking if logging is enabled.
     *
     * @param tag Used to identify the source of a log message.
     * @param level to check
     * @return true if can log
     */
    private static boolean isLoggable(final String tag, final int level) {
        return !suppressed && Log.isLoggable(tag, level);
    }

    /**
     *  Helper for logging warn messages if logging enabled. Checks for errors
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static void warnIfLoggable(final String tag, final String msg) {

        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }

/**
     *  Helper for logging error messages without Throwable if the tag is loggable at error level. Ignores suppression.
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static void logErrorMessage(final String tag, final String msg) {

        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, msg);
        }
    }

    /**
     *  Helper for logging info messages if logging enabled. Checks for errors
     *
     * @param tag Used to identify the source of a log message.
     * @param msg The message you would like logged.
     */
    public static void logInfoMessage(final String tag, final String msg) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, msg);
        }
    }

    public static class FormattedLogger {
        static {
            StringLookup.register(FormattedLogger.class, 392);
        }

        private FormattedLogger(){}

        public static void logFormattedNoop(final String tag, final String messageFormat, final Object arg1, final Object arg2) {
            logMessageSink(tag, format(messageFormat, arg1, arg2));
        }

        public static void logNoop(final String tag, final String msg) {
            //no op
        }

        public static void logFormattedSingle(final String tag, final String messageFormat, final Object argument) {
            logFormattedPairSink(tag, format(messageFormat, argument));
        }

        public static void logFormattedPairSink(final String tag, final String msg) {
            // no op
        }

        public static void logFormattedPair(final String tag, final String messageFormat, final Object arg1, final Object arg2) {
            final String message = format(messageFormat, arg1, arg2);
            logMessage(tag, message);
        }

        public static void logMessage(final String tag, final String msg) {
            // no op
        }

        public static void logThrowableNoop(final String tag, final String msg, final Throwable throwable) {
            //no op
        }

        public static void logFormattedSink(final String tag, final String messageFormat, final Object argument) {
            logEmptyMessage(tag, format(messageFormat, argument));
        }

        public static void logEmptyMessage(final String tag, final String msg) {
            // no op
        }

        public static void logMessageSink(final String tag, final String msg) {
            // no op
        }

        public static void logFormattedInfo(final String tag, final String messageFormat, final Object argument) {
            logMessage(tag, format(messageFormat, argument));
        }

        public static void logThrowableSink(final String tag, final String msg, final Throwable throwable) {
            //no op
        }

        public static void logEmptyThrowable(final String tag, final String msg, final Throwable throwable) {
            //no op
        }

        public static void logThrowableSink2(final String tag, final String msg, final Throwable throwable) {
            //no op
        }

        public static void logTwoArgs(final String tag, final String messageFormat, final Object arg1, final Object arg2) {
            final String message = format(messageFormat, arg1, arg2);
            logFormattedPairSink(tag, message);
        }

        public static void logWithValue(final String tag, final String messageFormat, final Object argument) {
            final String message = format(messageFormat, argument);
            logMessageSink(tag, message);
        }

        public static void logFormattedValue(final String tag, final String messageFormat, final Object argument) {
            final String message = format(messageFormat, argument);
            logNoop(tag, message);
        }

        public static void logFormattedTwo(final String tag, final String messageFormat, final Object arg1, final Object arg2) {
            final String message = format(messageFormat, arg1, arg2);
            logEmptyMessage(tag, message);
        }

        public static void logTwoValues(final String tag, final String messageFormat, final Object arg1, final Object arg2) {
            final String message = format(messageFormat, arg1, arg2);
            logNoop(tag, message);
        }

        public static void logThrowableSink3(final String tag, final String msg, final Throwable throwable) {
            //no op
        }

        private static String withSuffix(final String text) {
            return text + StringInternals.decodeKeyed(StringLookup.get(26088), 'B', '\u00fb', '\0');
        }

        public static int one() {
            return 1;
        }

        public static int eight() {
            return 8;
        }

        public static int zero() {
            return LogHelper.zeroMarker;
        }
    }

    /**
     * Substitute the specified arguments, in order, for the placeholders in the specified format string.
     *
     * @param messageFormat Message containing one placeholder per argument
     * @param arguments the values to substitute; null values get a fixed replacement
     * @return the formatted message, or a fixed string if either parameter is null
     * @throws InvalidParameterException if the numbers of placeholders and arguments differ
     */
    public static String format(final String messageFormat, final Object... arguments) {
        if (null == messageFormat || null == arguments) { return StringLookup.get(29638);
        }
        final Matcher matcher = placeholderPattern.matcher(messageFormat);
        final StringBuffer out = new StringBuffer();

        // build the result
        for (final Object argument : arguments) {
            if (!matcher.find()) {
                throw new InvalidParameterException(StringInternals.decodeKeyed(StringLookup.get(29636), '6', '\u00ad', '\0'));
            }
            if (null != argument) {
                matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(argument)));
            } else {
                matcher.appendReplacement(out, StringInternals.decodeKeyed(StringLookup.get(29635), '\u001e', '\u00a7', '\0'));
            }
        }
        if (matcher.find()) {
            throw new InvalidParameterException(StringInternals.decodeShifted(StringLookup.get(29637), '\u00e5', '\u0001'));
        }
        return matcher.appendTail(out).toString();
    }
}
