/*
 * Key frame of the video wire format. After the common header, its body holds a 16-bit frame id, a
 * 32-bit length and that many bytes of encoded image data, all little-endian. Deserialization
 * reads these fields from the stream in that order, and serialization writes them in the same
 * order.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import strings.StringLookup;

public class IFrame extends Frame {
    public short IFrameId;
    public int EncodedImageDataLength;
    public byte[] EncodedImageBuffer;

    public IFrame(Frame.FrameKinds frameKind) {
        super(frameKind);
    }

    @Override
    protected void DeserializeFromStreamSpecific(InputStream stream) {
        // This array only sizes the first read; readBytes returns a new array that holds the id
        // and length fields.
        byte[] buffer = new byte[TypeSize.SHORT.size + TypeSize.INT.size];

        try {
            buffer = readBytes(stream, buffer.length);
            int offset = 0;

            this.IFrameId = LittleEndianBitConverter.toInt16(buffer, offset);
            offset += TypeSize.SHORT.size;

            this.EncodedImageDataLength = LittleEndianBitConverter.toInt32(buffer, offset);
            offset += TypeSize.INT.size;

            // The length comes from the stream itself; readBytes rejects a negative value with an
            // IOException.
            this.EncodedImageBuffer = readBytes(stream, this.EncodedImageDataLength);
        } catch (IOException e) {
            throw new RuntimeException(StringLookup.get(37565), e);
        }
    }

    /**
     * Reads exactly length bytes, looping because a read may return fewer than requested, and
     * throws EOFException if the stream ends first. Data goes through a chunk of at most 8192
     * bytes, so a large declared length allocates no matching buffer before the data arrives. For
     * example, length 20000 is read as 8192, 8192 and 3616 when each read fills its chunk. A
     * length of zero returns an empty array.
     */
    private static byte[] readBytes(InputStream stream, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid data length: " + length);
        }
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int read = stream.read(chunk, 0, Math.min(remaining, chunk.length));
            if (read < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, read);
            remaining -= read;
        }
        return out.toByteArray();
    }

    @Override
    protected void SerializeToStreamFrameSpecific(OutputStream stream) {
        try {
            stream.write(LittleEndianBitConverter.getBytes(this.IFrameId));
            stream.write(LittleEndianBitConverter.getBytes(this.EncodedImageDataLength));
            // Only the first EncodedImageDataLength bytes are written, so the buffer must be at
            // least that long.
            stream.write(this.EncodedImageBuffer, 0, this.EncodedImageDataLength);
        }
        catch (IOException e) {
            throw new RuntimeException(StringLookup.get(37566), e);
        }
    }

    public String toString(){
        return StringLookup.get(37567) + (int)IFrameId + StringLookup.get(37568) + EncodedImageDataLength + StringLookup.get(37569) + super.toString();
    }
}
