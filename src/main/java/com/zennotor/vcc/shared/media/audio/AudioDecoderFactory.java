/*
 * Turns the encoding parameters announced for a stream into an audio decoder. createDecoder
 * accepts only the Speex codec id at codec version 1, the pair that AudioEncodingSettingsFactory
 * writes. It then has the injected serializer parse the private data bytes, read as text, into
 * SpeexEncodingParams, which configure a new SpeexDecoderAdapter. A codec mismatch or a missing
 * charset is raised as VccSystemException.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import java.io.UnsupportedEncodingException;

import strings.StringLookup;

@Singleton
public class AudioDecoderFactory implements IAudioDecoderFactory {
    private final DataContractSerializer dataSerializer;

    @Inject
    public AudioDecoderFactory(DataContractSerializer dataSerializer) {
        this.dataSerializer = dataSerializer;
    }

    /**
     * Description: Extract speex encoding parameters from data transfer object.
     *
     * @param codecPrivateData bytes of encoding parameters
     * @return speex encoding parameters
     */
    private SpeexEncodingParams deserializeEncodingParams(byte[] codecPrivateData) {
        SpeexEncodingParams encodingParams;

        try {
            // The bytes are decoded with the charset the lookup names, and the resulting text is
            // parsed by the serializer; if that charset is unavailable, the checked exception is
            // rethrown as the unchecked VccSystemException.
            encodingParams = dataSerializer.deserialize(new String(codecPrivateData, StringLookup.get(5284)), SpeexEncodingParams.class);
        } catch (UnsupportedEncodingException e) {
            throw new VccSystemException(StringLookup.get(5285), e);
        }

        return encodingParams;
    }


    @Override
    public IAudioDecoder createDecoder(EncodingParamsDTO encodingParams) {

        if (encodingParams.getCodec() != AudioCodecs.Speex.getId()) {
            throw new VccSystemException(StringLookup.get(5287) + encodingParams.getCodec());
        }

        // Only version 1 is understood; any other version is appended to the rejection message.
        if (encodingParams.getCodecVersion() != 1) {
            throw new VccSystemException(StringLookup.get(5286) + encodingParams.getCodecVersion());
        }

        SpeexEncodingParams extractedEncodingParams = deserializeEncodingParams(encodingParams.getCodecPrivateData());

        return new SpeexDecoderAdapter(extractedEncodingParams);
    }

}
