/*
 * Reassembles chunked video frames. ProcessChunk routes each chunk to the ChunkedFrame with the
 * same seqNo, creating one with a pooled stream the first time that number is seen.
 * PickAllReadyMediaSamples takes out completed frames, sorted by seqNo, and converts them to
 * MediaSamples. releaseMergedSamples returns those frames' streams to the pool. A pick replaces
 * framesToDispose, so streams from an earlier pick that were not released are no longer returned
 * by it.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.serializationstream.SerializationStreamPool;
import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import strings.StringLookup;

public class DechunkController implements IDechunkController {
    private final SerializationStreamPool serializationStreamPool = new SerializationStreamPool(StringLookup.get(1976));
    private List<ChunkedFrame> chunkedFrames;
    private List<ChunkedFrame> framesToDispose;


    public DechunkController() {

        this.chunkedFrames = new LinkedList<ChunkedFrame> ();
    }

    /**
     * Linear search by seqNo. chunkCount and the timestamp come from the first chunk seen for a
     * number; later values are ignored.
     */
    private ChunkedFrame GetChunkedFrame(int chunkCount, int seqNo, long ticksSinceZeroHour) {
        ChunkedFrame frame;
        frame = null;
        for (ChunkedFrame chunkedFrame : chunkedFrames) {
            if (chunkedFrame.seqNo == seqNo) {
                frame = chunkedFrame;
                break;
            }
        }

        if (frame == null) {
            frame = new ChunkedFrame(chunkCount, seqNo, ticksSinceZeroHour, serializationStreamPool.get());
            chunkedFrames.add(frame);
        }

        return frame;
    }

    @Override
    public List<MediaSample> PickAllReadyMediaSamples() {
        List<MediaSample> mediaSamples = new LinkedList<MediaSample>();

        List<ChunkedFrame> readyChunkedFrames = new LinkedList<ChunkedFrame>();
        for (ChunkedFrame chunkedFrame : chunkedFrames) {
            if (chunkedFrame.isComplete()) {
                readyChunkedFrames.add(chunkedFrame);
            }
        }
        // Raw cast, because ChunkedFrame implements the raw Comparable.
        Collections.sort((List) readyChunkedFrames);

        for (ChunkedFrame readyChunkedFrame : readyChunkedFrames) {
            mediaSamples.add(readyChunkedFrame.ToMediaSample());
        }

        // Kept until releaseMergedSamples recycles their streams.
        framesToDispose = readyChunkedFrames;

        chunkedFrames.removeAll(readyChunkedFrames);

        return mediaSamples;
    }

    @Override
    public void ProcessChunk(TransportVideoFrame frame, int seqNo, long ticksSinceZeroHour) {
        // Only chunked frames are accepted; any other frame throws.
        if (!frame.isChunked()) {
            throw new RuntimeException(StringLookup.get(1977));
        }

        ChunkedFrame chunkedFrame = GetChunkedFrame(frame.ChunkCount, seqNo, ticksSinceZeroHour);
        chunkedFrame.AddPart(frame);
    }

    @Override
    public void releaseMergedSamples(){
        // Null when nothing has been picked since the last release.
        if(framesToDispose != null){
            for(ChunkedFrame chunkedFrame : framesToDispose){
                serializationStreamPool.recycle(chunkedFrame.getSerializationBuffer());
            }
        }

        framesToDispose = null;
    }
}
