package com.zennotor.vcc.android.encoding.audio.speex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.zennotor.vcc.android.VccSystemException;

import org.junit.Test;

import java.util.Arrays;

/**
 * The PCM buffer in front of the Speex encoder (whose native codec can't load here): samples gather until whole
 * encoder frames are ready, and what the encoder took is dropped from the front.
 */
public class EncoderBufferTest {

    @Test
    public void onlyWholeFramesAreOfferedAndTheRestMovesToTheFront() {
        EncoderBuffer buffer = new EncoderBuffer(64);
        buffer.put(new short[]{1, 2, 3, 4, 5, 6, 7}, 7);
        assertEquals(6, buffer.getBufferLimit(3));

        buffer.advance(6);

        assertEquals(0, buffer.getBufferLimit(3));
        buffer.put(new short[]{8, 9}, 2);
        assertEquals(3, buffer.getBufferLimit(3));
        assertArrayEquals(new short[]{7, 8, 9}, Arrays.copyOf(buffer.getArray(), 3));
    }

    @Test
    public void samplesReachingTheCapacityAreRefused() {
        EncoderBuffer buffer = new EncoderBuffer(8);
        buffer.put(new short[7], 7);

        assertThrows(VccSystemException.class, () -> buffer.put(new short[1], 1));
    }

    @Test
    public void droppingMoreThanIsBufferedIsRefused() {
        EncoderBuffer buffer = new EncoderBuffer(8);
        buffer.put(new short[]{1, 2}, 2);

        assertThrows(VccSystemException.class, () -> buffer.advance(3));
    }
}
