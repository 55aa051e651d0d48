/*
 * Records one freehand stroke per gesture. Pointer down starts a point list, each move appends to
 * it, and pointer up executes a StrokeAnnotation built from the list with the tool and brush. The
 * brush is read from the provider only once, in the constructor, so later brush changes do not
 * reach an existing handler. cancel drops the points without executing anything.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.util.Pair;

import com.zennotor.vcc.shared.media.screen.IStrokeBrushProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeBrush;
import com.zennotor.vcc.shared.media.screen.annotations.StrokeTool;

import java.util.LinkedList;
import java.util.List;

public class StrokeHandler implements ITouchHandler {
    private StrokeTool tool;

    private IStrokeBrushProvider strokeBrushProvider;
    private IAnnotationUiHandler engine;
    private boolean isSketching;
    private StrokeBrush brush;

    private List<Pair<Float, Float>> sketchPoints;

    public StrokeHandler(StrokeTool tool, IStrokeBrushProvider strokeBrushProvider, IAnnotationUiHandler engine) {
        this.tool = tool;
        this.strokeBrushProvider = strokeBrushProvider;
        this.engine = engine;
        this.brush = strokeBrushProvider.getCurrentBrush();
    }

    private void resetState() {
        isSketching = false;
        sketchPoints = null;
    }

    @Override
    public void cancel() {

        if(!isSketching)
            return;

        resetState();
    }

    @Override
    public void handlePointerDown(Pair<Float, Float> point) {
        // Each gesture gets a new list, and resetState only drops the reference to it, so the list
        // handed to StrokeAnnotation is never reused.
        sketchPoints = new LinkedList<>();
        sketchPoints.add(point);
        isSketching = true;
    }

    @Override
    public void handlePointerMove(Pair<Float, Float> point) {

        if(!isSketching)
            return;

        sketchPoints.add(point);
    }

    @Override
    public void handlePointerUp(Pair<Float, Float> point) {

        if(!isSketching)
            return;

        // The down point ensures the list holds at least one point here, so even a tap produces a
        // one-point stroke.
        if(sketchPoints != null && sketchPoints.size() > 0) {
            engine.execute(new StrokeAnnotation(brush, tool, sketchPoints));
        }

        resetState();
    }
}
