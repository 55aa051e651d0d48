/*
 * Contract for an outgoing media queue: add items, take the next item to send, and remove an item
 * by sequence number.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

public interface IChannelQueueingPolicy {

    void addToQueue(MediaContent mediaContent);

    MediaContent getLast();

    void remove(int sequenceNo);
}
