/*
 * Fills ten fields of a DemoResourcesView from ten providers: files manager, PDF helper, download
 * manager, text resources, style, chat component, interaction object, popup rendering, chat
 * summary downloader and application configuration. The constructor and create only store the
 * providers, and nothing is fetched until injectMembers runs. That method calls get() on each
 * provider in turn and hands the value to a matching static setter. Each setter assigns exactly
 * one field and can be called on its own without an injector instance.
 */
package com.zennotor.vcc.android.view.summary;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoResourcesView_MembersInjector implements MembersInjector<DemoResourcesView> {
  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<PdfHelper> pdfHelperProvider;

  private final Provider<FileDownloadManager> downloadManagerProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  private final Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider;

  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * The providers are stored without null checks, so a null one surfaces only as a
   * NullPointerException when injectMembers calls its get(). The distinct type arguments make the
   * compiler reject most swapped arguments.
   */
  public DemoResourcesView_MembersInjector(Provider<FilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider, Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.chatSummaryDownloaderProvider = chatSummaryDownloaderProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Forwards the same ten providers, in the same order, to the constructor and returns the
   * injector typed as MembersInjector, adding no caching or checks.
   */
  public static MembersInjector<DemoResourcesView> create(Provider<FilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider, Provider<ChatComponent> chatComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider, Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider, Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new DemoResourcesView_MembersInjector(filesManagerProvider, pdfHelperProvider, downloadManagerProvider, textResourcesProvider, styleProvider, chatComponentProvider, interactionObjectProvider, popupRenderingComponentProvider, chatSummaryDownloaderProvider, applicationConfigurationProvider);
  }

	@Override
  public void injectMembers(DemoResourcesView instance) {
    // Fields are filled strictly in this order, files manager first and application configuration
    // last. Each get() runs just before its field is set, so if one throws, the fields above are
    // already assigned and those below keep their prior values.
    injectFilesManager(instance, filesManagerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    // The interaction object is fetched per injection like the others, so two views injected by
    // the same injector share it only if the provider returns the same instance.
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectChatSummaryDownloader(instance, chatSummaryDownloaderProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }

  /**
   * Each static setter here is a single field assignment with no check: a null value is stored as
   * is, and a null instance throws NullPointerException.
   */
  public static void injectFilesManager(DemoResourcesView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectPdfHelper(DemoResourcesView instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectDownloadManager(DemoResourcesView instance,
      FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectTextResourcesProvider(DemoResourcesView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoResourcesView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectChatComponent(DemoResourcesView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectInteractionObject(DemoResourcesView instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectPopupRenderingComponent(DemoResourcesView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectChatSummaryDownloader(DemoResourcesView instance,
      ChatSummaryDownloader chatSummaryDownloader) {
    instance.chatSummaryDownloader = chatSummaryDownloader;
  }

  /**
   * This is the last step of injectMembers, so any get() that throws earlier leaves this field
   * unset.
   */
  public static void injectApplicationConfigurationProvider(DemoResourcesView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }
}
