package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The cover over the camera preview of the flash screens, with the detection's progress drawn as
 * a plain bar.
 */
public class LoadingCoverView extends View {
    public enum State { IDLE, PROGRESSING }

    public enum LoadingState { START, END }

    public float progress;
    public State state = State.IDLE;
    public LoadingState loadingState = LoadingState.START;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingCoverView(Context context) {
        this(context, null);
    }

    public LoadingCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 136));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, getHeight() - 12f, getWidth() * Math.min(1f, progress / 100f), getHeight(), paint);
    }
}
