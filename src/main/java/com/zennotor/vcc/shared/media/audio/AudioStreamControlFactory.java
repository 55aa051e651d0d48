/*
 * Builds the control frames that open, close and change the state of an audio stream, each
 * wrapping a DTO with the injected serializer in a ControlFrame. The start frame asks the encoding
 * settings factory for fresh settings on every call. It carries only their encoding parameters,
 * the codec, version and private data that the decoder factory checks; the PCM part stays local.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.android.rest.EndOfStreamDTO;
import com.zennotor.vcc.android.rest.StartOfStreamDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.rest.StreamStateChangedDTO;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;

@Singleton
public class AudioStreamControlFactory implements IAudioStreamControlFactory {
    private final IAudioEncodingSettingsFactory audioEncodingSettingsFactory;
    private final DataContractSerializer dataSerializer;

    @Inject
    public AudioStreamControlFactory(IAudioEncodingSettingsFactory audioEncodingSettingsFactory, DataContractSerializer dataSerializer) {
        this.audioEncodingSettingsFactory = audioEncodingSettingsFactory;
        this.dataSerializer = dataSerializer;
    }


    @Override
    public ControlFrame getEndOfStreamFrame() {
        return new ControlFrame(new EndOfStreamDTO(), dataSerializer);
    }


    @Override
    public ControlFrame getStartOfStreamFrame() {
        // Settings are computed here rather than cached, so a failed sampling-rate probe throws
        // VccSystemException from this call.
        AudioEncodingSettings encodingSettings = audioEncodingSettingsFactory.getEncodingSettings();
        StartOfStreamDTO startOfStreamControlObject = new StartOfStreamDTO();

        startOfStreamControlObject.setEncodingParams(encodingSettings.getEncodingParamsDTO());

        return new ControlFrame(startOfStreamControlObject, dataSerializer);
    }


    @Override
    public ControlFrame getStreamStateChangeFrame(StreamState state) {
        StreamStateChangedDTO streamStateChangedDTO = new StreamStateChangedDTO();
        streamStateChangedDTO.setState(state);

        return new ControlFrame(streamStateChangedDTO, dataSerializer);
    }

}
