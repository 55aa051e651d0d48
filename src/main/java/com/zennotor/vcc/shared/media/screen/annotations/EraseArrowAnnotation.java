/*
 * Annotation that removes an arrow named by its id. apply first finds and keeps that arrow, then
 * removes it through the presenter; undo adds the kept arrow back. The body is the target id only,
 * an int followed by the owner byte, which the byte constructor reads back in that order.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

import strings.StringLookup;

public class EraseArrowAnnotation implements IAnnotation {
    private AnnotationId eraseArrowId;
    private Arrow erasedArrow;

    public EraseArrowAnnotation(AnnotationId eraseArrowId) {
        this.eraseArrowId = eraseArrowId;
    }

    public EraseArrowAnnotation(byte[] content) {
        deserialize(content);
    }

    private void deserialize(byte[] content) {
        ByteDeserializer byteDeserializer = new ByteDeserializer(content, 0);
        int intId = byteDeserializer.GetInt();
        byte ownerId = byteDeserializer.GetByte();
        this.eraseArrowId = new AnnotationId(intId, ownerId);
    }

    @Override
    public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        // Searches a copy of the arrows. If no id matches, erasedArrow keeps its earlier value and
        // removeArrow changes nothing.
        for (Arrow arrow : annotationPresenterProvider.getArrows()) {
            if (arrow.getId().equals(eraseArrowId)) {
                erasedArrow = arrow;
                break;
            }
        }
        annotationPresenterProvider.removeArrow(eraseArrowId);
    }

    @Override
    public AnnotationCommandType getType() {
        return AnnotationCommandType.EraseArrow;
    }

    @Override
    public byte[] toBytes() {
        ByteBuilder sb = new ByteBuilder(TypeSize.INT.size + TypeSize.BYTE.size);
        sb.Append(eraseArrowId.id)
                .Append(eraseArrowId.owner);
        return sb.GetBytes();
    }

    @Override
    public String toString() {
        // The target id is appended through its own toString.
        return StringLookup.get(13999) + eraseArrowId;
    }

    @Override
    public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        // The restored arrow goes to the end of the list, not back to its former place.
        annotationPresenterProvider.addArrow(erasedArrow);
    }
}
