/*
 * Builds a ChatLinkPreviewRepository through BaseCoreModule.provideChatLinkPreviewRepository from
 * two inputs: a link operation service and a PreviewCacheManager. get() resolves both providers on
 * each call and passes them on. The static proxy takes already-resolved objects. Either path
 * rejects a null repository.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import strings.StringLookup;

public final class BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory implements Factory<ChatLinkPreviewRepository> {
  private final BaseCoreModule module;

  /**
   * Resolved inside get() before the cache manager provider, because Java evaluates arguments left
   * to right.
   */
  private final Provider<IHyperLinkWithImageOperationService> linkServiceProvider;

  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.module = module;
    this.linkServiceProvider = linkServiceProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory create(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(module, linkServiceProvider, previewCacheManagerProvider);
  }

  public static ChatLinkPreviewRepository proxyProvideChatLinkPreviewRepository(BaseCoreModule instance,
      IHyperLinkWithImageOperationService linkService,
      PreviewCacheManager previewCacheManager) {
    // Uses the given service and cache manager as they are; a null repository fails with the
    // message from lookup key 31139.
    return Preconditions.checkNotNull(instance.provideChatLinkPreviewRepository(linkService, previewCacheManager), StringLookup.lookup(31139));
  }

  @Override
  public ChatLinkPreviewRepository get() {
    // Each call gets fresh values from both providers and calls the module again, so this factory
    // shares nothing across calls itself.
    return Preconditions.checkNotNull(module.provideChatLinkPreviewRepository(linkServiceProvider.get(), previewCacheManagerProvider.get()), StringLookup.lookup(31140));
  }
}
