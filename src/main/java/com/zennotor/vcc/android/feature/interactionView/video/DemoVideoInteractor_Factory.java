/*
 * Assembles a DemoVideoInteractor from sixteen providers covering navigation, chat, audio, video,
 * conference, avatars, uploads, files, screen sharing, selective recording, text resources and the
 * interaction object. The constructor and the static create() only store the providers; nothing is
 * resolved until get(). get() asks each provider once and passes the results by position into a
 * new interactor. Each get() call therefore yields a separate interactor, while whether its
 * dependencies are shared across calls is decided by the providers themselves.
 */
package com.zennotor.vcc.android.feature.interactionView.video;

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
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoVideoInteractor_Factory implements Factory<DemoVideoInteractor> {
  /**
   * Supplies the first constructor argument of the interactor, the InteractionNavigatorProvider.
   */
  private final Provider<InteractionNavigatorProvider> interactionInteractionNavigatorProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  private final Provider<AvatarProvider> avatarProvider;

  /**
   * Yields an UploadListenerProvider as the eighth argument, distinct from
   * filesReceivingComponentProvider further down, which yields the FilesReceivingComponent as the
   * fifteenth.
   */
  private final Provider<UploadListenerProvider> uploadProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  /**
   * Supplies the IInteractionObject as the tenth argument; the interactor gets whatever object
   * this provider returns at the moment get() runs.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Supplies the ExitActionsNavigator as the twelfth argument, just before the FilesManager.
   */
  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  /**
   * Supplies the ScreenSharingComponent as the fourteenth argument, right after the FilesManager.
   */
  private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * Parameter order here, in create() and in get() is the same; the field each parameter lands in
   * and its position in the final call must stay aligned when a dependency is added or removed.
   */
  public DemoVideoInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionInteractionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider, Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // Plain assignments with no null checks; a null provider goes unnoticed until get() calls it
    // and throws a NullPointerException.
    this.interactionInteractionNavigatorProvider = interactionInteractionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.avatarProvider = avatarProvider;
    this.uploadProvider = uploadProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.screenSharingComponentProvider = screenSharingComponentProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  /**
   * Forwards all sixteen providers unchanged to the constructor and returns a new factory on every
   * call.
   */
  public static DemoVideoInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionInteractionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<AvatarProvider> avatarProvider, Provider<UploadListenerProvider> uploadProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ScreenSharingComponent> screenSharingComponentProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    return new DemoVideoInteractor_Factory(interactionInteractionNavigatorProvider, userInteractorProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, conferenceComponentProvider, avatarProvider, uploadProvider, olpComponentProvider, interactionObjectProvider, textResourcesProvider, exitActionsNavigatorProvider, filesManagerProvider, screenSharingComponentProvider, filesReceivingComponentProvider, selectiveRecordingComponentProvider);
  }

  @Override
  public DemoVideoInteractor get() {
    // Java evaluates the sixteen get() calls left to right, from the navigator provider to the
    // selective recording provider; if any one throws, the providers after it are never asked and
    // no interactor is constructed. For example, a failing AudioComponent provider stops at the
    // fourth argument, after the navigator, user interactor and chat component have already been
    // resolved.
    return new DemoVideoInteractor(interactionInteractionNavigatorProvider.get(), userInteractorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), conferenceComponentProvider.get(), avatarProvider.get(), uploadProvider.get(), olpComponentProvider.get(), interactionObjectProvider.get(), textResourcesProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get(), screenSharingComponentProvider.get(), filesReceivingComponentProvider.get(), selectiveRecordingComponentProvider.get());
  }
}
