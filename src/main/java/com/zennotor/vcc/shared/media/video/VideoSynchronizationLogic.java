/*
 * Holds the latest audio stream state and an audio position in ticks. It extrapolates that
 * position forward using a stopwatch started each time a new position is set. Until
 * setCurrentAudioTicks has been called once, getCurrentAudioTicks returns -1.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.util.Stopwatch;
import com.zennotor.vcc.android.rest.StreamState;

@Singleton
public class VideoSynchronizationLogic implements IVideoSynchronizationLogic
{
	long currentAudioTicks = 0;
	boolean currentAudioTicksSet = false;

	StreamState currentAudioStreamState = StreamState.Stopped;
	Stopwatch offsetStopwatch = new Stopwatch();

	@Inject
	public VideoSynchronizationLogic ()
	{
	}

	@Override
	public StreamState getAudioStreamState ()
	{
		return currentAudioStreamState;
	}

	@Override
	public long getCurrentAudioTicks ()
	{
		if (!currentAudioTicksSet)
		{
			return -1;
		}
		// Example: a position set to 5,000,000 with 30 ms elapsed since gives 5,000,000 + 30 ×
		// 10,000 = 5,300,000.
		long milis = offsetStopwatch.getCurrentMiliseconds();
		// one millisecond is 10000 ticks
		return currentAudioTicks + milis * 10000L;
	}

	@Override
	public void setAudioStreamState (StreamState value)
	{
		currentAudioStreamState = value;
	}

	@Override
	public void setCurrentAudioTicks (long value)
	{
		currentAudioTicks = value;
		currentAudioTicksSet = true;
		offsetStopwatch.start();
	}
}
