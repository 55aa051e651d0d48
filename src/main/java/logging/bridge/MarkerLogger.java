package logging.bridge;

import logging.BaseLogger;

import org.slf4j.Marker;

/**
 * Adds one entry point that takes an SLF4J Marker on top of BaseLogger.
 */
public interface MarkerLogger extends BaseLogger {

    /**
     * Logs a message with an optional marker, a level, arguments and a throwable.
     */
    void logMessage(Marker marker, String format, int level, String tag, Object[] args, Throwable t);
}
