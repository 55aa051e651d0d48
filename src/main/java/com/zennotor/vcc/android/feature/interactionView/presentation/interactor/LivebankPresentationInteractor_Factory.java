/*
 * Assembles LivebankPresentationInteractor from ten injected providers: navigation, chat, audio,
 * file upload events, the interaction object, exit actions, the files manager, file receiving,
 * presentation control and selective recording. It mirrors the demo presentation factory except
 * that it takes no text resources provider. The constructor and create() only store the providers.
 * get() resolves each one once, in declaration order, and hands the values by position to the
 * interactor constructor, producing a new interactor on every call.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankPresentationInteractor_Factory implements Factory<LivebankPresentationInteractor> {
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  /**
   * Despite the stream-like name, this holds a provider of FileUploadEventsProvider, and its value
   * is passed fourth.
   */
  private final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * With no text resources parameter, exit actions takes sixth place here, one earlier than in the
   * demo factory, so argument lists copied between the two factories need adjusting.
   */
  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<PresentationController> presentationControllerProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * The ten parameters are matched to fields and to the interactor constructor purely by position.
   * Adding or moving a dependency means changing the fields, this constructor, create() and get()
   * together.
   */
  public LivebankPresentationInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // The providers are stored without null checks; a null provider is only noticed as a
    // NullPointerException once get() calls it.
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  /**
   * create() adds nothing beyond calling the constructor with the same ten providers in the same
   * order.
   */
  public static LivebankPresentationInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    return new LivebankPresentationInteractor_Factory(interactionNavigatorProvider, chatComponentProvider, audioComponentProvider, filesUploadStreamProvider, interactionObjectProvider, exitActionsNavigatorProvider, filesManagerProvider, filesReceivingComponentProvider, presentationControllerProvider, selectiveRecordingComponentProvider);
  }

  @Override
  public LivebankPresentationInteractor get() {
    // Arguments are evaluated left to right, so the navigator provider is asked first and
    // selective recording last. An exception from any provider stops the rest from being called,
    // and no interactor is built.
    return new LivebankPresentationInteractor(interactionNavigatorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), filesUploadStreamProvider.get(), interactionObjectProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get(), filesReceivingComponentProvider.get(), presentationControllerProvider.get(), selectiveRecordingComponentProvider.get());
  }
}
