package com.zennotor.vcc.shared.media.screen.annotations;

/**
 * Pairs an annotation with the id it was applied under so undo/redo reuse that id.
 */
public class AnnotationExecution {
    public AnnotationId id;
    public IAnnotation annotation;

    public AnnotationExecution(AnnotationId id, IAnnotation annotation) {
        this.id = id;
        this.annotation = annotation;
    }
}
