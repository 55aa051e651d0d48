/*
 * Captures mono 16-bit microphone audio with AudioRecord, encodes it through SpeexEncoderAdapter
 * and sends each encoded frame as an AudioFrame over the audio channel from
 * MediaChannelsAggregator. start, pause and stop move the stream state under one SyncObject and
 * report each change to the peer through AudioStreamControlHelper. Starting from Stopped builds
 * the recorder and hands recordingLoop to a single-thread executor. The loop keeps reading while
 * paused but encodes and sends only in the Streaming state. initAudioChannel must run before
 * start, pause or stop, because they use the helper it creates.
 */
package com.zennotor.vcc.shared.media.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Process;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.business.ServicesState;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.transmission.MediaContent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import strings.StringLookup;

public class AudioStreamer extends BaseAudioStreamer
{
	private final IAudioEncodingSettingsFactory audioEncodingSettingsFactory;
	private IChannel audioChannel;
	private AudioStreamControlHelper audioControlHelper;
	private IAudioStreamControlFactory audioStreamControlFactory;
	private final ITimeProvider timeProvider;
	private AudioRecord audioRecorder;
	private AudioEffect[] audioEffects;
	/**
	 * Written on the caller's thread by startRecording and stopRecording and read on the executor
	 * thread; clearing it ends the loop once the current blocking read returns.
	 */
	private volatile boolean isRecording;
	private SpeexEncoderAdapter encoderAdapter;

	/**
	 * Sized in startRecording to max(minBufferSize, 80) shorts, so its length in samples equals
	 * the byte count that getMinBufferSize returned.
	 */
	private short[] buffer;
	/**
	 * Reused for every frame: the encoder writes into it, and only the first encodedLength bytes
	 * belong to the current frame.
	 */
	private byte[] encodedBuffer = new byte[5000];

	/**
	 * Shared by start, pause and stop, so state checks and state changes do not interleave across
	 * threads.
	 */
	private SyncObject stateLockSyncObject = new SyncObject(StringLookup.get(5749));
	/**
	 * Holds one thread that runs recordingLoop; close shuts it down, and start builds a new one if
	 * it finds it shut down.
	 */
	private ExecutorService threadExecutor;
	private final ThreadFactory threadFactory;
	private PcmAudioSettings pcmAudioSettings;
	private MediaChannelsAggregator mediaChannelsAggregator;
	private DataContractSerializer dataContractSerializer;

	public AudioStreamer(final Context context,
	                     final MediaChannelsAggregator mediaChannelsAggregator,
	                     final ThreadFactory threadFactory,
	                     final IAudioEncodingSettingsFactory audioEncodingSettingsFactory,
	                     final IAudioStreamControlFactory audioStreamControlFactory,
	                     final DataContractSerializer dataContractSerializer,
	                     final IInteractionObject interactionObject,
	                     PermissionsComponent permissionsComponent)
	{
		super(context, permissionsComponent);

		this.audioEncodingSettingsFactory = audioEncodingSettingsFactory;
		this.mediaChannelsAggregator = mediaChannelsAggregator;
		this.audioStreamControlFactory = audioStreamControlFactory;
		this.dataContractSerializer = dataContractSerializer;
		this.threadFactory = threadFactory;

		this.timeProvider = interactionObject.getTimeProvider();

		initThreadExecutor();
	}

	private void initThreadExecutor()
	{
		threadExecutor = Executors.newSingleThreadExecutor(this.threadFactory);
	}

	/**
	 * Runs only with TraceLog enabled; it finds the first non-zero sample, logs a summary, then
	 * every sample, and returns, so a silent buffer logs nothing.
	 */
	private void logBuffer()
	{
		if (TraceLog.ENABLED)
		{
			for (int i = 0; i < buffer.length; i++)
			{
				if (buffer[i] != 0)
				{
					Timber.d(StringLookup.get(5754), StringLookup.get(5750) + buffer.length + StringLookup.get(5751) + i + StringLookup.get(5752) + buffer[i] + StringLookup.get(5753) + buffer[0] + StringLookup.get(5753) + buffer[50] + StringLookup.get(5753) + buffer[100]);

					StringBuilder sb = new StringBuilder(StringLookup.get(5755));
					sb.append(StringLookup.get(5756));
					sb.append(StringLookup.get(5757) + buffer.length + StringLookup.get(5758));
					for (int j = 0; j < buffer.length; j++)
					{
						sb.append(StringLookup.get(5759) + j + StringLookup.get(5760) + buffer[j] + StringLookup.get(5761));
					}

					Timber.d(StringLookup.get(5763), sb.append(StringLookup.get(5762)).toString());
					return;
				}
			}
		}
	}

