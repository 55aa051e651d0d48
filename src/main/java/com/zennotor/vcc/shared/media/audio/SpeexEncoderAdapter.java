/*
 * Collects recorded 16-bit samples and encodes them with Speex once at least 100 ms of audio has
 * built up; until then encodePcm returns 0. AudioStreamer calls it after each read and sends only
 * non-zero results.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.util.Stopwatch;
import com.zennotor.vcc.android.encoding.audio.speex.EncoderBuffer;
import com.zennotor.vcc.android.encoding.audio.speex.VccSpeexEncoder;
import com.zennotor.vcc.android.logging.TraceLog;

import strings.StringLookup;

public class SpeexEncoderAdapter
{
	private final VccSpeexEncoder encoder;
	private final int frameSizeSamples;
	private final int pcmSamplesPerChunk;
	private final int bytesPerSample = 2;
	private EncoderBuffer buffer;

	public SpeexEncoderAdapter(final int recordingSampleRate)
	{
		// one chunk holds 100 ms of samples
		pcmSamplesPerChunk = recordingSampleRate * 100 / 1000;

		// The encoder is given the chunk size in bytes: 16000 Hz gives 1600 samples, which is 3200
		// bytes.
		encoder = new VccSpeexEncoder(SpeexEncodingHelper.getBandMode(recordingSampleRate), pcmSamplesPerChunk * bytesPerSample);

		frameSizeSamples = encoder.getFrameSizeSamples();
		buffer = new EncoderBuffer(10240);
	}

	public int encodePcm(short[] pcm16, int length, byte[] encodedPcm)
	{
		buffer.put(pcm16, length);

		// Below one chunk the samples stay buffered and 0 is returned, so the caller sends nothing
		// for this read.
		int bufferLimit = buffer.getBufferLimit(frameSizeSamples);
		if (bufferLimit < pcmSamplesPerChunk)
		{
			return 0;
		}

		TraceLog.trace(StringLookup.get(24725), bufferLimit);

		Stopwatch stopwatch = Stopwatch.createAndStart();

		int encodedLength = encoder.encodePcm(buffer.getArray(), 0, bufferLimit, encodedPcm);

		TraceLog.trace(StringLookup.get(24726), (float)stopwatch.stop().getTotalMilliseconds());

		// Only the encoded samples are consumed, so any remainder stays buffered for the next
		// call.
		buffer.advance(bufferLimit);

		return encodedLength;
	}
}
