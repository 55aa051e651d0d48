package app.util;

import android.graphics.Paint;
import android.graphics.Rect;

/** Text measurements of the keyboard's drawing. */
public final class TextMetrics {
    private TextMetrics() {
    }

    /** Height of the text's bounds when drawn with the paint. */
    public static float measureTextHeight(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }
}
