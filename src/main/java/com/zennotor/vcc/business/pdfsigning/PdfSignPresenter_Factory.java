/*
 * Builds a PdfSignPresenter from injected providers for the interaction config, the file upload
 * service and the chat component. All three are resolved together when get runs, and the factory
 * keeps none of the presenters it creates.
 */
package com.zennotor.vcc.business.pdfsigning;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

public final class PdfSignPresenter_Factory implements Factory<PdfSignPresenter> {
  private final Provider<InteractionConfig> interactionConfigProvider;

  private final Provider<IFileUploadService> fileUploadServiceProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  public PdfSignPresenter_Factory(Provider<InteractionConfig> interactionConfigProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<ChatComponent> chatComponentProvider) {
    this.interactionConfigProvider = interactionConfigProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  /**
   * Static equivalent of the constructor. It only stores the three providers and resolves none of
   * them.
   */
  public static PdfSignPresenter_Factory create(
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<ChatComponent> chatComponentProvider) {
    return new PdfSignPresenter_Factory(interactionConfigProvider, fileUploadServiceProvider, chatComponentProvider);
  }

  @Override
  public PdfSignPresenter get() {
    // The arguments must stay in the order config, upload service, chat component to match the
    // presenter's constructor. Each call builds a new presenter from freshly resolved values.
    return new PdfSignPresenter(interactionConfigProvider.get(), fileUploadServiceProvider.get(), chatComponentProvider.get());
  }
}
