/*
 * Writes each adaptation event as one formatted text line to a file in the app's files directory
 * instead of building a summary. The file is opened on the first write, named from the current
 * time and interaction id, and starts with a header of adaptation settings. Every line is flushed
 * as soon as it is written. A remote-settings callback disables most events when debug options are
 * not allowed. Timestamps are written scaled by 10,000.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import android.content.Context;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.adaptation.AdaptationStatisticsSummary;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import strings.StringLookup;

/*
 DEBUG QC ADAPTATION ALGORITHM
 using local IAdaptationStatisticsMonitor that only logs to text file (locally - user data partition)
 */
@Singleton
public class FileAdaptationStatisticsMonitor implements IAdaptationStatisticsMonitor
{
	/**
	 * Used only for getFilesDir, which gives the folder for the log file.
	 */
	private Context context;

	private final IInteractionObject interactionObject;

	private IAdaptationConfiguration adaptationConfiguration;

	private boolean isDisabled;

	@Inject
	public FileAdaptationStatisticsMonitor (IInteractionObject interactionObject, IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, Context context)
	{
		this.context = context;
		this.interactionObject = interactionObject;
		// The client application configuration provider also serves as the adaptation
		// configuration, so the header values come from it.
		this.adaptationConfiguration = clientApplicationConfigurationProvider;
		isDisabled = false;

		clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>()
		{
			@Override
			public void call (IClientApplicationConfigurationProvider provider)
			{
				configureMonitor(provider);

			}
		});
	}

	private void configureMonitor(IClientApplicationConfigurationProvider result)
	{
		if (!result.getCustomerAllowDisplayDebugOptions())
		{
			isDisabled = true;
		}
	}

	/**
	 * Null until writeToFile opens the file; once open, it stays open and each write relies on
	 * flush.
	 */
	private BufferedWriter fileWriter;

	/**
	 * Writes six settings lines in a fixed order, only right after the writer is created and
	 * before any event line.
	 */
	private void writeFileHeader () throws IOException
	{
		Object[] marginArgs = new Object[] { this.adaptationConfiguration.getBandwidthStableChangeRateMarginKbps() };
		fileWriter.write(String.format(StringLookup.get(7746), marginArgs));

		Object[] reserveArgs = new Object[] { this.adaptationConfiguration.getBandwidthDowngradeReservePercent() };
		fileWriter.write(String.format(StringLookup.get(7747), reserveArgs));

		Object[] waitArgs = new Object[] { this.adaptationConfiguration.getDowngradeDecisionMaximumWaitMs() };
		fileWriter.write(String.format(StringLookup.get(7748), waitArgs));

		Object[] timeoutArgs = new Object[] { this.adaptationConfiguration.getConsecutiveDowngradeTimeOutMs() };
		fileWriter.write(String.format(StringLookup.get(7749), timeoutArgs));

		Object[] averageWindowArgs = new Object[] { this.adaptationConfiguration.getMovingTimeAverageWindowMs() };
		fileWriter.write(String.format(StringLookup.get(7750), averageWindowArgs));

		Object[] windowSizeArgs = new Object[] { this.adaptationConfiguration.getBandwidthApproximationWindowSize() };
		fileWriter.write(String.format(StringLookup.get(7751), windowSizeArgs));
	}

	/**
	 * On the first call it opens a file named from the time and interaction id and writes the
	 * settings header. If opening fails, the exception is only printed, fileWriter stays null, and
	 * the content is dropped.
	 */
	private void writeToFile (String content)
	{
		String fileName;
		// A failed earlier attempt leaves fileWriter null, so every later call tries to open the
		// file again.
		if (fileWriter == null)
		{
			try
			{
				Object[] args = new Object[] { TIME_FORMAT.format(new Date()), interactionObject.getInteractionId() };

				fileName = String.format(StringLookup.get(7752), args);

				File filesDir = context.getFilesDir();
				// If the directory cannot be created, opening the stream below throws and the
				// catch handles it.
				if (!filesDir.exists())
				{
					filesDir.mkdirs();
				}

				FileOutputStream fos = new FileOutputStream(new File(filesDir, fileName));
				fileWriter = new BufferedWriter(new OutputStreamWriter(fos));
				// If the header write throws, fileWriter is already set, so this content is still
				// written below after a partial header.
				writeFileHeader();
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
			if (fileWriter == null)
			{
				return;
			}
		}
		try
		{
			fileWriter.write(content);
			fileWriter.newLine();
			// Each line is pushed out of the buffer at once, since the writer is never closed.
			fileWriter.flush();
		}
		catch (IOException ex)
		{
			ex.printStackTrace();
		}
	}

	private static final String BANDWIDTH_DOWNGRADE_REQUEST_FORMAT = null;

	public void notifyBandwidthDowngradeRequest (long timestamp, int bandwidthKbps)
	{
		if (isDisabled)
		{
			return;
		}
		// Example: a timestamp of 1,500 is written as 15,000,000.
		Object[] args = new Object[] { timestamp * 10000L, bandwidthKbps };
		writeToFile(String.format(StringLookup.get(7753), args));
	}

	private static final String FILE_TRANSMISSION_CHUNK_COMPLETED_FORMAT = null;

	/**
	 * This method has no isDisabled check, so chunk completions are still written after the
	 * monitor is disabled.
	 */
	public void notifyFileTransmissionChunkCompleted (long timestamp, int dataSize)
	{
		Object[] args = new Object[] { timestamp * 10000L, dataSize };
		writeToFile(String.format(StringLookup.get(7754), args));
	}

	private static final String FILE_TRANSMISSION_CHUNK_SIZE_CHANGED_FORMAT = null;

	public void notifyFileTransmissionChunkSizeChanged (long timestamp, int chunkSize)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, chunkSize };
		writeToFile(String.format(StringLookup.get(7755), args));
	}

	public void notifyGap ()
	{
		if (isDisabled)
		{
			return;
		}
		// A gap is written as a fixed line with no timestamp.
		String content = StringLookup.get(7756);
		writeToFile(content);
	}

	private static final String INCOMING_BANDWIDTH_EST_FORMAT = null;

	public void notifyIncomingBandwidthEstimated (long timestamp, int totalBytesLastPeriod, double est)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, est, totalBytesLastPeriod };
		// Locale.ENGLISH fixes the decimal separator of the double estimate regardless of device
		// locale; the integer-only formats use the default locale.
		writeToFile(String.format(Locale.ENGLISH, StringLookup.get(7757), args));
	}

	private static final String OUTGOING_BANDWIDTH_EST_FORMAT = null;

	public void notifyOutgoingBandwidthEstimated (long timestamp, int totalBytesLastPeriod, double est)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, est, totalBytesLastPeriod };
		writeToFile(String.format(Locale.ENGLISH, StringLookup.get(7758), args));
	}

	private static final String PACKET_RECEIVED_FORMAT = null;

	public void notifyOutgoingPacketReceived (long timestamp, int bytes)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, bytes };
		writeToFile(String.format(StringLookup.get(7759), args));
	}

	private static final String PROBING_SAMPLE_RECEIVED_FORMAT = null;

	public void notifyProbingSampleReceived (long timestamp, int bytes)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, bytes };
		writeToFile(String.format(StringLookup.get(7760), args));
	}

	private static final String PROBING_STARTED_FORMAT = null;

	public void notifyProbingStarted (long timestamp, int bandwidthKbps, int probingPeriodLengthMilliseconds)
	{
		if (isDisabled)
		{
			return;
		}
		Object[] args = new Object[] { timestamp * 10000L, bandwidthKbps, probingPeriodLengthMilliseconds };
		// The probing period is written in milliseconds as given; only the timestamp is scaled.
		writeToFile(String.format(StringLookup.get(7761), args));
	}

	private static SimpleDateFormat TIME_FORMAT;

	static
	{
		// sets up this class's string fields
		StringLookup.initialize(FileAdaptationStatisticsMonitor.class, 58);
		// TIME_FORMAT needs StringLookup, so it is built after initialize in the same static
		// block, once per class load, and is shared by all instances.
		TIME_FORMAT = new SimpleDateFormat(StringLookup.get(7745));
	}

	@Override
	public AdaptationStatisticsSummary getSummary ()
	{
		// Always returns null because this monitor keeps no summary, so callers must handle null.
		return null;
	}

	/**
	 * Playback smoothness is ignored: nothing is written for it.
	 */
	@Override
	public void notifyPlaybackSmoothness (long timestamp, double audio, double video)
	{
	}
}
