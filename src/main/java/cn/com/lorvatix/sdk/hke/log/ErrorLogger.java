/*
 * Turns an exception into one text record and passes it to HKENative. The record holds a tag made
 * from a fixed prefix and the caller class's simple name, then the message, a newline and the full
 * stack trace.
 */
package cn.com.lorvatix.sdk.hke.log;

import cn.com.lorvatix.sdk.hke.HKENative;

import java.io.PrintWriter;
import java.io.StringWriter;

import strings2.StringDecoder;

/**
 * 通过 HKENative 输出异常日志
 */
public final class ErrorLogger {

    /**
     * 打印异常日志
     *
     * @param className 上下文类名
     * @param message   自定义信息
     * @param ex        jvm异常
     */
    public static void logError(final Class className, final String message, final Exception ex) {
        String simpleName = className.getSimpleName();
        String tag = StringDecoder.get(9408).concat(simpleName);

        StringWriter sw = new StringWriter();
        // ex must be non-null, or this line throws NullPointerException.
        ex.printStackTrace(new PrintWriter(sw));
        String msg = message + "\n" + sw.toString();
        HKENative._1e7b05019f6eeda307a9d6520a9576f450a23f16(true,
                new StringBuilder(StringDecoder.get(9409)).append(tag).append(StringDecoder.get(9410)).append(msg).toString());
    }
}
