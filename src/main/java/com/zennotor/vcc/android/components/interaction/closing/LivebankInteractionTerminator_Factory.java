/*
 * Assembles LivebankInteractionTerminator objects from 33 providers. The constructor, or the
 * static create method that simply calls it, stores each provider in a final field and resolves
 * nothing; values are fetched only when get runs. Each get call then reads every provider once, in
 * declaration order, and passes the results by position to the terminator's constructor. The
 * parameter order of both factory entry points and of that get call must therefore stay aligned
 * with the target constructor. This class caches no built terminator.
 */
package com.zennotor.vcc.android.components.interaction.closing;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

/**
 * The class is final and all its fields are final, so an instance cannot change once built, and
 * any thread that obtains it sees every provider reference already set.
 */
public final class LivebankInteractionTerminator_Factory implements Factory<LivebankInteractionTerminator> {
  /**
   * Supplies an InteractionCallsProvider object as a whole; the terminator, not this factory,
   * decides what to do with it.
   */
  private final Provider<InteractionCallsProvider> interactionCallsProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * The terminator receives the ISafeThreadFactory as an object; get calls each provider
   * synchronously on the caller's thread, and the factory code itself starts no threads.
   */
  private final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  private final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  /**
   * The three Observable providers hand over streams of ExternalSessionTerminatedEvent,
   * InteractionClosingEvent and ChannelErrorEvent; this class only passes the stream objects on
   * and subscribes to none of them.
   */
  private final Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider;

  private final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  private final Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider;

  /**
   * Supplies the InitializationStateProvider object itself; the next two fields likewise supply
   * InteractionStateProvider and InteractionTypeProvider objects, not state or type values.
   */
  private final Provider<InitializationStateProvider> initializationStateProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  /**
   * The field is named initializationFlowControllerProvider but its type is
   * InitializingFlowController, and the type decides what the terminator receives.
   */
  private final Provider<InitializingFlowController> initializationFlowControllerProvider;

  private final Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider;

  private final Provider<ISessionObject> sessionObjectProvider;

  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * LivebankTechnicalVerificationComponent_Factory takes a provider of this same configuration
   * type; whether the two built objects share one configuration source depends on the providers
   * passed in.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * HoldController, UpgradeController, TransferController, PresentationController and
   * PresentationChatController come from five separate providers, each read once per get call, in
   * this order.
   */
  private final Provider<HoldController> holdControllerProvider;

  private final Provider<UpgradeController> upgradeControllerProvider;

  private final Provider<TransferController> transferControllerProvider;

  private final Provider<PresentationController> presentationControllerProvider;

  private final Provider<PresentationChatController> presentationChatControllerProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  /**
   * This provider is read once per built terminator, so a provider that creates a fresh
   * InitializingComponent on every call gives each terminator its own, while a provider that
   * returns one instance makes them share it.
   */
  private final Provider<InitializingComponent> initializingComponentProvider;

  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  private final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  /**
   * OLPComponent and KycComponent are read one after the other, after UserInactivityMonitor and
   * before SessionProvider, matching their slots in the terminator's constructor call below.
   */
  private final Provider<OLPComponent> olpComponentProvider;

  private final Provider<KycComponent> kycComponentProvider;

  /**
   * Supplies a SessionProvider object, not a session; the ISessionObject comes separately from
   * sessionObjectProvider.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<SessionTerminator> sessionTerminatorProvider;

  /**
   * Like every dependency here, this one is fetched only when get runs, so building the factory
   * does not read this provider at all.
   */
  private final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<SessionCallbackComponent> sessionCallbackComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * This is the last slot in all three positional lists: the factory constructor, create and the
   * terminator constructor call in get. A dependency added anywhere has to take the same position
   * in the field list, both parameter lists and the get call.
   */
  private final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The constructor resolves nothing and only keeps references, so a provider whose get would
   * fail, or even a null provider, goes unnoticed until get runs.
   */
  public LivebankInteractionTerminator_Factory(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    // Generic types are invariant, so each Provider<...> field accepts only a provider of exactly
    // its own type argument. A mismatched assignment below therefore fails to compile, and this
    // includes the three Observable stream providers.
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    // The assignments follow parameter order only for readability; unlike in the get call, the
    // order of these statements has no effect, because storing a reference calls nothing.
    this.externalSessionTerminatedEventStreamProvider = externalSessionTerminatedEventStreamProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.channelErrorEventStreamProvider = channelErrorEventStreamProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.initializationFlowControllerProvider = initializationFlowControllerProvider;
    this.interactionMediaTerminatorProvider = interactionMediaTerminatorProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.presentationChatControllerProvider = presentationChatControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.kycComponentProvider = kycComponentProvider;
    this.sessionProvider = sessionProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.sessionCallbackComponentProvider = sessionCallbackComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  /**
   * Each call builds a fresh terminator. Two calls read all 33 providers twice, 66 reads in total,
   * and return two distinct objects, though the dependencies inside them may repeat if a provider
   * hands out the same instance.
   */
  @Override
  public LivebankInteractionTerminator get() {
    // Java evaluates arguments left to right, so providers are read in field order. If one throws,
    // the providers after it are not read and no terminator is built, and a null provider field
    // raises a NullPointerException at its position.
    return new LivebankInteractionTerminator(interactionCallsProvider.get(), interactionObjectProvider.get(), safeThreadFactoryProvider.get(), channelsReconnectEventsProvider.get(), externalSessionTerminatedEventStreamProvider.get(), interactionClosingEventStreamProvider.get(), channelErrorEventStreamProvider.get(), initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), initializationFlowControllerProvider.get(), interactionMediaTerminatorProvider.get(), sessionObjectProvider.get(), applicationNavigatorGetterProvider.get(), applicationConfigurationProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), presentationChatControllerProvider.get(), conferenceComponentProvider.get(), initializingComponentProvider.get(), previewCacheManagerProvider.get(), userInactivityMonitorProvider.get(), olpComponentProvider.get(), kycComponentProvider.get(), sessionProvider.get(), sessionTerminatorProvider.get(), externalAppCommunicationApiProvider.get(), screenSharingComponentProvider.get(), sessionCallbackComponentProvider.get(), selectiveRecordingComponentProvider.get(), interactionEventAggregatorProvider.get());
  }

  /**
   * This static entry point forwards its 33 arguments unchanged to the constructor and returns a
   * new factory on each call; its parameters have to keep the constructor's order, since it passes
   * them by position.
   */
  public static LivebankInteractionTerminator_Factory create(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionTerminator> sessionTerminatorProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    // A provider passed here in the wrong slot would compile only if the two slots shared a type
    // argument; no two of the 33 slots do, so the compiler catches a swap.
    return new LivebankInteractionTerminator_Factory(interactionCallsProvider, interactionObjectProvider, safeThreadFactoryProvider, channelsReconnectEventsProvider, externalSessionTerminatedEventStreamProvider, interactionClosingEventStreamProvider, channelErrorEventStreamProvider, initializationStateProvider, interactionStateProvider, interactionTypeProvider, initializationFlowControllerProvider, interactionMediaTerminatorProvider, sessionObjectProvider, applicationNavigatorGetterProvider, applicationConfigurationProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, presentationChatControllerProvider, conferenceComponentProvider, initializingComponentProvider, previewCacheManagerProvider, userInactivityMonitorProvider, olpComponentProvider, kycComponentProvider, sessionProvider, sessionTerminatorProvider, externalAppCommunicationApiProvider, screenSharingComponentProvider, sessionCallbackComponentProvider, selectiveRecordingComponentProvider, interactionEventAggregatorProvider);
  }
}
