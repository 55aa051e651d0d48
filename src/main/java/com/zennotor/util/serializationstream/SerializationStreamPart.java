/*
 * A stream view that writes into another stream's buffer through that owner, used for placeholder
 * regions.
 */
package com.zennotor.util.serializationstream;

import java.nio.ByteBuffer;

public class SerializationStreamPart extends SerializationStream
{
    public SerializationStreamPart(SerializationStream serializationStream)
    {
        stream = serializationStream;
    }

    /**
     * Delegating keeps the part on the owner's current buffer, even after the owner grows and
     * replaces it.
     */
    @Override
    protected ByteBuffer getInternalBuffer()
    {
        return stream.getInternalBuffer();
    }

    private final SerializationStream stream;
}
