package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scanning sweep shown over the face frame while the screen checks the face: a plain line that
 * moves down by speed pixels a frame while scanning.
 */
public class RadarView extends View {
    private boolean scanning;
    private int speed = 1;
    private int centerY;
    private int offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0, 150, 136));
        paint.setStrokeWidth(6f);
    }

    public void setScaning(boolean scanning) {
        this.scanning = scanning;
        invalidate();
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setCenterYParam(int centerY) {
        this.centerY = centerY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scanning || getHeight() == 0) {
            return;
        }
        float y = (centerY + offset) % getHeight();
        canvas.drawLine(0, y, getWidth(), y, paint);
        offset += speed;
        postInvalidateOnAnimation();
    }
}
