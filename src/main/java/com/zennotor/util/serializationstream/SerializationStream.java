/*
 * Implements both stream interfaces over one little-endian heap ByteBuffer, keeping readPosition,
 * readLimit and writeLimit in fields rather than in the buffer. readLimit is both the end of
 * readable data and the place the next write lands, so bytes become readable as soon as they are
 * written. Before each access, setRead or setWrite repositions the shared buffer, which lets reads
 * and writes interleave. Growing streams replace the buffer with a larger copy when a write does
 * not fit, while fixed and wrapped streams throw instead. Slices, marked-position readers and
 * placeholders share the same bytes but keep their own positions.
 */
package com.zennotor.util.serializationstream;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicLong;

import strings.StringLookup;

public class SerializationStream implements WritableStream, ReadableStream
{
    protected SerializationStream()
    {

    }

    /**
     * Any read past readLimit throws before the buffer is touched, so readPosition is unchanged on
     * failure.
     */
    private void advanceReadPosition(int shift)
    {
        if (readPosition + shift > readLimit)
        {
            throw new RuntimeException(StringLookup.get(20581) + hashCode() + StringLookup.get(20582) + shift + StringLookup.get(20583) + toString());
        }
        else
        {
            readPosition += shift;
        }
    }

    /**
     * Grows or throws first, then moves the write end. Callers fetch getInternalBuffer() only
     * after this call, because growth may have swapped in a new buffer.
     */
    private void advanceWritePosition(int shift)
    {
        checkLimitAndGrow(shift);
        readLimit += shift;
    }

    /**
     * Creates a fixed-capacity stream and adds its size to the process-wide allocation counter,
     * which is logged in KiB.
     */
    private static SerializationStream allocate(int size, String name)
    {
        ByteBuffer byteBuffer = prepareByteBuffer(size);
        SerializationStream stream = new SerializationStream(byteBuffer);

        stream.name = name;
        stream.writeLimit = size;

        long allocatedBytesNew = totalAllocationSize.addAndGet(size);

        Timber.d(StringLookup.get(20584), name, size, (allocatedBytesNew / 1024));

        return stream;
    }

    public static SerializationStream allocateDefault(String name)
    {
        // Starts at 1 KiB, grows in 2 KiB steps, and refuses to exceed 2 MiB.
        return allocateGrowing(1024, 2048, 2 * 1024 * 1024, name);
    }

    public static SerializationStream allocateFixed(int size, String name)
    {
        return allocate(size, name);
    }

    public static SerializationStream allocateGrowing(int initialSize, int growStep, int maxSize, String name)
    {
        SerializationStream stream = SerializationStream.allocate(initialSize, name);
        stream.isGrowing = true;
        stream.maxSizeBytes = maxSize;
        stream.stepSizeBytes = growStep;
        return stream;
    }

    private boolean canWriteBytes(int bytes)
    {
        // True when that many more bytes fit between the write end and writeLimit.
        return readLimit + bytes <= writeLimit;
    }

    /**
     * A non-growing stream throws when the write does not fit. A growing stream reallocates and
     * calls setWrite on the new buffer. Because readLimit has not yet been advanced at that point,
     * the new buffer's position is the old write end, which is where the caller's following put
     * must land.
     */
    private void checkLimitAndGrow(int shift)
    {
        if (!canWriteBytes(shift))
        {
            if (isGrowing)
            {
                if (shift > 0)
                {
                    reallocateBufferToAtLeast(readLimit + shift);
                    writeLimit = getInternalBuffer().capacity();
                    setWrite();
                }
            }
            else
            {
                throw new RuntimeException(StringLookup.get(20585) + hashCode() + StringLookup.get(20586) + shift + StringLookup.get(20587) + toString());
            }
        }
    }

    /**
     * Little-endian order is set here, so every owned buffer, including grown replacements,
     * encodes multi-byte values the same way.
     */
    private static ByteBuffer prepareByteBuffer(int size)
    {
        final ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer;
    }

