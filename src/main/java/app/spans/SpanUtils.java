/*
 * Attaches a span after removing any span of the same class with identical start, end and flags,
 * so repeated calls replace rather than stack matching spans.
 */
package app.spans;

import android.text.Spannable;

public final class SpanUtils {
    public static void setUniqueSpan(Spannable spannable, Object object, int srcBegin, int srcEnd, int mode) {
        for (Object obj : spannable.getSpans(srcBegin, srcEnd, object.getClass())) {
            if (spannable.getSpanStart(obj) == srcBegin && spannable.getSpanEnd(obj) == srcEnd && spannable.getSpanFlags(obj) == mode) {
                spannable.removeSpan(obj);
            }
        }
        spannable.setSpan(object, srcBegin, srcEnd, mode);
    }
}
