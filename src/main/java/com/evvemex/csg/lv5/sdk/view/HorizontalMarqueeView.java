/*
 * Shows one line of text that scrolls sideways as a marquee once started, repeating with no limit.
 * TextView runs a marquee only while the view is selected, so startMarquee selects it and
 * resetMarquee deselects it. The other setters pass text, colour and size straight to TextView.
 */
package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line tip that scrolls sideways when it doesn't fit (the action-flash screen's prompt).
 */
public class HorizontalMarqueeView extends TextView {
    public HorizontalMarqueeView(Context context) {
        this(context, null);
    }

    public HorizontalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without limit.
        setMarqueeRepeatLimit(-1);
    }

    public void setMarqueeTv(String text) {
        setText(text);
    }

    public void setMarqueeTextColor(int color) {
        setTextColor(color);
    }

    public void setMarqueeTextSize(float sizeSp) {
        // With one argument, setTextSize reads the value in scaled pixels (sp).
        setTextSize(sizeSp);
    }

    public void startMarquee(boolean fromStart) {
        setSelected(true);
    }

    public void resetMarquee() {
        setSelected(false);
    }
}
