/*
 * Contract for an undoable annotation: apply and undo take the id it runs under, and toBytes gives
 * its serialized body.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

public interface IAnnotation {
    void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id);
    AnnotationCommandType getType();
    byte[] toBytes();
    void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id);
}
