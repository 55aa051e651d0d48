/*
 * Draws a row of outline stars, fills the first ones up to the rating, and lets a tap set the
 * rating. Every rating change goes through changeRating, which clamps the value, redraws and
 * notifies the listener. setNumberOfStars only lowers the rating and tells no one. Touch handling
 * and drawing size each star cell the same way: the smaller of the width divided by the star count
 * and the view height. That keeps a tap mapped to the star drawn under it.
 */
package com.zennotor.vcc.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of stars the user rates with: a touch selects the star under the finger and every star before it.
 * Changes of the rating, by touch or by setRating, go to the OnRatingBarChangeListener.
 */
public class LivebankRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(LivebankRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int numberOfStars = 5;
    private float rating;
    private int fillColor = Color.DKGRAY;
    private int borderColor = Color.DKGRAY;
    private OnRatingBarChangeListener onRatingBarChangeListener;

    public LivebankRatingBar(Context context) {
        this(context, null);
    }

    public LivebankRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = Math.max(0, numberOfStars);
        // Shrinking the count pulls the rating down with it. For example, rating 4 with 3 stars
        // becomes 3, and the listener is not told.
        rating = Math.min(rating, this.numberOfStars);
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        changeRating(rating, false);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public OnRatingBarChangeListener getOnRatingBarChangeListener() {
        return onRatingBarChangeListener;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.onRatingBarChangeListener = listener;
    }

    private void changeRating(float newRating, boolean fromUser) {
        // Clamps to the range 0 to numberOfStars and notifies even when the value did not change.
        rating = Math.max(0f, Math.min(newRating, numberOfStars));
        invalidate();
        if (onRatingBarChangeListener != null) {
            onRatingBarChangeListener.onRatingChanged(this, rating, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no stars or no size the cell width would be zero, so the event is declined.
        if (numberOfStars == 0 || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Every other action still returns true below, and accepting the down event is what lets
        // the view receive the later up event. Example: width 500, height 60 and 5 stars give
        // cells of min(100, 60) = 60. A lift at x = 130 rates ceil(2.17) = 3, and any x past the
        // last star clamps to 5.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = Math.min((float) getWidth() / numberOfStars, getHeight());
            changeRating((float) Math.ceil(Math.max(0f, event.getX()) / starWidth), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (numberOfStars == 0) {
            return;
        }
        float size = Math.min((float) getWidth() / numberOfStars, getHeight());
        for (int i = 0; i < numberOfStars; i++) {
            buildStar(i * size + size / 2f, getHeight() / 2f, size / 2f * 0.9f);
            // A fractional rating fills the partly covered star too, so 2.5 fills stars 0, 1 and
            // 2.
            if (i < rating) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fillColor);
                canvas.drawPath(star, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawPath(star, paint);
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        star.reset();
        // Ten points alternate between the outer radius and an inner one at 0.45 of it, 36 degrees
        // apart, starting straight up at minus 90 degrees.
        for (int point = 0; point < 10; point++) {
            double angle = Math.PI / 5 * point - Math.PI / 2;
            float r = point % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (point == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}
