/*
 * Builds the Speex encoding settings used for recording. getEncodingSettings probes the device for
 * a sampling rate. That one rate, with mono and 16 bits per sample, then goes into both the local
 * PCM settings and the SpeexEncodingParams. Those parameters are serialized to text, encoded to
 * bytes and stored as the codec private data in the DTO. Every call probes again, so the result
 * follows the device's current state.
 */
package com.zennotor.vcc.shared.media.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.EncodingParamsDTO;
import com.zennotor.vcc.android.rest.SpeexEncodingParams;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import java.io.UnsupportedEncodingException;

import strings.StringLookup;

/**
 * Description:  Class creates audio encoding settings.
 */
@Singleton
public class AudioEncodingSettingsFactory implements IAudioEncodingSettingsFactory {
    static final int VOIP_SAMPLE_RATE = 0;

    //parameters of recorded pcm data
    private final int CHANNELS;
    private final int PCM_BITS_PER_SAMPLE;

    private final DataContractSerializer dataSerializer;

    static {
        StringLookup.register(AudioEncodingSettingsFactory.class, 721);
    }

    @Inject
    public AudioEncodingSettingsFactory(DataContractSerializer dataSerializer) {
        // These fixed values match the CHANNEL_IN_MONO and ENCODING_PCM_16BIT used in the probe,
        // so a rate that passes the probe is valid for exactly this format.
        this.CHANNELS = 1;
        this.PCM_BITS_PER_SAMPLE = 16;
        this.dataSerializer = dataSerializer;
    }


    private AudioEncodingSettings createSpeexSettings() {

        //pick a sampling rate that the device can record with
        final int samplingRate = getSupportedSamplingRate();

        PcmAudioSettings pcmAudioSettings = new PcmAudioSettings(samplingRate, CHANNELS, PCM_BITS_PER_SAMPLE);

        //create encoding parameters for encoder
        EncodingParamsDTO encodingParams = new EncodingParamsDTO();
        {
            encodingParams.setCodec(AudioCodecs.Speex.getId());
            encodingParams.setCodecVersion(1);

            //create additional encoding parameters specific for speex codec
            SpeexEncodingParams speexEncodingParams = new SpeexEncodingParams();

            speexEncodingParams.setSamplesPerSecond(samplingRate);
            speexEncodingParams.setChannels(CHANNELS);
            speexEncodingParams.setBitsPerSample(PCM_BITS_PER_SAMPLE);

            // The Speex parameters travel as serialized text encoded to bytes with the looked-up
            // charset; if that charset is unavailable, the error is rethrown as
            // VccSystemException.
            try {
                //get serialized additional speex parameters.
                encodingParams.setCodecPrivateData(dataSerializer.serialize(speexEncodingParams).getBytes(StringLookup.get(36873)));
            } catch (UnsupportedEncodingException e) {
                throw new VccSystemException(StringLookup.get(36874), e);
            }
        }

        return new AudioEncodingSettings(pcmAudioSettings, encodingParams);
    }

    /**
     * Returns the first candidate rate for which AudioRecord.getMinBufferSize gives a positive
     * size; that Android call returns a negative error code for unsupported settings. Normally
     * 32000 is tried before 16000: if 32000 yields an error and 16000 yields 1280, then 16000 is
     * chosen. Flagged devices try 8000 alone. Throws VccSystemException when no candidate passes.
     */
    private int getSupportedSamplingRate() {
        int[] sampleRates = {32000, 16000};

        if (DeviceInfoHelper.checkDeviceAudioStreamerNoCompatibility()) {
            //devices flagged as incompatible only try the lowest sampling rate
            sampleRates = new int[]{8000};
        }

        // Check sampling available
        for (int sampleRate : sampleRates) {

            int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);

            Timber.d(StringLookup.get(36875), sampleRate, minBufferSize);

            if (minBufferSize > 0) {
                return sampleRate;
            }
        }

        //none of the registered sampling rates works
        throw new VccSystemException(StringLookup.get(36876));

    }

    @Override
    public AudioEncodingSettings getEncodingSettings() {
        return createSpeexSettings();
    }


}
