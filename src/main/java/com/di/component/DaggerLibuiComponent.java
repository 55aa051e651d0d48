/*
 * Injects dependencies into the app's activities, services, views and dialogs. Most objects come
 * from a CoreComponent, and a UiModule builds a handful of UI helpers. A caller gets a Builder,
 * gives it both the UiModule and the CoreComponent, and calls build; the private constructor then
 * runs initialize once, which creates every provider field in dependency order. Each public inject
 * overload hands its target to a private method. That method sets the members through
 * MembersInjector helpers, null-checking each value read from the core and reusing the UI helpers
 * cached in DoubleCheck providers. Those caches belong to one component instance, so separately
 * built components never share them.
 */
package com.di.component;

import android.content.Context;
import android.hardware.SensorManager;

import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.di.module.UiModule_ProvideDialogThemeFactory;
import com.di.module.UiModule_ProvideKycModelToViewStateMapperFactory;
import com.di.module.UiModule_ProvideKycPresenterFactory;
import com.di.module.UiModule_ProvideLocalModelToLocalViewStateMapperFactory;
import com.di.module.UiModule_ProvideLocalViewStateToLocalModelMapperFactory;
import com.di.module.UiModule_ProvideOnlineLegitimationProcessPresenterFactory;
import com.di.module.UiModule_ProvidePdfHelperFactory;
import com.di.module.UiModule_ProvidePhotoTakerFactory;
import com.di.module.UiModule_ProvidePopupRenderingComponentFactory;
import com.di.module.UiModule_ProvideProximityWakelockHelperFactory;
import com.di.module.UiModule_ProvideScreenImageRendererFactory;
import com.di.module.UiModule_ProvideSensorManagerFactory;
import com.di.module.UiModule_ProvideTypingTextWatcherFactory;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.DemoVccService_MembersInjector;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.VideoSurfaceController_MembersInjector;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity_MembersInjector;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.kyc.BaseKycView_MembersInjector;
import com.zennotor.vcc.android.activities.kyc.WebRtcKycCameraView;
import com.zennotor.vcc.android.activities.kyc.WebRtcKycCameraView_MembersInjector;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView_MembersInjector;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView_MembersInjector;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView_MembersInjector;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog_MembersInjector;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent_MembersInjector;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.DialogsManager_Factory;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler_Factory;
import com.zennotor.vcc.android.feature.kyc.KycInteractor;
import com.zennotor.vcc.android.feature.kyc.KycPresenter;
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.messenger.MessengerService;
import com.zennotor.vcc.android.messenger.MessengerService_MembersInjector;
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider;
import com.zennotor.vcc.android.service.BaseVccService_MembersInjector;
import com.zennotor.vcc.android.service.VccInitializationService;
import com.zennotor.vcc.android.service.VccInitializationService_MembersInjector;
import com.zennotor.vcc.android.service.VccService;
import com.zennotor.vcc.android.service.VccService_MembersInjector;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.DebugLogGestureListener_MembersInjector;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.QuestionLayout;
import com.zennotor.vcc.android.view.QuestionLayout_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog_MembersInjector;
import com.zennotor.libraries.zoomableconstraintlayout.IZoomableLayoutConfiguration;
import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout;
import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout_MembersInjector;
import com.di.module.UiModule_ProvideZoomableLayoutConfigurationFactory;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.android.view.audio.BaseAudioView_MembersInjector;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView2;
import com.zennotor.vcc.android.view.audio.DemoAudioView2_MembersInjector;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.chat.DemoChatView2_MembersInjector;
import com.zennotor.vcc.android.view.chat.DemoChatView_MembersInjector;
import com.zennotor.vcc.android.view.chat.FooterStateProvider;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.chat.SendIconWatcher_MembersInjector;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView_MembersInjector;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView_MembersInjector;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView_MembersInjector;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.hold.DemoHoldView_MembersInjector;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment_MembersInjector;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraSurfacesView;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraSurfacesView_MembersInjector;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraView;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraView_MembersInjector;
import com.zennotor.vcc.android.view.kyc.DemoKycConfirmDataDialogManager;
import com.zennotor.vcc.android.view.kyc.DemoKycHologramView;
import com.zennotor.vcc.android.view.kyc.DemoKycHologramView_MembersInjector;
import com.zennotor.vcc.android.view.kyc.DemoKycTakenPhotoView;
import com.zennotor.vcc.android.view.kyc.DemoKycTakenPhotoView_MembersInjector;
import com.zennotor.vcc.android.view.kyc.DemoKycTermsDialogManager;
import com.zennotor.vcc.android.view.kyc.DemoKycView;
import com.zennotor.vcc.android.view.kyc.DemoKycView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView_MembersInjector;
import com.zennotor.vcc.android.view.presentation.BasePresentationView;
import com.zennotor.vcc.android.view.presentation.BasePresentationView_MembersInjector;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2_MembersInjector;
import com.zennotor.vcc.android.view.presentation2.BasePresentationChatView_MembersInjector;
import com.zennotor.vcc.android.view.presentation2.DemoPresentationChatView;
import com.zennotor.vcc.android.view.presentation2.DemoPresentationChatView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoResourcesView;
import com.zennotor.vcc.android.view.summary.DemoResourcesView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView_MembersInjector;
import com.zennotor.vcc.android.view.transfer.DemoTransferView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView2;
import com.zennotor.vcc.android.view.video.DemoVideoView2_MembersInjector;
import com.zennotor.vcc.android.view.video.DemoVideoView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog_MembersInjector;
import com.zennotor.vcc.android.widget.DemoHintBarView;
import com.zennotor.vcc.android.widget.DemoHintBarView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;
import com.zennotor.vcc.android.widget.DemoImageRichContentView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.DemoRmBarView_MembersInjector;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import strings.StringLookup;

/**
 * Implements LibuiComponent with one inject overload per target type. Values read from
 * coreComponent are fetched again at every injection, while values from the DoubleCheck-wrapped
 * UiModule providers are created once per component and then shared by every target that asks for
 * them.
 */
public final class DaggerLibuiComponent implements LibuiComponent {
  /**
   * Kept after initialize so the private inject methods can call its accessors directly. A null
   * from any of those accessors is caught at injection time, not when the component is built.
   */
  private CoreComponent coreComponent;

  /**
   * Turns coreComponent.context() into a Provider so the UiModule factories for the sensor
   * manager, photo taker and proximity wakelock helper, and the exception handler factory, can
   * take the context on demand. It does not cache; each get asks the core again.
   */
  private CoreContextProvider contextProvider;

  /**
   * Wrapped in DoubleCheck, so the SensorManager is made on the first get and every activity
   * injected afterwards by this component receives that same object.
   */
  private Provider<SensorManager> provideSensorManagerProvider;

  /**
   * Like every other Core...Provider field, this forwards each get to the matching coreComponent
   * accessor and throws NullPointerException if the result is null. This one is an input to the
   * popup rendering factory.
   */
  private CoreClientApplicationConfigurationProvider clientApplicationConfigurationProvider;

  /**
   * Text resources forwarder, read by the popup rendering factory when it first builds its
   * component.
   */
  private CoreTextResourcesProvider textResourcesProvider;

  /**
   * Window state forwarder, another input of the popup rendering factory.
   */
  private CoreClientWindowStateControllerProvider clientWindowStateControllerProvider;

  /**
   * Forwards coreComponent.userActionsNavigator(), typed as ExitActionsNavigator, into the popup
   * rendering factory.
   */
  private CoreUserActionsNavigatorProvider userActionsNavigatorProvider;

  /**
   * Cached for the life of this component. Activities, DemoLinksDialog and DemoBaseDialog all draw
   * their DialogsManager from this one provider, and the popup rendering factory is handed the
   * same provider.
   */
  private Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Cached popup rendering component, built from configuration, text resources, window state, the
   * exit navigator and the DialogsManager provider. Many views and dialogs receive it, and both
   * KYC dialog managers are constructed around it.
   */
  private Provider<PopupRenderingComponent> providePopupRenderingComponentProvider;

  /**
   * Cached PhotoTaker made with the context provider. It is injected into both main activity
   * variants, which therefore share one instance.
   */
  private Provider<PhotoTaker> providePhotoTakerProvider;

  /**
   * Cached PdfHelper whose factory takes only the UiModule. Main activities, NewDemoFilesDialog
   * and DemoResourcesView share the one instance.
   */
  private Provider<PdfHelper> providePdfHelperProvider;

  /**
   * Cached proximity wakelock helper built with the context provider. It is shared by the two main
   * activity variants.
   */
  private Provider<ProximityWakelockHelper> provideProximityWakelockHelperProvider;

  /**
   * Not cached here. BaseLauncherActivity receives it wrapped in a Lazy, so the core accessor is
   * first called when that Lazy is first read.
   */
  private CoreClientSystemInfoProvider clientSystemInfoProvider;

  /**
   * Cleanup manager forwarder that feeds the uncaught exception handler factory. Activities and
   * services that need a cleanup manager call coreComponent directly instead.
   */
  private CoreCleanupManagerProvider cleanupManagerProvider;

  /**
   * Statistics aggregator forwarder, read only when the exception handler factory builds a
   * handler.
   */
  private CoreVccStatisticsAggregatorProvider vccStatisticsAggregatorProvider;

  /**
   * Interaction event aggregator forwarder, another input of the exception handler factory.
   */
  private CoreInteractionEventAggregatorProvider interactionEventAggregatorProvider;

  /**
   * External app communication forwarder, the last input of the exception handler factory.
   */
  private CoreExternalAppCommunicationApiProvider externalAppCommunicationApiProvider;

