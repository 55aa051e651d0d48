package com.zennotor.vcc.android.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

/**
 * Base for ripple layouts: measures a centred circle, holds the ripple views and an AnimatorSet
 * built by subclasses, and starts or stops it.
 */
public abstract class AbstractRippleLayout extends RelativeLayout {

    /**
     * The interpolator constants match createInterpolator, which maps 1, 2 and 3,
     * and 0 falls to linear.
     */
    public static final int INFINITE = 0;

    public static final int INTERP_DECELERATE = 2;
    public static final int INTERP_ACCELERATE = 1;
    public static final int INTERP_ACCELERATE_DECELERATE = 3;
    public static final int INTERP_LINEAR = 0;

    protected static final int DEFAULT_REPEAT = 0;
    protected static final int DEFAULT_INTERPOLATOR = 0;
    protected static final boolean DEFAULT_START_FROM_SCRATCH = false;

    /**
     * Views added as ripples; clear() removes them from the layout and empties this list.
     */
    protected final List<View> mViews = new ArrayList<>();
    protected int mRepeat;
    protected int mDuration;
    protected float mRadius;
    protected float mCenterX;
    protected float mCenterY;
    protected boolean mIsStarted;
    protected AnimatorSet mAnimatorSet;
    protected int mColor;
    protected Paint mPaint;
    protected int mainWidth = 0;
    protected int mainHeight = 0;
    protected boolean animate = false;
    protected int mInterpolator;
    protected boolean mStartFromScratch;
    /**
     * Keeps mIsStarted in step with the AnimatorSet; end and cancel both clear it.
     */
    protected final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {

        @Override
        public void onAnimationEnd(Animator animator) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            mIsStarted = false;
        }

        @Override
        public void onAnimationStart(Animator animator) {
            mIsStarted = true;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    };

    static {
        // Must run before any getString call in this class, such as in setDuration or start.
        StringLookup.init(AbstractRippleLayout.class, 230);
    }

    public AbstractRippleLayout(Context context) {
        super(context);
    }