	/**
	 * The encoder returns 0 until it has buffered a full chunk; in that case nothing is sent and
	 * the samples wait for later reads.
	 */
	private void processRecordedSample(final short[] sample, final int sampleLength)
	{
		final int encodedLength = encoderAdapter.encodePcm(sample, sampleLength, encodedBuffer);
		if (encodedLength == 0) return;

		// sampleLength counts shorts, so doubling gives bytes: 1600 samples at 16000 Hz mono
		// 16-bit is 3200 bytes, or 1,000,000 ticks.
		final long sampleDurationTicks = pcmAudioSettings.getSampleDurationTicksFromBufferLength(sampleLength * 2);
		final AudioFrame frameData = new AudioFrame(timeProvider.getTicksSinceZeroHour(), sampleDurationTicks, encodedBuffer, encodedLength);

		this.audioChannel.send(MediaContent.MediaContentTypes.Content, frameData);
	}

	/**
	 * Runs on the executor thread at urgent audio priority until isRecording is cleared or a read
	 * fails.
	 */
	private void recordingLoop()
	{
		Timber.d(StringLookup.get(5764));

		while (isRecording)
		{
			int read = audioRecorder.read(buffer, 0, buffer.length);

			// The read can block while stopRecording runs on another thread, so the flag is
			// checked again before the data is used.
			if (!isRecording)
			{
				Timber.d(StringLookup.get(5765));
				return;
			}

			// Both error codes throw on the executor thread, which ends the loop without changing
			// the stream state.
			if (read == AudioRecord.ERROR_INVALID_OPERATION)
			{
				String message = StringLookup.get(5767);
				Timber.e(message);
				throw new VccSystemException(message);
			}
			else if (read == AudioRecord.ERROR_BAD_VALUE)
			{
				throw new VccSystemException(StringLookup.get(5766));
			}

			// In the Paused state the data is read and dropped, which keeps the recorder drained
			// while nothing is sent.
			if (getState() == StreamState.Streaming)
			{
				logBuffer();
				processRecordedSample(buffer, read);
			}
		}
	}

	/**
	 * Called only from start when the state is Stopped; it stores the PCM settings that
	 * processRecordedSample later uses for frame durations.
	 */
	private void startRecording()
	{
		PcmAudioSettings audioSettings = audioEncodingSettingsFactory.getEncodingSettings().getPcmAudioSettings();
		this.pcmAudioSettings = audioSettings;

		final int sampleRate = audioSettings.getRecordingSamplesPerSecond();
		Timber.d(StringLookup.get(5768), sampleRate);

		int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
		int audioChannels = AudioFormat.CHANNEL_IN_MONO;

		// get the buffer size to use with this audio record
		int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, audioChannels, audioFormat);

		// the recorder gets ten times the minimum buffer size
		final int desiredBufferSize = minBufferSize * 10;

		Timber.d(StringLookup.get(5771), StringLookup.get(5769) + sampleRate + StringLookup.get(5770) + "16" + StringLookup.get(5770) + "2" + StringLookup.get(5770) + desiredBufferSize);

		// Skip recording when the minimum buffer size could not be determined
		if (minBufferSize != AudioRecord.ERROR_BAD_VALUE && minBufferSize != AudioRecord.ERROR_INVALID_OPERATION)
		{
			buffer = new short[Math.max(minBufferSize, 80)];

			encoderAdapter = new SpeexEncoderAdapter(sampleRate);

			// VOICE_COMMUNICATION lets the platform apply voice processing to the microphone
			// input.
			this.audioRecorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate, audioChannels, audioFormat, desiredBufferSize);

