/*
 * Sends stream control frames on one audio channel: each method logs, asks the control factory for
 * the matching frame and sends it with the Control content type. The frame is built at send time,
 * so for the start of stream a sampling-rate probe failure throws before anything reaches the
 * channel.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.timber.log.Timber;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.transmission.MediaContent;

import strings.StringLookup;

/**
 * Description:  Sends stream control frames over the audio channel.
 */
public class AudioStreamControlHelper {
    private final DataContractSerializer dataContractSerializer;
    private final IAudioStreamControlFactory audioStreamControlFactory;
    private final IChannel audioChannel;

    public AudioStreamControlHelper(IChannel audioChannel, IAudioStreamControlFactory audioStreamControlFactory, DataContractSerializer dataContractSerializer) {
        this.audioChannel = audioChannel;
        this.audioStreamControlFactory = audioStreamControlFactory;
        this.dataContractSerializer = dataContractSerializer;
    }

    public void sendEndOfStream() {
        Timber.d(StringLookup.get(38646));
        audioChannel.send(MediaContent.MediaContentTypes.Control, audioStreamControlFactory.getEndOfStreamFrame());
    }

    public void sendStartOfStream() {
        Timber.d(StringLookup.get(38647));
        audioChannel.send(MediaContent.MediaContentTypes.Control, audioStreamControlFactory.getStartOfStreamFrame());
    }

    public void sendStreamStateChange(StreamState state) {
        // The state is joined into the log text between two looked-up fragments, so its toString
        // output appears in the log.
        Timber.d(StringLookup.get(38648) + state + StringLookup.get(38649));
        audioChannel.send(MediaContent.MediaContentTypes.Control, audioStreamControlFactory.getStreamStateChangeFrame(state));
    }
}
