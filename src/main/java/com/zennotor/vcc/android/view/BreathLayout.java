/*
 * Draws a pulsing ring effect. Two RingCircleView rings sit at child indices 0 and 1 of this
 * layout, and one AnimatorSet animates them together. The constructor reads styled attributes into
 * the base class fields, sets up a stroke Paint, then calls createViews. createViews builds the
 * rings first and the animators second, because every ObjectAnimator targets those ring instances.
 * One animator varies a property of the paint; the others scale and fade each ring through
 * keyframes chosen by mode. Changing mode or stroke widths clears and rebuilds everything, and
 * reset also restarts the set if it was running.
 */
package com.zennotor.vcc.android.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zennotor.util.UiUtils;
import com.zennotor.vcc.android.R;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

public class BreathLayout extends AbstractRippleLayout {
    private static final boolean DEFAULT_START_FROM_SCRATCH = false;
    private static final float DEFAULT_CHILD_WIDTH = 0;
    private static final float DEFAULT_CHILD_HEIGHT = 0;
    private static final int DEFAULT_DURATION = 0;
    private static final int DEFAULT_REPEAT = 0;
    private static final int DEFAULT_INTERPOLATOR = 0;
    /**
     * Fallback ring colour, assigned in the static block and used when the styled attribute gives
     * no colour.
     */
    private static final int DEFAULT_COLOR;

    static {
        StringLookup.register(BreathLayout.class, 178);
        DEFAULT_COLOR = Color.rgb(0, 116, 193);
    }

    /**
     * Starts as 125dp / 190dp, about 0.658, and is recomputed from breathChildWidth and
     * breathChildHeight in buildAnimators.
     */
    private float PROPORTIONS;
    /**
     * These scale keyframes are derived from PROPORTIONS in the constructor: with about 0.658 they
     * come to about 0.671, 0.716 and 0.774. They are not recomputed when buildAnimators updates
     * PROPORTIONS.
     */
    private float ULTRA_SMALL_CIRCLE;
    private float NORMAL_CIRCLE;
    private float BIG_CIRCLE;

    private RingCircleView pulseView;
    private RingCircleView pulseView2;
    private RingCircleView transparentCircle;
    /**
     * Read only by the keyframe methods during buildAnimators, so assigning it directly has no
     * effect until the next rebuild; setMode rebuilds at once.
     */
    public BreatheMode mode = BreatheMode.AVATAR;

    public enum BreatheMode {
        AVATAR,
        ACTION
    }

    /**
     * Stroke widths in dp, converted to pixels when the paint animator is built, where they become
     * its four keyframes in this order.
     */
    private int firstStrokeWidth = 30;
    private int secondStrokeWidth = 6;
    private int thirdStrokeWidth = 24;
    private int fourthStrokeWidth = 68;

    /**
     * Size of the child the rings surround; read only when buildAnimators computes PROPORTIONS.
     */
    private float breathChildWidth = DEFAULT_CHILD_WIDTH;
    private float breathChildHeight = DEFAULT_CHILD_HEIGHT;

    public BreathLayout(Context context) {
        this(context, null);
    }

