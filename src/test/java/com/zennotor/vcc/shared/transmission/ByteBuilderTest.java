/*
 * Checks that ByteBuilder output reads back through ByteDeserializer, that ints are written low
 * byte first, and that writing past the fixed size throws.
 */
package com.zennotor.vcc.shared.transmission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ByteBuilderTest {

    @Test
    public void deserializerReadsBackWhatTheBuilderWrote() {
        // The size is the exact sum of bool, byte, short, int, long, float and three raw bytes, 23
        // in all, so no byte is left over for GetRemainingBytes.
        byte[] bytes = new ByteBuilder(1 + 1 + 2 + 4 + 8 + 4 + 3)
                .Append(true)
                .Append((byte) -5)
                .Append((short) 300)
                .Append(-123456)
                .Append(1234567890123L)
                .Append(2.25f)
                .Append(new byte[]{1, 2, 3})
                .GetBytes();

        ByteDeserializer in = new ByteDeserializer(bytes, 0);
        assertTrue(in.GetBool());
        assertEquals(-5, in.GetByte());
        assertEquals(300, in.GetShort());
        assertEquals(-123456, in.GetInt());
        assertEquals(1234567890123L, in.GetLong());
        assertEquals(2.25f, in.GetFloat(), 0f);
        assertArrayEquals(new byte[]{1, 2, 3}, in.GetRemainingBytes());
    }

    @Test
    public void intsAreLittleEndian() {
        assertArrayEquals(new byte[]{1, 0, 0, 0}, new ByteBuilder(4).Append(1).GetBytes());
    }

    @Test(expected = RuntimeException.class)
    public void writingPastTheSizeThrows() {
        // A 4-byte int cannot fit in a 3-byte builder.
        new ByteBuilder(3).Append(7);
    }
}
