/*
 * Lists the stroke tools with the byte code each one carries on the wire, and maps a code back to
 * its constant through a lookup table filled once when the class loads.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.util.SparseArray;

public enum StrokeTool {

    Marker(0),
    Highlighter(1);

    private final byte value;
    StrokeTool(int value) { this.value = (byte) value; }
    public byte getValue() { return this.value; }


    private static SparseArray<StrokeTool> map = new SparseArray<StrokeTool>(values().length);

    static {
        for (StrokeTool action : StrokeTool.values()) {
            map.put(action.getValue(), action);
        }
    }

    /**
     * An unknown code yields null from the SparseArray rather than throwing.
     */
    public static StrokeTool valueOf(int action) {
        return map.get(action);
    }


}
