/*
 * Annotation that places one arrow. It is built either from a scale and a position or from bytes
 * written by toBytes. apply adds an Arrow at the position under the command's id, and undo removes
 * that arrow by the same id.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class ArrowAnnotation implements IAnnotation {
    private float scale;
    private float positionX;
    private float positionY;

    public ArrowAnnotation(float scale, float positionX, float positionY) {
        this.scale = scale;
        this.positionX = positionX;
        this.positionY = positionY;
    }

    public ArrowAnnotation(byte[] content) {
        deserialize(content);
    }

    /**
     * Reads the three floats in the order toBytes writes them: scale, then x, then y.
     */
    private void deserialize(byte[] content) {
        ByteDeserializer byteDeserializer = new ByteDeserializer(content, 0);
        scale = byteDeserializer.GetFloat();
        positionX = byteDeserializer.GetFloat();
        positionY = byteDeserializer.GetFloat();
    }

    @Override
    public void apply(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        // The scale travels in the bytes but is not used here; the Arrow gets only the position.
        annotationPresenterProvider.addArrow(new Arrow(positionX, positionY, id));
    }

    @Override
    public AnnotationCommandType getType() {
        return AnnotationCommandType.Arrow;
    }

    @Override
    public byte[] toBytes() {
        ByteBuilder byteBuilder = new ByteBuilder(3 * TypeSize.FLOAT.size);
        byteBuilder.Append(scale)
                .Append(positionX)
                .Append(positionY);
        return byteBuilder.GetBytes();
    }

    @Override
    public void undo(IAnnotationPresenterProvider annotationPresenterProvider, AnnotationId id) {
        annotationPresenterProvider.removeArrow(id);
    }
}
