/*
 * Turns pointer gestures into arrow annotations. Without scaling, pointer down at once executes an
 * ArrowAnnotation at that spot. With scaling, pointer down shows a preview Arrow on the presenter,
 * and pointer up executes the annotation at the starting point and removes the preview. isScaling
 * gates move and up events, so they do nothing unless a scaling gesture began.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.util.Pair;

import com.zennotor.vcc.shared.media.screen.annotations.AnnotationId;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.ArrowAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;

public class ArrowHandler implements ITouchHandler {
    private boolean enableScaling;
    private IAnnotationPresenterProvider annotationPresenterProvider;
    private IAnnotationUiHandler engine;
    private Pair<Float, Float> startPoint;
    private boolean isScaling;
    private Arrow arrowPreview;

    public ArrowHandler(IAnnotationPresenterProvider annotationPresenterProvider, IAnnotationUiHandler engine, boolean enableScaling) {
        this.annotationPresenterProvider = annotationPresenterProvider;
        this.engine = engine;
        this.enableScaling = enableScaling;
    }

    /**
     * Requires a live preview because it dereferences arrowPreview; cancel checks for null first.
     */
    private void resetState() {
        annotationPresenterProvider.removeArrow(arrowPreview.getId());
        isScaling = false;
        arrowPreview = null;
    }

    @Override
    public void cancel() {
        // There is nothing to remove when no preview is shown, e.g. on a cancel in non-scaling
        // mode.
        if(arrowPreview == null)
            return;

        resetState();
    }

    @Override
    public void handlePointerDown(Pair<Float, Float> point) {
        if(enableScaling)
        {
            startPoint = point;
            // Annotation ids count up from 0, so -1 never names a placed arrow.
            arrowPreview = new Arrow(point.first, point.second, new AnnotationId(-1, (byte) -1));
            annotationPresenterProvider.addArrow(arrowPreview);
            isScaling = true;
        }
        else
        {
            engine.execute(new ArrowAnnotation(1f, point.first, point.second));
        }
    }

    @Override
    public void handlePointerMove(Pair<Float, Float> point) {
        if(!isScaling)
            return;

        Math.exp((point.second - startPoint.second) * 0.1);
    }

    @Override
    public void handlePointerUp(Pair<Float, Float> point) {
        if(!isScaling)
            return;

        // Uses startPoint, not the up point, so the arrow lands where the gesture began.
        engine.execute(new ArrowAnnotation(1f, startPoint.first, startPoint.second));
        annotationPresenterProvider.removeArrow(arrowPreview.getId());
        resetState();
    }
}
