/*
 * Immutable pair of the PCM format to record with and the encoding parameters DTO that
 * AudioStreamControlFactory places in the start-of-stream frame; both are stored and returned as
 * given, without copying.
 */
package com.zennotor.vcc.shared.media.audio;

import com.zennotor.vcc.android.rest.EncodingParamsDTO;

/**
 * Additional encoding settings used by audio encoder.
 */
public class AudioEncodingSettings {
    private final PcmAudioSettings pcmAudioSettings;
    private final EncodingParamsDTO encodingParamsDTO;

    public AudioEncodingSettings(PcmAudioSettings pcmAudioSettings, EncodingParamsDTO encodingParamsDTO) {
        this.pcmAudioSettings = pcmAudioSettings;
        this.encodingParamsDTO = encodingParamsDTO;
    }

    public EncodingParamsDTO getEncodingParamsDTO() {
        return encodingParamsDTO;
    }

    public PcmAudioSettings getPcmAudioSettings() {
        return pcmAudioSettings;
    }
}
