package com.zennotor.vcc.shared.media.video.incoming;

/**
 Timer for delayed increase/decrease of bandwidth control.
 */
public class CoolDownTimer
{
	/**
	 The last moment a change was requested, for tracking of the cooldown period.
	 */
	private long timeStamp;

	private int coolDownTimeMilliseconds;

	/**
	 * The time stamp starts at 0, so isCool is true until the first reset.
	 */
	public CoolDownTimer (int coolDownTimeMilliseconds)
	{
		this.coolDownTimeMilliseconds = coolDownTimeMilliseconds;
	}

	/**
	 Get a value indicating whether the cooldown period has finished.
	 */
	public boolean isCool ()
	{
		// Uses wall-clock time; a clock change can shorten or lengthen the cooldown.
		return System.currentTimeMillis() - timeStamp >= coolDownTimeMilliseconds;
	}

	/**
	 Resets the cooldown timer to full down time (will need to check again to see if it's cool).
	 */
	public void reset ()
	{
		this.timeStamp = System.currentTimeMillis();
	}
}
