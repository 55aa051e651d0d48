/*
 * Trims a queue of frames: lists of at most one frame and lists whose first frame has a chunk
 * number above zero are kept whole, a Control or meta-info frame anywhere causes every frame
 * before the first such frame to be dropped, and otherwise the subclass picks what to drop in
 * dropContentFrames.
 */
package com.zennotor.vcc.shared.media.adaptation.framedropping;

import com.zennotor.vcc.shared.communication.queueing.IFrameDroppingPolicy;
import com.zennotor.vcc.shared.communication.queueing.IQueuedFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.List;

public abstract class MediaFrameDroppingPolicyBase<TContent> implements IFrameDroppingPolicy<TContent> {

    protected MediaFrameDroppingPolicyBase() {}

    @Override
    public List<IQueuedFrame<TContent>> dropFramesIfNecessary(List<IQueuedFrame<TContent>> list) {
        if(list.size()<=1)
            return list;
        if(list.get(0).getChunkNo() > 0)
            return list;

        boolean foundData = list.stream().anyMatch(f-> f.getContentType().equals(MediaContent.MediaContentTypes.Control) || f.isMetaInfo());
        if(foundData){
            int index = 0;
            for (IQueuedFrame<TContent> content : list) {
                if (content.getContentType().equals(MediaContent.MediaContentTypes.Control) || content.isMetaInfo())
                {
                    break;
                }
                index++;
            }

            // The loop always stops inside the list because anyMatch found a match; for [video,
            // video, control, audio] index is 2 and [control, audio] comes back as a subList view
            // backed by the input list.
            return list.subList(index, list.size());
        }


        return dropContentFrames(list);
    }

    protected abstract List<IQueuedFrame<TContent>> dropContentFrames(List<IQueuedFrame<TContent>> list);
}
