/*
 * Scales and moves every child through its scale, pivot and translation properties rather than
 * transforming the layout itself, with one scale value shared by all children. While zoom is on,
 * the layout intercepts multi-finger touches, and every touch once zoomed, and feeds them to a
 * scale detector and a gesture detector. The scale steps come from zoomConfiguration.
 */
package com.zennotor.libraries.zoomableconstraintlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout whose content can be zoomed while zoom is enabled: a double tap goes to the
 * configuration's next scale factor, a pinch out or in to its next or previous one, and a drag moves
 * the zoomed content. Turning zoom off brings the content back to scale 1.
 */
public class ZoomableLayout extends ConstraintLayout {
    /**
     * With no configuration, double taps and pinches are ignored, though drags still pan once
     * zoomed.
     */
    IZoomableLayoutConfiguration zoomConfiguration;

    private boolean zoomEnabled;
    private float scale = 1f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public ZoomableLayout(Context context) {
        this(context, null);
    }

    public ZoomableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoomConfiguration == null) {
                    return false;
                }
                zoomTo(zoomConfiguration.getNextScaleFactor(scale), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At scale 1 or less there is nothing to pan; otherwise every child moves by the
                // drag distance.
                if (scale <= 1f) {
                    return false;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.setTranslationX(child.getTranslationX() - dx);
                    child.setTranslationY(child.getTranslationY() - dy);
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float span;

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // span restarts at 1 and onScale multiplies each step into it, so it becomes the
                // whole pinch ratio: steps of 1.1 and 1.2 give 1.32, which counts as a zoom in.
                span = 1f;
                // Returning false without a configuration stops the detector from calling onScale
                // and onScaleEnd for this gesture, and onScaleEnd depends on that.
                return zoomConfiguration != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                span *= detector.getScaleFactor();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Only the end of the pinch picks a step, and a span of exactly 1 counts as
                // zooming out.
                float next = span > 1f
                        ? zoomConfiguration.getNextScaleFactorIfPossible(scale)
                        : zoomConfiguration.getPreviousScaleFactorIfPossible(scale);
                zoomTo(next, detector.getFocusX(), detector.getFocusY());
            }
        });
    }

    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        if (!enabled) {
            zoomTo(1f, getWidth() / 2f, getHeight() / 2f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && binds before ||. With zoom on, two fingers or an existing zoom take the touch from
        // the children; one finger at scale 1 reaches them as usual.
        return zoomEnabled && (ev.getPointerCount() > 1 || scale > 1f) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomTo(float newScale, float focusX, float focusY) {
        scale = newScale;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Pivots are relative to each child's own position, so the focus point in layout
            // coordinates stays still while the children scale.
            child.setPivotX(focusX - child.getLeft());
            child.setPivotY(focusY - child.getTop());
            child.setScaleX(newScale);
            child.setScaleY(newScale);
            // Back at 1 or below, pan offsets are cleared so the content returns to its laid-out
            // place.
            if (newScale <= 1f) {
                child.setTranslationX(0f);
                child.setTranslationY(0f);
            }
        }
    }
}
