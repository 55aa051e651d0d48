/*
 * Audio and media buffer counts and lengths, split by HTTP and TCP transport, plus extra buffering
 * time and an A/V sync switch.
 */
package com.zennotor.vcc.shared.configuration;

public interface IMediaBufferingConfiguration {
    int getHttpAudioPlayerBuffersCount();

    int getTcpAudioPlayerBuffersCount();

    int getMediaBuffersLengthTcpMilliseconds();

    int getMediaBuffersLengthHttpMilliseconds();

    int getAdditionalBufferingTimeMilliseconds();

    boolean isAvSynchronizationDisabled();
}
