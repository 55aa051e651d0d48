/*
 * Fills seven fields of a DemoVideoView from providers stored at construction. injectMembers
 * resolves each provider once, in declaration order. The first three values go through static
 * methods of com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector, and
 * the last four go through this class's own setters, which assign the fields directly.
 */
package com.zennotor.vcc.android.view.video;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.shared.business.file.FilesManager;

public final class DemoVideoView_MembersInjector implements MembersInjector<DemoVideoView> {
  /**
   * The first three providers feed the contract-package base injector, not this class's setters.
   */
  private final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  private final Provider<UserInteractorProvider> userInteractorProvider;

  private final Provider<OLPComponent> olpComponentProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<AudioComponent> audioComponentProvider;

  private final Provider<VideoComponent> videoComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  /**
   * Stores the providers unchecked; a null one causes a NullPointerException only when
   * injectMembers calls its get().
   */
  public DemoVideoView_MembersInjector(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider, Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  /**
   * Static factory forwarding to the constructor in the same parameter order.
   */
  public static MembersInjector<DemoVideoView> create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider, Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new DemoVideoView_MembersInjector(interactionNavigatorProvider, userInteractorProvider, olpComponentProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, filesManagerProvider);
  }

  /**
   * A get() that throws leaves fields set by earlier lines in place and later ones untouched, so
   * the view may be partly injected.
   */
  @Override
  public void injectMembers(DemoVideoView instance) {
    // The fully qualified name is needed because BaseVideoView_MembersInjector in this same
    // package is a different class, the one that sets the presenter of the video-package
    // BaseVideoView.
    com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector.injectInteractionNavigatorProvider(instance, interactionNavigatorProvider.get());
    com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector.injectUserInteractorProvider(instance, userInteractorProvider.get());
    com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector.injectOlpComponent(instance, olpComponentProvider.get());
    // From here the values go to fields set by the static methods below rather than by the base
    // injector.
    injectChatComponent(instance, chatComponentProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
  }

  /**
   * The four setters assign the field with no check, so a null argument is stored as is.
   */
  public static void injectChatComponent(DemoVideoView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectAudioComponent(DemoVideoView instance, AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectVideoComponent(DemoVideoView instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectFilesManager(DemoVideoView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }
}
