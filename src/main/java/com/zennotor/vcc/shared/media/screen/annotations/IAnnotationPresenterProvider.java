/*
 * Store of displayed arrows and strokes that annotations change: add items, remove by id, clear
 * one kind or both, and read the lists.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.List;

public interface IAnnotationPresenterProvider {
    void addArrow(Arrow arrow);

    void addStroke(Stroke stroke);

    void cleanup();

    void clearArrows();

    void clearStrokes();

    List<Arrow> getArrows();

    List<Stroke> getStrokes();

    void removeArrow(AnnotationId id);

    void removeStroke(AnnotationId id);
}
