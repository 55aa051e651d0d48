package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The egg-shaped face frame of the distance screen; its animators move the values below and the
 * frame is drawn as a plain oval.
 */
public class EggView extends View {
    public enum AnimationState {
        Guide, Guide_Strong, FarMirror, Moving, NearMirror, Progressing, WhiteBlance, Finish
    }

    public float animationProgress;
    public float floatAnimationValue;
    public int intAnimationValue;
    public AnimationState animationState = AnimationState.Guide;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EggView(Context context) {
        this(context, null);
    }

    public EggView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.WHITE);
    }

    public void setAnimationState(AnimationState state) {
        this.animationState = state;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawOval(w * 0.15f, h * 0.15f, w * 0.85f, h * 0.75f, paint);
    }
}
