package com.lorvatix.mobile.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Draws its own fill as a shape with rounded top corners and square bottom corners. The fill
 * colour lives in paint, not in the view background.
 */
public abstract class RoundCornerLayout extends RelativeLayout {
    public float cornerRadius = 0;
    public Path path;
    public Paint paint;

    public RoundCornerLayout(Context paramContext) {
        super(paramContext);
        init();
    }

    public RoundCornerLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public final void init() {
        this.path = new Path();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and colour -1 is opaque white (0xFFFFFFFF).
        this.paint = new Paint(1);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
    }

    // Fills the view with the background paint, clipped to a shape whose top corners are rounded
    @Override
    public final void onDraw(Canvas paramCanvas) {
        int i = getWidth();
        int j = getHeight();
        this.path.reset();
        this.path.moveTo(0.0F, this.cornerRadius);
        this.path.quadTo(0.0F, 0.0F, this.cornerRadius, 0.0F);
        this.path.lineTo(i - this.cornerRadius, 0.0F);
        this.path.quadTo(i, 0.0F, i, this.cornerRadius);
        this.path.lineTo(i, j);
        this.path.lineTo(0.0F, j);
        this.path.lineTo(0.0F, this.cornerRadius);
        this.path.close();
        // Clipping must come before drawPaint, because drawPaint floods the whole canvas.
        paramCanvas.clipPath(this.path);
        paramCanvas.drawPaint(this.paint);
        super.onDraw(paramCanvas);
    }

    @Override
    public final void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        // Redraws so the path is rebuilt from the new width and height.
        invalidate();
    }

    @Override
    public void setBackgroundColor(int paramInt) {
        // Clears the real background so only the clipped fill shows colour.
        super.setBackgroundColor(0);
        this.paint.setColor(paramInt);
        invalidate();
    }

    public void setCornerRadius(float paramFloat) {
        this.cornerRadius = paramFloat;
        invalidate();
    }
}
