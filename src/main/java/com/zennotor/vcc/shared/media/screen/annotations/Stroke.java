/*
 * Turns a flat x,y coordinate array into a drawable Android Path and a round-capped, anti-aliased
 * stroke Paint built from a brush's color and thickness. The Path is built once in the
 * constructor, and the raw points array is kept so callers such as EraserHandler can hit-test
 * against it.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Paint;
import android.graphics.Path;

public class Stroke {
    private AnnotationId id;
    private float[] points;
    private Paint paint;
    private Path path = new Path();

    public Stroke(AnnotationId id, StrokeBrush brush, float[] points, StrokeTool strokeTool) {
        this.id = id;
        this.points = points;

        this.paint = new Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(brush.color);
        this.paint.setStrokeWidth(brush.thickness);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);

        float x = points[0];
        float y = points[1];

        path.moveTo(x,y);

        // Starts at index 2 because the first pair was used by moveTo; the length-1 bound skips a
        // trailing unpaired value, e.g. a length of 5 draws one line, to (p2,p3).
        for (int i = 2; i < points.length - 1; i+=2)
        {
            x = points[i];
            y = points[i+1];

            path.lineTo(x,y);
        }
    }

    public AnnotationId getId() {
        return id;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() { return path; }

    public float[] getPoints() { return points; }
}
