/*
 * Wraps one MediaContent as a single-chunk queued frame. Its id is the content's sequence number,
 * and its key-frame and meta-info flags are fixed at construction. The sending flag is its only
 * mutable state.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

public class QueuedFrame implements IQueuedFrame<MediaContent> {

    private MediaContent mediaContent;
    private boolean keyFrame;
    private boolean metaInfo;
    /**
     * Starts false and is set to true by the congestion-control policy when the frame is handed
     * out for sending.
     */
    private boolean sending = false;

    public QueuedFrame(MediaContent mediaContent, boolean keyFrame, boolean metaInfo) {
        this.mediaContent = mediaContent;
        this.keyFrame = keyFrame;
        this.metaInfo = metaInfo;
    }

    @Override
    public MediaContent.MediaContentTypes getContentType() {
        return mediaContent.type;
    }

    @Override
    public byte getChunkCount() {
        // Each frame counts as one whole chunk, so the count is 1, the index is 0 and isLastChunk
        // is always true.
        return 1;
    }

    @Override
    public byte getChunkNo() {
        return 0;
    }

    @Override
    public int getId() {
        // ChannelQueueingPolicyWithCongestionControl.remove matches on the same sequenceNo.
        return mediaContent.sequenceNo;
    }

    @Override
    public MediaContent getContent() {
        return mediaContent;
    }

    @Override
    public boolean isMetaInfo() {
        return metaInfo;
    }

    @Override
    public boolean isKeyFrame() {
        return keyFrame;
    }

    @Override
    public boolean isLastChunk() {
        // This makes every Content frame count as a marker frame in the congestion accounting.
        return true;
    }

    @Override
    public boolean sending() {
        return sending;
    }

    @Override
    public void setSending(boolean sending) {
        this.sending = sending;
    }
}