  /**
   * A plain factory, not wrapped in DoubleCheck, so each get builds a new handler. The
   * per-activity Lazy made in injectBaseLauncherActivity limits that to one handler per Lazy.
   */
  private LivebankUncaughtExceptionHandler_Factory livebankUncaughtExceptionHandlerProvider;

  /**
   * Read only through DoubleCheck.lazy for BaseLauncherActivity. The interaction activities take
   * the logging manager straight from coreComponent instead.
   */
  private CoreLoggingManagerProvider loggingManagerProvider;

  /**
   * Cached screen image renderer whose factory needs only the UiModule. BasePresentationView and
   * DemoPresentationView2 targets share the single renderer.
   */
  private Provider<IScreenImageRenderer> provideScreenImageRendererProvider;

  /**
   * Chat component forwarder that feeds the typing text watcher factory.
   */
  private CoreChatComponentProvider chatComponentProvider;

  /**
   * Inactivity monitor forwarder, the second input of the typing text watcher factory.
   */
  private CoreInactivityMonitorProvider inactivityMonitorProvider;

  /**
   * Cached TypingTextWatcher, so every DemoChatView2 injected by this component gets the same
   * watcher instance.
   */
  private Provider<TypingTextWatcher> provideTypingTextWatcherProvider;

  /**
   * Style forwarder, used only as the input of the dialog theme factory.
   */
  private CoreStyleProvider styleProvider;

  /**
   * Cached DialogTheme built from the style provider. DemoLinksDialog and DemoBaseDialog receive
   * it as their default theme and share the one instance.
   */
  private Provider<DialogTheme> provideDialogThemeProvider;

  /**
   * Cached zoom configuration whose factory needs only the UiModule. Every ZoomableLayout injected
   * by this component gets the same configuration object.
   */
  private Provider<IZoomableLayoutConfiguration> provideZoomableLayoutConfigurationProvider;

  /**
   * OLP interactor forwarder that feeds the presenter factory below.
   */
  private CoreOlpInteractorProvider olpInteractorProvider;

  /**
   * Cached mapper from local model to local view state, passed into the OLP presenter factory.
   */
  private Provider<LocalModelToLocalViewStateMapper> provideLocalModelToLocalViewStateMapperProvider;

  /**
   * Cached mapper for the opposite direction, also handed to the OLP presenter factory.
   */
  private Provider<LocalViewStateToLocalModelMapper> provideLocalViewStateToLocalModelMapperProvider;

  /**
   * Cached OLPPresenter. Because it is created once per component, every DemoOLPView injected by
   * the same component gets the same presenter and whatever state it holds.
   */
  private Provider<OLPPresenter> provideOnlineLegitimationProcessPresenterProvider;

  /**
   * KYC interactor forwarder that feeds the KYC presenter factory.
   */
  private CoreKycInteractorProvider kycInteractorProvider;

  /**
   * Cached KYC model-to-state mapper, an input of the KYC presenter factory.
   */
  private Provider<KycModelToStateMapper> provideKycModelToViewStateMapperProvider;

  /**
   * Cached KycPresenter, so all DemoKycView targets injected by one component share one presenter.
   */
  private Provider<KycPresenter> provideKycPresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already rejected a missing UiModule or
   * CoreComponent. initialize can therefore read both from the builder without checking them.
   */
  private DaggerLibuiComponent(Builder builder) {
    initialize(builder);

  }

  /**
   * Returns a fresh Builder with both required parts unset; build throws until uiModule and
   * coreComponent have both been given.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every provider field once. Each create call captures the field values passed to it at
   * that moment, so moving a line above the line that assigns one of its inputs would pass null
   * and fail only on the first get. No core accessor is called here; forwarders and DoubleCheck
   * wrappers defer all work until first use, so building succeeds even if the core would return
   * null right now.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Stored first because every private inject method reads members straight from this field.
    this.coreComponent = builder.coreComponent;
    // Must come before the sensor manager, photo taker, proximity helper and exception handler
    // factories, which all take this provider as an argument.
    this.contextProvider = new CoreContextProvider(builder.coreComponent);
    // DoubleCheck memoizes. The first get runs the UiModule factory, reaching the context through
    // the context provider, and later gets return that same SensorManager.
    this.provideSensorManagerProvider = DoubleCheck.provider(UiModule_ProvideSensorManagerFactory.create(builder.uiModule, contextProvider));
    // The four forwarders assigned here and the dialogs manager below are all inputs of the popup
    // rendering factory, so they have to exist before that factory is created.
    this.clientApplicationConfigurationProvider = new CoreClientApplicationConfigurationProvider(builder.coreComponent);
    this.textResourcesProvider = new CoreTextResourcesProvider(builder.coreComponent);
    this.clientWindowStateControllerProvider = new CoreClientWindowStateControllerProvider(builder.coreComponent);
    this.userActionsNavigatorProvider = new CoreUserActionsNavigatorProvider(builder.coreComponent);
    // DialogsManager_Factory takes no inputs. It is assigned before the popup rendering factory
    // because that factory receives this cached provider.
    this.dialogsManagerProvider = DoubleCheck.provider(DialogsManager_Factory.create());
    // Receives the four core forwarders and the cached DialogsManager provider assigned just
    // above, so the popup component draws from the same DialogsManager provider the activities
    // use.
    this.providePopupRenderingComponentProvider = DoubleCheck.provider(UiModule_ProvidePopupRenderingComponentFactory.create(builder.uiModule, clientApplicationConfigurationProvider, textResourcesProvider, clientWindowStateControllerProvider, userActionsNavigatorProvider, dialogsManagerProvider));
    // Depends on the context provider. Like the sensor manager, the first get anywhere in the
    // component fixes the instance.
    this.providePhotoTakerProvider = DoubleCheck.provider(UiModule_ProvidePhotoTakerFactory.create(builder.uiModule, contextProvider));
    this.providePdfHelperProvider = DoubleCheck.provider(UiModule_ProvidePdfHelperFactory.create(builder.uiModule));
    this.provideProximityWakelockHelperProvider = DoubleCheck.provider(UiModule_ProvideProximityWakelockHelperFactory.create(builder.uiModule, contextProvider));
    // Independent of the core, so its position in this sequence does not matter to other fields.
    this.provideZoomableLayoutConfigurationProvider = DoubleCheck.provider(UiModule_ProvideZoomableLayoutConfigurationFactory.create(builder.uiModule));
    // The five forwarders assigned from here on exist to feed the exception handler factory and
    // the launcher's Lazy fields; none calls the core until one of those is read.
    this.clientSystemInfoProvider = new CoreClientSystemInfoProvider(builder.coreComponent);
    this.cleanupManagerProvider = new CoreCleanupManagerProvider(builder.coreComponent);
    this.vccStatisticsAggregatorProvider = new CoreVccStatisticsAggregatorProvider(builder.coreComponent);
    this.interactionEventAggregatorProvider = new CoreInteractionEventAggregatorProvider(builder.coreComponent);
    this.externalAppCommunicationApiProvider = new CoreExternalAppCommunicationApiProvider(builder.coreComponent);
    // Not wrapped in DoubleCheck, so this factory builds a new handler on each get and holds no
    // instance itself.
    this.livebankUncaughtExceptionHandlerProvider = LivebankUncaughtExceptionHandler_Factory.create(contextProvider, cleanupManagerProvider, vccStatisticsAggregatorProvider, interactionEventAggregatorProvider, externalAppCommunicationApiProvider);
    this.loggingManagerProvider = new CoreLoggingManagerProvider(builder.coreComponent);
    // Independent of other fields. The renderer is created on the first presentation view
    // injection.
    this.provideScreenImageRendererProvider = DoubleCheck.provider(UiModule_ProvideScreenImageRendererFactory.create(builder.uiModule));
    this.chatComponentProvider = new CoreChatComponentProvider(builder.coreComponent);
    this.inactivityMonitorProvider = new CoreInactivityMonitorProvider(builder.coreComponent);
    // Needs the chat and inactivity forwarders assigned on the two lines above; the cached watcher
    // is built from them on first request.
    this.provideTypingTextWatcherProvider = DoubleCheck.provider(UiModule_ProvideTypingTextWatcherFactory.create(builder.uiModule, chatComponentProvider, inactivityMonitorProvider));
    this.styleProvider = new CoreStyleProvider(builder.coreComponent);
    // Needs the style forwarder from the line above. The theme is fixed once it is first read, and
    // later style changes in the core do not reach it.
    this.provideDialogThemeProvider = DoubleCheck.provider(UiModule_ProvideDialogThemeFactory.create(builder.uiModule, styleProvider));
    this.olpInteractorProvider = new CoreOlpInteractorProvider(builder.coreComponent);
    this.provideLocalModelToLocalViewStateMapperProvider = DoubleCheck.provider(UiModule_ProvideLocalModelToLocalViewStateMapperFactory.create(builder.uiModule));
    this.provideLocalViewStateToLocalModelMapperProvider = DoubleCheck.provider(UiModule_ProvideLocalViewStateToLocalModelMapperFactory.create(builder.uiModule));
    // Assigned after its interactor and both mappers. All three providers are passed by reference,
    // so they must be non-null fields at this point.
    this.provideOnlineLegitimationProcessPresenterProvider = DoubleCheck.provider(UiModule_ProvideOnlineLegitimationProcessPresenterFactory.create(builder.uiModule, olpInteractorProvider, provideLocalModelToLocalViewStateMapperProvider, provideLocalViewStateToLocalModelMapperProvider));
    this.kycInteractorProvider = new CoreKycInteractorProvider(builder.coreComponent);
    this.provideKycModelToViewStateMapperProvider = DoubleCheck.provider(UiModule_ProvideKycModelToViewStateMapperFactory.create(builder.uiModule));
    // Last because nothing else depends on it; its interactor and mapper providers are assigned on
    // the two lines above.
    this.provideKycPresenterProvider = DoubleCheck.provider(UiModule_ProvideKycPresenterFactory.create(builder.uiModule, kycInteractorProvider, provideKycModelToViewStateMapperProvider));
  }

  /**
   * Takes any activity whose static type is BaseInteractionVccActivity. LiveBankMainActivity and
   * DemoMainActivity have their own overloads that set further members, and this one does not set
   * them.
   */
  @Override
  public void inject(BaseInteractionVccActivity activity) {
    injectBaseInteractionVccActivity(activity);
  }

