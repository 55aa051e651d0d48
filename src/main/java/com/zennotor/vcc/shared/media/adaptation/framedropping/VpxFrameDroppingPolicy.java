/*
 * Drops content frames by keeping only the span from the last key frame with chunk number 0
 * through the end of the queue; when no such key frame exists the queue is kept whole, and either
 * outcome is logged with its frame counts.
 */
package com.zennotor.vcc.shared.media.adaptation.framedropping;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.shared.communication.queueing.IQueuedFrame;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import strings.StringLookup;

public class VpxFrameDroppingPolicy<TContent> extends MediaFrameDroppingPolicyBase<TContent> {

    /**
     * Starts a fresh list at each key frame with chunk number 0, so the last one wins and frames
     * before the first such key frame are never collected. For [K0, P, P, K0, P] it returns [K0,
     * P]; with no match it returns an immutable empty list.
     */
    private List<IQueuedFrame<TContent>> takeLastToEnd(List<IQueuedFrame<TContent>> list) {
        List<IQueuedFrame<TContent>> frames = null;
        for (IQueuedFrame<TContent> f : list) {
            if (f.isKeyFrame() && f.getChunkNo()==0) {
                frames = new LinkedList<>();
                frames.add(f);
            } else {
                if (frames != null) {
                    frames.add(f);
                }
            }
        }
        if (frames == null) {
            return Collections.emptyList();
        }
        return frames;
    }

    @Override
    protected List<IQueuedFrame<TContent>> dropContentFrames(List<IQueuedFrame<TContent>> list)
    {
        List<IQueuedFrame<TContent>> last = takeLastToEnd(list);

        if (last.isEmpty())
        {
            Timber.d(StringLookup.lookup(4918), list.size());
            return list;
        }
        else
        {
            // Logs the dropped count and the total, 3 and 5 for the example above.
            Timber.d(StringLookup.lookup(4919), list.size()-last.size(), list.size());
            return last;
        }
    }
}
