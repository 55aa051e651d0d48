/*
 * Fills three fields of an already constructed RestProxyBase: the interaction event aggregator,
 * the session object and the interaction object. The values come from providers given at
 * construction. injectMembers fetches one value from each provider per call and writes it through
 * the static inject methods, which can also be called on their own to set a single field. The
 * injector keeps only the providers, so whether repeated injectMembers calls get fresh or shared
 * values depends on the providers.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

public final class RestProxyBase_MembersInjector implements MembersInjector<RestProxyBase> {

    //
    //  Private variables
    //

    private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;
    private final Provider<ISessionObject> sessionObjectProvider;
    private final Provider<IInteractionObject> interactionObjectProvider;


    //
    //  Constructors
    //

    public RestProxyBase_MembersInjector(
            Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
            Provider<ISessionObject> sessionObjectProvider,
            Provider<IInteractionObject> interactionObjectProvider) {

        this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
        this.sessionObjectProvider = sessionObjectProvider;
        this.interactionObjectProvider = interactionObjectProvider;
    }


    //
    //  Public methods
    //

    public static MembersInjector<RestProxyBase> create(
            Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
            Provider<ISessionObject> sessionObjectProvider,
            Provider<IInteractionObject> interactionObjectProvider) {

        // Same as calling the constructor. The providers are stored, not queried, so nothing is
        // fetched until injectMembers runs.
        return new RestProxyBase_MembersInjector(
                interactionEventAggregatorProvider,
                sessionObjectProvider,
                interactionObjectProvider);
    }


    public static void injectInteractionEventAggregator(
            RestProxyBase instance,
            IInteractionEventAggregator interactionEventAggregator) {

        // Assigns the field directly, which works because this class sits in the same package as
        // RestProxyBase. A null argument is stored as it is.
        instance.interactionEventAggregator = interactionEventAggregator;
    }


    public static void injectInteractionObject(
            RestProxyBase instance,
            IInteractionObject interactionObject) {

        instance.interactionObject = interactionObject;
    }


    public static void injectSessionObject(
            RestProxyBase instance,
            ISessionObject sessionObject) {

        instance.sessionObject = sessionObject;
    }


    //
    //  Members injector
    //


    @Override
    public void injectMembers(
            RestProxyBase instance) {

        // Writes happen in a fixed order: aggregator, then session, then interaction. If a
        // provider's get throws, the fields after it stay unset.
        injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
        injectSessionObject(instance, sessionObjectProvider.get());
        injectInteractionObject(instance, interactionObjectProvider.get());
    }
}
