/*
 * Holds the latest audio frame tick count and the audio stream state through paired getters and
 * setters.
 */
package com.zennotor.vcc.shared.media.video;

import com.zennotor.vcc.android.rest.StreamState;

public interface IVideoSynchronizationLogic {

	public long getCurrentAudioTicks();

	public void setCurrentAudioTicks(long audioFrameTicks);

	public StreamState getAudioStreamState();

	public void setAudioStreamState(StreamState state);

}
