/*
 * Collects adaptation events into one AdaptationStatisticsSummary created at construction,
 * appending each as a timed entry to the matching list. The events are bandwidth estimates,
 * probing, packets, smoothness and chunk sizes. A callback registered in the constructor sets
 * isDisabled once remote settings arrive and the customer may not display debug options. After
 * that, most notify methods return at once. getSummary copies configuration values into the
 * summary and returns the same live object, so later notifications keep changing what callers
 * hold.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary.BwEstimate;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary.ProbingRequest;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary.TimedValue;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;

import java.util.Date;

public class AdaptationStatisticsMonitor implements IAdaptationStatisticsMonitor
{
	private AdaptationStatisticsSummary summary;

	private IAdaptationConfiguration adaptationConfiguration;

	/**
	 * Starts false, so events are recorded until remote settings arrive; nothing sets it back to
	 * false.
	 */
	private boolean isDisabled;

	public AdaptationStatisticsMonitor (IAdaptationConfiguration adaptationConfiguration, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider)
	{
		this.adaptationConfiguration = adaptationConfiguration;
		isDisabled = false;

		// If the provider runs the callback right away, it touches only isDisabled, so summary
		// being assigned afterwards does not matter.
		clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>()
		{
			@Override
			public void call (IClientApplicationConfigurationProvider provider)
			{
				configureMonitor(provider);

			}
		});

		summary = new AdaptationStatisticsSummary(new Date());
	}

	private void configureMonitor(IClientApplicationConfigurationProvider result)
	{
		if (!result.getCustomerAllowDisplayDebugOptions())
		{
			isDisabled = true;
		}
	}

	public AdaptationStatisticsSummary getSummary ()
	{
		this.summary.SetAdditionalFromConfiguration(this.adaptationConfiguration);
		return this.summary;
	}

	public void notifyBandwidthDowngradeRequest (long timestamp, int bandwidthKbps)
	{
		if (isDisabled)
		{
			return;
		}
		this.summary.bandwidthChangeRequests.add(new TimedValue(timestamp, bandwidthKbps));
	}

	/**
	 * This method has no isDisabled check, so chunk completions are still recorded after the
	 * monitor is disabled.
	 */
	public void notifyFileTransmissionChunkCompleted (long timestamp, int dataSize)
	{
		this.summary.fileTransmissionChunksCompleted.add(new TimedValue(timestamp, dataSize));
	}

	public void notifyFileTransmissionChunkSizeChanged (long timestamp, int chunkSize)
	{
		if (isDisabled)
		{
			return;
		}
		this.summary.fileTransmissionChunkSizeRequests.add(new TimedValue(timestamp, chunkSize));
	}

	public void notifyGap ()
	{
		if (isDisabled)
		{
			return;
		}
		// A null is appended to each of these four series to mark a gap, so readers of these lists
		// must expect null elements.
		this.summary.incomingBandwidthEst.add(null);
		this.summary.outgoingBandwidthEst.add(null);
		this.summary.audioSmoothness.add(null);
		this.summary.videoSmoothness.add(null);
	}

	public void notifyIncomingBandwidthEstimated (long timestamp, int totalBytesLastPeriod, double est)
	{
		if (isDisabled)
		{
			return;
		}

		this.summary.incomingBandwidthEst.add(new BwEstimate(timestamp, totalBytesLastPeriod, est));
	}

	public void notifyOutgoingBandwidthEstimated (long timestamp, int totalBytesLastPeriod, double est)
	{
		if (isDisabled)
		{
			return;
		}

		this.summary.outgoingBandwidthEst.add(new BwEstimate(timestamp, totalBytesLastPeriod, est));
	}

	public void notifyOutgoingPacketReceived (long timestamp, int bytes)
	{
		if (isDisabled)
		{
			return;
		}
		this.summary.packetsReceived.add(new TimedValue(timestamp, bytes));
	}

	public void notifyPlaybackSmoothness (long timestamp, double audio, double video)
	{
		if (isDisabled)
		{
			return;
		}
		// Smoothness is stored as whole percent: audio 0.934 becomes Math.round(93.4) = 93.
		this.summary.audioSmoothness.add(new TimedValue(timestamp, (int)Math.round(audio * 100)));
		this.summary.videoSmoothness.add(new TimedValue(timestamp, (int)Math.round(video * 100)));
	}

	public void notifyProbingSampleReceived (long timestamp, int bytes)
	{
		if (isDisabled)
		{
			return;
		}
		this.summary.probingPacketsReceived.add(new TimedValue(timestamp, bytes));
	}

	public void notifyProbingStarted (long timestamp, int bandwidthKbps, int probingPeriodLengthMilliseconds)
	{
		if (isDisabled)
		{
			return;
		}
		// The end time adds the period at 10,000 units per millisecond, so a 500 ms probe starting
		// at T ends at T + 5,000,000.
		this.summary.probingRequests.add(new ProbingRequest(timestamp, timestamp + probingPeriodLengthMilliseconds * 10000, bandwidthKbps));
	}
}
