package com.zennotor.vcc.android.encoding.audio.speex;

import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.logging.TraceLog;

import strings.StringLookup;

/**
 * A buffer of unencoded PCM samples waiting to be encoded.<br />
 * At the initialization, <code>capacityShorts</code>
 * slots are allocated in the buffer.
 */
public class EncoderBuffer {

    /**
     * Contains PCM frames that wait to be encoded
     */
    private short[] buffer;

    /**
     * Amount of space allocated in the buffer
     */
    private final int capacityShorts;

    /**
     * Number of samples currently held in the buffer
     */
    private int bufferSizeShorts;

    public EncoderBuffer(int capacityShorts) {
        this.capacityShorts = capacityShorts;
        this.buffer = new short[capacityShorts];
        bufferSizeShorts = 0;
        TraceLog.trace(StringLookup.get(29168), capacityShorts);
    }

    /**
     * Removes first <code>count</code> elements from the buffer, shifts the rest
     * of elements to the beginning and sets the buffered count to the proper value.
     * <br/>
     * When <code>count</code> is greater than the buffered count, an exception is thrown.
     *
     * @param count - the amount of shorts to be removed from the buffer
     */
    public void advance(int count) {
        TraceLog.trace(StringLookup.get(29169), count);

        if (count > bufferSizeShorts) {
            throw new VccSystemException(StringLookup.get(29171));
        }

        int elementsLeft = bufferSizeShorts - count;
        TraceLog.trace(StringLookup.get(29170), count, elementsLeft);

        for (int i = 0; i < elementsLeft; i++) {
            buffer[i] = buffer[count + i];
        }

        bufferSizeShorts = elementsLeft;
    }

    /**
     * Get the underlying array
     *
     * @return The PCM buffer (shorts array)
     */
    public short[] getArray()
    {
        return buffer;
    }

    /**
     * The buffered count rounded down to a multiple of <code>frameSize</code>.
     **/
    public int getBufferLimit(int frameSize) {
        return bufferSizeShorts - (bufferSizeShorts % frameSize);
    }

    /**
     * Puts data to buffer, in last free position of the buffer.
     * <br/>
     * This operation throws an exception if the buffer's current size
     * plus data length reaches its capacity.
     *
     * @param data - array from which data will be put to the buffer
     * @param length - number of elements to copy from the data array
     */
    public void put(short[] data, int length) {
        TraceLog.trace(StringLookup.get(29172), length);

        if (bufferSizeShorts + length >= capacityShorts) {
            throw new VccSystemException(StringLookup.get(29174));
        }

        for(int i = 0; i < length; i++) {
            buffer[bufferSizeShorts++] = data[i] ;
        }

        TraceLog.trace(StringLookup.get(29173) + length, bufferSizeShorts);
    }
}
