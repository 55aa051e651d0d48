package app.handler;

import android.view.MotionEvent;

import com.lorvatix.mobile.corner.KeyboardView;

/** A key release that came too soon after its press, handled a little later. */
public final class DelayedTouchEvent implements Runnable {
    public final KeyboardView view;
    public final MotionEvent event;

    public DelayedTouchEvent(KeyboardView view, MotionEvent event) {
        this.view = view;
        this.event = event;
    }

    @Override
    public void run() {
        view.releasePressedKey();
    }
}
