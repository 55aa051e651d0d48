/*
 * Assembles a DemoAudioInteractor from fourteen collaborators: navigation, user interaction,
 * audio, video, chat, conference, file upload events, received files, file management, avatars,
 * text resources, exit actions, selective recording and the interaction object. The constructor
 * and create only store one provider per collaborator, and nothing is resolved until get runs.
 * Each get call then asks all fourteen providers in turn and passes their results to a new
 * interactor, so no instance is ever cached here.
 */
package com.zennotor.vcc.android.feature.interactionView.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

/**
 * The class is final and holds no state beyond the provider fields, so one factory can serve any
 * number of get calls.
 */
public final class DemoAudioInteractor_Factory implements Factory<DemoAudioInteractor> {
  /**
   * Supplies the InteractionNavigatorProvider, the first constructor argument, and is resolved
   * only inside get.
   */
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  /**
   * The audio and video components are supplied separately, as the third and fourth arguments.
   */
  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  /**
   * Supplies the FileUploadEventsProvider that becomes the interactor's fifth constructor
   * argument.
   */
  private final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  private final Provider<AvatarProvider> avatarProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ConferenceComponent> conferenceComponentProvider;

  /**
   * Supplies the IInteractionObject, the ninth argument, and is asked again on each get call.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  /**
   * Supplies the SelectiveRecordingComponent, the last of the fourteen arguments.
   */
  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * Parameters arrive in the same order as the interactor constructor's arguments. Each is stored
   * without a null check, so a null provider only fails later, when get calls it.
   */
  public DemoAudioInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.avatarProvider = avatarProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  @Override
  public DemoAudioInteractor get() {
    // Java evaluates the arguments left to right, so the providers are asked in argument order,
    // and any side effects of resolving them happen in that order. A provider that throws stops
    // construction before the interactor exists.
    return new DemoAudioInteractor(interactionNavigatorProvider.get(), userInteractorProvider.get(), audioComponentProvider.get(), videoComponentProvider.get(), filesUploadStreamProvider.get(), avatarProvider.get(), chatComponentProvider.get(), conferenceComponentProvider.get(), interactionObjectProvider.get(), textResourcesProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get(), filesReceivingComponentProvider.get(), selectiveRecordingComponentProvider.get());
  }

  /**
   * Static entry point taking the same fourteen providers in the same order. It forwards them to
   * the constructor and returns a new factory each time, unlike the shared-instance create of the
   * dependency-free listener provider factory.
   */
  public static DemoAudioInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<AvatarProvider> avatarProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // The argument order here must stay aligned with the constructor signature above, since that
    // order is what get later passes to the interactor.
    return new DemoAudioInteractor_Factory(interactionNavigatorProvider, userInteractorProvider, audioComponentProvider, videoComponentProvider, filesUploadStreamProvider, avatarProvider, chatComponentProvider, conferenceComponentProvider, interactionObjectProvider, textResourcesProvider, exitActionsNavigatorProvider, filesManagerProvider, filesReceivingComponentProvider, selectiveRecordingComponentProvider);
  }
}
