package com.zennotor.vcc.android.view.util;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Allows to run execute anything from runnable when View is absolutely initiated
 */
@SuppressWarnings("deprecation")
public class ViewMeasuredListener {
    /**
     * View we are listen to
     */
    private View view;

    /**
     * Creates new instance of ViewMeasuredListener
     *
     * @param view view we are listen to
     */
    public ViewMeasuredListener(View view) {
        this.view = view;
    }

    /**
     * checks if view tree is still alive. or maybe already died :(
     */
    private boolean isTreeAlive(ViewTreeObserver viewTreeObserver) {
        if (viewTreeObserver == null) {
            return false;
        }
        if (!viewTreeObserver.isAlive()) {
            return false;
        }
        return true;
    }

    /**
     * Removes view global layout listener from view tree
     */
    private void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Fetches the observer again rather than reusing the one captured at registration, because
        // the captured observer may have died when the view was reattached.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        if (!isTreeAlive(viewTreeObserver)) {
            return;
        }

        // Below API 16 only the older removeGlobalOnLayoutListener exists; newer levels use the
        // renamed method, hence the deprecation suppression on the class.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        } else {
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Runs runnable when view will be initialised
     *
     * @param runnable listener to run
     */
    public void runAfterMeasured(final Runnable runnable) {
        // Does nothing when the tree is already dead, so the runnable is silently never run in
        // that case.
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();

        if (!isTreeAlive(viewTreeObserver)) {
            return;
        }

        viewTreeObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A layout pass with zero width leaves the listener in place and waits for
                        // a later pass; the runnable runs once, after the listener is removed, so
                        // re-entrant layouts cannot run it twice.
                        if (view.getWidth() > 0) {
                            removeGlobalLayoutListener(this);
                            runnable.run();
                        }
                    }
                }
        );
    }
}
