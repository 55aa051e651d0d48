/*
 * Assembles DemoPresentationInteractor from eleven injected providers covering navigation, chat,
 * audio, file upload events, the interaction object, text resources, exit actions, the files
 * manager, file receiving, presentation control and selective recording. The constructor and the
 * static create() only store the providers. Resolution happens lazily in get(), which asks each
 * provider once and passes the results to the interactor constructor in a fixed positional order.
 * No value is cached, so every get() call produces a separate interactor, while any sharing of the
 * dependencies themselves is decided by the providers.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation;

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
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoPresentationInteractor_Factory implements Factory<DemoPresentationInteractor> {
  private final Provider<InteractionNavigatorProvider> navigatorProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  /**
   * The field name speaks of an upload stream, but it holds a provider of
   * FileUploadEventsProvider; its value is passed in fourth position.
   */
  private final Provider<FileUploadEventsProvider> filesUploadStreamProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * This text resources provider is the one dependency that the Livebank presentation interactor
   * factory does not take; it sits sixth in both the constructor and get().
   */
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  private final Provider<PresentationController> presentationControllerProvider;

  private final Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider;

  /**
   * Values are passed purely by position, so the parameter order here, in create() and in the
   * interactor constructor call must line up. Adding or moving a dependency means changing all of
   * them together.
   */
  public DemoPresentationInteractor_Factory(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    // No provider is checked for null; a null one is stored and only surfaces as a
    // NullPointerException when get() calls it.
    this.navigatorProvider = navigatorProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.filesUploadStreamProvider = filesUploadStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.selectiveRecordingComponentProvider = selectiveRecordingComponentProvider;
  }

  /**
   * Static entry point that only wraps the constructor, so callers can build the factory without
   * using new.
   */
  public static DemoPresentationInteractor_Factory create(
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<FileUploadEventsProvider> filesUploadStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<SelectiveRecordingComponent> selectiveRecordingComponentProvider) {
    return new DemoPresentationInteractor_Factory(navigatorProvider, chatComponentProvider, audioComponentProvider, filesUploadStreamProvider, interactionObjectProvider, textResourcesProvider, exitActionsNavigatorProvider, filesManagerProvider, filesReceivingComponentProvider, presentationControllerProvider, selectiveRecordingComponentProvider);
  }

  @Override
  public DemoPresentationInteractor get() {
    // Java evaluates these eleven get() calls left to right, so the navigator provider is resolved
    // first and the selective recording provider last. If any of them throws, the later providers
    // are never asked and no interactor is returned.
    return new DemoPresentationInteractor(navigatorProvider.get(), chatComponentProvider.get(), audioComponentProvider.get(), filesUploadStreamProvider.get(), interactionObjectProvider.get(), textResourcesProvider.get(), exitActionsNavigatorProvider.get(), filesManagerProvider.get(), filesReceivingComponentProvider.get(), presentationControllerProvider.get(), selectiveRecordingComponentProvider.get());
  }
}