    /**
     * Adds whole growth steps to the current capacity until the requested size fits: for example,
     * capacity 1024, step 2048 and a need of 1030 gives 3072. It logs a warning past half of
     * maxSizeBytes and throws past maxSizeBytes, leaving the old buffer in place.
     */
    private void reallocateBufferToAtLeast(int sizeAtLeast)
    {
        int sizeNew = getInternalBuffer().capacity();
        while (sizeNew < sizeAtLeast)
        {
            sizeNew += stepSizeBytes;
        }
        int softMaxSize = maxSizeBytes / 2;
        if (sizeNew > softMaxSize)
        {
            Timber.w(StringLookup.get(20591) + hashCode() + StringLookup.get(20590) + sizeNew + StringLookup.get(20589) + softMaxSize + StringLookup.get(20588));
        }
        if (sizeNew > maxSizeBytes)
        {
            throw new RuntimeException(StringLookup.get(20591) + hashCode() + StringLookup.get(20590) + sizeNew + StringLookup.get(20589) + maxSizeBytes + StringLookup.get(20588));
        }

        ByteBuffer byteBufferNew = prepareByteBuffer(sizeNew);
        // Copies the full old capacity, not just the written bytes, so all stored positions stay
        // valid in the new buffer.
        System.arraycopy(getInternalBuffer().array(), 0, byteBufferNew.array(), 0, getInternalBuffer().capacity());

        long allocatedBytesNew = totalAllocationSize.addAndGet(byteBufferNew.capacity() - getInternalBuffer().capacity());
        Timber.d(StringLookup.get(20592), name, (allocatedBytesNew / 1024));

        ByteBuffer byteBufferOld = getInternalBuffer();
        // Placeholder parts read the buffer through their owner, so they follow this swap. Slices
        // and marked-position readers hold the old buffer object.
        internalBuffer = byteBufferNew;

        Timber.d(StringLookup.get(20593),
                name, hashCode(), byteBufferOld.capacity(), getInternalBuffer().capacity(), toString());
    }

    /**
     * The buffer limit is opened to full capacity; reads are bounded by advanceReadPosition
     * against readLimit instead.
     */
    private void setRead()
    {
        ByteBuffer byteBuffer = getInternalBuffer();
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        ((Buffer) byteBuffer).position(readPosition);
    }

    /**
     * Places the buffer at the write end. Writes are bounded by writeLimit in checkLimitAndGrow,
     * not by the buffer limit.
     */
    private void setWrite()
    {
        ByteBuffer byteBuffer = getInternalBuffer();
        ((Buffer) byteBuffer).limit(byteBuffer.capacity());
        ((Buffer) byteBuffer).position(readLimit);
    }

    /**
     * Readable bytes run from the buffer's position to its limit, and writes go between limit and
     * capacity. The stream is not growing, and the buffer's own byte order is kept.
     */
    public static SerializationStream wrap(ByteBuffer buffer)
    {
        SerializationStream stream = new SerializationStream(buffer);
        stream.readPosition = buffer.position();
        stream.readLimit = buffer.limit();
        stream.writeLimit = buffer.capacity();
        return stream;
    }

    @Override
    public boolean any()
    {
        return readLimit - readPosition > 0;
    }

    /**
     * Empties the stream by resetting positions only. The old bytes stay in the buffer until later
     * writes overwrite them.
     */
    public void clear()
    {
        readPosition = 0;
        readLimit = 0;
        writeLimit = getInternalBuffer().capacity();
    }

    /**
     * Moves unread bytes to the front: with readPosition 10 and readLimit 30, the 20 unread bytes
     * go to index 0, readLimit becomes 20 and readPosition becomes 0.
     */
    public void compact()
    {
        ByteBuffer byteBuffer = getInternalBuffer();
        ((Buffer) byteBuffer).limit(readLimit);
        ((Buffer) byteBuffer).position(readPosition);
        byteBuffer.compact();

        readLimit -= readPosition;
        readPosition = 0;
    }

