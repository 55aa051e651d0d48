/*
 * Static logging entry points. Each builds a prefixed tag through prefixTag, and debug, info and
 * verbose also run String.format, which throws on a malformed pattern.
 */
package app.log;

import strings2.StringDecoder;

public abstract class LottieLog {
    public static void debug(String tag, String msg, Object arg) {
        prefixTag(tag);
        String.format(msg, arg);
    }

    public static void error(String tag, String msg, Throwable exception) {
        prefixTag(tag);
    }

    public static String prefixTag(String tag) {
        return StringDecoder.decode(23673) + tag;
    }

    public static void info(String tag, String msg, Object... obj) {
        prefixTag(tag);
        String.format(msg, obj);
    }

    public static void warn(String tag, String msg) {
        prefixTag(tag);
    }

    public static void verbose(String tag, String msg, Object arg) {
        prefixTag(tag);
        String.format(msg, arg);
    }
}
