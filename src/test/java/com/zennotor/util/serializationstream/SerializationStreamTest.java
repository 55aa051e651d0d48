/*
 * Exercises SerializationStream as one buffer with a write position and a separate read cursor.
 * The tests cover reading values back in write order, little-endian layout, the limits of fixed
 * and growing buffers, and placeholders filled after later data. They also check that a failed
 * read leaves the cursor in place and that a slice reads ahead without consuming from the stream.
 */
package com.zennotor.util.serializationstream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SerializationStreamTest {

    @Test
    public void valuesComeBackInTheOrderWritten() {
        SerializationStream stream = SerializationStream.allocateDefault("test");
        stream.putByte((byte) 7);
        stream.putShort((short) -2);
        stream.putInt(123456789);
        stream.putLong(-9876543210L);
        stream.putFloat(1.5f);
        // Offset 1 and length 2 write only the bytes 8 and 7.
        stream.put(new byte[]{9, 8, 7, 6}, 1, 2);

        assertEquals(7, stream.getByte());
        assertEquals(-2, stream.getShort());
        assertEquals(123456789, stream.getInt());
        assertEquals(-9876543210L, stream.getLong());
        assertEquals(1.5f, stream.getFloat(), 0f);
        assertArrayEquals(new byte[]{8, 7}, stream.getArray(2));
        // Every written byte has been read, so nothing is left.
        assertFalse(stream.any());
    }

    @Test
    public void numbersAreWrittenLittleEndian() {
        SerializationStream stream = SerializationStream.allocateFixed(4, "le");
        // The lowest byte goes first, so 0x01020304 is stored as 04 03 02 01.
        stream.putInt(0x01020304);

        ByteArrayView view = stream.getInternalArrayView();
        assertEquals(4, view.getCount());
        byte[] bytes = new byte[4];
        // The view's array can be larger than the data, so only count bytes are copied, starting
        // at offset.
        System.arraycopy(view.getArray(), view.getOffset(), bytes, 0, 4);
        assertArrayEquals(new byte[]{4, 3, 2, 1}, bytes);
    }

    @Test
    public void fixedStreamRefusesToWritePastItsSize() {
        SerializationStream stream = SerializationStream.allocateFixed(4, "fixed");
        stream.putInt(1);
        try {
            stream.putByte((byte) 1);
            fail("wrote past a fixed size");
        } catch (RuntimeException expected) {
            // remaining counts unread bytes. It is still 4, so the failed byte write added
            // nothing.
            assertEquals(4, stream.remaining());
        }
    }

    @Test
    public void growingStreamKeepsItsBytesAndStopsAtTheMaximum() {
        // Three ints take 12 bytes, exactly the maximum.
        SerializationStream stream = SerializationStream.allocateGrowing(4, 4, 12, "growing");
        for (int i = 0; i < 3; i++) {
            stream.putInt(i);
        }
        // Reading back 0, 1, 2 shows that the bytes written before the buffer grew are kept.
        assertEquals(0, stream.getInt());
        assertEquals(1, stream.getInt());
        assertEquals(2, stream.getInt());
        try {
            stream.putByte((byte) 1);
            fail("grew past the maximum");
        } catch (RuntimeException expected) {
            // 13 bytes would need a 16-byte buffer, over the 12-byte maximum
        }
    }

    @Test
    public void placeholderIsFilledAfterLaterData() {
        SerializationStream stream = SerializationStream.allocateDefault("placeholder");
        // Reserves 4 bytes at the current write position and returns a writer over just those
        // bytes. Later writes go after them, so the stream reads 2 first and then 42.
        WritableStream length = stream.putPlaceHolder(4);
        stream.putShort((short) 42);
        length.putInt(2);

        assertEquals(2, stream.getInt());
        assertEquals(42, stream.getShort());
    }

    @Test
    public void placeholderAfterEarlierDataLeavesThatDataAlone() {
        SerializationStream stream = SerializationStream.allocateDefault("placeholder after data");
        // The placeholder starts after the int 7. Filling it writes the second int and leaves the
        // first one unchanged.
        stream.putInt(7);
        WritableStream length = stream.putPlaceHolder(4);
        stream.putShort((short) 42);
        length.putInt(2);

        assertEquals(7, stream.getInt());
        assertEquals(2, stream.getInt());
        assertEquals(42, stream.getShort());
    }

    @Test
    public void failedReadLeavesTheCursorWhereItWas() {
        SerializationStream stream = SerializationStream.allocateDefault("short");
        stream.putShort((short) 5);
        try {
            // Only 2 bytes are unread and an int needs 4. After the exception, the short 5 can
            // still be read, so the cursor did not move.
            stream.getInt();
            fail("read past the end");
        } catch (RuntimeException expected) {
            assertEquals(5, stream.getShort());
        }
    }

    @Test
    public void sliceReadsAheadWithoutMovingTheStream() {
        SerializationStream stream = SerializationStream.allocateDefault("slice");
        stream.putInt(11);
        stream.putInt(22);

        // The slice covers the next 4 bytes. Reading 11 from it empties the slice while the stream
        // still has all 8 bytes unread.
        ReadableStream slice = stream.slice(4);
        assertEquals(11, slice.getInt());
        assertEquals(0, slice.remaining());
        assertEquals(8, stream.remaining());
    }
}