    public BreathLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The dp conversion of 125 and 190 cancels out to roughly the same ratio on any screen
        // density.
        PROPORTIONS = Float.valueOf(UiUtils.dpToPx(getContext(), 125)) / Float.valueOf(UiUtils.dpToPx(getContext(), 190));
        ULTRA_SMALL_CIRCLE = 1.02f * PROPORTIONS;
        NORMAL_CIRCLE = 1.088f * PROPORTIONS;
        BIG_CIRCLE = 1.176f * PROPORTIONS;

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.GartenixBreath, 0, 0);

        int resourceId;
        mDuration = 3000;
        mRepeat = DEFAULT_REPEAT;
        mStartFromScratch = true;
        mColor = DEFAULT_COLOR;
        mInterpolator = DEFAULT_INTERPOLATOR;

        try {
            // The widths come from an integer-array resource; an array of any length other than
            // four is ignored and the 30, 6, 24, 68 defaults stay.
            resourceId = a.getResourceId(R.styleable.GartenixBreath_gartenix_breath_strokes_width, 0);
            if (resourceId != 0) {
                int[] array = getResources().getIntArray(resourceId);

                if (array.length == 4) {
                    firstStrokeWidth = array[0];
                    secondStrokeWidth = array[1];
                    thirdStrokeWidth = array[2];
                    fourthStrokeWidth = array[3];
                }
            }

            // The fallback 125 is returned as given, so without the attribute the child size is
            // 125 pixels, not 125dp.
            breathChildWidth = a.getDimension(R.styleable.GartenixBreath_gartenix_breath_child_width, 125);
            breathChildHeight = a.getDimension(R.styleable.GartenixBreath_gartenix_breath_child_height, 125);

            mDuration = a.getInteger(R.styleable.GartenixBreath_gartenix_breath_duration,
                    3000);
            mRepeat = a.getInteger(R.styleable.GartenixBreath_gartenix_breath_repeat,
                    DEFAULT_REPEAT);
            mStartFromScratch =
                    a.getBoolean(R.styleable.GartenixBreath_gartenix_breath_startFromScratch,
                            true);

            mColor = a.getColor(R.styleable.GartenixBreath_gartenix_breath_color, DEFAULT_COLOR);
            mInterpolator = a.getInteger(R.styleable.GartenixBreath_gartenix_breath_interpolator,
                    DEFAULT_INTERPOLATOR);
        } finally {
            // Recycling in finally releases the TypedArray even if a lookup throws.
            a.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // This starting width is replaced frame by frame once the paint animator runs.
        mPaint.setStrokeWidth(4);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mColor);

        createViews();
    }

    public void createViews() {
        // The rings must exist before buildAnimators, which binds each ObjectAnimator to the
        // current pulseView and pulseView2 objects.
        buildViews();
        buildAnimators();
    }

    /**
     * Only read in buildAnimators, so nothing changes until the next createViews or reset.
     */
    public void setBreathChildWidth(float viewWidth) {
        breathChildWidth = viewWidth;
    }

    public float getBreathChildHeight() {
        return breathChildHeight;
    }

    public void setBreathChildHeight(float viewHeight) {
        breathChildHeight = viewHeight;
    }

    public float getBreathChildWidth() {
        return breathChildWidth;
    }

    @Override
    protected void reset() {
        // The running state is captured before clear, so a running animation resumes on the
        // rebuilt views and a stopped one stays stopped.
        boolean result = isStarted();
        clear();
        createViews();
        if (result) {
            start();
        }
    }

    /**
     * Animators from the latest build, all handed to the AnimatorSet through playTogether.
     */
    List<Animator> breatheInAnimators = new ArrayList<>();

    /**
     * In AVATAR the four opacity keyframes sit at fractions 0, 1/3, 2/3 and 1 of a cycle, so at
     * 3000 ms the first ring is fully opaque at 1000 ms and fades to zero by the end.
     */
    private float[] alphaFirstAnimationValues() {
        switch (mode) {
            case AVATAR:
                return new float[] {0.5f, 1.0f, 0.5f, 0};
            case ACTION:
                return new float[] {0.0f, 0.7f, 1.0f, 0};
            default:
                return new float[1];
        }
    }

    private float[] alphaSecondAnimationValues() {
        switch (mode) {
            case AVATAR:
                return new float[] {0.8f, 0.5f};
            case ACTION:
                return new float[1];
            default:
                return new float[1];
        }
    }

    /**
     * In AVATAR the five scale keyframes are a quarter cycle apart, 750 ms each at 3000 ms: the
     * ring shrinks from NORMAL to ULTRA_SMALL, returns, holds, then grows to 1.0.
     */
    private float[] axisFirstAnimationValues() {
        switch (mode) {
            case AVATAR:
                return new float[] {NORMAL_CIRCLE, ULTRA_SMALL_CIRCLE, NORMAL_CIRCLE, NORMAL_CIRCLE, 1.0f};
            case ACTION:
                return new float[] {ULTRA_SMALL_CIRCLE, NORMAL_CIRCLE, BIG_CIRCLE, 1.0f};
            default:
                return new float[1];
        }
    }

    /**
     * In AVATAR the four leading zeros keep the second ring collapsed for 3/7 of a cycle, about
     * 1286 ms at 3000 ms, before it grows to BIG_CIRCLE and settles at NORMAL_CIRCLE.
     */
    private float[] axisSecondAnimationValues() {
        switch (mode) {
            case AVATAR:
                return new float[] {0, 0, 0, 0, ULTRA_SMALL_CIRCLE, BIG_CIRCLE, BIG_CIRCLE, NORMAL_CIRCLE};
            case ACTION:
                return new float[1];
            default:
                return new float[1];
        }
    }

    /**
     * Both rings start at scale 1 and alpha 0, so they stay invisible until the alpha animators
     * run.
     */
    private void buildViews() {
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        pulseView = new RingCircleView(getContext());
        pulseView.setScaleX(1);
        pulseView.setScaleY(1);
        pulseView.setAlpha(0);

        pulseView2 = new RingCircleView(getContext());
        pulseView2.setScaleX(1);
        pulseView2.setScaleY(1);
        pulseView2.setAlpha(0);

        transparentCircle = new RingCircleView(getContext());

        // Indices 0 and 1 put the rings first in drawing order, beneath any children at higher
        // indices.
        addView(pulseView, 0, params);
        addView(pulseView2, 1, params);

        mViews.add(pulseView);
        mViews.add(pulseView2);
    }
    private void buildAnimators() {
        breatheInAnimators.clear();
        // a repeat count of 0 means repeat forever
        int playTime = mRepeat == 0 ? -1 : mRepeat;

        PROPORTIONS = Math.min(breathChildHeight, breathChildWidth) / Math.min(mainHeight, mainWidth);
        FloatEvaluator evaluator = new FloatEvaluator();
        // Animates a Paint property named by the looked-up string through the four stroke widths
        // in pixels, with FloatEvaluator interpolating between them.
        ObjectAnimator paintAnimator = ObjectAnimator.ofObject(mPaint,
                StringLookup.get(22651),
                evaluator,
                UiUtils.dpToPx(getContext(), firstStrokeWidth),
                UiUtils.dpToPx(getContext(), secondStrokeWidth),
                UiUtils.dpToPx(getContext(), thirdStrokeWidth),
                UiUtils.dpToPx(getContext(), fourthStrokeWidth));
        paintAnimator.setRepeatCount(playTime);
        paintAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Changing the paint does not redraw a view by itself, so both rings are invalidated on
        // every frame.
        paintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                pulseView.invalidate();
                pulseView2.invalidate();
            }
        });
        // breatheInAnimators is emptied at the start of each build, so only the animators made
        // here are added to the new set.
        breatheInAnimators.add(paintAnimator);

        String firstProperty = StringLookup.get(22652);
        ObjectAnimator firstAxisAnimator = ObjectAnimator.ofFloat(pulseView, firstProperty, axisFirstAnimationValues());
        firstAxisAnimator.setRepeatCount(playTime);
        firstAxisAnimator.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(firstAxisAnimator);

        String secondProperty = StringLookup.get(22653);
        // Both pulseView properties get the same keyframe array, so they change in step.
        ObjectAnimator firstAxisAnimator2 = ObjectAnimator.ofFloat(pulseView, secondProperty, axisFirstAnimationValues());
        firstAxisAnimator2.setRepeatCount(playTime);
        firstAxisAnimator2.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(firstAxisAnimator2);

        String thirdProperty = StringLookup.get(22654);
        ObjectAnimator firstAlphaAnimator = ObjectAnimator.ofFloat(pulseView, thirdProperty, alphaFirstAnimationValues());
        firstAlphaAnimator.setRepeatCount(playTime);
        firstAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(firstAlphaAnimator);

        // The second ring uses its own keyframe arrays but the same property names and repeat
        // settings.
        ObjectAnimator secondAxisAnimator = ObjectAnimator.ofFloat(pulseView2, firstProperty, axisSecondAnimationValues());
        secondAxisAnimator.setRepeatCount(playTime);
        secondAxisAnimator.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(secondAxisAnimator);

        ObjectAnimator secondAxisAnimator2 = ObjectAnimator.ofFloat(pulseView2, secondProperty, axisSecondAnimationValues());
        secondAxisAnimator2.setRepeatCount(playTime);
        secondAxisAnimator2.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(secondAxisAnimator2);

        ObjectAnimator secondAlphaAnimator = ObjectAnimator.ofFloat(pulseView2, thirdProperty, alphaSecondAnimationValues());
        secondAlphaAnimator.setRepeatCount(playTime);
        secondAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);
        breatheInAnimators.add(secondAlphaAnimator);

        // Each build creates a fresh set, and playTogether starts all seven animators at once.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(breatheInAnimators);

        mAnimatorSet.setInterpolator(createInterpolator(mInterpolator));
        // The set's duration overrides each child's duration. Every animator therefore runs its
        // keyframes in mDuration, 3000 ms by default, and restarts in step with the others.
        mAnimatorSet.setDuration(mDuration);
        // The base class listener observes the whole set, not the individual animators.
        mAnimatorSet.addListener(mAnimatorListener);
    }

    /**
     * Values are in dp; reset rebuilds the animators with them and keeps a running animation
     * going.
     */
    public void setStrokeWidths(int first, int second, int third, int fourth) {
        firstStrokeWidth = first;
        secondStrokeWidth = second;
        thirdStrokeWidth = third;
        fourthStrokeWidth = fourth;

        reset();
    }

    /**
     * Unlike reset, this rebuilds without calling start afterwards.
     */
    public void setMode(BreatheMode mode) {
        this.mode = mode;
        clear();
        createViews();
    }
}
