/*
 * The screen drives this view through setters. setGrowRatio moves the oval from the far width
 * toward the near width, and setProgressRatio fills an arc along its edge and also reports the
 * ratio to progressCallback. setBgColor repaints the background and passes the colour on to
 * statusBarColorCallback. The two animators come in through their public fields; this class only
 * starts and cancels them.
 */
package com.evvemex.csg.lv5.sdk.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.megvii.liveness.ProgressCallback;

/**
 * The egg-shaped face frame of the distance screen: a plain oval on a coloured background whose
 * width follows the small (far) or big (near) percentage, with the progress drawn along its edge.
 */
public class EggView extends View {
    /**
     * startAnimation picks the guide animator for Guide and Guide_Strong and the flash animator
     * for every other state.
     */
    public enum AnimationState {
        Guide, Guide_Strong, FarMirror, Moving, NearMirror, Progressing, WhiteBlance, Finish
    }

    public float animationProgress;
    public float floatAnimationValue;
    public int intAnimationValue;
    public AnimationState animationState = AnimationState.Guide;
    public ValueAnimator flashAnimator;
    public ValueAnimator guideAnimator;
    private ProgressCallback progressCallback;
    private ProgressCallback statusBarColorCallback;
    /**
     * These are fractions of the view width: with the defaults 0.6 and 0.8 on a 1000-pixel view,
     * the oval is 600 pixels wide when far and 800 when near.
     */
    private float percentWidthSmall = 0.6f;
    private float percentWidthBig = 0.8f;
    /**
     * 0 gives the far width and 1 the near width; values outside that range extrapolate past them,
     * since currentPercent does not clamp.
     */
    private float growRatio;
    private float progressRatio;
    private float scaleCamera = 1f;
    private boolean offsetOpen;
    private int bgColor = Color.BLACK;
    /**
     * One paint serves both the outline and the arc; onDraw sets its style and colour before each
     * shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EggView(Context context) {
        this(context, null);
    }

    public EggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8-pixel stroke applies to both the white oval and the progress arc.
        paint.setStrokeWidth(8f);
    }

    /**
     * Setting the state does not switch a running animator; startAnimation must be called to start
     * the one that matches.
     */
    public void setAnimationState(AnimationState state) {
        this.animationState = state;
        invalidate();
    }

    public void setProgressCallback(ProgressCallback callback) {
        this.progressCallback = callback;
    }

    public void setStatusBarColorCallback(ProgressCallback callback) {
        this.statusBarColorCallback = callback;
    }

    public void setPercentWidthSmall(float percent) {
        this.percentWidthSmall = percent;
    }

    public void setPercentWidthBig(float percent) {
        this.percentWidthBig = percent;
    }

    public void setGrowRatio(float ratio) {
        // invalidate makes onDraw run again at the new width.
        this.growRatio = ratio;
        invalidate();
    }

    public void setProgressRatio(float ratio) {
        // The callback gets the raw ratio, even above 1, while onDraw caps the arc at a full
        // circle.
        this.progressRatio = ratio;
        if (progressCallback != null) {
            progressCallback.onProgress(ratio);
        }
        invalidate();
    }

    public void setScaleCamera(float scale) {
        this.scaleCamera = scale;
    }

    public void setOffsetOpen(boolean open) {
        this.offsetOpen = open;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        if (statusBarColorCallback != null) {
            statusBarColorCallback.setStatusBarColor(color);
        }
        invalidate();
    }

    /** Starts the animator the screen set for the current state (flash or guide). */
    public void startAnimation() {
        ValueAnimator animator = animationState == AnimationState.Guide || animationState == AnimationState.Guide_Strong
                ? guideAnimator : flashAnimator;
        // isStarted keeps an animator that is already running, or still waiting on its start
        // delay, from being started again.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    public void stopAnimations() {
        if (flashAnimator != null) {
            flashAnimator.cancel();
        }
        if (guideAnimator != null) {
            guideAnimator.cancel();
        }
    }

    /** Radius of the frame at the current grow ratio, between the far and the near width. */
    private int radius(float percent) {
        // Takes half the given fraction of the width, truncated to whole pixels: 1080 x 0.8 / 2
        // gives 432.
        return (int) (getWidth() * percent / 2f);
    }

    public int getRadiusBig() {
        return radius(percentWidthBig);
    }

    public int getCenterYOrg() {
        // The oval's centre sits at 40% of the view height, e.g. 800 on a 2000-pixel view.
        return (int) (getHeight() * 0.4f);
    }

    public int getCenterYBig() {
        // Lies one near radius below the original centre.
        return getCenterYOrg() + getRadiusBig();
    }

    public int getEggFrameTop() {
        // The frame reaches 4/3 of the radius above and below the centre, so it is taller than
        // wide: radius 300 gives a 600-wide, 800-tall frame.
        return getCenterYOrg() - radius(currentPercent()) * 4 / 3;
    }

    public int getEggFrameBottom() {
        return getCenterYOrg() + radius(currentPercent()) * 4 / 3;
    }

    private float currentPercent() {
        // A linear mix of the two widths: a grow ratio of 0.5 between 0.6 and 0.8 gives 0.7.
        return percentWidthSmall + (percentWidthBig - percentWidthSmall) * growRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is painted over the whole view before the outline.
        canvas.drawColor(bgColor);
        int r = radius(currentPercent());
        float cx = getWidth() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawOval(cx - r, getEggFrameTop(), cx + r, getEggFrameBottom(), paint);
        // Nothing is drawn for zero or negative progress; the sweep starts at -90 degrees, the
        // top, and runs clockwise, so 0.25 gives a 90-degree arc and 1.5 a full circle.
        if (progressRatio > 0) {
            paint.setColor(Color.rgb(0, 150, 136));
            canvas.drawArc(cx - r, getEggFrameTop(), cx + r, getEggFrameBottom(), -90f, 360f * Math.min(1f, progressRatio), false, paint);
        }
    }
}
