/*
 * Injects a PreviewCacheManager into an existing DemoChatPreviewFileView, taking the value from
 * the stored provider each time injectMembers runs.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;

public final class DemoChatPreviewFileView_MembersInjector implements MembersInjector<DemoChatPreviewFileView> {
  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoChatPreviewFileView_MembersInjector(
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoChatPreviewFileView> create(
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoChatPreviewFileView_MembersInjector(previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(DemoChatPreviewFileView instance) {
    // The provider is resolved per call, so injecting a view again replaces its cache manager with
    // the provider's current result.
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  /**
   * Static so callers can set the field without an injector; the argument is stored as is,
   * including null.
   */
  public static void injectPreviewCacheManager(DemoChatPreviewFileView instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}