  /**
   * Java chooses the overload from the argument's static type. Passing a subclass such as
   * LiveBankMainActivity through a VccBaseActivity reference runs only the base-layer injection
   * and leaves the subclass fields unset.
   */
  @Override
  public void inject(VccBaseActivity activity) {
    injectVccBaseActivity(activity);
  }

  @Override
  public void inject(LiveBankMainActivity activity) {
    injectLiveBankMainActivity(activity);
  }

  /**
   * ErrorActivity gets the base activity members only, with no popup, dialogs or session provider.
   */
  @Override
  public void inject(ErrorActivity activity) {
    injectErrorActivity(activity);
  }

  /**
   * Only text resources and client configuration are set on the dialog.
   */
  @Override
  public void inject(LogFilesDialog dialog) {
    injectLogFilesDialog(dialog);
  }

  /**
   * Service injection: the base service members, then the VccService ones, including a freshly
   * built notification metadata provider.
   */
  @Override
  public void inject(VccService service) {
    injectVccService(service);
  }

  /**
   * Sets text resources and a new metadata provider, plus the interaction initialized event
   * stream.
   */
  @Override
  public void inject(VccInitializationService service) {
    injectVccInitializationService(service);
  }

  /**
   * Receives the full base and interaction activity set, identical in content to the
   * BaseInteractionVccActivity overload.
   */
  @Override
  public void inject(VccInitializingActivity activity) {
    injectVccInitializingActivity(activity);
  }

  @Override
  public void inject(DemoTechnicalVerificationView view) {
    injectDemoTechnicalVerificationView(view);
  }

  @Override
  public void inject(DemoInitializationErrorView view) {
    injectDemoInitializationErrorView(view);
  }

  /**
   * Sets only the style and text resource providers.
   */
  public void inject(SurveyView view) {
    injectSurveyView(view);
  }

  /**
   * Uses the same two members as SurveyView and the same looked-up message.
   */
  @Override
  public void inject(QuestionLayout view) {
    injectQuestionLayout(view);
  }

  @Override
  public void inject(DemoLinksDialog dialog) {
    injectDemoLinksDialog(dialog);
  }

  /**
   * Gives the layout the cached zoom configuration, so every layout injected by one component
   * shares it.
   */
  @Override
  public void inject(ZoomableLayout layout) {
    injectZoomableLayout(layout);
  }

  @Override
  public void inject(DemoSessionInitializationView view) {
    injectDemoSessionInitializationView(view);
  }

  @Override
  public void inject(ScreenDebugView view) {
    injectScreenDebugView(view);
  }

  /**
   * Transfer activity, injected with the same base and interaction members as
   * BaseInteractionVccActivity.
   */
  @Override
  public void inject(LiveBankTransferActivity activity) {
    injectLiveBankTransferActivity(activity);
  }

  /**
   * Summary activity, given the base members plus a cleanup manager.
   */
  @Override
  public void inject(LiveBankSummaryActivity activity) {
    injectLiveBankSummaryActivity(activity);
  }

  @Override
  public void inject(BaseSurveyView view) {
    injectBaseSurveyView(view);
  }

  @Override
  public void inject(DebugLogGestureListener listener) {
    injectDebugLogGestureListener(listener);
  }

  @Override
  public void inject(SendIconWatcher watcher) {
    injectSendIconWatcher(watcher);
  }

  /**
   * The only target whose dependencies arrive mostly as Lazy values; see
   * injectBaseLauncherActivity.
   */
  @Override
  public void inject(BaseLauncherActivity activity) {
    injectBaseLauncherActivity(activity);
  }

  /**
   * Takes the WebRTC controller, presenter and object from the core; no cached UI helper is
   * involved.
   */
  @Override
  public void inject(VideoSurfaceController controller) {
    injectVideoSurfaceController(controller);
  }

  @Override
  public void inject(ImagePreviewDialogFragment fragment) {
    injectImagePreviewDialogFragment(fragment);
  }

  @Override
  public void inject(VideoConsultantSurfacesView view) {
    injectVideoConsultantSurfacesView(view);
  }

  @Override
  public void inject(VideoClientSurfacesView view) {
    injectVideoClientSurfacesView(view);
  }

  @Override
  public void inject(BasePresentationView view) {
    injectBasePresentationView(view);
  }

  @Override
  public void inject(WebRtcOLPCameraView view) {
    injectWebRtcOLPCameraView(view);
  }

  @Override
  public void inject(WebRtcKycCameraView view) {
    injectWebRtcKycCameraView(view);
  }

  @Override
  public void inject(LivebankVersionDebugView view) {
    injectLivebankVersionDebugView(view);
  }

  /**
   * Sets only the WebRTC object and the screen sharing component.
   */
  @Override
  public void inject(MessengerService service) {
    injectMessengerService(service);
  }

  /**
   * Demo main activity, injected with the full main-activity member set.
   */
  @Override
  public void inject(DemoMainActivity activity) {
    injectDemoMainActivity(activity);
  }

  /**
   * Summary variant that adds a session provider and chat component on top of the summary activity
   * members.
   */
  @Override
  public void inject(DemoNewSummaryActivity activity) {
    injectDemoNewSummaryActivity(activity);
  }

  @Override
  public void inject(DemoRmBarView view) {
    injectDemoRmBarView(view);
  }

  /**
   * Injects a chat view that gets its own FooterStateProvider.
   */
  public void inject(DemoChatView view) {
    injectDemoChatView(view);
  }

  /**
   * Chat view variant that also receives the presenter, the cached typing watcher and the popup
   * component.
   */
  @Override
  public void inject(DemoChatView2 view) {
    injectDemoChatView2(view);
  }

  @Override
  public void inject(DemoAudioView2 view) {
    injectDemoAudioView2(view);
  }

  @Override
  public void inject(DemoAudioView view) {
    // No members to inject
  }

  @Override
  public void inject(DemoVideoView view) {
    injectDemoVideoView(view);
  }

  @Override
  public void inject(DemoVideoView2 view) {
    injectDemoVideoView2(view);
  }

  @Override
  public void inject(DemoPresentationView2 view) {
    injectDemoPresentationView2(view);
  }

  @Override
  public void inject(DemoPresentationChatView view) {
    injectDemoPresentationChatView(view);
  }

  @Override
  public void inject(DemoHoldView view) {
    injectDemoHoldView(view);
  }

  @Override
  public void inject(DemoInteractionInitializationView view) {
    injectDemoInteractionInitializationView(view);
  }

  @Override
  public void inject(DemoChatFileView view) {
    injectDemoChatFileView(view);
  }

  @Override
  public void inject(DemoChatLinkPreviewView view) {
    injectDemoChatLinkPreviewView(view);
  }

  @Override
  public void inject(DemoImageRichContentView view) {
    injectDemoImageRichContentView(view);
  }

  @Override
  public void inject(DemoChatPreviewFileView view) {
    injectDemoChatPreviewFileView(view);
  }

  /**
   * Sets just the style provider on the popup rendering component passed in.
   */
  @Override
  public void inject(DemoNewPopupRenderingComponent component) {
    injectDemoNewPopupRenderingComponent(component);
  }

  /**
   * Demo service: the VccService members plus four demo-specific ones.
   */
  @Override
  public void inject(DemoVccService service) {
    injectDemoVccService(service);
  }

  @Override
  public void inject(NewDemoFilesDialog dialog) {
    injectNewDemoFilesDialog(dialog);
  }

  @Override
  public void inject(ChatSurveyQuestionView view) {
    injectChatSurveyQuestionView(view);
  }

  @Override
  public void inject(DemoBaseDialog dialog) {
    injectDemoBaseDialog(dialog);
  }

  @Override
  public void inject(DemoExtraActionsDialog dialog) {
    injectDemoExtraActionsDialog(dialog);
  }

  @Override
  public void inject(DemoSummaryHeaderView view) {
    injectDemoSummaryHeaderView(view);
  }

  @Override
  public void inject(DemoSurveyView view) {
    injectDemoSurveyView(view);
  }

  @Override
  public void inject(DemoNewQuestionsLayout layout) {
    injectDemoNewQuestionsLayout(layout);
  }

  @Override
  public void inject(DemoResourcesView view) {
    injectDemoResourcesView(view);
  }

  /**
   * The OLP view receives the shared cached OLPPresenter.
   */
  @Override
  public void inject(DemoOLPView view) {
    injectDemoOLPView(view);
  }

  @Override
  public void inject(DemoOLPCameraView view) {
    injectDemoOLPCameraView(view);
  }

  @Override
  public void inject(DemoOLPTakenPhotoView view) {
    injectDemoOLPTakenPhotoView(view);
  }

  @Override
  public void inject(DemoOLPCameraOverlayView view) {
    injectDemoOLPCameraOverlayView(view);
  }

