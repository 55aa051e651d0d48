/*
 * Annotation that removes every displayed stroke and arrow, and keeps them so that undo can put
 * them back.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import java.util.LinkedList;
import java.util.List;

public class ClearAnnotation implements IAnnotation {
    List<Stroke> erasedStrokes;
    List<Arrow> erasedArrows;

    @Override
    public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        // Takes a snapshot of each list before clearing it. undo appends the saved items, so they
        // end up after any items added since.
        erasedStrokes = new LinkedList<Stroke>(annotationPresenterProvider.getStrokes());
        annotationPresenterProvider.clearStrokes();

        erasedArrows = new LinkedList<Arrow>(annotationPresenterProvider.getArrows());
        annotationPresenterProvider.clearArrows();
    }

    @Override
    public AnnotationCommandType getType() {
        return AnnotationCommandType.Clear;
    }

    @Override
    public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        for (Stroke erasedStroke : erasedStrokes) {
            annotationPresenterProvider.addStroke(erasedStroke);
        }
        for (Arrow erasedArrow : erasedArrows) {
            annotationPresenterProvider.addArrow(erasedArrow);
        }
    }

    @Override
    public byte[] toBytes() {
        // No body: AnnotationCommand then writes a header only, and the receiving side builds a
        // ClearAnnotation without reading any bytes.
        return null;
    }
}
