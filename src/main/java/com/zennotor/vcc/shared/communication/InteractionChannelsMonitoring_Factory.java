/*
 * Builds InteractionChannelsMonitoring instances from four injected providers: an interaction
 * event aggregator, an interaction object, a media service and a WebRtcController. The constructor
 * only stores the providers. Each get call pulls one value from every provider and passes the
 * values to the InteractionChannelsMonitoring constructor in that fixed order. create is a static
 * shortcut for the constructor, for callers that wire factories together.
 */
package com.zennotor.vcc.shared.communication;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class InteractionChannelsMonitoring_Factory implements Factory<InteractionChannelsMonitoring>
{
	private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

	private final Provider<IInteractionObject> interactionObjectProvider;

	private final Provider<IMediaService> mediaServiceProxyProvider;

	private final Provider<WebRtcController> webRtcControllerProvider;

	public InteractionChannelsMonitoring_Factory(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IMediaService> mediaServiceProxyProvider, Provider<WebRtcController> webRtcControllerProvider)
	{
		this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
		this.interactionObjectProvider = interactionObjectProvider;
		this.mediaServiceProxyProvider = mediaServiceProxyProvider;
		this.webRtcControllerProvider = webRtcControllerProvider;
	}

	/**
	 * The providers are queried again on every call and nothing is cached here. Whether two calls
	 * share any dependency therefore depends only on what each provider returns.
	 */
	@Override
	public InteractionChannelsMonitoring get()
	{
		return new InteractionChannelsMonitoring(interactionEventAggregatorProvider.get(), interactionObjectProvider.get(), mediaServiceProxyProvider.get(), webRtcControllerProvider.get());
	}

	/**
	 * Does no more than call the constructor, so it performs no checks on the providers; a null
	 * provider fails only when get is called.
	 */
	public static InteractionChannelsMonitoring_Factory create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<IInteractionObject> interactionObjectProvider, Provider<IMediaService> mediaServiceProxyProvider, Provider<WebRtcController> webRtcControllerProvider)
	{
		return new InteractionChannelsMonitoring_Factory(interactionEventAggregatorProvider, interactionObjectProvider, mediaServiceProxyProvider, webRtcControllerProvider);
	}
}
