/*
 * Fills thirteen dependency fields of a DemoChatView2, from its chat presenter to its avatar
 * provider, each from a provider passed in at construction. injectMembers calls one static setter
 * per field in the order the providers are declared, and asks each provider once per call. Unlike
 * the audio injector, it sets the presenter through its own setter rather than a base class one.
 * Every setter assigns a field of the view directly, so those fields must remain reachable from
 * this package.
 */
package com.zennotor.vcc.android.view.chat;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoChatView2_MembersInjector implements MembersInjector<DemoChatView2> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always draws
   * from the same thirteen sources for every view it fills.
   */
  private final Provider<ChatPresenter> presenterProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<TypingTextWatcher> typingTextWatcherProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  private final Provider<LinkFinder> linkFinderProvider;

  private final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<FooterStateProvider> footerStateProvider;

  private final Provider<AvatarProvider> avatarProvider;

  /**
   * Keeps the thirteen providers as given, without checking them. A null one surfaces as a
   * NullPointerException only when injectMembers reaches its field, after the earlier fields are
   * set.
   */
  public DemoChatView2_MembersInjector(Provider<ChatPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<FooterStateProvider> footerStateProvider,
      Provider<AvatarProvider> avatarProvider) {
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.typingTextWatcherProvider = typingTextWatcherProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.footerStateProvider = footerStateProvider;
    this.avatarProvider = avatarProvider;
  }

  /**
   * Because all thirteen provider types differ, passing two of them in the wrong order fails to
   * compile instead of wiring the wrong field.
   */
  public static MembersInjector<DemoChatView2> create(
      Provider<ChatPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<FooterStateProvider> footerStateProvider,
      Provider<AvatarProvider> avatarProvider) {
    return new DemoChatView2_MembersInjector(presenterProvider, textResourcesProvider, styleProvider, applicationConfigurationProvider, typingTextWatcherProvider, chatComponentProvider, filesManagerProvider, downloadManagerProvider, linkFinderProvider, chatSurveyPresenterProvider, popupRenderingComponentProvider, footerStateProvider, avatarProvider);
  }

  /**
   * Each static setter writes exactly one field of the given view and asks no provider, so tests
   * or other injectors can set a single dependency with a value they already hold.
   */
  public static void injectApplicationConfigurationProvider(DemoChatView2 instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectAvatarProvider(DemoChatView2 instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectChatComponent(DemoChatView2 instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectChatSurveyPresenter(DemoChatView2 instance,
      ChatSurveyPresenter chatSurveyPresenter) {
    instance.chatSurveyPresenter = chatSurveyPresenter;
  }

  public static void injectDownloadManager(DemoChatView2 instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectFilesManager(DemoChatView2 instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectFooterStateProvider(DemoChatView2 instance,
      FooterStateProvider footerStateProvider) {
    instance.footerStateProvider = footerStateProvider;
  }

  public static void injectLinkFinder(DemoChatView2 instance, LinkFinder linkFinder) {
    instance.linkFinder = linkFinder;
  }

  public static void injectPopupRenderingComponent(DemoChatView2 instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  /**
   * This injectPresenter takes a ChatPresenter, so it cannot be mixed up with the audio injector's
   * static method of the same name, which takes an AudioPresenter.
   */
  public static void injectPresenter(DemoChatView2 instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStyleProvider(DemoChatView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatView2 instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * The typing watcher and popup component setters exist only in this injector;
   * DemoChatView_MembersInjector gives its view neither.
   */
  public static void injectTypingTextWatcher(DemoChatView2 instance,
      TypingTextWatcher typingTextWatcher) {
    instance.typingTextWatcher = typingTextWatcher;
  }

  /**
   * Runs the setters in field order, presenter first and avatar provider last, with one get() per
   * provider per call. If any get() or setter throws, the fields set before it keep their new
   * values and the rest keep whatever they held, so a partly injected view is possible. Calling it
   * again asks every provider again and overwrites all thirteen fields.
   */
  public void injectMembers(DemoChatView2 instance) {
    // Fetched values go straight into the view; the injector keeps only the providers, never the
    // instances they return.
    injectPresenter(instance, presenterProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTypingTextWatcher(instance, typingTextWatcherProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLinkFinder(instance, linkFinderProvider.get());
    injectChatSurveyPresenter(instance, chatSurveyPresenterProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectFooterStateProvider(instance, footerStateProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
  }
}
