package com.zennotor.vcc.shared.communication;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteArrayView;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.LinkedList;

import strings.StringLookup;

/**
 * Holds recently added media contents, bounded by their total serialized size.
 */
public class ChannelBuffer {

    /**
     * Represents all messages previously sent
     */
    private LinkedList<MediaContent> buffer;

    /**
     * Total serialized size of all buffered messages
     */
    private int bufferSize;

    /**
     * Maximal total serialized size of all buffered messages
     */
    private int maxBufferSize;

    /**
     * Represents last received sequence no
     */
    public int LastReceivedSequenceNo;

    private SerializationStream sendTempStream;

    private SyncObject bufferLockSyncObject;

    /**
     * Serializes into the shared temporary stream just to measure the size, then clears it.
     * Callers must hold the buffer lock, because the stream is shared.
     */
    private ByteArrayView getFromMediaContent(MediaContent self)
    {
        self.serialize(this.sendTempStream);
        ByteArrayView flat = this.sendTempStream.getInternalArrayView();
        this.sendTempStream.clear();
        return flat;
    }

    public ChannelBuffer()
    {
        this.buffer = new LinkedList<MediaContent>();
        this.bufferSize = 0;
        // The cap is 100 KiB of serialized bytes, not a count of messages.
        this.maxBufferSize = 100 * 1024;
        this.LastReceivedSequenceNo = 0;

        this.sendTempStream = SerializationStream.allocateDefault(StringLookup.get(33148));
        this.bufferLockSyncObject = new SyncObject(StringLookup.get(33149));
    }

    /**
     * Method that adds messages to the list
     * @param self current media content
     */
    public void add(MediaContent self)
    {
        // Plain Content items are never buffered; only the other content types are kept.
        if (self.type == MediaContent.MediaContentTypes.Content)
        {
            return;
        }

        CriticalSection lockCs = new CriticalSection(this.bufferLockSyncObject);
        try
        {
            lockCs.lock();

            this.bufferSize += getFromMediaContent(self).getCount();
            // push() adds at the head; the loop below removes from the tail, so the oldest items go
            // first when the cap is exceeded.
            this.buffer.push(self);
            Timber.d(StringLookup.get(33150), bufferSize);

            // Each item's size is recomputed on removal, so serializing the same item has to give
            // the same byte count it had when it was added, or bufferSize drifts.
            while (this.bufferSize > this.maxBufferSize)
            {
                Timber.w(StringLookup.get(33151), bufferSize);
                MediaContent lastSecMediaContent = this.buffer.removeLast();
                this.bufferSize -= getFromMediaContent(lastSecMediaContent).getCount();
                Timber.w(StringLookup.get(33152), bufferSize);
            }
        }
        catch (Exception ex)
        {
            Timber.e(ex, StringLookup.get(33153));
        }
        finally
        {
            lockCs.unlock();
        }
    }

    /**
     * Return messages which sequence no is greater than given parameter.
     *
     * @param remoteLastSequenceNo remote last sequence no.
     */
     public LinkedList<MediaContent> getSince(int remoteLastSequenceNo){

         // res.push() inserts at the head, so the result comes out in the reverse of the buffer's
         // own order.
         LinkedList<MediaContent> res = new LinkedList<MediaContent>();
        CriticalSection lockCs = new CriticalSection(this.bufferLockSyncObject);
        try
        {
            lockCs.lock();

            for (MediaContent entry: this.buffer)
            {
                if (entry.sequenceNo > remoteLastSequenceNo)
                {
                    res.push(entry);
                }
            }
        }
        catch (Exception ex)
        {
            Timber.e(ex, StringLookup.get(33154));
        }
        finally
        {
            lockCs.unlock();
        }

        return res;
    }

}
