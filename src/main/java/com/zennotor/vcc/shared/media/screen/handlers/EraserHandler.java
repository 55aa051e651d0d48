/*
 * Erases annotations under the pointer while a drag is in progress. On each move it tests the
 * point against every stroke vertex and against arrow positions, using circles of the same radius
 * on both sides, and asks the engine to execute an erase annotation for each hit the erase mode
 * allows. In any mode other than All, only annotations whose id owner matches the self id are
 * erased. Hits are gathered into lists first and erased afterwards, and the lists are cleared
 * after each pass.
 */
package com.zennotor.vcc.shared.media.screen.handlers;

import android.content.Context;
import android.util.Pair;

import com.zennotor.vcc.shared.media.screen.EraseMode;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationId;
import com.zennotor.vcc.shared.media.screen.annotations.Arrow;
import com.zennotor.vcc.shared.media.screen.annotations.EraseArrowAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.EraseStrokeAnnotation;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationSelfIdProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationUiHandler;
import com.zennotor.vcc.shared.media.screen.annotations.Stroke;

import java.util.LinkedList;
import java.util.List;

public class EraserHandler implements ITouchHandler {
    private final IAnnotationPresenterProvider annotationProvider;
    private IAnnotationUiHandler engine;
    private EraseMode eraseMode;
    private IAnnotationSelfIdProvider annotationSelfIdProvider;
    private float collisionRadius;
    private List<Stroke> strokesToRemove = new LinkedList<>();
    private List<Arrow> arrowsToRemove = new LinkedList<>();
    private boolean isErasing;

    public EraserHandler(IAnnotationPresenterProvider annotationProvider,
                         IAnnotationUiHandler engine,
                         EraseMode eraseMode,
                         IAnnotationSelfIdProvider annotationSelfIdProvider,
                         Context context) {

        this.annotationProvider = annotationProvider;
        this.engine = engine;
        this.eraseMode = eraseMode;
        this.annotationSelfIdProvider = annotationSelfIdProvider;
        // Converts ten density-independent pixels to screen pixels; e.g. density 2 gives a 20px
        // radius, so two circles hit when their centers are closer than 40px.
        collisionRadius =  10 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * All mode allows every element; otherwise the id's owner byte must equal the self id.
     */
    private boolean canEraseElement(AnnotationId id) { return eraseMode.equals(EraseMode.All) || id.owner == annotationSelfIdProvider.getSelfId(); }

    private void hitTestAndEraseArrows(Pair<Float, Float> point) {
        // Stops at the first arrow hit, so one move erases at most one arrow.
        for (Arrow arrow: annotationProvider.getArrows()) {
            if(circleIntersectsCircle(arrow.getX(), arrow.getY(), collisionRadius, point.first, point.second, collisionRadius)) {
                arrowsToRemove.add(arrow);
                break;
            }
        }

        // Erasure runs after the scan finishes, so execute is never called while the presenter's
        // arrow list is being iterated.
        for (Arrow a : arrowsToRemove) {
            tryEraseArrow(a);
        }

        arrowsToRemove.clear();
    }

    private void resetState() {
        isErasing = false;
    }

    private void tryEraseArrow(Arrow annotation) {
        if(canEraseElement(annotation.getId()))
            engine.execute(new EraseArrowAnnotation(annotation.getId()));
    }

    private void tryEraseStroke(Stroke annotation) {
        if (canEraseElement(annotation.getId()))
            engine.execute(new EraseStrokeAnnotation(annotation.getId()));
    }

    @Override
    public void cancel() {
        resetState();
    }

    @Override
    public void handlePointerDown(Pair<Float, Float> point) {
        isErasing = true;

    }

    @Override
    public void handlePointerMove(Pair<Float, Float> point) {

        // Moves before a pointer down, or after an up or a cancel, are ignored.
        if(!isErasing)
            return;

        for (Stroke element : annotationProvider.getStrokes()) {

            // Tests each x,y vertex and stops at the first hit, so a stroke is queued at most once
            // per move.
            for (int i = 0; i < element.getPoints().length - 1; i+=2) {
                if(circleIntersectsCircle(point.first, point.second, collisionRadius, element.getPoints()[i], element.getPoints()[i+1], collisionRadius)) {
                    strokesToRemove.add(element);
                    break;
                }
            }
        }

        for (Stroke e : strokesToRemove) {
            tryEraseStroke(e);
        }

        strokesToRemove.clear();
        hitTestAndEraseArrows(point);


    }

    @Override
    public void handlePointerUp(Pair<Float, Float> point) {
        resetState();
    }


    private boolean circleIntersectsCircle(float aX, float aY, float radiusA, float bX, float bY, float radiusB) {
        // Compares the squared distance with the squared radius sum to avoid a square root; e.g.
        // with radius 20 on each side, centers 30 apart give 900 < 1600, which is a hit.
        float dist = (aX - bX) * (aX - bX) + (aY - bY) * (aY - bY);
        float radius = radiusA + radiusB;
        return dist < radius * radius;
    }
}
