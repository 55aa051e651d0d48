/*
 * Contract for decoding encoded bytes into 16-bit PCM samples, with cleanup.
 */
package com.zennotor.vcc.shared.media.audio;

public interface IAudioDecoder
{
	void decode(byte[] data, int offset, int length, short[] output);

	PcmAudioSettings getOutputPcmFormat();

	void dispose();
}
