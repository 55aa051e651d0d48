/*
 * Queues outgoing media so that at most one item is in flight at a time, and thins the queue
 * through a pluggable frame-dropping policy before each hand-out. Every getLast call counts how
 * many content frames the policy removed and records this in an EffectiveFpsCounter. When the
 * ratio of kept to total frames in the recent window falls below 1, a registered delegate is told.
 * The item handed out stays at the head, marked as sending, until remove is called with its
 * sequence number.
 */
package com.zennotor.vcc.shared.communication.queueing;

import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.media.video.VideoFrame;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.LinkedList;
import java.util.List;

public class ChannelQueueingPolicyWithCongestionControl implements IChannelQueueingPolicy {

    /**
     * Optional listener; while null, congestion is still measured but nobody is notified.
     */
    private CongestionNotificationDelegate congestionNotificationDelegate;
    private EffectiveFpsCounter fpsCounter;
    private IFrameDroppingPolicy<MediaContent> frameDroppingPolicy;

    /**
     * Reassigned in getLast to the list returned after dropping, so no other object should keep a
     * reference to it.
     */
    protected List<IQueuedFrame<MediaContent>> contentsQueue = new LinkedList();

    public ChannelQueueingPolicyWithCongestionControl(IAdaptationConfiguration adaptationConfiguration, IFrameDroppingPolicy<MediaContent> frameDroppingPolicy) {
        this.frameDroppingPolicy = frameDroppingPolicy;
        fpsCounter = new EffectiveFpsCounter(adaptationConfiguration.getClientVideoStreamDowngradeTimeWindowMs());
    }

    @Override
    public void addToQueue(MediaContent mediaContent) {
        // Only Content items are decoded as video frames to learn whether they are key frames; all
        // other types are queued as non-key frames.
        if (mediaContent.type.equals(MediaContent.MediaContentTypes.Content)) {
            VideoFrame videoFrame = mediaContent.toVideoFrame();
            contentsQueue.add(new QueuedFrame(mediaContent, videoFrame.isKeyFrame(), false));
        } else
            contentsQueue.add(new QueuedFrame(mediaContent, false, false));
    }

    @Override
    public MediaContent getLast() {
        // Any frame already marked as sending blocks further hand-outs, and null is returned until
        // that frame is removed.
        boolean hasSending = false;
        for (IQueuedFrame<MediaContent> frame : contentsQueue) {
            if (frame.sending()) {
                hasSending = true;
                break;
            }
        }

        if (!contentsQueue.isEmpty() && !hasSending) {
            int markerFramesBefore = 0;
            int markerFramesDropped = 0;

            // For QueuedFrame entries isLastChunk is always true, so this counts every Content
            // frame in the queue.
            for (IQueuedFrame<MediaContent> frame : contentsQueue) {
                if (frame.isLastChunk() && frame.getContentType().equals(MediaContent.MediaContentTypes.Content))
                    markerFramesBefore++;
            }

            // For example, four queued Content frames of which the policy keeps three give
            // markerFramesBefore 4 and markerFramesDropped 1. The contains test relies on equals,
            // which QueuedFrame leaves at object identity.
            List<IQueuedFrame<MediaContent>> contentsQueueAfterDrop = new LinkedList(frameDroppingPolicy.dropFramesIfNecessary(contentsQueue));
            for (IQueuedFrame<MediaContent> frame : contentsQueue) {
                if (frame.isLastChunk() && frame.getContentType().equals(MediaContent.MediaContentTypes.Content) && !contentsQueueAfterDrop.contains(frame))
                    markerFramesDropped++;
            }

            fpsCounter.notifyMarkerFramesDropped(markerFramesBefore, markerFramesDropped);
            contentsQueue = contentsQueueAfterDrop;

            if (contentsQueueAfterDrop.isEmpty()) {
                notifyIfCongestionDetected();
                return null;
            }

            // The head is only marked, not removed, so remove(sequenceNo) must be called before
            // another frame can be handed out.
            IQueuedFrame<MediaContent> frame = contentsQueue.get(0);
            frame.setSending(true);
            notifyIfCongestionDetected();
            return frame.getContent();
        }
        return null;
    }

    private void notifyIfCongestionDetected() {
        if (congestionNotificationDelegate != null) {
            Float fpsRatio = fpsCounter.getEffectiveFpsRatio();
            // A null ratio means no stamps remain in the time window, so no notification is made.
            if (fpsRatio != null && fpsRatio < 1)
                congestionNotificationDelegate.run(fpsRatio);
        }
    }

    @Override
    public void remove(int sequenceNo) {
        IQueuedFrame<MediaContent> foundFrame = null;

        for (IQueuedFrame<MediaContent> frame : contentsQueue) {
            // Only the first frame with a matching sequence number is removed; an unknown number
            // changes nothing.
            if (frame.getContent().sequenceNo == sequenceNo) {
                foundFrame = frame;
                break;
            }
        }

        if (foundFrame != null)
            contentsQueue.remove(foundFrame);
    }

    public void setCongestionNotificationDelegate(CongestionNotificationDelegate delegate) {
        congestionNotificationDelegate = delegate;
    }

    public interface CongestionNotificationDelegate {
        void run(float effectiveFpsRatio);
    }
}
