/*
 * Paints a layout's background as a filled shape with curved top corners and square bottom
 * corners. init creates the path and paint and turns drawing on. onDraw rebuilds the path from the
 * current size on every pass, clips the canvas to it and fills the clip. The size, color and
 * radius setters each request a redraw.
 */
package com.lorvatix.mobile.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class RoundCornerLayout extends RelativeLayout {
    public float cornerRadius = 0;
    public Path path;
    public Paint paint;

    public RoundCornerLayout(Context context) {
        super(context);
        init();
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        this.path = new Path();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.FILL);
        // A ViewGroup skips onDraw by default, so without this the rounded fill would never be
        // painted.
        setWillNotDraw(false);
    }

    // Fills the view with the background paint, clipped to a shape whose top corners are rounded
    @Override
    public final void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        this.path.reset();
        // Each top corner is a quadratic curve whose control point is the square corner itself;
        // with width 200 and radius 20 the straight top edge runs from x 20 to x 180, and a radius
        // of 0 gives a plain rectangle.
        this.path.moveTo(0.0F, this.cornerRadius);
        this.path.quadTo(0.0F, 0.0F, this.cornerRadius, 0.0F);
        this.path.lineTo(width - this.cornerRadius, 0.0F);
        this.path.quadTo(width, 0.0F, width, this.cornerRadius);
        this.path.lineTo(width, height);
        this.path.lineTo(0.0F, height);
        this.path.lineTo(0.0F, this.cornerRadius);
        this.path.close();
        canvas.clipPath(this.path);
        canvas.drawPaint(this.paint);
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        // The view's own background is made transparent so that only the clipped fill shows,
        // keeping a square background from appearing behind the curved corners.
        super.setBackgroundColor(Color.TRANSPARENT);
        this.paint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }
}
