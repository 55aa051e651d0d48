/*
 * Halves the view's alpha on ACTION_DOWN and restores it on ACTION_UP or ACTION_CANCEL; returning
 * false lets the click listener still fire.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.topbar.DoneTopBarView;

/** Dims the done text while it is pressed; the touch goes on to the click listener. */
public final class DoneTouchListener implements View.OnTouchListener {
    public final DoneTopBarView topBar;
    public final DisplayMode mode;

    public DoneTouchListener(DoneTopBarView topBar, DisplayMode mode) {
        this.topBar = topBar;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.5f);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // CANCEL also restores alpha, so a press taken over by a parent does not leave the
            // text dim.
            v.setAlpha(1.0f);
        }
        return false;
    }
}