    @Override
    public byte[] getArray(int size)
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        byte[] array = new byte[size];

        advanceReadPosition(size);
        buffer.get(array, 0, size);
        return array;
    }

    @Override
    public byte getByte()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(1);
        return buffer.get();
    }

    @Override
    public int getCountFromMarkedPosition(int markedPosition)
    {
        return readLimit - markedPosition;
    }

    @Override
    public float getFloat()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(4);
        return buffer.getFloat();
    }

    @Override
    public int getInt()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(4);
        return buffer.getInt();
    }

    @Override
    public ByteArrayView getInternalArrayView()
    {
        // Exposes the unread bytes without copying. arrayOffset shifts the start to the buffer's
        // first element within its backing array.
        return new ByteArrayView(getInternalBuffer().array(), getInternalBuffer().arrayOffset() + readPosition, remaining());
    }

    /**
     * Overridden by SerializationStreamPart; every access goes through here rather than the field,
     * so parts see their owner's current buffer.
     */
    protected ByteBuffer getInternalBuffer()
    {
        return internalBuffer;
    }

    @Override
    public long getLong()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(8);
        return buffer.getLong();
    }

    @Override
    public byte[] getRemaining()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        // The array is sized before advancing, because remaining() drops to zero afterwards.
        byte[] array = new byte[remaining()];
        advanceReadPosition(remaining());
        buffer.get(array);
        return array;
    }

    @Override
    public short getShort()
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(2);
        return buffer.getShort();
    }

    @Override
    public void getToArray(byte[] array, int offset, int length)
    {
        ByteBuffer buffer = getInternalBuffer();
        setRead();
        advanceReadPosition(length);
        buffer.get(array, offset, length);
    }

    @Override
    public int getWritePosition()
    {
        return readLimit;
    }

    @Override
    public void mark()
    {
        // Only the read position is saved. Writes are not affected by mark or reset.
        markedPosition = readPosition;
    }

    @Override
    public void onInternalByteBufferForReading(Action1<ByteBuffer> onGetArrayOfBytes, int maxLength)
    {
        setRead();
        int beforeGivingControlToClient = getInternalBuffer().position();
        int availableSpaceLimit = remaining() < maxLength ? remaining() : maxLength;
        ((Buffer) getInternalBuffer()).limit(beforeGivingControlToClient + availableSpaceLimit);
        onGetArrayOfBytes.call(getInternalBuffer());
        int afterGivingControlToClient = getInternalBuffer().position();
        int shift = afterGivingControlToClient - beforeGivingControlToClient;
        advanceReadPosition(shift);
    }

    @Override
    public void onInternalByteBufferForWriting(Action1<ByteBuffer> onGetArrayOfBytes, int writeNBytesOnBuffer)
    {
        setWrite();
        checkLimitAndGrow(writeNBytesOnBuffer);
        int beforeGivingControlToClient = getInternalBuffer().position();
        onGetArrayOfBytes.call(getInternalBuffer());
        int afterGivingControlToClient = getInternalBuffer().position();
        int shift = afterGivingControlToClient - beforeGivingControlToClient;
        advanceWritePosition(shift);
    }

    @Override
    public void put(final ReadableStream readableStream)
    {
        if (isGrowing)
        {
            checkLimitAndGrow(readableStream.remaining());
        }
        final int writableBytes = writeLimit - readLimit;
        setWrite();
        int beforeGivingControlToClient = getInternalBuffer().position();
        readableStream.onInternalByteBufferForReading(new Action1<ByteBuffer>()
        {
            @Override
            public void call(ByteBuffer byteBuffer)
            {
                getInternalBuffer().put(byteBuffer);
            }
        }, writableBytes);
        int afterGivingControlToClient = getInternalBuffer().position();
        advanceWritePosition(afterGivingControlToClient - beforeGivingControlToClient);
    }

    @Override
    public void put(byte[] buffer, int offset, int length)
    {
        setWrite();
        // Advancing first both checks the space and, on growth, leaves the new buffer positioned
        // at the old write end for the put below. Every typed put follows this same order.
        advanceWritePosition(length);
        getInternalBuffer().put(buffer, offset, length);
    }

    @Override
    public void putBoolean(boolean value)
    {
        // Booleans are stored as one byte, 1 or 0.
        putByte((byte) (value ? 1 : 0));
    }

    @Override
    public void putByte(byte value)
    {
        setWrite();

        advanceWritePosition(1);
        getInternalBuffer().put(value);
    }

    @Override
    public void putFloat(final float value)
    {
        setWrite();
        advanceWritePosition(4);
        getInternalBuffer().putFloat(value);
    }

    @Override
    public void putInt(final int value)
    {
        setWrite();
        advanceWritePosition(4);
        getInternalBuffer().putInt(value);
    }

    @Override
    public void putLong(long value)
    {
        setWrite();
        advanceWritePosition(8);
        getInternalBuffer().putLong(value);
    }

    // Reserves space in this stream and returns a view sharing the same buffer to fill it later.
    @Override
    public WritableStream putPlaceHolder(int size)
    {
        setWrite();
        SerializationStream placeholder = new SerializationStreamPart(this);
        // The placeholder starts empty at the current write end. For write position 12 and size 4
        // it may write bytes 12 to 16, while this stream continues at 16.
        placeholder.readPosition = readLimit;
        placeholder.readLimit = readLimit;
        advanceWritePosition(size);
        // Closes the reserved region; the placeholder is not growing, so writing more than size
        // bytes into it throws.
        placeholder.writeLimit = readLimit;
        return placeholder;
    }

    @Override
    public void putShort(short value)
    {
        setWrite();
        advanceWritePosition(2);
        getInternalBuffer().putShort(value);
    }

    @Override
    public ReadableStream readFromMarkedPosition(int markedPosition)
    {
        SerializationStream stream = new SerializationStream(getInternalBuffer());
        stream.readPosition = markedPosition;
        stream.readLimit = readLimit;
        stream.writeLimit = writeLimit;
        return stream;
    }

    @Override
    public void skip(int numberOfBytesToSkip)
    {
        advanceReadPosition(numberOfBytesToSkip);
    }

    @Override
    public int remaining()
    {
        return readLimit - readPosition;
    }

    @Override
    public void reset()
    {
        // Restores the position saved by mark(), or 0 if mark() was never called.
        readPosition = markedPosition;
    }

    @Override
    public ReadableStream slice(int length)
    {
        SerializationStream stream = new SerializationStream(getInternalBuffer());
        stream.readPosition = readPosition;
        stream.readLimit = readPosition + length;
        return stream;
    }

    @Override
    public ReadableStream slice()
    {
        return slice(remaining());
    }

    @Override
    public String toString()
    {
        return StringLookup.get(20594) + hashCode() + StringLookup.get(20595) + name + StringLookup.get(20596)
                + getInternalBuffer().capacity() + StringLookup.get(20597) + readPosition + StringLookup.get(20598)
                + readLimit + StringLookup.get(20599) + writeLimit + StringLookup.get(20600)
                + System.identityHashCode(getInternalBuffer()) + StringLookup.get(20601);
    }

    /**
     * Shared by every stream in the process. It is increased by each allocation and by each growth
     * delta, and is used for logging.
     */
    private static AtomicLong totalAllocationSize = new AtomicLong(0);

    private SerializationStream(ByteBuffer buffer)
    {
        internalBuffer = buffer;
    }

    private boolean isGrowing;
    private int maxSizeBytes;

    private String name;

    /**
     * End of written data and the next write position; reads must stop here.
     */
    int readLimit;
    int readPosition;
    int markedPosition;

    private int stepSizeBytes;
    /**
     * End of the writable region: the buffer capacity for owned streams, or the end of the
     * reserved bytes for a placeholder.
     */
    int writeLimit;
    /**
     * Left null in SerializationStreamPart, which reads its owner's buffer instead.
     */
    ByteBuffer internalBuffer;
}
