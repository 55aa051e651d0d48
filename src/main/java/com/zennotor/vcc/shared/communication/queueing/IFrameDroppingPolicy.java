/*
 * Strategy that returns the frames to keep from a queued list.
 */
package com.zennotor.vcc.shared.communication.queueing;

import java.util.List;

public interface IFrameDroppingPolicy<TContent> {

    List<IQueuedFrame<TContent>> dropFramesIfNecessary(List<IQueuedFrame<TContent>> frames);
}
