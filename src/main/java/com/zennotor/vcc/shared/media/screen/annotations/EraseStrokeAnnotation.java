/*
 * Annotation that removes a stroke named by its id and can restore it. apply keeps the matching
 * stroke and then removes it through the presenter; undo adds the kept stroke back. The body holds
 * only the target id, which the byte constructor and toBytes share as an int followed by the owner
 * byte.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import strings.StringLookup;

public class EraseStrokeAnnotation implements IAnnotation {
    private AnnotationId eraseStrokeId;
    private Stroke removedStroke;

    public EraseStrokeAnnotation(AnnotationId eraseStrokeId) {
        this.eraseStrokeId = eraseStrokeId;
    }

    public EraseStrokeAnnotation(byte[] content) {
        deserialize(content);
    }

    /**
     * Reads the int id and then the owner byte, the same layout that toBytes writes.
     */
    private void deserialize(byte[] content) {
        ByteDeserializer byteDeserializer = new ByteDeserializer(content, 0);
        int intId = byteDeserializer.GetInt();
        byte ownerId = byteDeserializer.GetByte();
        this.eraseStrokeId = new AnnotationId(intId, ownerId);
    }

    @Override
    public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
            // remember the stroke so that undo can restore it
            for (Stroke stroke : annotationPresenterProvider.getStrokes()) {
                if (stroke.getId().equals(eraseStrokeId)) {
                    removedStroke = stroke;
                    break;
                }
            }
            // removeStroke drops only the first match. With no match nothing changes, and
            // removedStroke keeps its earlier value.
            annotationPresenterProvider.removeStroke(eraseStrokeId);
    }

    @Override
    public AnnotationCommandType getType() {
        return AnnotationCommandType.EraseStroke;
    }

    @Override
    public byte[] toBytes() {
        ByteBuilder sb = new ByteBuilder(TypeSize.INT.size + TypeSize.BYTE.size);
        sb.Append(eraseStrokeId.id)
                .Append(eraseStrokeId.owner);
        return sb.GetBytes();
    }

    @Override
    public String toString() {
        return StringLookup.get(38120) + eraseStrokeId;
    }

    @Override
    public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        // Adds back the same Stroke object kept in apply, at the end of the list.
        annotationPresenterProvider.addStroke(removedStroke);
    }
}
