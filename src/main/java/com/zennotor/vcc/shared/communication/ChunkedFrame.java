/*
 * Collects the chunks of one chunked video frame into a pooled serialization stream. Once the
 * count of added chunks equals chunkCount, it yields a Video MediaSample carrying the frame's
 * timestamp. Frames compare by seqNo, which lets DechunkController sort finished frames.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import strings.StringLookup;

public class ChunkedFrame implements Comparable {
    public static final int MAX_CAPACITY = 0;
    public  int seqNo;
    private  final int chunkCount;
    private long ticksSinceZeroHour;
    private  final SerializationStream finalBuffer;
    private int receivedChunks;

    static {
        StringLookup.init(ChunkedFrame.class, 610);
    }

    /**
     * The stream comes from the caller's pool and is handed back through getSerializationBuffer
     * for recycling.
     */
    public ChunkedFrame(int chunkCount, int seqNo, long ticksSinceZeroHour, SerializationStream streams) {
        this.chunkCount = chunkCount;
        this.seqNo = seqNo;
        this.ticksSinceZeroHour = ticksSinceZeroHour;
        this.finalBuffer = streams;
    }

    /**
     * Appends chunk data in the order this method is called, and each call counts toward
     * chunkCount.
     */
    public void AddPart( TransportVideoFrame chunk) {
        receivedChunks++;

        ReadableStream serializableBuffer = chunk.dataBuffer;
        this.finalBuffer.put(serializableBuffer);
    }

    public MediaSample ToMediaSample() {
        // isComplete requires receivedChunks to equal chunkCount exactly.
        if(!isComplete()) {
            throw new RuntimeException(StringLookup.get(28869 /*0x70c5*/));
        }

        return new MediaSample(this.ticksSinceZeroHour, finalBuffer.readFromMarkedPosition(0), TransmissionContentTypes.Video);
    }

    @Override
    public int compareTo(Object other)
    {
        if(other instanceof ChunkedFrame){
            // Subtracting gives ascending seqNo order.
            return this.seqNo - ((ChunkedFrame)other).seqNo;
        }

        return -1;
    }

    public SerializationStream getSerializationBuffer() {
        return this.finalBuffer;
    }

    public boolean isComplete() {
        return this.receivedChunks == chunkCount;
    }

}
