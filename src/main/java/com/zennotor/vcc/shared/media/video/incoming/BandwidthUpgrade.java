/*
 * Raises a bandwidth target step by step. Each successful tryToUpgrade keeps the old rate as the
 * fallback and adds the current step, capped at the configured upper limit. It then scales the
 * step by the configured percent factor and reports the new rate through the delegate. Calls
 * within the configured time delta of the previous upgrade are refused, and upgrades stop once the
 * limit is reached.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;

import strings.StringLookup;

/**
 Manages probing for available bandwidth.
 */
public class BandwidthUpgrade
{
	private IAdaptationConfiguration config;

	private int currentKbps;

	/**
	 * Zero until the first upgrade; after that, the rate in use just before the latest upgrade.
	 */
	private int fallBackKbps;

	private Action1<Integer> upgradeDelegate;

	private float currentUpgradeStepKbps;

	private float upgradeStepSizeFactor;

	/**
	 * -1 means no upgrade yet, which lets the first call skip the time check.
	 */
	private long lastUpgradeTime = -1;

	public BandwidthUpgrade (IAdaptationConfiguration config, int currentKbps, Action1<Integer> upgradeDelegate)
	{
		this.config = config;
		this.currentKbps = currentKbps;
		this.upgradeDelegate = upgradeDelegate;
		currentUpgradeStepKbps = config.getUpgradeInitialStepKbps();
		// Float division keeps fractions: 150 percent gives 1.5, so a 100 kbps step grows to 150,
		// then 225; 80 percent shrinks it to 80, then 64.
		upgradeStepSizeFactor = config.getUpgradeStepSizeFactorPercent() / 100f;
	}

	public int getCurrentKbps ()
	{
		return currentKbps;
	}

	public int getFallBackKbps ()
	{
		return fallBackKbps;
	}

	/**
	 * Returns -1 boxed as a Long when no upgrade has happened.
	 */
	public Long getLastUpgradeTime ()
	{
		return lastUpgradeTime;
	}

	public String getStatus ()
	{
		Object[] args = new Object[] { this.currentKbps, this.fallBackKbps, this.currentUpgradeStepKbps };
		return String.format(StringLookup.get(25301), args);
	}

	/**
	 Attempts to upgrade/do probing for bandwidth upgrade.
	 @return true if a positive raise of bandwidth is to be made.
	 */
	public boolean tryToUpgrade ()
	{
		// Sometimes it's nice to be at the top
		if (currentKbps >= config.getUpgradeUpperLimitKbps())
		{
			return false;
		}

		// wait at least the configured time since the previous upgrade
		if (lastUpgradeTime != -1 && System.currentTimeMillis() - lastUpgradeTime <= config.getUpgradeStepTimeDeltaMs())
		{
			return false;
		}

		Object[] args = new Object[] {
			this.lastUpgradeTime == -1 ? -1 : System.currentTimeMillis() - this.lastUpgradeTime, config.getUpgradeStepTimeDeltaMs(), this.currentKbps, this.currentUpgradeStepKbps,
			this.lastUpgradeTime,
			Math.min((int)(this.currentKbps + this.currentUpgradeStepKbps), config.getUpgradeUpperLimitKbps())
		};
		Timber.d(StringLookup.get(25302), args);
		fallBackKbps = this.currentKbps;

		// Upgrade goes here.
		currentKbps = Math.min((int)(currentKbps + currentUpgradeStepKbps), config.getUpgradeUpperLimitKbps());
		currentUpgradeStepKbps *= upgradeStepSizeFactor;

		this.lastUpgradeTime = System.currentTimeMillis();

		// State is updated before the delegate runs, so a delegate calling getCurrentKbps already
		// sees the new rate.
		upgradeDelegate.call(currentKbps);

		return true;
	}
}
