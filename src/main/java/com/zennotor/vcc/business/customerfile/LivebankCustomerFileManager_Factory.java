/*
 * Builds a LivebankCustomerFileManager from seven injected providers. These cover the content
 * resolver, a stream of consultant file events, the hold and file transmission event providers,
 * the interaction object, a cobrowsing upload manager and the application configuration.
 * Construction and create only store the providers. Every one of them is resolved when get runs,
 * and each get call yields a new manager.
 */
package com.zennotor.vcc.business.customerfile;

import android.content.ContentResolver;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankCustomerFileManager_Factory implements Factory<LivebankCustomerFileManager> {
  private final Provider<ContentResolver> contentResolverProvider;

  /**
   * The provider supplies the Observable itself. Each get therefore hands the manager whatever
   * stream instance this provider returns at that moment.
   */
  private final Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider;

  private final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  private final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  private final Provider<IInteractionObject> interactionObjectProvider;

  private final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  /**
   * Typed as the configuration interface rather than the concrete class. The manager depends only
   * on the combined configuration contract.
   */
  private final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * The parameter order here is the order get uses when it passes resolved values on to the
   * manager's constructor.
   */
  public LivebankCustomerFileManager_Factory(Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.consultantFileEventStreamProvider = consultantFileEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor. It keeps the same seven-provider order and resolves
   * nothing.
   */
  public static LivebankCustomerFileManager_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new LivebankCustomerFileManager_Factory(contentResolverProvider, consultantFileEventStreamProvider, interactionHoldEventsProvider, fileTransmissionEventsProvider, interactionObjectProvider, cobrowsingFileUploadManagerProvider, applicationConfigurationProvider);
  }

  @Override
  public LivebankCustomerFileManager get() {
    // Resolves the providers in declaration order and passes them straight through. Reordering
    // these arguments would mismatch them with the constructor, and several of the types sit next
    // to each other in the list.
    return new LivebankCustomerFileManager(contentResolverProvider.get(), consultantFileEventStreamProvider.get(), interactionHoldEventsProvider.get(), fileTransmissionEventsProvider.get(), interactionObjectProvider.get(), cobrowsingFileUploadManagerProvider.get(), applicationConfigurationProvider.get());
  }
}
