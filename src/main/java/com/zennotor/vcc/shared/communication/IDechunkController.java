/*
 * Contract that takes transport video frame chunks by index and timestamp, returns the media
 * samples that are ready, and releases merged samples.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.media.MediaSample;
import com.zennotor.vcc.shared.media.TransportVideoFrame;

import java.util.List;

public interface IDechunkController
{
	void ProcessChunk(TransportVideoFrame transportVideoFrame, int chunkIndex, long timestamp);

	List<MediaSample> PickAllReadyMediaSamples();

	void releaseMergedSamples();
}
