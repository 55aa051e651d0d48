/*
 * Wraps one annotation and its id as a command and converts it to and from bytes. toBytes writes a
 * header of command type, id number and owner byte, followed by the annotation's own body. The
 * byte-array constructor reads the header in the same order, picks the annotation class from the
 * type and hands that class every remaining byte.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class AnnotationCommand {
    private IAnnotation annotation;
    private AnnotationId id;
    /**
     * Header size in bytes: the type byte, the id int and the owner byte, matching the three
     * header Append calls in toBytes.
     */
    private final int HEADER_LENGTH = TypeSize.BYTE.size + TypeSize.INT.size + TypeSize.BYTE.size;

    public AnnotationCommand(IAnnotation annotation, AnnotationId id) {
        this.annotation = annotation;
        this.id = id;
    }

    public IAnnotation getAnnotation() {
        return annotation;
    }

    public AnnotationId getId() {
        return id;
    }

    /**
     * <b>Annotation command:</b>
     * <br>AnnotationCommandType (byte)
     * <br>AnnotationId (int)
     * <br>AnnotationOwnerId (byte)
     * <br>Remaining bytes: specific to annotationCommandType
     */
    public byte[] toBytes() {
        byte[] annotationContent = annotation.toBytes();
        // The buffer is sized exactly. A null body, as ClearAnnotation returns, leaves a command
        // of header only.
        ByteBuilder byteBuilder = new ByteBuilder(HEADER_LENGTH + (annotationContent != null ? annotationContent.length : 0));

        byteBuilder.Append(annotation.getType().getValue())
                .Append(id.id)
                .Append(id.owner);

        if (annotationContent != null) {
            byteBuilder.Append(annotationContent);
        }

        return byteBuilder.GetBytes();
    }

    /**
     * Reads the header in the order toBytes wrote it. A type byte with no matching constant makes
     * AnnotationCommandType.valueOf return null.
     */
    public AnnotationCommand(byte[] content) {
        ByteDeserializer deserializer = new ByteDeserializer(content, 0);

        //header
        AnnotationCommandType annotationCommandType = AnnotationCommandType.valueOf(deserializer.GetByte());
        int intId = deserializer.GetInt();
        byte ownerId = deserializer.GetByte();
        this.id = new AnnotationId(intId, ownerId);

        switch (annotationCommandType){
            case Stroke:
                annotation = new StrokeAnnotation(deserializer.GetArray(deserializer.BytesLeft()));
                break;
            case EraseStroke:
                annotation = new EraseStrokeAnnotation(deserializer.GetArray(deserializer.BytesLeft()));
                break;
            case Arrow:
                annotation = new ArrowAnnotation(deserializer.GetArray(deserializer.BytesLeft()));
                break;
            case EraseArrow:
                annotation = new EraseArrowAnnotation(deserializer.GetArray(deserializer.BytesLeft()));
                break;
            case Clear:
                // Clear carries no body, so any trailing bytes stay unread.
                annotation = new ClearAnnotation();
                break;
            default:
                throw new IndexOutOfBoundsException();

        }
    }
}
