/*
 * Holds a stroke thickness and ARGB color and converts them to and from a fixed-size record:
 * thickness as an int, followed by the alpha, red, green and blue bytes.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import android.graphics.Color;

import com.zennotor.vcc.shared.transmission.ByteBuilder;
import com.zennotor.vcc.shared.transmission.ByteDeserializer;
import com.zennotor.vcc.shared.transmission.TypeSize;

public class StrokeBrush {
    /**
     * Size of that record, one int plus four channel bytes; StrokeAnnotation uses it to size and
     * validate its buffers.
     */
    public static int SERIALIZED_SIZE_BYTES = TypeSize.INT.size + TypeSize.BYTE.size * 4;

    public int thickness;
    public int color;

    public StrokeBrush(int thickness, int color) {
        this.thickness = thickness;
        this.color = color;
    }

    public byte[] serialize() {
        ByteBuilder builder = new ByteBuilder(SERIALIZED_SIZE_BYTES);
        builder.Append(thickness).Append((byte) Color.alpha(color)).Append((byte) Color.red(color)).Append((byte) Color.green(color)).Append((byte) Color.blue(color));
        return builder.GetBytes();
    }

    public StrokeBrush(ByteDeserializer deser) {
        thickness = deser.GetInt();
        // The unsigned reads keep each channel in 0..255, and the argument order matches the order
        // serialize writes the channels in.
        color = Color.argb(deser.GetByteUnsigned(), deser.GetByteUnsigned(), deser.GetByteUnsigned(), deser.GetByteUnsigned());
    }
}
