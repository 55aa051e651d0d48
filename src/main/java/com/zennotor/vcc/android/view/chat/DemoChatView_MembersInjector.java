/*
 * Fills ten dependency fields of a DemoChatView from providers passed in at construction, starting
 * with the chat component and ending with the avatar provider. injectMembers asks each provider
 * once per call and assigns the result through a static setter. Each setter writes one field
 * directly, so those fields must stay reachable from this package. Compared with
 * DemoChatView2_MembersInjector, it sets no presenter, typing watcher or popup component, and it
 * begins with the chat component instead of the presenter.
 */
package com.zennotor.vcc.android.view.chat;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class DemoChatView_MembersInjector implements MembersInjector<DemoChatView> {
  /**
   * The provider fields are final and fixed at construction, so every view this injector fills
   * draws from the same ten sources.
   */
  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  private final Provider<LinkFinder> linkFinderProvider;

  private final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;

  private final Provider<FooterStateProvider> footerStateProvider;

  private final Provider<AvatarProvider> avatarProvider;

  /**
   * Stores the ten providers without checking them; a null one throws a NullPointerException only
   * once injectMembers reaches it, after the earlier fields are set.
   */
  public DemoChatView_MembersInjector(Provider<ChatComponent> chatComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<FooterStateProvider> footerStateProvider,
      Provider<AvatarProvider> avatarProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.footerStateProvider = footerStateProvider;
    this.avatarProvider = avatarProvider;
  }

  /**
   * Returns a new injector on each call; the ten provider types all differ, so arguments out of
   * the constructor's order do not compile.
   */
  public static MembersInjector<DemoChatView> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<FooterStateProvider> footerStateProvider,
      Provider<AvatarProvider> avatarProvider) {
    return new DemoChatView_MembersInjector(chatComponentProvider, textResourcesProvider, styleProvider, applicationConfigurationProvider, filesManagerProvider, downloadManagerProvider, linkFinderProvider, chatSurveyPresenterProvider, footerStateProvider, avatarProvider);
  }

  /**
   * Static setters assign one field each and call no provider, so a caller can set a single
   * dependency, such as a replacement style provider, without building a whole injector.
   */
  public static void injectApplicationConfigurationProvider(DemoChatView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectAvatarProvider(DemoChatView instance, AvatarProvider avatarProvider) {
    instance.avatarProvider = avatarProvider;
  }

  public static void injectChatComponent(DemoChatView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectChatSurveyPresenter(DemoChatView instance,
      ChatSurveyPresenter chatSurveyPresenter) {
    instance.chatSurveyPresenter = chatSurveyPresenter;
  }

  public static void injectDownloadManager(DemoChatView instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectFilesManager(DemoChatView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectFooterStateProvider(DemoChatView instance,
      FooterStateProvider footerStateProvider) {
    instance.footerStateProvider = footerStateProvider;
  }

  public static void injectLinkFinder(DemoChatView instance, LinkFinder linkFinder) {
    instance.linkFinder = linkFinder;
  }

  public static void injectStyleProvider(DemoChatView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * A failing get() stops the method midway, keeping earlier assignments and leaving later fields
   * untouched. A second call asks all ten providers again and overwrites every field.
   */
  public void injectMembers(DemoChatView instance) {
    // The fetched values go straight into the view; the injector keeps only the providers, never
    // the instances.
    injectChatComponent(instance, chatComponentProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLinkFinder(instance, linkFinderProvider.get());
    injectChatSurveyPresenter(instance, chatSurveyPresenterProvider.get());
    // FooterStateProvider comes from this package; when its provider is
    // FooterStateProvider_Factory, each call here gets a new instance.
    injectFooterStateProvider(instance, footerStateProvider.get());
    injectAvatarProvider(instance, avatarProvider.get());
  }
}
