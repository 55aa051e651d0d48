/*
 * Pads a content view by the amount of window bottom left uncovered, such as by a soft keyboard. A
 * layout listener on the decor view is registered in the constructor and can be toggled with
 * disable and enable. It reports true when padding is set or changed and false when it is cleared.
 */
package com.zennotor.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardUtil {
    private View decorView;
    private View contentView;
    private final Action1<Boolean> callback;

    public KeyboardUtil(Activity act, View contentView, Action1<Boolean> callback) {
        decorView = act.getWindow().getDecorView();
        this.contentView = contentView;
        this.callback = callback;

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
    
    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void enable() {
        // The constructor already registers the listener, so pair this call with an earlier
        // disable.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {

            Rect r = new Rect();
            //r will be populated with the coordinates of your view that area still visible.
            decorView.getWindowVisibleDisplayFrame(r);

            // For example, heightPixels 2000 and a visible bottom of 1200 give 800, which pads the
            // content view by 800 pixels.
            int heightDiff = decorView.getContext().getResources().getDisplayMetrics().heightPixels - r.bottom;

            if (heightDiff != 0) {
                // Comparing against the current padding keeps the callback from firing again on
                // later layout passes where nothing changed.
                if (contentView.getPaddingBottom() != heightDiff) {
                    contentView.setPadding(0, 0, 0, heightDiff);
                    if (callback != null) {
                        callback.call(true);
                    }
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                    if (callback != null) {
                        callback.call(false);
                    }
                }
            }
        }
    };

}