			if (audioRecorder.getState() != AudioRecord.STATE_INITIALIZED)
			{
				Timber.e(StringLookup.get(5784), audioRecorder);
				audioRecorder.release();
			}
			else
			{
				Timber.i(StringLookup.get(5772), sampleRate);

				// Each create call may return null. All three results, nulls included, are kept in
				// audioEffects so stopRecording can release whichever exist.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
				{
					AcousticEchoCanceler echoCanceler = AcousticEchoCanceler.create(audioRecorder.getAudioSessionId());
					NoiseSuppressor ns = NoiseSuppressor.create(audioRecorder.getAudioSessionId());
					AutomaticGainControl agc = AutomaticGainControl.create(audioRecorder.getAudioSessionId());
					audioEffects = new AudioEffect[] { echoCanceler, ns, agc };

					if (echoCanceler != null)
					{
						echoCanceler.setControlStatusListener(new AudioEffect.OnControlStatusChangeListener()
						{
							@Override
							public void onControlStatusChange(AudioEffect audioEffect, boolean controlGranted)
							{
								Timber.i(StringLookup.get(17832), audioEffect, controlGranted);
							}
						});
						echoCanceler.setEnableStatusListener(new AudioEffect.OnEnableStatusChangeListener()
						{
							@Override
							public void onEnableStatusChange(AudioEffect audioEffect, boolean enabled)
							{
								Timber.i(StringLookup.get(17825), audioEffect, enabled);
							}
						});
					}

					// An effect is enabled only if it was created and the platform reports that
					// kind of effect as available.
					if (echoCanceler != null && AcousticEchoCanceler.isAvailable())
					{
						echoCanceler.setEnabled(true);
					}

					if (ns != null && NoiseSuppressor.isAvailable())
					{
						ns.setEnabled(true);
					}

					if (agc != null && AutomaticGainControl.isAvailable())
					{
						agc.setEnabled(true);
					}

					Timber.i(StringLookup.get(5773), AcousticEchoCanceler.isAvailable(),
					         NoiseSuppressor.isAvailable(),
					         AutomaticGainControl.isAvailable(),
					         (echoCanceler == null ? null : Boolean.valueOf(echoCanceler.getEnabled())),
					         (ns == null ? null : Boolean.valueOf(ns.getEnabled())),
					         (agc == null ? null : Boolean.valueOf(agc.getEnabled())),
					         (echoCanceler == null ? null : Boolean.valueOf(echoCanceler.hasControl())),
					         (ns == null ? null : Boolean.valueOf(ns.hasControl())),
					         (agc == null ? null : Boolean.valueOf(agc.hasControl())));

					// An empty Descriptor stands in for a missing effect, so the log line below
					// still has fields to print.
					AudioEffect.Descriptor AECDescriptor;
					if (echoCanceler == null)
					{
						AECDescriptor = new AudioEffect.Descriptor();
					}
					else
					{
						AECDescriptor = echoCanceler.getDescriptor();
					}

					Timber.i(StringLookup.get(5774) + AECDescriptor.name
					         + StringLookup.get(5775) + AECDescriptor.implementor
					         + StringLookup.get(5776) + AECDescriptor.uuid);

					Timber.i(StringLookup.get(5777) + (echoCanceler == null ? StringLookup.get(5778) : Boolean.valueOf(echoCanceler.getEnabled())));

					AudioEffect.Descriptor NSDescriptor;
					if (ns == null)
					{
						NSDescriptor = new AudioEffect.Descriptor();
					}
					else
					{
						NSDescriptor = ns.getDescriptor();
					}

					Timber.i(StringLookup.get(5779) + NSDescriptor.name
					         + StringLookup.get(5775) + NSDescriptor.implementor
					         + StringLookup.get(5776) + NSDescriptor.uuid);

					Timber.i(StringLookup.get(5780) + (ns == null ? StringLookup.get(5778) : Boolean.valueOf(ns.getEnabled())));

					AudioEffect.Descriptor AGCDescriptor;
					if (agc == null)
					{
						AGCDescriptor = new AudioEffect.Descriptor();
					}
					else
					{
						AGCDescriptor = agc.getDescriptor();
					}

					Timber.i(StringLookup.get(5781) + AGCDescriptor.name
					         + StringLookup.get(5775) + AGCDescriptor.implementor
					         + StringLookup.get(5776) + AGCDescriptor.uuid);

					Timber.i(StringLookup.get(5782) + (agc == null ? StringLookup.get(5778) : Boolean.valueOf(agc.getEnabled())));
				}
				else
				{
					Timber.w(StringLookup.get(5783));
				}

				// The flag is set after the recorder starts and before the task is submitted, so
				// the loop's first check passes.
				this.audioRecorder.startRecording();

				isRecording = true;

				threadExecutor.execute(new Runnable()
				{
					@Override
					public void run()
					{
						Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
						recordingLoop();
					}
				});
			}
		}
		else
		{
			Timber.e(StringLookup.get(5785));
			Timber.e(StringLookup.get(5786), sampleRate);
		}
	}

	/**
	 * Called from stop under the lock and from the channel-closed listener without it. It stops
	 * only an active recorder and releases only an initialized one. Effects are released once and
	 * then set to null, so a second call skips them.
	 */
	private void stopRecording()
	{
		isRecording = false;

		if (audioRecorder != null)
		{
			if (audioRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING)
			{
				this.audioRecorder.stop();
			}
			if (audioRecorder.getState() == AudioRecord.STATE_INITIALIZED)
			{
				this.audioRecorder.release();
			}
		}

		if (audioEffects != null)
		{
			for (AudioEffect effect : audioEffects)
			{
				if (effect != null)
				{
					effect.release();
				}
			}
			audioEffects = null;
		}

		notifyAudioState(ServicesState.STOPPED, false, getSenderMode());
	}

	/**
	 * Stops the stream, then waits up to 5 seconds for recordingLoop to finish; an interrupt
	 * during the wait is only logged.
	 */
	@Override
	public void close()
	{
		stop();

		threadExecutor.shutdown();
		try
		{
			threadExecutor.awaitTermination(5, TimeUnit.SECONDS);
		}
		catch (InterruptedException e)
		{
			Timber.w(StringLookup.get(5787));
		}
	}

	/**
	 * Must run before start, pause or stop. When the channel closes, the listener stops capture
	 * directly, and the stream state is left as it was.
	 */
	@Override
	public void initAudioChannel()
	{
		audioChannel = this.mediaChannelsAggregator.getAudioChannel();
		audioControlHelper = new AudioStreamControlHelper(audioChannel, audioStreamControlFactory, dataContractSerializer);
		audioChannel.setChannelClosedListener(new EmptyListener()
		{
			@Override
			public void handle()
			{
				stopRecording();
			}
		});
	}

	/**
	 * PAUSED is reported even when the stream is not streaming. Only Streaming moves to Paused and
	 * tells the peer. Recording goes on, but the loop stops sending. Errors are logged, and the
	 * lock is always released.
	 */
	@Override
	public void pause(boolean notifyListeners)
	{
		Timber.d(StringLookup.get(5788), getState());
		CriticalSection criticalSection = new CriticalSection(this.stateLockSyncObject);

		try
		{
			criticalSection.lock();

			notifyAudioState(ServicesState.PAUSED, notifyListeners, getSenderMode());

			if (this.getState() == StreamState.Streaming)
			{
				Timber.d(StringLookup.get(5789));
				audioControlHelper.sendStreamStateChange(StreamState.Paused);
				this.changeState(StreamState.Paused);
			}
		}
		catch (Exception ex)
		{
			Timber.e(ex, StringLookup.get(5790));
		}
		finally
		{
			criticalSection.unlock();
		}
		Timber.d(StringLookup.get(5791), getState());
	}

	/**
	 * super.start runs before the lock is taken. From Streaming the method returns at once; the
	 * finally block still unlocks, and the closing log line is skipped.
	 */
	@Override
	public void start(SenderMode senderMode)
	{
		super.start(senderMode);
		Timber.d(StringLookup.get(5792), getState());
		CriticalSection criticalSection = new CriticalSection(this.stateLockSyncObject);

		try
		{
			criticalSection.lock();

			notifyAudioState(ServicesState.RUNNING, false, senderMode);

			Timber.d(StringLookup.get(5793));

			if (this.getState() == StreamState.Streaming)
			{
				return;
			}
			else
			{
				// From Stopped, the executor is rebuilt if close shut it down, recording starts,
				// and a start-of-stream message goes out.
				if (this.getState() == StreamState.Stopped)
				{
					Timber.d(StringLookup.get(5794));
					if (this.threadExecutor.isShutdown())
					{
						initThreadExecutor();
					}
					startRecording();
					audioControlHelper.sendStartOfStream();
				}
				else if (getState() == StreamState.Paused && isRestartOfStreamNeeded())
				{
					Timber.d(StringLookup.get(5795));
					Timber.d(StringLookup.get(5796));
					audioControlHelper.sendStartOfStream();
					setRestartOfStreamNeeded(false);
				}
				else
				{
					Timber.d(StringLookup.get(5797));
					Timber.d(StringLookup.get(5798));
					audioControlHelper.sendStreamStateChange(StreamState.Streaming);
				}

				Timber.d(StringLookup.get(5799));
				Timber.d(StringLookup.get(5800));

				this.changeState(StreamState.Streaming);
			}
		}
		catch (Exception ex)
		{
			// On failure the state keeps its previous value and STOPPED is reported.
			notifyAudioState(ServicesState.STOPPED, false, senderMode);
			Timber.e(ex, StringLookup.get(5801));
		}
		finally
		{
			criticalSection.unlock();
		}
		Timber.d(StringLookup.get(5802), getState());
	}

	/**
	 * Calling it again is harmless: once the state is Stopped it returns at once, and the finally
	 * block still releases the lock.
	 */
	@Override
	public void stop()
	{
		Timber.d(StringLookup.get(5803), getState());
		CriticalSection criticalSection = new CriticalSection(this.stateLockSyncObject);
		try
		{
			criticalSection.lock();

			if (getState() != StreamState.Stopped)
			{
				Timber.d(StringLookup.get(5804));
				// Capture stops before end-of-stream is sent, so no frame follows that message.
				this.stopRecording();
				audioControlHelper.sendEndOfStream();
				this.changeState(StreamState.Stopped);
			}
			else
			{
				return;
			}
		}
		catch (Exception ex)
		{
			Timber.e(ex, StringLookup.get(5805));
		}
		finally
		{
			criticalSection.unlock();
		}
		Timber.d(StringLookup.get(5806), getState());
	}
}
