package com.zennotor.vcc.shared.interaction;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

/** Implements video ad provider that uses the useVideoAd flag */
@Singleton
public class BzwbkVideoAdProvider extends VideoAdProvider
{
    /**
     * Creates new BzwbkVideoAdProvider object with provided parameters
     *
     * @param notifyRoutingResultEventStream Notify Routing Result event stream
     * @param authenticationEventsProvider Authentication events provider
     * @param clientApplicationConfigurationProvider Configuration Provider
     * @param sessionObject Session object info
     */
    @Inject
    public BzwbkVideoAdProvider(Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream, AuthenticationEventsProvider authenticationEventsProvider,
                                IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, ISessionObject sessionObject)
    {
        // All the stream and provider wiring happens in VideoAdProvider.
        super(notifyRoutingResultEventStream, authenticationEventsProvider, clientApplicationConfigurationProvider, sessionObject);
    }

    /**
     * Returns the inherited useVideoAd field unchanged, so its value is whatever the base class
     * stores there.
     */
    @Override
    protected boolean useVideoAd()
    {
        return useVideoAd;
    }
}
