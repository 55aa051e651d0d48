/*
 * Wraps VccSpeexDecoder as an IAudioDecoder. It picks the Speex band mode from the stream's sample
 * rate and reports the stream's own rate, channel count and bit depth as the output format.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.encoding.audio.speex.BandMode;
import com.zennotor.vcc.android.encoding.audio.speex.VccSpeexDecoder;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;

public class SpeexDecoderAdapter implements IAudioDecoder
{
	private VccSpeexDecoder speexDecoder;
	private final PcmAudioSettings outputPcmFormat;
	private final int maxBufferSize = 160000;
	private final int frameSize;

	public SpeexDecoderAdapter(SpeexEncodingParams encodingParams)
	{
		speexDecoder = new VccSpeexDecoder();

		// Throws for any sample rate other than 8000, 16000 or 32000, so no decoder is built for
		// such streams.
		BandMode bandMode = SpeexEncodingHelper.getBandMode(encodingParams.getSamplesPerSecond());
		frameSize = speexDecoder.init(bandMode.getValue(), maxBufferSize);

		this.outputPcmFormat = new PcmAudioSettings(encodingParams.getSamplesPerSecond(),
			encodingParams.getChannels(),
			encodingParams.getBitsPerSample());
	}

	@Override
	public void decode(byte[] data, int offset, int length, short[] output)
	{
		speexDecoder.decode(data, offset, length, output);
	}

	@Override
	public PcmAudioSettings getOutputPcmFormat()
	{
		return outputPcmFormat;
	}

	/**
	 * Destroys the wrapped decoder, so it should be called only after the last decode.
	 */
	@Override
	public void dispose()
	{
		speexDecoder.destroy();
	}
}
