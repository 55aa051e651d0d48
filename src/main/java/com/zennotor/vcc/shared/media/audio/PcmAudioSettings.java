/*
 * Holds a PCM format (sample rate, channel count, bit depth) fixed at construction. It converts
 * between durations, byte lengths and time ticks, and maps the format to Android AudioFormat
 * constants.
 */
package com.zennotor.vcc.shared.media.audio;

import android.media.AudioFormat;

import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;

import strings.StringLookup;

public class PcmAudioSettings
{
	private int samplesPerSecond;
	private int channels;
	private int bitsPerSample;

	public int getBitsPerSample()
	{
		return bitsPerSample;
	}

	/**
	 * Only 8 and 16 bits are supported; any other depth throws.
	 */
	public int getBitsPerSampleAudioFormat()
	{
		switch (bitsPerSample)
		{
		case 8:
			return AudioFormat.ENCODING_PCM_8BIT;
		case 16:
			return AudioFormat.ENCODING_PCM_16BIT;
		default:
			throw new VccSystemException(StringLookup.get(34892) + bitsPerSample);
		}
	}

	public PcmAudioSettings(int samplesPerSecond, int channels, int bitsPerSample)
	{
		this.samplesPerSecond = samplesPerSecond;
		this.channels = channels;
		this.bitsPerSample = bitsPerSample;
	}

	/**
	 * Bytes = seconds × rate × channels × bits / 8, truncated: 20 ms at 16000 Hz mono 16-bit gives
	 * 0.02 × 256000 / 8 = 640.
	 */
	public int getBufferLengthBytesFromSampleDuration(int milisecondsDuration)
	{
		float durationInSeconds = (float)milisecondsDuration / 1000.0f;
		return (int)(durationInSeconds * ((float)samplesPerSecond * (float)channels * (float)bitsPerSample / (float)8));
	}

	public int getChannels()
	{
		return channels;
	}

	/**
	 * Returns playback (CHANNEL_OUT) masks; channel counts other than 1 and 2 throw.
	 */
	public int getChannelsAudioFormat()
	{
		switch (channels)
		{
		case 1:
			return AudioFormat.CHANNEL_OUT_MONO;
		case 2:
			return AudioFormat.CHANNEL_OUT_STEREO;
		default:
			throw new VccSystemException(StringLookup.get(34893) + channels);
		}
	}

	public int getRecordingSamplesPerSecond()
	{
		// Devices flagged as incompatible record at 8000 samples per second
		if (DeviceInfoHelper.checkDeviceAudioStreamerNoCompatibility())
		{
			return 8000;
		}
		return getSamplesPerSecond();
	}

	/**
	 * Takes a byte length. Ticks = bytes × 8 × 10^7 / (rate × channels × bits), in 100 ns units:
	 * 3200 bytes at 16000 Hz mono 16-bit gives 1,000,000.
	 */
	public long getSampleDurationTicksFromBufferLength(int encodedLength)
	{
		return (long)(encodedLength * 8E07 / (samplesPerSecond * channels * bitsPerSample));
	}

	public int getSamplesPerSecond()
	{
		return samplesPerSecond;
	}
}
