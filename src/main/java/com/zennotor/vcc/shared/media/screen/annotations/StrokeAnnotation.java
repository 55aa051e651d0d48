/*
 * Represents a freehand stroke annotation and its wire form: a tool byte, the serialized brush, an
 * int point count, then each point as two floats. apply hands the presenter a Stroke built from
 * these fields under the given id, and undo removes that id. The list constructor flattens pairs
 * into an x,y array, and the byte constructor reads back the layout that toBytes writes.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.util.Pair;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;

import java.util.Iterator;
import java.util.List;

public class StrokeAnnotation implements IAnnotation {

    private StrokeBrush brush;
    private StrokeTool tool;
    private float[] points;

    public StrokeAnnotation(StrokeBrush brush, StrokeTool tool, List<Pair<Float, Float>> points) {
        this.brush = brush;
        this.tool = tool;

        // An iterator avoids per-index lookups, which are linear on the LinkedList that
        // StrokeHandler passes; e.g. three pairs fill six slots as x0,y0,x1,y1,x2,y2.
        Iterator<Pair<Float,Float>> iter = points.iterator();

        this.points = new float[points.size() * 2];

        for (int i = 0; i < points.size(); i++)
        {
            Pair<Float, Float> point = iter.next();

            this.points[i*2] = point.first;
            this.points[i*2 + 1] = point.second;
        }

    }

    private void deserialize(byte[] bytes) {
        ByteDeserializer deser = new ByteDeserializer(bytes, 0);
        this.tool = StrokeTool.valueOf(deser.GetByte());
        this.brush = new StrokeBrush(deser);
        int pointCount = deser.GetInt();
        // Largest count the buffer can hold after the tool byte, brush and count int, at 8 bytes
        // per point; e.g. if SERIALIZED_SIZE_BYTES is 9, a 31-byte buffer leaves 31-14=17 bytes,
        // so at most 2 points.
        int maxPointCount = (bytes.length - (1 + StrokeBrush.SERIALIZED_SIZE_BYTES + 4)) / (2 * 4);
        // The count is checked before allocating, so a negative or oversized value throws instead
        // of creating a huge or invalid array.
        if (pointCount < 0 || pointCount > maxPointCount) {
            throw new IllegalArgumentException("Invalid stroke point count: " + pointCount);
        }
        points = new float[pointCount * 2];
        for (int i = 0; i < pointCount; i++)
        {
            points[i*2] = deser.GetFloat();
            points[i*2 + 1] = deser.GetFloat();
        }
    }

    @Override
    public void apply(IAnnotationPresenterProvider provider, AnnotationId annotationId) {
        provider.addStroke(new Stroke(annotationId, brush, points, tool));
    }

    public int getSerializedBytesCount() {
        // Counts the same fields toBytes writes: tool byte, count int, brush, and two 4-byte
        // floats per point; e.g. 3 points add 24 bytes.
        return 1 + 4 + StrokeBrush.SERIALIZED_SIZE_BYTES + (getPointCount() * 2 * 4);
    }

    private int getPointCount() {
        // A null array counts as zero points.
        return points != null ? points.length / 2 : 0;
    }

    @Override
    public AnnotationCommandType getType() {
        return AnnotationCommandType.Stroke;
    }

    @Override
    public byte[] toBytes() {
        ByteBuilder builder = new ByteBuilder(getSerializedBytesCount());
        builder.Append(tool.getValue()).Append(brush.serialize()).Append(getPointCount());
        for (float f:points) {
            builder.Append(f);
        }
        return builder.GetBytes();
    }

    @Override
    public void undo(IAnnotationPresenterProvider provider, AnnotationId id) {
        provider.removeStroke(id);
    }

    public StrokeAnnotation(byte[] serialized) {
        deserialize(serialized);
    }

}
