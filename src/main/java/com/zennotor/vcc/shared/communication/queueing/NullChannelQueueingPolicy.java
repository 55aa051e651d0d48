/*
 * Plain first-in, first-out queue with no dropping and no in-flight tracking.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.LinkedList;
import java.util.List;

public class NullChannelQueueingPolicy implements IChannelQueueingPolicy {

    List<MediaContent> contentsQueue = new LinkedList<MediaContent>();

    @Override
    public void addToQueue(MediaContent mediaContent) {
        contentsQueue.add(mediaContent);
    }

    @Override
    public MediaContent getLast() {
        if (contentsQueue.isEmpty())
            return null;

        MediaContent mc = contentsQueue.get(0);
        // The head is removed as soon as it is handed out, so nothing is left for remove to find.
        contentsQueue.remove(0);

        return mc;
    }

    @Override
    public void remove(int sequenceNo) {

    }
}
