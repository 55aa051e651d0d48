/*
 * Holds seven providers for the dependencies of a LivebankPresentationChatInteractor and builds a
 * new interactor from them on every get() call. The constructor and create() only store the
 * providers, so no dependency is resolved until get(). create() is a static shorthand for the
 * constructor and returns a fresh factory each time.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.interactor;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.selectiverecording.SelectiveRecordingComponent;
import com.zennotor.vcc.android.interaction.presentation.PresentationChatController;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;

public final class LivebankPresentationChatInteractor_Factory implements Factory<LivebankPresentationChatInteractor> {
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  /**
   * The field name speaks of a stream, but it holds a provider of FileUploadEventsProvider, which
   * feeds the second constructor argument of the interactor.
   */
  private final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  private final Provider<PresentationChatController> presentationChatControllerProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  public LivebankPresentationChatInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // Plain assignments: none of the seven providers is called or checked for null here, so a
    // missing provider is first noticed in get().
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.presentationChatControllerProvider = presentationChatControllerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  public static LivebankPresentationChatInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<PresentationChatController> presentationChatControllerProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // The providers are forwarded in the constructor's own order; each position must keep matching
    // the parameter it feeds when a dependency is added or removed.
    return new LivebankPresentationChatInteractor_Factory(interactionNavigatorProvider, filesUploadStreamProvider, presentationChatControllerProvider, chatComponentProvider, filesManagerProvider, filesReceivingComponentProvider, selectiveRecordingComponentProvider);
  }

  @Override
  public LivebankPresentationChatInteractor get() {
    // Java evaluates these get() calls left to right, so the navigator provider is asked first and
    // the selective recording provider last; if one throws, the later ones are not called and no
    // interactor is built.
    return new LivebankPresentationChatInteractor(interactionNavigatorProvider.get(), filesUploadStreamProvider.get(), presentationChatControllerProvider.get(), chatComponentProvider.get(), filesManagerProvider.get(), filesReceivingComponentProvider.get(), selectiveRecordingComponentProvider.get());
  }
}
