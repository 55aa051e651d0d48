/*
 * Draws one key preview: the optional background drawable, then the key's preview text placed at a
 * point scaled from the key's previewTextX and previewTextY. The owner sets the public fields
 * directly before the view draws, and key must be non-null whenever text is. previewWidth and
 * previewHeight are only read back through the getters and play no part in onDraw.
 */
package com.lorvatix.mobile.corner;

import app.keyboard.KeyboardStyle;

import app.util.TextMetrics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class KeyPreviewView extends View {

    /**
     * Multipliers for key.previewTextX and key.previewTextY; for example previewTextX 40 with
     * scaleX 1.5 puts the text centre at x 60.
     */
    public double scaleX;
    public double scaleY;
    public int previewWidth;
    public int previewHeight;
    public Drawable background;
    public String text;
    public KeyboardStyle key;

    public KeyPreviewView(Context context) {
        super(context, null);
        // Keeps system force-dark from recolouring the preview, so the key's own colours are drawn
        // as given.
        setForceDarkAllowed(false);
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            // The drawable is drawn with the bounds it already has, because onDraw never sets
            // them.
            background.draw(canvas);
        }

        if (text != null) {
            int textColor = key.textColor;

            int r;
            int g;
            int b;
            int a;

            Paint previewPaint = new Paint();
            previewPaint.setAntiAlias(true);
            previewPaint.setTextAlign(Paint.Align.CENTER);
            previewPaint.setColor(textColor);

            // Scale each channel of the paint colour towards the key's text colour
            float tr;
            float tg;
            float tb;
            float ta;
            int[] keyArgb = new int[4];
            a = (textColor >> 24) & 0xFF;
            r = (textColor >> 16) & 0xFF;
            g = (textColor >> 8) & 0xFF;
            b = textColor & 0xFF;
            keyArgb[0] = a;
            keyArgb[1] = r;
            keyArgb[2] = g;
            keyArgb[3] = b;

            int paintColor = previewPaint.getColor();
            int[] paintArgb = new int[4];
            a = (paintColor >> 24) & 0xFF;
            r = (paintColor >> 16) & 0xFF;
            g = (paintColor >> 8) & 0xFF;
            b = paintColor & 0xFF;
            paintArgb[0] = a;
            paintArgb[1] = r;
            paintArgb[2] = g;
            paintArgb[3] = b;

            ColorMatrix cm = new ColorMatrix();
            // This is integer division, and the paint colour was just set to textColor, so each
            // scale is 1 for a non-zero channel and 0 for a zero one; 0xFF336600 gives red 1,
            // green 1, blue 0 and alpha 1.
            tr = paintArgb[1] == 0 ? 0F : keyArgb[1] / paintArgb[1];
            tg = paintArgb[2] == 0 ? 0F : keyArgb[2] / paintArgb[2];
            tb = paintArgb[3] == 0 ? 0F : keyArgb[3] / paintArgb[3];
            ta = paintArgb[0] == 0 ? 0F : keyArgb[0] / paintArgb[0];

            cm.setScale(tr, tg, tb, ta);
            previewPaint.setColorFilter(new ColorMatrixColorFilter(cm));

            previewPaint.setTypeface(key.previewTypeface);
            // The size is truncated to a whole number, so 23.7 becomes 23.
            previewPaint.setTextSize((int) key.previewTextSize);

            float textHeight = TextMetrics.measureTextHeight(previewPaint,text);
            float symbolX = (float) (key.previewTextX * scaleX);
            // With centre alignment, symbolX is the horizontal centre and symbolY is the baseline,
            // lowered by half the measured text height; textHeight 20, previewTextY 30 and scaleY
            // 2 give 10 + 60 = 70.
            float symbolY = textHeight / 2f + (float) (key.previewTextY * scaleY);

            canvas.drawText(text, symbolX, symbolY, previewPaint);

        }
    }
}
