/*
 * A frame is an int length prefix followed by content, and the length counts the prefix too.
 * fromContent and toBytes handle the array form. fromBytes checks the length before copying.
 * fromSerializationStream reads only the length and keeps the rest of the stream as contentBuffer,
 * leaving content unset.
 */
package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

public class TransmissionFrame {
    public int length;
    public byte[] content;
    private ReadableStream contentBuffer;

    private TransmissionFrame() {
    }

    public static TransmissionFrame fromContent(byte[] content) {
        TransmissionFrame frame = new TransmissionFrame();
        frame.content = content;
        // The header size is included; 10 content bytes give a length of header size plus 10.
        frame.length = getHeaderLength() + frame.content.length;
        return frame;
    }

    public static TransmissionFrame fromBytes(byte[] bytes) {
        TransmissionFrame frame = new TransmissionFrame();
        frame.length = LittleEndianBitConverter.toInt32(bytes, 0);
        // Rejects lengths shorter than the header or longer than the bytes given; any bytes beyond
        // length are ignored.
        if (frame.length < getHeaderLength() || frame.length > bytes.length)
            throw new IllegalArgumentException("Invalid TransmissionFrame length: " + frame.length);
        frame.content = ByteHelper.getPartOfArray(bytes, getHeaderLength(), frame.length - getHeaderLength());
        return frame;
    }

    public static void serializeToStream(WritableStream writableStream, int value) {
        writableStream.putInt(value);
    }


    public static TransmissionFrame fromSerializationStream(ReadableStream stream) {
        TransmissionFrame frame = new TransmissionFrame();
        frame.length = stream.getInt();
        frame.contentBuffer = stream.slice();
        return frame;
    }

    public static int getHeaderLength() {
        return TypeSize.INT.size;

    }

    public ReadableStream getContentBuffer() {
        return this.contentBuffer;
    }

    public byte[] toBytes() {
        // The length already includes the header, so the array holds the prefix and the content
        // exactly.
        byte[] bytes = new byte[this.length];
        int offset = 0;
        offset = ByteHelper.appendBytes(offset, bytes, LittleEndianBitConverter.getBytes(this.length));
        ByteHelper.appendBytes(offset, bytes, this.content);
        return bytes;
    }
}