  @Override
  public void inject(DemoHintBarView view) {
    injectDemoHintBarView(view);
  }

  @Override
  public void inject(DemoOLPCameraSurfacesView view) {
    injectDemoOLPCameraSurfacesView(view);
  }

  @Override
  public void inject(DemoOLPDocumentVerificationView view) {
    injectDemoOLPDocumentVerificationView(view);
  }

  /**
   * Transfer view, filled through the interaction initialization view injectors.
   */
  @Override
  public void inject(DemoTransferView view) {
    injectDemoTransferView(view);
  }

  /**
   * The KYC view receives the shared cached KycPresenter and two newly built dialog managers.
   */
  @Override
  public void inject(DemoKycView view) {
    injectDemoKycView(view);
  }

  @Override
  public void inject(DemoKycCameraView view) {
    injectDemoKycCameraView(view);
  }

  @Override
  public void inject(DemoKycTakenPhotoView view) {
    injectDemoKycTakenPhotoView(view);
  }

  @Override
  public void inject(DemoKycHologramView view) {
    injectDemoKycHologramView(view);
  }

  @Override
  public void inject(DemoKycCameraSurfacesView view) {
    injectDemoKycCameraSurfacesView(view);
  }

  /**
   * Sets the VccBaseActivity members first and the BaseInteractionVccActivity ones after. Each
   * core value is checked as it is read, so a null from any accessor throws NullPointerException
   * partway and leaves the earlier fields already set on the activity. Returns the same instance
   * it was given.
   */
  private BaseInteractionVccActivity injectBaseInteractionVccActivity(
      BaseInteractionVccActivity instance) {
    // Every check in this method passes the same looked-up message, so the message alone does not
    // tell which accessor returned null; the failing line in the stack trace does.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35672)));
    // Unlike the core values, the SensorManager comes from the cached UiModule provider, so no
    // null check is applied to it here.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35672)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35672)));
    // The interaction-layer members start here, set through
    // BaseInteractionVccActivity_MembersInjector.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35672)));
    // Calls the same core accessor as the application configuration set earlier; this second
    // call's result is what this field receives.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35672)));
    // Both the popup rendering component and the DialogsManager come from cached providers, so all
    // interaction activities share these two objects.
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35672)));
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(35672)));
    // Returning the argument lets callers chain, but the public inject overloads ignore the return
    // value.
    return instance;
  }

  /**
   * Sets only the base activity layer, in the same order and from the same accessors as the first
   * block of the interaction methods. A member added to VccBaseActivity must be added to every
   * method that repeats this block.
   */
  private VccBaseActivity injectVccBaseActivity(VccBaseActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35727)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35727)));
    return instance;
  }

  /**
   * Sets three layers in order: base activity members, interaction members, then main-activity
   * members. The first two blocks repeat injectBaseInteractionVccActivity and must be kept in step
   * with it when a member is added to either base class.
   */
  private LiveBankMainActivity injectLiveBankMainActivity(LiveBankMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35717)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35717)));
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(35717)));
    // The main-activity members start here. The photo taker, PDF helper and proximity helper among
    // them come from cached UiModule providers, the rest straight from the core.
    LiveBankMainActivity_MembersInjector.injectInteractionStateChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.interactionStateChangedEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35717)));
    // The core accessor name starts with a capital letter; it is called as it stands.
    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, Preconditions.checkNotNull(coreComponent.vccCobrowsingFileUploadManager(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, Preconditions.checkNotNull(coreComponent.livebankCustomerFileManager(), StringLookup.lookup(35717)));
    // The first get on this provider anywhere in the component builds the PhotoTaker, reaching
    // coreComponent.context() through the context provider, which throws NullPointerException if
    // the core has no context.
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, Preconditions.checkNotNull(coreComponent.presentationController(), StringLookup.lookup(35717)));
    // The presentation chat controller is filled from presentation2Controller; the field and
    // accessor names differ.
    LiveBankMainActivity_MembersInjector.injectPresentationChatController(instance, Preconditions.checkNotNull(coreComponent.presentation2Controller(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectHoldController(instance, Preconditions.checkNotNull(coreComponent.holdController(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, Preconditions.checkNotNull(coreComponent.upgradeController(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectTransferController(instance, Preconditions.checkNotNull(coreComponent.transferController(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectOlpComponent(instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectKycComponent(instance, Preconditions.checkNotNull(coreComponent.kycComponent(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, Preconditions.checkNotNull(coreComponent.authorizationManager(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNull(coreComponent.authenticationManager(), StringLookup.lookup(35717)));
    // Cached and shared with DemoMainActivity, so both main activity variants use one proximity
    // wakelock helper per component.
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, provideProximityWakelockHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(instance, Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectScreenSharingComponent(instance, Preconditions.checkNotNull(coreComponent.screenSharingComponent(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectSelectiveRecordingComponent(instance, Preconditions.checkNotNull(coreComponent.selectiveRecordingComponent(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.audioOutputChangedEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, Preconditions.checkNotNull(coreComponent.participantInfoUpdatedEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionInitializationFailedEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringLookup.lookup(35717)));
    LiveBankMainActivity_MembersInjector.injectNumberOfRequestsExceededEventStream(instance, Preconditions.checkNotNull(coreComponent.numberOfRequestsExceededEventStream(), StringLookup.lookup(35717)));
    // The session object is set last, but every member is set before the method returns, so the
    // order makes no difference to the activity.
    LiveBankMainActivity_MembersInjector.injectSessionObject(instance, Preconditions.checkNotNull(coreComponent.sessionObject(), StringLookup.lookup(35717)));
    return instance;
  }

  /**
   * Base layer only. ErrorActivity gets no interaction-layer members, so it has no popup
   * component, dialogs manager or session provider.
   */
  private ErrorActivity injectErrorActivity(ErrorActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35715)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35715)));
    return instance;
  }

  /**
   * Reads both values from the core at injection time and checks each for null.
   */
  private LogFilesDialog injectLogFilesDialog(LogFilesDialog instance) {
    LogFilesDialog_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35721)));
    LogFilesDialog_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35721)));
    return instance;
  }

  /**
   * Base service members come first, then the VccService ones. A null from any core accessor stops
   * injection with the earlier members already set.
   */
  private VccService injectVccService(VccService instance) {
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35730)));
    // getNotificationMetadataProvider builds a new NotificationMetadataProvider for each service
    // injected, checking the core context at that moment.
    BaseVccService_MembersInjector.injectMetadataProvider(instance, getNotificationMetadataProvider());
    VccService_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35730)));
    VccService_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35730)));
    VccService_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35730)));
    VccService_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35730)));
    VccService_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35730)));
    // The field named for the closing event is filled from interactionObjectStateStream. The
    // injector and accessor names differ, so search by both when tracing it.
    VccService_MembersInjector.injectInteractionClosingEvent(instance, Preconditions.checkNotNull(coreComponent.interactionObjectStateStream(), StringLookup.lookup(35730)));
    VccService_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35730)));
    return instance;
  }

  /**
   * Shares the two base service members with VccService but adds only the interaction initialized
   * event stream.
   */
  private VccInitializationService injectVccInitializationService(
      VccInitializationService instance) {
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35728)));
    BaseVccService_MembersInjector.injectMetadataProvider(instance, getNotificationMetadataProvider());
    VccInitializationService_MembersInjector.injectInteractionInitializedEventStream(instance, Preconditions.checkNotNull(coreComponent.interactionInitializedEventStream(), StringLookup.lookup(35728)));
    return instance;
  }

  /**
   * Same members and order as injectBaseInteractionVccActivity, with its own looked-up message.
   */
  private VccInitializingActivity injectVccInitializingActivity(VccInitializingActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35729)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35729)));
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(35729)));
    return instance;
  }

  /**
   * Two core values, both null-checked with this method's message.
   */
  private DemoTechnicalVerificationView injectDemoTechnicalVerificationView(
      DemoTechnicalVerificationView instance) {
    DemoTechnicalVerificationView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35710)));
    DemoTechnicalVerificationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35710)));
    return instance;
  }

  /**
   * Sets the style provider before the text resources, the reverse of the verification view. The
   * two setters are independent, so the order has no effect.
   */
  private DemoInitializationErrorView injectDemoInitializationErrorView(
      DemoInitializationErrorView instance) {
    DemoInitializationErrorView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35687)));
    DemoInitializationErrorView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35687)));
    return instance;
  }

  /**
   * Style and text resources only. QuestionLayout uses the same pair and message.
   */
  private SurveyView injectSurveyView(SurveyView instance) {
    SurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35726)));
    SurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35726)));
    return instance;
  }

  /**
   * Same two members and message as injectSurveyView, set through QuestionLayout's own injector.
   */
  private QuestionLayout injectQuestionLayout(QuestionLayout instance) {
    QuestionLayout_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35726)));
    QuestionLayout_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35726)));
    return instance;
  }

  /**
   * Both values come from cached providers, so no null checks are applied. The theme and
   * DialogsManager are the same objects DemoBaseDialog receives.
   */
  private DemoLinksDialog injectDemoLinksDialog(DemoLinksDialog instance) {
    DemoLinksDialog_MembersInjector.injectDefaultTheme(instance, provideDialogThemeProvider.get());
    DemoLinksDialog_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    return instance;
  }

  /**
   * The cached zoom configuration is created on the first layout injected.
   */
  private ZoomableLayout injectZoomableLayout(ZoomableLayout instance) {
    ZoomableLayout_MembersInjector.injectZoomConfiguration(instance, provideZoomableLayoutConfigurationProvider.get());
    return instance;
  }

  /**
   * The session initialization view receives only a style provider.
   */
  private DemoSessionInitializationView injectDemoSessionInitializationView(
      DemoSessionInitializationView instance) {
    DemoSessionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35707)));
    return instance;
  }

  /**
   * Takes the style provider and the on-screen debug manager from the core.
   */
  private ScreenDebugView injectScreenDebugView(ScreenDebugView instance) {
    ScreenDebugView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35724)));
    ScreenDebugView_MembersInjector.injectScreenDebugManager(instance, Preconditions.checkNotNull(coreComponent.onScreenDebugManager(), StringLookup.lookup(35724)));
    return instance;
  }

  /**
   * Same base and interaction members as injectBaseInteractionVccActivity. Transfer-specific
   * members, if any, are not set here.
   */
  private LiveBankTransferActivity injectLiveBankTransferActivity(LiveBankTransferActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35719)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35719)));
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(35719)));
    return instance;
  }

  /**
   * The base layer plus one member from LiveBankSummaryActivity_MembersInjector, the cleanup
   * manager read from the core.
   */
  private LiveBankSummaryActivity injectLiveBankSummaryActivity(LiveBankSummaryActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35718)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35718)));
    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35718)));
    return instance;
  }

  /**
   * The presenter comes from allQuestionsEndingSurveyPresenter, read fresh from the core on each
   * injection.
   */
  private BaseSurveyView injectBaseSurveyView(BaseSurveyView instance) {
    BaseSurveyView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.allQuestionsEndingSurveyPresenter(), StringLookup.lookup(35675)));
    return instance;
  }

  /**
   * One member, the client configuration provider, null-checked at injection.
   */
  private DebugLogGestureListener injectDebugLogGestureListener(DebugLogGestureListener instance) {
    DebugLogGestureListener_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35677)));
    return instance;
  }

  /**
   * Four core values read and checked now. Later changes in the core do not reach the watcher
   * unless it is injected again.
   */
  private SendIconWatcher injectSendIconWatcher(SendIconWatcher instance) {
    SendIconWatcher_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35725)));
    SendIconWatcher_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35725)));
    SendIconWatcher_MembersInjector.injectConnectivityProvider(instance, Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringLookup.lookup(35725)));
    SendIconWatcher_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35725)));
    return instance;
  }

  /**
   * Three of the four members are Lazy wrappers, so the client system info, uncaught exception
   * handler and logging manager come from their providers only when the activity first calls get.
   * A null from the core for those surfaces then rather than here; only the app launch flow is
   * read and checked now.
   */
  private BaseLauncherActivity injectBaseLauncherActivity(BaseLauncherActivity instance) {
    // A new Lazy is made on every call, so each launcher activity caches its own value even though
    // the underlying forwarder does not.
    BaseLauncherActivity_MembersInjector.injectClientSystemInfoProvider(instance, DoubleCheck.lazy(clientSystemInfoProvider));
    BaseLauncherActivity_MembersInjector.injectAppLaunchFlow(instance, Preconditions.checkNotNull(coreComponent.appLaunchFlow(), StringLookup.lookup(35673)));
    // The handler factory is unscoped, so each launcher activity's Lazy creates its own handler on
    // first get and returns that handler on later gets.
    BaseLauncherActivity_MembersInjector.injectUncaughtExceptionHandler(instance, DoubleCheck.lazy(livebankUncaughtExceptionHandlerProvider));
    // Wraps the same forwarder the component holds, but the Lazy is per activity, so the core
    // accessor runs at most once for each launcher instance.
    BaseLauncherActivity_MembersInjector.injectLoggingManager(instance, DoubleCheck.lazy(loggingManagerProvider));
    return instance;
  }

  /**
   * Three WebRTC-related values from the core, each null-checked with this method's message.
   */
  private VideoSurfaceController injectVideoSurfaceController(VideoSurfaceController instance) {
    VideoSurfaceController_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35733)));
    VideoSurfaceController_MembersInjector.injectWebRtcPresenter(instance, Preconditions.checkNotNull(coreComponent.webRtcPresenter(), StringLookup.lookup(35733)));
    VideoSurfaceController_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35733)));
    return instance;
  }

  /**
   * Files manager, style and preview cache manager are read from the core for each fragment
   * injected.
   */
  private ImagePreviewDialogFragment injectImagePreviewDialogFragment(
      ImagePreviewDialogFragment instance) {
    ImagePreviewDialogFragment_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35716)));
    ImagePreviewDialogFragment_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35716)));
    ImagePreviewDialogFragment_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringLookup.lookup(35716)));
    return instance;
  }

  /**
   * Six core values, including the renderer returned by iGlYuvRenderer, all checked at injection.
   */
  private VideoConsultantSurfacesView injectVideoConsultantSurfacesView(
      VideoConsultantSurfacesView instance) {
    VideoConsultantSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35732)));
    VideoConsultantSurfacesView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35732)));
    VideoConsultantSurfacesView_MembersInjector.injectRvFrameEventAggregator(instance, Preconditions.checkNotNull(coreComponent.rvFrameEventAggregator(), StringLookup.lookup(35732)));
    VideoConsultantSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35732)));
    VideoConsultantSurfacesView_MembersInjector.injectVccMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35732)));
    VideoConsultantSurfacesView_MembersInjector.injectIGlYuvRenderer(instance, Preconditions.checkNotNull(coreComponent.iGlYuvRenderer(), StringLookup.lookup(35732)));
    return instance;
  }

  /**
   * A subset of the consultant view's members: controller, video component and configuration.
   */
  private VideoClientSurfacesView injectVideoClientSurfacesView(VideoClientSurfacesView instance) {
    VideoClientSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35731)));
    VideoClientSurfacesView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35731)));
    VideoClientSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35731)));
    return instance;
  }

  /**
   * The screen renderer is the cached UiModule instance; the other six values come from the core.
   * DemoPresentationView2 repeats this block and must stay in step.
   */
  private BasePresentationView injectBasePresentationView(BasePresentationView instance) {
    BasePresentationView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.presentationPresenter(), StringLookup.lookup(35674)));
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(instance, Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringLookup.lookup(35674)));
    BasePresentationView_MembersInjector.injectScreenRenderer(instance, provideScreenImageRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(instance, Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringLookup.lookup(35674)));
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(instance, Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringLookup.lookup(35674)));
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35674)));
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(instance, Preconditions.checkNotNull(coreComponent.presentationArrowTranslator(), StringLookup.lookup(35674)));
    return instance;
  }

  /**
   * Only the video component, null-checked with this method's message.
   */
  private WebRtcOLPCameraView injectWebRtcOLPCameraView(WebRtcOLPCameraView instance) {
    WebRtcOLPCameraView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35735)));
    return instance;
  }

  /**
   * Mirrors the OLP WebRTC camera view but uses its own injector and message.
   */
  private WebRtcKycCameraView injectWebRtcKycCameraView(WebRtcKycCameraView instance) {
    WebRtcKycCameraView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35734)));
    return instance;
  }

  /**
   * The debug view needs only the client configuration.
   */
  private LivebankVersionDebugView injectLivebankVersionDebugView(
      LivebankVersionDebugView instance) {
    LivebankVersionDebugView_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35720)));
    return instance;
  }

  /**
   * WebRTC object and screen sharing component, both checked at injection.
   */
  private MessengerService injectMessengerService(MessengerService instance) {
    MessengerService_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35722)));
    MessengerService_MembersInjector.injectScreenSharingComponent(instance, Preconditions.checkNotNull(coreComponent.screenSharingComponent(), StringLookup.lookup(35722)));
    return instance;
  }

  /**
   * Sets the same members in the same order as injectLiveBankMainActivity, through the
   * LiveBankMainActivity injectors. DemoMainActivity must therefore be assignable to
   * LiveBankMainActivity for these calls to compile, and any change to one method needs the
   * matching change in the other.
   */
  private DemoMainActivity injectDemoMainActivity(DemoMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35693)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, Preconditions.checkNotNull(coreComponent.channelsReconnectEventsProvider(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, Preconditions.checkNotNull(coreComponent.vccMediaServicesController(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35693)));
    BaseInteractionVccActivity_MembersInjector.injectLoggingManager(instance, Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(35693)));
    // The main-activity layer starts here and is identical to the LiveBankMainActivity list,
    // including the cached photo taker, PDF helper and proximity helper.
    LiveBankMainActivity_MembersInjector.injectInteractionStateChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.interactionStateChangedEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, Preconditions.checkNotNull(coreComponent.vccCobrowsingFileUploadManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, Preconditions.checkNotNull(coreComponent.livebankCustomerFileManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, Preconditions.checkNotNull(coreComponent.presentationController(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectPresentationChatController(instance, Preconditions.checkNotNull(coreComponent.presentation2Controller(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectHoldController(instance, Preconditions.checkNotNull(coreComponent.holdController(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, Preconditions.checkNotNull(coreComponent.upgradeController(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectTransferController(instance, Preconditions.checkNotNull(coreComponent.transferController(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectOlpComponent(instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectKycComponent(instance, Preconditions.checkNotNull(coreComponent.kycComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, Preconditions.checkNotNull(coreComponent.authorizationManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, Preconditions.checkNotNull(coreComponent.authenticationManager(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, provideProximityWakelockHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(instance, Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectScreenSharingComponent(instance, Preconditions.checkNotNull(coreComponent.screenSharingComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectSelectiveRecordingComponent(instance, Preconditions.checkNotNull(coreComponent.selectiveRecordingComponent(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, Preconditions.checkNotNull(coreComponent.audioOutputChangedEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, Preconditions.checkNotNull(coreComponent.participantInfoUpdatedEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionInitializationFailedEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectNumberOfRequestsExceededEventStream(instance, Preconditions.checkNotNull(coreComponent.numberOfRequestsExceededEventStream(), StringLookup.lookup(35693)));
    LiveBankMainActivity_MembersInjector.injectSessionObject(instance, Preconditions.checkNotNull(coreComponent.sessionObject(), StringLookup.lookup(35693)));
    return instance;
  }

  /**
   * The base layer, then LiveBankSummaryActivity's cleanup manager, then two demo members. The
   * interaction layer is not set on this activity.
   */
  private DemoNewSummaryActivity injectDemoNewSummaryActivity(DemoNewSummaryActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, Preconditions.checkNotNull(coreComponent.remoteLoggerErrorActivityEventStream(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.userGlobalInactivityMonitor(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35696)));
    VccBaseActivity_MembersInjector.injectWebRtcObject(instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringLookup.lookup(35696)));
    // Uses LiveBankSummaryActivity's injector, so DemoNewSummaryActivity must be assignable to
    // that class.
    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35696)));
    // The demo-specific members start here: the session provider and the chat component.
    DemoNewSummaryActivity_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35696)));
    DemoNewSummaryActivity_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35696)));
    return instance;
  }

  /**
   * A single core value, the style provider.
   */
  private DemoRmBarView injectDemoRmBarView(DemoRmBarView instance) {
    DemoRmBarView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35706)));
    return instance;
  }

  /**
   * Sets ten members. Nine come from the core; the footer state provider is constructed here.
   */
  private DemoChatView injectDemoChatView(DemoChatView instance) {
    DemoChatView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectLinkFinder(instance, Preconditions.checkNotNull(coreComponent.linkFinder(), StringLookup.lookup(35682)));
    DemoChatView_MembersInjector.injectChatSurveyPresenter(instance, Preconditions.checkNotNull(coreComponent.chatSurveyPresenter(), StringLookup.lookup(35682)));
    // Built with new on each injection, so each chat view has its own FooterStateProvider and
    // nothing else holds a reference to it.
    DemoChatView_MembersInjector.injectFooterStateProvider(instance, new FooterStateProvider());
    DemoChatView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35682)));
    return instance;
  }

  /**
   * Adds a presenter, the cached typing watcher and the popup component to the DemoChatView
   * members. Its FooterStateProvider is likewise new per view.
   */
  private DemoChatView2 injectDemoChatView2(DemoChatView2 instance) {
    DemoChatView2_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.chatPresenter(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35683)));
    // Cached, so all DemoChatView2 instances from one component share this watcher and the chat
    // component and inactivity monitor it was built with.
    DemoChatView2_MembersInjector.injectTypingTextWatcher(instance, provideTypingTextWatcherProvider.get());
    DemoChatView2_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectLinkFinder(instance, Preconditions.checkNotNull(coreComponent.linkFinder(), StringLookup.lookup(35683)));
    DemoChatView2_MembersInjector.injectChatSurveyPresenter(instance, Preconditions.checkNotNull(coreComponent.chatSurveyPresenter(), StringLookup.lookup(35683)));
    // The shared popup rendering component, the same instance the activities receive.
    DemoChatView2_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    DemoChatView2_MembersInjector.injectFooterStateProvider(instance, new FooterStateProvider());
    DemoChatView2_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35683)));
    return instance;
  }

  /**
   * The presenter is set through BaseAudioView's injector, then the DemoAudioView2 members follow.
   */
  private DemoAudioView2 injectDemoAudioView2(DemoAudioView2 instance) {
    BaseAudioView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.audioPresenter(), StringLookup.lookup(35678)));
    DemoAudioView2_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35678)));
    DemoAudioView2_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35678)));
    DemoAudioView2_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35678)));
    DemoAudioView2_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35678)));
    DemoAudioView2_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35678)));
    return instance;
  }

  /**
   * The first three members go through the BaseVideoView injector imported from the contract
   * package; the rest are DemoVideoView's own.
   */
  private DemoVideoView injectDemoVideoView(DemoVideoView instance) {
    BaseVideoView_MembersInjector.injectInteractionNavigatorProvider(instance, Preconditions.checkNotNull(coreComponent.interactionNavigatorProvider(), StringLookup.lookup(35713)));
    BaseVideoView_MembersInjector.injectUserInteractorProvider(instance, Preconditions.checkNotNull(coreComponent.userInteractorProvider(), StringLookup.lookup(35713)));
    BaseVideoView_MembersInjector.injectOlpComponent(instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringLookup.lookup(35713)));
    DemoVideoView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35713)));
    DemoVideoView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringLookup.lookup(35713)));
    DemoVideoView_MembersInjector.injectVideoComponent(instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringLookup.lookup(35713)));
    DemoVideoView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35713)));
    return instance;
  }

  private DemoVideoView2 injectDemoVideoView2(DemoVideoView2 instance) {
    // Written fully qualified because the imported BaseVideoView_MembersInjector is the one from
    // the contract package. This call goes to the view.video package's class, and swapping the two
    // would call a different injector.
    com.zennotor.vcc.android.view.video.BaseVideoView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.videoPresenter(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectScreeSharingComponent(instance, Preconditions.checkNotNull(coreComponent.screenSharingComponent(), StringLookup.lookup(35714)));
    DemoVideoView2_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35714)));
    return instance;
  }

  /**
   * Repeats injectBasePresentationView's seven members, including the cached screen renderer, then
   * adds text resources and style.
   */
  private DemoPresentationView2 injectDemoPresentationView2(DemoPresentationView2 instance) {
    BasePresentationView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.presentationPresenter(), StringLookup.lookup(35704)));
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(instance, Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringLookup.lookup(35704)));
    BasePresentationView_MembersInjector.injectScreenRenderer(instance, provideScreenImageRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(instance, Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringLookup.lookup(35704)));
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(instance, Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringLookup.lookup(35704)));
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35704)));
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(instance, Preconditions.checkNotNull(coreComponent.presentationArrowTranslator(), StringLookup.lookup(35704)));
    DemoPresentationView2_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35704)));
    DemoPresentationView2_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35704)));
    return instance;
  }

  /**
   * The presenter comes from presentation2Presenter through BasePresentationChatView's injector.
   */
  private DemoPresentationChatView injectDemoPresentationChatView(DemoPresentationChatView instance) {
    BasePresentationChatView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.presentation2Presenter(), StringLookup.lookup(35703)));
    DemoPresentationChatView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35703)));
    return instance;
  }

  /**
   * Four core values, among them the user actions navigator typed as exit actions navigator.
   */
  private DemoHoldView injectDemoHoldView(DemoHoldView instance) {
    DemoHoldView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35685)));
    DemoHoldView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35685)));
    DemoHoldView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35685)));
    DemoHoldView_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35685)));
    return instance;
  }

  /**
   * Nine members. The popup rendering component is the cached one; the rest are read and checked
   * from the core.
   */
  private DemoInteractionInitializationView injectDemoInteractionInitializationView(
      DemoInteractionInitializationView instance) {
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, Preconditions.checkNotNull(coreComponent.cameraProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, Preconditions.checkNotNull(coreComponent.videoAdProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.vp8ConfigurationProvider(), StringLookup.lookup(35688)));
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35688)));
    return instance;
  }

  /**
   * Style and text resources, checked with this method's message.
   */
  private DemoChatFileView injectDemoChatFileView(DemoChatFileView instance) {
    DemoChatFileView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35679)));
    DemoChatFileView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35679)));
    return instance;
  }

  /**
   * Adds the preview cache manager to the file view's two providers.
   */
  private DemoChatLinkPreviewView injectDemoChatLinkPreviewView(DemoChatLinkPreviewView instance) {
    DemoChatLinkPreviewView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35680)));
    DemoChatLinkPreviewView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35680)));
    DemoChatLinkPreviewView_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringLookup.lookup(35680)));
    return instance;
  }

  /**
   * Style and preview cache manager only.
   */
  private DemoImageRichContentView injectDemoImageRichContentView(
      DemoImageRichContentView instance) {
    DemoImageRichContentView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35686)));
    DemoImageRichContentView_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringLookup.lookup(35686)));
    return instance;
  }

  /**
   * Only the preview cache manager is set.
   */
  private DemoChatPreviewFileView injectDemoChatPreviewFileView(DemoChatPreviewFileView instance) {
    DemoChatPreviewFileView_MembersInjector.injectPreviewCacheManager(instance, Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringLookup.lookup(35681)));
    return instance;
  }

  /**
   * A single core value, the style provider, set on the component passed in.
   */
  private DemoNewPopupRenderingComponent injectDemoNewPopupRenderingComponent(
      DemoNewPopupRenderingComponent instance) {
    DemoNewPopupRenderingComponent_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35694)));
    return instance;
  }

  /**
   * Repeats injectVccService's nine members, including a new metadata provider, then sets four
   * demo members. Keep both methods in step when VccService gains a member.
   */
  private DemoVccService injectDemoVccService(DemoVccService instance) {
    BaseVccService_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35712)));
    BaseVccService_MembersInjector.injectMetadataProvider(instance, getNotificationMetadataProvider());
    VccService_MembersInjector.injectCleanupManager(instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectInteractionComponent(instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectUserInactivityMonitor(instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectInteractionClosingEvent(instance, Preconditions.checkNotNull(coreComponent.interactionObjectStateStream(), StringLookup.lookup(35712)));
    VccService_MembersInjector.injectClientWindowStateController(instance, Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(35712)));
    // The DemoVccService members start here: chat component, interaction object, navigator setter
    // and client configuration.
    DemoVccService_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35712)));
    DemoVccService_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35712)));
    DemoVccService_MembersInjector.injectApplicationNavigatorSetter(instance, Preconditions.checkNotNull(coreComponent.applicationNavigatorSetter(), StringLookup.lookup(35712)));
    DemoVccService_MembersInjector.injectClientConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35712)));
    return instance;
  }

  /**
   * The presenter is the cached OLPPresenter, so views injected by one component share it.
   */
  private DemoOLPView injectDemoOLPView(DemoOLPView instance) {
    BaseOLPView_MembersInjector.injectPresenter(instance, provideOnlineLegitimationProcessPresenterProvider.get());
    DemoOLPView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35702)));
    // The injector method name has an extra letter compared with the other configuration setters;
    // it is called as it stands.
    DemoOLPView_MembersInjector.injectClientAConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35702)));
    DemoOLPView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    // The data contract serializer comes from the core and is checked like the others.
    DemoOLPView_MembersInjector.injectDataContractSerializer(instance, Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringLookup.lookup(35702)));
    return instance;
  }

  /**
   * Style, lifecycle state and WebRTC controller, all from the core.
   */
  private DemoOLPCameraView injectDemoOLPCameraView(DemoOLPCameraView instance) {
    DemoOLPCameraView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35699)));
    DemoOLPCameraView_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35699)));
    DemoOLPCameraView_MembersInjector.injectWebrtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35699)));
    return instance;
  }

  /**
   * Controller and client configuration, checked with this method's message.
   */
  private DemoOLPCameraSurfacesView injectDemoOLPCameraSurfacesView(
      DemoOLPCameraSurfacesView instance) {
    DemoOLPCameraSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35698)));
    DemoOLPCameraSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35698)));
    return instance;
  }

  /**
   * Only the style provider.
   */
  private DemoOLPCameraOverlayView injectDemoOLPCameraOverlayView(
      DemoOLPCameraOverlayView instance) {
    DemoOLPCameraOverlayView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35697)));
    return instance;
  }

  /**
   * Only the style provider, with its own message.
   */
  private DemoOLPTakenPhotoView injectDemoOLPTakenPhotoView(DemoOLPTakenPhotoView instance) {
    DemoOLPTakenPhotoView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35701)));
    return instance;
  }

  /**
   * Only the style provider.
   */
  private DemoHintBarView injectDemoHintBarView(DemoHintBarView instance) {
    DemoHintBarView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35684)));
    return instance;
  }

  /**
   * Style from the core, plus the cached popup component.
   */
  private DemoOLPDocumentVerificationView injectDemoOLPDocumentVerificationView(
      DemoOLPDocumentVerificationView instance) {
    DemoOLPDocumentVerificationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35700)));
    DemoOLPDocumentVerificationView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    return instance;
  }

  /**
   * Sets the same nine members as injectDemoInteractionInitializationView through that view's
   * injectors, so DemoTransferView must be assignable to DemoInteractionInitializationView. Only
   * the looked-up message differs.
   */
  private DemoTransferView injectDemoTransferView(DemoTransferView instance) {
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(instance, Preconditions.checkNotNull(coreComponent.cameraProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(instance, Preconditions.checkNotNull(coreComponent.videoAdProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.vp8ConfigurationProvider(), StringLookup.lookup(35711)));
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(35711)));
    return instance;
  }

  /**
   * One member, the cached popup rendering component, so no null check is applied.
   */
  private DemoExtraActionsDialog injectDemoExtraActionsDialog(DemoExtraActionsDialog instance) {
    DemoExtraActionsDialog_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    return instance;
  }

  /**
   * Six members. The presenter, style, text resources and configuration come from the core; the
   * popup component and PDF helper come from the cached UiModule providers.
   */
  private NewDemoFilesDialog injectNewDemoFilesDialog(NewDemoFilesDialog instance) {
    NewDemoFilesDialog_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.filesPresenter(), StringLookup.lookup(35723)));
    NewDemoFilesDialog_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35723)));
    NewDemoFilesDialog_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    NewDemoFilesDialog_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35723)));
    NewDemoFilesDialog_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    NewDemoFilesDialog_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35723)));
    return instance;
  }

  /**
   * Style and text resources.
   */
  private ChatSurveyQuestionView injectChatSurveyQuestionView(ChatSurveyQuestionView instance) {
    ChatSurveyQuestionView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35676)));
    ChatSurveyQuestionView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35676)));
    return instance;
  }

  /**
   * Same two cached values as DemoLinksDialog, set through DemoBaseDialog's injector.
   */
  private DemoBaseDialog injectDemoBaseDialog(DemoBaseDialog instance) {
    DemoBaseDialog_MembersInjector.injectDefaultTheme(instance, provideDialogThemeProvider.get());
    DemoBaseDialog_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    return instance;
  }

  /**
   * Avatar, interaction object, style and text resources, all read from the core.
   */
  private DemoSummaryHeaderView injectDemoSummaryHeaderView(DemoSummaryHeaderView instance) {
    DemoSummaryHeaderView_MembersInjector.injectAvatarProvider(instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringLookup.lookup(35708)));
    DemoSummaryHeaderView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35708)));
    DemoSummaryHeaderView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35708)));
    DemoSummaryHeaderView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35708)));
    return instance;
  }

  /**
   * The presenter is set first through BaseSurveyView's injector, the same core accessor
   * BaseSurveyView uses, then three demo members follow.
   */
  private DemoSurveyView injectDemoSurveyView(DemoSurveyView instance) {
    BaseSurveyView_MembersInjector.injectPresenter(instance, Preconditions.checkNotNull(coreComponent.allQuestionsEndingSurveyPresenter(), StringLookup.lookup(35709)));
    DemoSurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35709)));
    DemoSurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35709)));
    DemoSurveyView_MembersInjector.injectInteractionConfig(instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringLookup.lookup(35709)));
    return instance;
  }

  /**
   * Filled through SurveyView's injector, so DemoNewQuestionsLayout must be assignable to
   * SurveyView. It gets only style and text resources.
   */
  private DemoNewQuestionsLayout injectDemoNewQuestionsLayout(DemoNewQuestionsLayout instance) {
    SurveyView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35695)));
    SurveyView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35695)));
    return instance;
  }

  /**
   * Ten members. The cached PDF helper and popup component are shared; the chat summary downloader
   * comes from summaryChatFileExecutor.
   */
  private DemoResourcesView injectDemoResourcesView(DemoResourcesView instance) {
    DemoResourcesView_MembersInjector.injectFilesManager(instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    DemoResourcesView_MembersInjector.injectDownloadManager(instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectTextResourcesProvider(instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectChatComponent(instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectInteractionObject(instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    DemoResourcesView_MembersInjector.injectChatSummaryDownloader(instance, Preconditions.checkNotNull(coreComponent.summaryChatFileExecutor(), StringLookup.lookup(35705)));
    DemoResourcesView_MembersInjector.injectApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35705)));
    return instance;
  }

  /**
   * The presenter is the cached KycPresenter. Both dialog managers are newly built for this view.
   */
  private DemoKycView injectDemoKycView(DemoKycView instance) {
    BaseKycView_MembersInjector.injectPresenter(instance, provideKycPresenterProvider.get());
    DemoKycView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    // getDemoKycTermsDialogManager returns a new manager per call, so each KYC view gets its own
    // manager, wrapping the shared popup component.
    DemoKycView_MembersInjector.injectDemoKycTermsPopupManager(instance, getDemoKycTermsDialogManager());
    DemoKycView_MembersInjector.injectDemoKycConfirmDataDialogManager(instance, getDemoKycConfirmDataDialogManager());
    return instance;
  }

  /**
   * Same three members as the OLP camera view, through the KYC injector.
   */
  private DemoKycCameraView injectDemoKycCameraView(DemoKycCameraView instance) {
    DemoKycCameraView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35690)));
    DemoKycCameraView_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35690)));
    DemoKycCameraView_MembersInjector.injectWebrtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35690)));
    return instance;
  }

  /**
   * Only the style provider.
   */
  private DemoKycTakenPhotoView injectDemoKycTakenPhotoView(DemoKycTakenPhotoView instance) {
    DemoKycTakenPhotoView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35692)));
    return instance;
  }

  /**
   * Style and lifecycle state from the core, plus the cached popup component.
   */
  private DemoKycHologramView injectDemoKycHologramView(DemoKycHologramView instance) {
    DemoKycHologramView_MembersInjector.injectStyleProvider(instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(35691)));
    DemoKycHologramView_MembersInjector.injectPopupRenderingComponent(instance, providePopupRenderingComponentProvider.get());
    DemoKycHologramView_MembersInjector.injectLifecycleAppStateComponent(instance, Preconditions.checkNotNull(coreComponent.lifecycleAppStateComponent(), StringLookup.lookup(35691)));
    return instance;
  }

  /**
   * WebRTC controller and client configuration, checked with this method's message.
   */
  private DemoKycCameraSurfacesView injectDemoKycCameraSurfacesView(
      DemoKycCameraSurfacesView instance) {
    DemoKycCameraSurfacesView_MembersInjector.injectWebRtcController(instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringLookup.lookup(35689)));
    DemoKycCameraSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(instance, Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(35689)));
    return instance;
  }

  /**
   * Builds a new terms dialog manager on every call around the cached popup rendering component.
   * Two views therefore get two managers that share one popup component.
   */
  private DemoKycTermsDialogManager getDemoKycTermsDialogManager() {
    return new DemoKycTermsDialogManager(providePopupRenderingComponentProvider.get());
  }

  /**
   * Same pattern as the terms manager: a new object per call around the shared popup component.
   */
  private DemoKycConfirmDataDialogManager getDemoKycConfirmDataDialogManager() {
    return new DemoKycConfirmDataDialogManager(providePopupRenderingComponentProvider.get());
  }

  /**
   * Builds a new provider per call, reading and null-checking the core context each time. A
   * service injected before the core has a context fails here.
   */
  private NotificationMetadataProvider getNotificationMetadataProvider() {
    return new NotificationMetadataProvider(Preconditions.checkNotNull(coreComponent.context(), StringLookup.lookup(35671)));
  }

  /**
   * Collects the two required parts. Setters null-check at once and return this for chaining, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Stays null until uiModule is called; build rejects that state.
     */
    private UiModule uiModule;

    /**
     * Required as well; build checks it after the UiModule.
     */
    private CoreComponent coreComponent;

    /**
     * Private so instances come only from DaggerLibuiComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks the UiModule before the CoreComponent, so with both missing the exception names
     * UiModule. Each call builds a separate component with its own caches, even from the same
     * Builder.
     */
    public LibuiComponent build() {
      if (uiModule == null) {
        // The message is the module's canonical class name followed by a looked-up suffix.
        throw new IllegalStateException(UiModule.class.getCanonicalName() + StringLookup.lookup(12264));
      }
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName() + StringLookup.lookup(12264));
      }
      // initialize copies the references it needs, so calling a setter on this Builder afterwards
      // does not affect the component already built.
      return new DaggerLibuiComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityScopeModule(ActivityScopeModule activityScopeModule) {
      // The argument is still null-checked, so passing null throws NullPointerException even
      // though nothing is stored.
      Preconditions.checkNotNull(activityScopeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder fragmentScopeModule(FragmentScopeModule fragmentScopeModule) {
      // Like activityScopeModule, it rejects null and stores nothing.
      Preconditions.checkNotNull(fragmentScopeModule);
      return this;
    }

    public Builder uiModule(UiModule uiModule) {
      // Throws NullPointerException at once for null, so build never sees a null module that was
      // passed in explicitly.
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Null-checked here, which is why initialize and the forwarder classes can use it without
      // their own checks on the component itself.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Every get re-reads coreComponent.context() and throws NullPointerException with the looked-up
   * message if it is null. It keeps no copy, so caching happens only in the DoubleCheck wrappers
   * that use it.
   */
  private static class CoreContextProvider implements Provider<Context> {
    private final CoreComponent coreComponent;

    CoreContextProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Context get() {
      // The null check applies at the time of each get, not at construction.
      return Preconditions.checkNotNull(coreComponent.context(), StringLookup.lookup(24101));
    }
  }

  /**
   * A non-caching forwarder with the same pattern as the context provider; each get calls the core
   * accessor and checks the result.
   */
  private static class CoreClientApplicationConfigurationProvider implements Provider<IClientApplicationConfigurationProvider> {
    private final CoreComponent coreComponent;

    CoreClientApplicationConfigurationProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IClientApplicationConfigurationProvider get() {
      // Throws NullPointerException with this class's own looked-up message when the core returns
      // null.
      return Preconditions.checkNotNull(coreComponent.clientApplicationConfigurationProvider(), StringLookup.lookup(10836));
    }
  }

  /**
   * A forwarder for text resources; nothing is cached.
   */
  private static class CoreTextResourcesProvider implements Provider<ITextResourcesProvider> {
    private final CoreComponent coreComponent;

    CoreTextResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ITextResourcesProvider get() {
      // Checked on every call with its own message.
      return Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringLookup.lookup(2602));
    }
  }

  /**
   * A forwarder for the window state controller, read on each get.
   */
  private static class CoreClientWindowStateControllerProvider implements Provider<ClientWindowStateController> {
    private final CoreComponent coreComponent;

    CoreClientWindowStateControllerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ClientWindowStateController get() {
      // Checks the controller and throws with this forwarder's message if the core returns null.
      return Preconditions.checkNotNull(coreComponent.clientWindowStateController(), StringLookup.lookup(270));
    }
  }

  /**
   * Forwards coreComponent.userActionsNavigator() under the ExitActionsNavigator type.
   */
  private static class CoreUserActionsNavigatorProvider implements Provider<ExitActionsNavigator> {
    private final CoreComponent coreComponent;

    CoreUserActionsNavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExitActionsNavigator get() {
      // Null-checked on each call, like the other forwarders.
      return Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringLookup.lookup(24099));
    }
  }

  /**
   * Read only through the launcher activity's Lazy, so this get runs at most once per launcher
   * instance.
   */
  private static class CoreClientSystemInfoProvider implements Provider<IClientSystemInfoProvider> {
    private final CoreComponent coreComponent;

    CoreClientSystemInfoProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IClientSystemInfoProvider get() {
      // Checked when the Lazy first resolves, not at injection.
      return Preconditions.checkNotNull(coreComponent.clientSystemInfoProvider(), StringLookup.lookup(32209));
    }
  }

  /**
   * Input of the exception handler factory; each get calls the core again.
   */
  private static class CoreCleanupManagerProvider implements Provider<ICleanupManager> {
    private final CoreComponent coreComponent;

    CoreCleanupManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ICleanupManager get() {
      // Null-checked per call with its own message.
      return Preconditions.checkNotNull(coreComponent.cleanupManager(), StringLookup.lookup(13198));
    }
  }

  /**
   * A forwarder for the statistics aggregator, read by the exception handler factory.
   */
  private static class CoreVccStatisticsAggregatorProvider implements Provider<IVccStatisticsAggregator> {
    private final CoreComponent coreComponent;

    CoreVccStatisticsAggregatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IVccStatisticsAggregator get() {
      // Throws if the core has no aggregator at the time a handler is built.
      return Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringLookup.lookup(33057));
    }
  }

  /**
   * A forwarder for the interaction event aggregator, used by the exception handler factory.
   */
  private static class CoreInteractionEventAggregatorProvider implements Provider<IInteractionEventAggregator> {
    private final CoreComponent coreComponent;

    CoreInteractionEventAggregatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IInteractionEventAggregator get() {
      // Checked per call; inject methods read this accessor directly instead of going through this
      // class.
      return Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringLookup.lookup(28786));
    }
  }

  /**
   * A forwarder for the external app communication API, the last exception handler input.
   */
  private static class CoreExternalAppCommunicationApiProvider implements Provider<ExternalAppCommunicationApi> {
    private final CoreComponent coreComponent;

    CoreExternalAppCommunicationApiProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExternalAppCommunicationApi get() {
      // Checked on every call with this forwarder's message.
      return Preconditions.checkNotNull(coreComponent.externalAppCommunicationApi(), StringLookup.lookup(7272));
    }
  }

  /**
   * Reached only through the launcher's Lazy logging manager.
   */
  private static class CoreLoggingManagerProvider implements Provider<ILoggingManager> {
    private final CoreComponent coreComponent;

    CoreLoggingManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ILoggingManager get() {
      // Checked when that Lazy first resolves.
      return Preconditions.checkNotNull(coreComponent.loggingManager(), StringLookup.lookup(27451));
    }
  }

  /**
   * Input of the cached typing text watcher factory; each get calls the core.
   */
  private static class CoreChatComponentProvider implements Provider<ChatComponent> {
    private final CoreComponent coreComponent;

    CoreChatComponentProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ChatComponent get() {
      // Throws if the core returns no chat component at the time the watcher is first built.
      return Preconditions.checkNotNull(coreComponent.chatComponent(), StringLookup.lookup(33728));
    }
  }

  /**
   * The inactivity monitor forwarder, the second input of the typing watcher factory.
   */
  private static class CoreInactivityMonitorProvider implements Provider<UserInactivityMonitor> {
    private final CoreComponent coreComponent;

    CoreInactivityMonitorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserInactivityMonitor get() {
      // Checked on each call with its own message.
      return Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringLookup.lookup(19528));
    }
  }

  /**
   * Input of the cached dialog theme factory.
   */
  private static class CoreStyleProvider implements Provider<IStyleProvider> {
    private final CoreComponent coreComponent;

    CoreStyleProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IStyleProvider get() {
      // Checked on each call; once the theme is cached, later gets of this forwarder are not made
      // by that factory's cached result.
      return Preconditions.checkNotNull(coreComponent.styleProvider(), StringLookup.lookup(16680));
    }
  }

  /**
   * Input of the cached OLP presenter factory.
   */
  private static class CoreOlpInteractorProvider implements Provider<OLPInteractor> {
    private final CoreComponent coreComponent;

    CoreOlpInteractorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OLPInteractor get() {
      // Checked when the presenter is first built.
      return Preconditions.checkNotNull(coreComponent.olpInteractor(), StringLookup.lookup(18485));
    }
  }

  /**
   * Input of the cached KYC presenter factory.
   */
  private static class CoreKycInteractorProvider implements Provider<KycInteractor> {
    private final CoreComponent coreComponent;

    CoreKycInteractorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public KycInteractor get() {
      // Throws if the core returns no KYC interactor at the time the presenter is first built.
      return Preconditions.checkNotNull(coreComponent.kycInteractor(), StringLookup.lookup(11812));
    }
  }
}
