/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.sc.core_logger.util;

public abstract class LogFormatter {
}
