/*
 * Builds an IAudioDecoder from the encoding parameters a stream describes.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;

public interface IAudioDecoderFactory
{
	IAudioDecoder createDecoder(EncodingParamsDTO encodingParams);
}
