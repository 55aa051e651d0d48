/*
 * Difference frame of the video wire format. After the common header, its body holds the id of the
 * key frame it refers to, a 16-bit count of changed blocks, that many 16-bit block numbers, a
 * 32-bit length and that many bytes of encoded difference data, all little-endian. Deserialization
 * reads these fields in that order, and serialization writes them in the same order.
 */
package com.zennotor.vcc.android.encoding.jpeg.common;

import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.LittleEndianBitConverter;
import com.zennotor.vcc.shared.transmission.TypeSize;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import strings.StringLookup;

public class PFrame extends Frame {
    public short IFrameReferenceId;
    public int EncodedDiffImageDataLength;
    public byte[] EncodedDiffImageBuffer;
    public short[] ChangedBlocksSequentialNumbers;

    public PFrame(Frame.FrameKinds frameKind) {
        super(frameKind);
    }

    /**
     * Same exact-length read as in IFrame: it loops until length bytes arrive, throws EOFException
     * on an early end, and buffers at most 8192 bytes ahead of the data received.
     */
    private byte[] getByte(InputStream stream, int length) throws IOException {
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
    protected void DeserializeFromStreamSpecific(InputStream stream) {

        // Only the id and the count are read first, since the count decides how many bytes follow.
        byte[] buffer = new byte[TypeSize.SHORT.size + TypeSize.SHORT.size];

        try {
            buffer = getByte(stream, buffer.length);

            IFrameReferenceId = LittleEndianBitConverter.toInt16(buffer, 0);
            int offset = TypeSize.SHORT.size;

            short blocksChangedCount = LittleEndianBitConverter.toInt16(buffer, offset);
            offset += TypeSize.SHORT.size;

            // For example, a count of 3 reads 6 bytes of block numbers. A negative count gives a
            // negative length, which getByte rejects.
            byte[] blockChangedBuffer = getByte(stream, blocksChangedCount * TypeSize.SHORT.size);

            ChangedBlocksSequentialNumbers = new short[blocksChangedCount];
            int chcbnOffset = 0;
            for (int i = 0; i < blocksChangedCount; i++) {
                ChangedBlocksSequentialNumbers[i] = LittleEndianBitConverter.toInt16(blockChangedBuffer, chcbnOffset);
                chcbnOffset += TypeSize.SHORT.size;
            }

            byte[] dataLen = getByte(stream, TypeSize.INT.size);
            offset = 0;
            EncodedDiffImageDataLength = LittleEndianBitConverter.toInt32(dataLen, 0);
            offset += TypeSize.INT.size;

            TraceLog.trace(StringLookup.get(3165), EncodedDiffImageDataLength);

            // With a length of zero or less, no data is read and EncodedDiffImageBuffer keeps its
            // prior value, which is null on a new frame.
            if (EncodedDiffImageDataLength > 0) {
                EncodedDiffImageBuffer = getByte(stream, EncodedDiffImageDataLength);
            }
        } catch (IOException e) {
            throw new RuntimeException(StringLookup.get(3166), e);
        }
    }


    @Override
    protected void SerializeToStreamFrameSpecific(OutputStream stream) {
        try {
            stream.write(LittleEndianBitConverter.getBytes(this.IFrameReferenceId));
            // The count is the array length narrowed to a short, matching the 16-bit field the
            // reader expects; ChangedBlocksSequentialNumbers must be non-null.
            stream.write(LittleEndianBitConverter.getBytes((short) ChangedBlocksSequentialNumbers.length));
            for (short block : ChangedBlocksSequentialNumbers) {
                stream.write(LittleEndianBitConverter.getBytes(block));
            }
            stream.write(LittleEndianBitConverter.getBytes(this.EncodedDiffImageDataLength));

            // The payload is written only for a positive length, mirroring the read side, which
            // then reads no data bytes.
            if (this.EncodedDiffImageDataLength > 0) {
                stream.write(this.EncodedDiffImageBuffer, 0, this.EncodedDiffImageDataLength);
            }
        }
        catch (IOException e) {
            throw new RuntimeException(StringLookup.get(3167), e);
        }
    }

    public String toString() {
        return StringLookup.get(3168) + (int) IFrameReferenceId + StringLookup.get(3169) + EncodedDiffImageDataLength + StringLookup.get(3170) + EncodedDiffImageBuffer + StringLookup.get(3171) + ChangedBlocksSequentialNumbers + StringLookup.get(3172) + super.toString();
    }
}
