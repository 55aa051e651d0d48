/*
 * Produces LivebankInteractionInitializer instances, wiring together twenty-six dependencies.
 * These span initialization and interaction state, technical verification, media availability and
 * initialization, configuration, networking, an interaction-state-change event stream, and feature
 * controllers and components such as hold, upgrade, transfer, presentation, conference, screen
 * sharing and selective recording. Providers are captured once by the constructor or create() and
 * kept in final fields. Each get() resolves twenty-five of them immediately in declaration order,
 * passes the media initializer only as a lazy wrapper, and then constructs a new initializer. The
 * factory keeps no other state between calls.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionCallbackComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.feature.kyc.component.KycComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * Implements Factory so the container can use it wherever a source of
 * LivebankInteractionInitializer is needed; get() is the only producing method.
 */
public final class LivebankInteractionInitializer_Factory implements Factory<LivebankInteractionInitializer> {
  /**
   * Every field is final and assigned once in the constructor, so a factory's wiring cannot change
   * after creation, and a different set of dependencies needs a new factory.
   */
  private final Provider<InitializationStateProvider> initializationStateProvider;

  private final Provider<InteractionStateProvider> interactionStateProvider;

  private final Provider<InteractionTypeProvider> interactionTypeProvider;

  private final Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider;

  private final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  /**
   * Unlike every other field, this provider is not called in get(). It is wrapped with
   * DoubleCheck.lazy, so the media initializer is obtained only when the built initializer first
   * asks the wrapper for it, and the wrapper returns that same object on later requests.
   */
  private final Provider<InteractionMediaInitializer> mediaInitializerProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<InteractionCallsProvider> interactionCallsProvider;

  /**
   * A provider of an Observable rather than of events: get() hands the initializer the stream
   * object itself, and any subscription to it happens outside this factory.
   */
  private final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<HoldController> holdControllerProvider;

  private final Provider<UpgradeController> upgradeControllerProvider;

  private final Provider<TransferController> transferControllerProvider;

  private final Provider<PresentationController> presentationControllerProvider;

  private final Provider<PresentationChatController> presentationChatControllerProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  /**
   * OutOfWorkingHoursStateProvider is also taken by LivebankInitializingErrorComponent_Factory,
   * and whether both receive one object depends on the providers each factory is given.
   */
  private final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  private final Provider<KycComponent> kycComponentProvider;

  private final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * SessionProvider is also a dependency of the launch flow and flow controller factories here.
   * Whether they all share one SessionProvider object depends on how that provider is bound, not
   * on this factory.
   */
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<SessionCallbackComponent> sessionCallbackComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * All twenty-six parameters have distinct Provider types, so a reordered call fails to compile
   * rather than wiring one dependency into another's slot. The constructor only stores the
   * providers and resolves none of them.
   */
  public LivebankInteractionInitializer_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.technicalVerificationComponentProvider = technicalVerificationComponentProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.mediaInitializerProvider = mediaInitializerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.presentationChatControllerProvider = presentationChatControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.kycComponentProvider = kycComponentProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.sessionProvider = sessionProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.sessionCallbackComponentProvider = sessionCallbackComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  /**
   * Static form of the constructor with identical parameter order; it only forwards the providers,
   * so calling it resolves no dependency.
   */
  public static LivebankInteractionInitializer_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<KycComponent> kycComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<SessionCallbackComponent> sessionCallbackComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    return new LivebankInteractionInitializer_Factory(initializationStateProvider, interactionStateProvider, interactionTypeProvider, technicalVerificationComponentProvider, mediaAvailabilityComponentProvider, mediaInitializerProvider, applicationConfigurationProvider, interactionCallsProvider, interactionStateChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientOperationServiceProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, presentationChatControllerProvider, conferenceComponentProvider, outOfWorkingHoursStateProvider, olpComponentProvider, kycComponentProvider, applicationNavigatorGetterProvider, sessionProvider, screenSharingComponentProvider, sessionCallbackComponentProvider, selectiveRecordingComponentProvider);
  }

  /**
   * Each call builds a new LivebankInteractionInitializer and a new lazy wrapper. The wrapper's
   * one-time caching of the media initializer therefore holds per built initializer and does not
   * carry over from one initializer to the next.
   */
  @Override
  public LivebankInteractionInitializer get() {
    // Twenty-five providers are called once each, left to right, and the media initializer goes in
    // as the sixth argument as a wrapper rather than a value. An exception from any called
    // provider stops the remaining calls and no initializer is built. An exception while producing
    // the media initializer surfaces later, when the wrapper is first read.
    return new LivebankInteractionInitializer(initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), technicalVerificationComponentProvider.get(), mediaAvailabilityComponentProvider.get(), DoubleCheck.lazy(mediaInitializerProvider), applicationConfigurationProvider.get(), interactionCallsProvider.get(), interactionStateChangedEventStreamProvider.get(), userInteractorProvider.get(), interactionObjectProvider.get(), clientOperationServiceProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), presentationChatControllerProvider.get(), conferenceComponentProvider.get(), outOfWorkingHoursStateProvider.get(), olpComponentProvider.get(), kycComponentProvider.get(), applicationNavigatorGetterProvider.get(), sessionProvider.get(), screenSharingComponentProvider.get(), sessionCallbackComponentProvider.get(), selectiveRecordingComponentProvider.get());
  }
}