    public AbstractRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractRippleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * From given inteprolator type int, create an Android system Interpolator
     *
     * @param interpolatorType The integer representing the interpolator type.
     * @return the inherent Interpolator to interpolate frames for an animation.
     */
    protected static Interpolator createInterpolator(final int interpolatorType) {
        // Any value other than 1, 2 or 3, including 0, gives a LinearInterpolator.
        switch (interpolatorType) {
            case INTERP_ACCELERATE:
                return new AccelerateInterpolator();
            case INTERP_DECELERATE:
                return new DecelerateInterpolator();
            case INTERP_ACCELERATE_DECELERATE:
                return new AccelerateDecelerateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }

    /**
     * Clear the children of the View layout. It stops the current ripple layout, clear all the children in the RippleLayout view.
     */
    public void clear() {
        // Stopping first sets each view's alpha to 0 before it is removed.
        stop();
        for (final View view : mViews) {
            removeView(view);
        }
        mViews.clear();
    }

    /**
     * Return the color of ripple circle.
     *
     * @return the integer representing the color of ripple circle.
     */
    public int getColor() {
        return mColor;
    }

    /**
     * Return the duration of each ripple effect.
     *
     * @return the duration as milliseconds.
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * Return the interpolator type of the ripple layout.
     *
     * @return the integer representing the interpolator type.
     */
    public int getInterpolator() {
        return mInterpolator;
    }

    public boolean isAnimate() {
        return animate;
    }

    /**
     * Return whether the animation of this ripple layout is started or not.
     *
     * @return true if the animation is started, false otherwise.
     */
    public synchronized boolean isStarted() {
        // Both are needed: mIsStarted may stay true after onDetachedFromWindow nulls the set.
        return mAnimatorSet != null && mIsStarted;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Cancelling fires onAnimationCancel, which clears mIsStarted; nulling the set makes later
        // start() calls return early.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Padding is taken off, so with 200 px and 10 px padding each side, mainWidth is 180, the
        // centre is 90 and the radius is 90.
        mainWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        mainHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        mCenterX = mainWidth * 0.5f;
        mCenterY = mainHeight * 0.5f;
        // The radius uses the smaller side, so the circle fits; for 180 by 120 it is 60.
        mRadius = Math.min(mainWidth, mainHeight) * 0.5f;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Toggles: a running animation is stopped, otherwise it starts only if animate is set.
     */
    public synchronized void restartAnimation() {
        if (isStarted()) {
            stop();
        } else {
            if (isAnimate())
                start();
        }
    }

    /**
     * Called after the duration or the interpolator has changed.
     */
    protected abstract void reset();

    /**
     * set if the animation is allowed
     *
     * @param animate
     */
    public void setAnimate(boolean animate) {
        this.animate = animate;
    }


    /**
     * Set the color of ripple circle.
     *
     * @param color represents the color of ripple circle.
     */
    public void setColor(final int color) {
        // When mPaint is still null, only mColor is kept.
        if (color != mColor) {
            mColor = color;
            if (mPaint != null) {
                mPaint.setColor(color);
            }
        }
    }

    /**
     * sets the animation duration of each ripple effect
     *
     * @param duration int representing the animation duration of each ripple effect as milliseconds. It must be greater than or equal to zero.
     */
    public void setDuration(final int duration) {
        // Negative values throw; the same duration does not call reset().
        if (duration < 0)
            throw new IllegalArgumentException(StringLookup.getString(31238));

        if (duration != mDuration) {
            mDuration = duration;
            reset();
            invalidate();
        }
    }

    /**
     * sets the ripple animation interpolator, The interpolator takes an integer representing the interpolator type.
     *
     * @param interpolatorType int representing the interpolator type.
     */
    public void setInterpolator(final int interpolatorType) {
        if (interpolatorType != mInterpolator) {
            mInterpolator = interpolatorType;
            reset();
            invalidate();
        }
    }

    /**
     * Start the animation of ripple layout.
     */
    public synchronized void start() {
        // Does nothing on a thread with no Looper.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            // Throws when animating is not allowed, even if the set is null.
            if (!animate)
                throw new IllegalStateException(StringLookup.getString(31239));

            if (mAnimatorSet == null) {
                return;
            }

            if (!mIsStarted) {

                // The set is started before the play times are moved, since setCurrentPlayTime
                // needs a running animator to jump.
                mAnimatorSet.start();

                if (!mStartFromScratch) {
                    // set the current play time of the animations.
                    for (final Animator animator : mAnimatorSet.getChildAnimations()) {
                        // Every child must be an ObjectAnimator, or the cast throws.
                        final ObjectAnimator objectAnimator = (ObjectAnimator) animator;
                        final long currentPlayTime = objectAnimator.getStartDelay();
                        objectAnimator.setStartDelay(0);
                        // Each animator's start delay becomes how far it is jumped in: with
                        // mDuration 3000 and a delay of 1000, it starts at 2000 ms.
                        objectAnimator.setCurrentPlayTime(mDuration - currentPlayTime);
                    }
                }

                //on start all views must be visible
                for (final View view : mViews) {
                    // Views must be visible, because stop() set their alpha to 0.
                    view.setAlpha(1);
                }

            }

        }
    }

    /**
     * Stop the animation of ripple layout.
     */
    public synchronized void stop() {
        // Does nothing if never started; end() fires onAnimationEnd, which clears mIsStarted.
        if (mAnimatorSet != null && mIsStarted) {
            mAnimatorSet.end();

            for (final View view : mViews) {
                //on stop all views must be invisible
                view.setAlpha(0);
            }
        }
    }

    protected class RingCircleView extends View {

        int width = 0;
        int height = 0;

        public RingCircleView(final Context context) {
            super(context);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            // Only width is used, so the oval is a square; it is inset by half the stroke so the
            // ring stays inside the radius.
            final RectF oval =
                    new RectF(
                            width / 2 - mRadius + mPaint.getStrokeWidth() / 2,
                            width / 2 - mRadius + mPaint.getStrokeWidth() / 2,
                            width / 2 + (mRadius - mPaint.getStrokeWidth() / 2),
                            width / 2 + (mRadius - mPaint.getStrokeWidth() / 2)
                    );

            canvas.drawArc(oval, 0f, 360f, false, mPaint);
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Represent pulse ring in each ripple effect.
     */
    protected class PulseView extends View {

        int width = 0;
        int height = 0;

        public PulseView(final Context context) {
            super(context);
        }

        @Override
        protected void onDraw(final Canvas canvas) {
            // Draws at the parent's centre and radius, so the view has to cover the parent.
            canvas.drawCircle(mCenterX, mCenterY, mRadius, mPaint);
        }

        @Override
        protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
            width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
            height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
