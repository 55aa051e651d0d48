/*
 * Builds VccFileDownloadManager instances for dependency injection from eleven providers, one for
 * each constructor argument of the manager. The constructor or the static create method only
 * stores these providers. Each call to get() then asks every provider for its current value and
 * passes the values, in a fixed order, to a new VccFileDownloadManager. This class keeps no
 * instance of its own, so each get() returns a new manager. Whether the dependencies inside are
 * shared between managers depends only on what each provider returns.
 */
package com.zennotor.vcc.shared.business.file;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.gartenix.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

/**
 * Keeps unchecked and raw-type compiler warnings from being reported for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VccFileDownloadManager_Factory implements Factory<VccFileDownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  private final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  private final Provider<IClientOperationService> clientOperationServiceProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<InteractionConfig> interactionConfigProvider;

  // This provider and the next one both yield an Observable, but of different event types, so the
  // type arguments keep the sending-started stream and the upload-finished stream from being mixed
  // up.
  private final Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider;

  private final Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider;

  private final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  // Only stores references and calls no provider, so no dependency is resolved until get() runs.
  // The parameter order must match create() and the order used in get().
  public VccFileDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    this.contextProvider = contextProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.addToDownloadQueueSendFileStartedDTOStreamProvider = addToDownloadQueueSendFileStartedDTOStreamProvider;
    this.addToDownloadQueueUploadFileFinishedEventStreamProvider = addToDownloadQueueUploadFileFinishedEventStreamProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
  }

  // Each call invokes every provider's get() exactly once, left to right in argument order, and
  // returns a new manager. The argument positions must match the VccFileDownloadManager
  // constructor's parameters, because a swap between two parameters of the same type would still
  // compile.
  @Override
  public VccFileDownloadManager get() {
    return new VccFileDownloadManager(contextProvider.get(), interactionEventAggregatorProvider.get(), clientConfigurationProvider.get(), clientOperationServiceProvider.get(), chatComponentProvider.get(), interactionConfigProvider.get(), addToDownloadQueueSendFileStartedDTOStreamProvider.get(), addToDownloadQueueUploadFileFinishedEventStreamProvider.get(), playbackRateEventsProvider.get(), filesManagerProvider.get(), customerFileDownloadServiceProvider.get());
  }

  // A static path to the same object as the constructor, taking the same providers in the same
  // order and storing them without resolving any of them.
  public static VccFileDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    return new VccFileDownloadManager_Factory(contextProvider, interactionEventAggregatorProvider, clientConfigurationProvider, clientOperationServiceProvider, chatComponentProvider, interactionConfigProvider, addToDownloadQueueSendFileStartedDTOStreamProvider, addToDownloadQueueUploadFileFinishedEventStreamProvider, playbackRateEventsProvider, filesManagerProvider, customerFileDownloadServiceProvider);
  }
}
