/*
 * Names the five annotation command kinds, each with the byte that leads a serialized command, and
 * maps a byte back to its constant.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.util.SparseArray;

public enum AnnotationCommandType {
    Stroke(0),
    Arrow(1),
    EraseStroke(2),
    EraseArrow(3),
    Clear(4);

    private final byte value;

    AnnotationCommandType(int value) {
        this.value = (byte)value;
    }

    public byte getValue(){
        return value;
    }

    public static AnnotationCommandType valueOf(int commandType) {
        return map.get(commandType);
    }

    /**
     * Filled once at class load from each constant's byte. get returns null for a value with no
     * constant, such as 5.
     */
    private static SparseArray<AnnotationCommandType> map = new SparseArray<>(AnnotationCommandType.values().length);
    static {
        for (AnnotationCommandType type : AnnotationCommandType.values()) {
            map.put(type.getValue(), type);
        }
    }
}
