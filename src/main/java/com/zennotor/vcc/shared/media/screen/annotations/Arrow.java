/*
 * Holds one displayed arrow: its fixed position, the id of the annotation that placed it, and an
 * anti-aliased Paint created along with it.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Paint;

public class Arrow {
    private final float x;
    private final float y;
    private Paint paint;
    private AnnotationId id;

    public Arrow(float x, float y, AnnotationId id) {
        this.x = x;
        this.y = y;
        this.id = id;

        //setting fields
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public AnnotationId getId() {
        return id;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
