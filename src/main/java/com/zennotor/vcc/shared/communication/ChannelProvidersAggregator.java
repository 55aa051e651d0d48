/*
 * Routes raw byte chunks to one of four HttpChannelProvider instances, picked by
 * TransmissionContentTypes. The provider slots are static, so a provider registered through any
 * instance's setChannelProvider is the one that the static routeToFramePicker uses.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

import strings.StringLookup;

public class ChannelProvidersAggregator {

	private static HttpChannelProvider screenChannelProvider;
	private static HttpChannelProvider audioChannelProvider;
	private static HttpChannelProvider videoChannelProvider;
	private static HttpChannelProvider callbackChannelProvider;

    /**
     * Traces the requested type and all four current providers on every lookup. It returns null
     * for any other type or for a slot that was never set.
     */
    private static HttpChannelProvider getProvider(TransmissionContentTypes transmissionContentType) {
        TraceLog.trace(StringLookup.get(33065),transmissionContentType, audioChannelProvider, videoChannelProvider, screenChannelProvider, callbackChannelProvider);
        switch (transmissionContentType) {
            case Video: return videoChannelProvider;
            case Audio: return audioChannelProvider;
            case Screen: return screenChannelProvider;
		    case Callback: return callbackChannelProvider;
            default:
                return null;
        }
    }

    /**
     * The result of getProvider is used without a null check, so routing an unregistered type
     * throws a NullPointerException.
     */
    public static void routeToFramePicker(TransmissionContentTypes transmissionContentType, byte[] data) {
        getProvider(transmissionContentType).routeChunkToPicker(data);
    }

	/**
	 * The parameter is named audioChannelProvider but is stored for every type. It hides the
	 * static Audio field, which is why that case names the class. Types with no case leave every
	 * slot unchanged.
	 */
	public void setChannelProvider(TransmissionContentTypes transmissionContentType, HttpChannelProvider audioChannelProvider) {
		switch (transmissionContentType) {
			case Audio: ChannelProvidersAggregator.audioChannelProvider = audioChannelProvider;
                break;
			case Video: videoChannelProvider = audioChannelProvider;
                break;
			case Screen: screenChannelProvider = audioChannelProvider;
                break;
			case Callback: callbackChannelProvider = audioChannelProvider;
				break;
		}
	}
}
