/*
 * Draws the picture through a matrix built from two parts: baseMatrix fits the drawable into the
 * padded view by the scale type, and suppMatrix holds the user's zoom and pan on top of it. Pinch,
 * double tap and drag each change suppMatrix and call apply, which pushes base followed by supp
 * into the ImageView. update rebuilds the fit and clears the zoom, and it must run again after the
 * drawable or view size changes, since nothing in this class listens for either.
 */
package com.zennotor.libraries.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Shows an ImageView's picture fitted by the chosen scale type and, when zoomable, lets the user pinch it
 * between 1 and the maximum scale (a double tap goes to the medium scale and back). Taps reach the
 * OnViewTapListener with the tap position in view coordinates.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused by getDisplayRect, so each call overwrites the rectangle a previous call returned.
     */
    private final RectF displayRect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private boolean zoomEnabled = true;
    private boolean allowParentInterceptOnEdge = true;
    private float mediumScale = 1.75f;
    private float maximumScale = 3.0f;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Takes over the view's touch listener, replacing any set before.
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) {
                    viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled) {
                    return false;
                }
                // Below the medium scale a double tap goes to it, and otherwise back to 1. At
                // scale 1 the factor is 1.75; at 2.5 it is 0.4, landing on 1.
                float target = getScale() < mediumScale ? mediumScale : 1f;
                scaleBy(target / getScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!zoomEnabled || getScale() <= 1f) {
                    return false;
                }
                // Moves by the negative scroll distance so the picture follows the finger.
                suppMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled) {
                    return false;
                }
                float scale = getScale();
                // Clamps the factor so the zoom stays between 1 and maximumScale. At 2.5 with
                // maximum 3, a pinch of 1.5 becomes 1.2, reaching 3.0; at 1.2, a pinch of 0.5
                // becomes about 0.83, reaching 1.
                float factor = Math.max(1f / scale, Math.min(maximumScale / scale, detector.getScaleFactor()));
                scaleBy(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (zoomEnabled) {
            scaleDetector.onTouchEvent(event);
            ViewParent parent = v.getParent();
            if (parent != null && event.getAction() == MotionEvent.ACTION_DOWN) {
                // On each new touch the parent is barred from taking the gesture while the picture
                // is zoomed, or always when edge interception is off. At scale 1 with interception
                // allowed, a scrolling parent can take the swipe.
                parent.requestDisallowInterceptTouchEvent(!allowParentInterceptOnEdge || getScale() > 1f);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        this.allowParentInterceptOnEdge = allow;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is ignored because update always sets MATRIX on the view itself and keeps the
        // chosen fit type separately.
        if (scaleType != ImageView.ScaleType.MATRIX) {
            this.scaleType = scaleType;
            update();
        }
    }

    public void setZoomable(boolean zoomable) {
        this.zoomEnabled = zoomable;
        update();
    }

    /**
     * Neither scale limit changes the current zoom; each only takes effect on the next double tap
     * or pinch.
     */
    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setMaximumScale(float maximumScale) {
        this.maximumScale = maximumScale;
    }

    /** Fits the picture again (after a new drawable or size) and resets the zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        // Without a drawable, with a non-positive intrinsic size, or before layout gives the view
        // a size, the base matrix stays identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // A 1000x500 picture in a 500x500 area with CENTER scales by 0.5 and shifts down 125
            // to centre it vertically.
            baseMatrix.setRectToRect(src, dst, toScaleToFit(scaleType));
        }
        suppMatrix.reset();
        // setImageMatrix only affects drawing when the view's scale type is MATRIX.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        apply();
    }

    /** The matrix the picture is drawn with (a copy). */
    public Matrix getDisplayMatrix() {
        return new Matrix(getDrawMatrix());
    }

    /** Where the picture is shown in the view, or null without a picture. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    private float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Only uniform scales and translations reach suppMatrix, so its X scale is the zoom
        // relative to the fitted picture.
        return values[Matrix.MSCALE_X];
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        // Scaling about the focus keeps the point under the fingers or the tap in place.
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    private Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        // The base matrix applies first, so zoom and pan act in view coordinates on the already
        // fitted picture.
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    private void apply() {
        imageView.setImageMatrix(getDrawMatrix());
    }

    private static Matrix.ScaleToFit toScaleToFit(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case FIT_START:
                return Matrix.ScaleToFit.START;
            case FIT_END:
                return Matrix.ScaleToFit.END;
            case FIT_XY:
                return Matrix.ScaleToFit.FILL;
            // CENTER, CENTER_CROP, CENTER_INSIDE and any other type fall back to a centred fit.
            default:
                return Matrix.ScaleToFit.CENTER;
        }
    }
}
