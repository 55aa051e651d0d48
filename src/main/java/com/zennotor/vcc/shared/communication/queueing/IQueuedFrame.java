/*
 * View of one queued media unit: its type, chunk position, id, payload, key-frame and meta-info
 * flags, and whether it is currently being sent.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

public interface IQueuedFrame<TContent> {

    MediaContent.MediaContentTypes getContentType();

    byte getChunkCount();

    byte getChunkNo();

    int getId();

    TContent getContent();

    boolean isMetaInfo();

    boolean isKeyFrame();

    boolean isLastChunk();

    boolean sending();

    void setSending(boolean sending);
}
