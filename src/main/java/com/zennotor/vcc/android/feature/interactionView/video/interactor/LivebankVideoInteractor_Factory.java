/*
 * Builds LivebankVideoInteractor instances on demand from fifteen separately supplied
 * dependencies. The constructor and create only store the Provider objects, and nothing is
 * resolved until get() is called. get() then asks each provider for its value and passes the
 * fifteen results straight to the LivebankVideoInteractor constructor. Because get() uses new
 * every time, each call yields a distinct interactor. Whether the dependencies inside two
 * interactors are shared depends only on what each Provider returns.
 */
package com.zennotor.vcc.android.feature.interactionView.video.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * Implements Factory so that a caller holding only a Factory<LivebankVideoInteractor> can obtain
 * interactors without knowing the dependency list.
 */
public final class LivebankVideoInteractor_Factory implements Factory<LivebankVideoInteractor> {
  /**
   * There is one Provider field per constructor parameter of LivebankVideoInteractor, and all are
   * final and set once, so the sources of the dependencies cannot change after this factory is
   * built.
   */
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<UploadListenerProvider> uploadProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  /**
   * Like the other providers, this one is read only inside get(), so each new interactor receives
   * whatever IInteractionObject the provider returns at that moment.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * Stores the providers without calling get() on any of them, so no dependency is created or
   * touched here. No provider is null-checked: a null one is accepted and only fails, with a
   * NullPointerException, when get() reaches it.
   */
  public LivebankVideoInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.avatarProvider = avatarProvider;
    this.uploadProvider = uploadProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  @Override
  public LivebankVideoInteractor get() {
    // Java evaluates the arguments left to right, so providers are queried in declaration order,
    // interaction navigator first and selective recording last. If one throws, the later providers
    // are not called and no interactor is created. Each argument's position must match the
    // LivebankVideoInteractor constructor. Every Provider here has a different type parameter, so
    // a reordering that mismatched types would not compile.
    return new LivebankVideoInteractor(interactionNavigatorProvider.get(), userInteractorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), conferenceComponentProvider.get(), avatarProvider.get(), uploadProvider.get(), olpComponentProvider.get(), interactionObjectProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get(), screenSharingComponentProvider.get(), filesReceivingComponentProvider.get(), selectiveRecordingComponentProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It takes the same fifteen providers
   * in the same order, adds no caching or validation, and returns a new factory on each call.
   */
  public static LivebankVideoInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    return new LivebankVideoInteractor_Factory(interactionNavigatorProvider, userInteractorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, conferenceComponentProvider, avatarProvider, uploadProvider, olpComponentProvider, interactionObjectProvider, exitActionsNavigatorProvider, filesManagerProvider, screenSharingComponentProvider, filesReceivingComponentProvider, selectiveRecordingComponentProvider);
  }
}
