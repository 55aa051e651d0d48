/*
 * Populates an existing DemoChatLinkPreviewView with its style provider, text resources provider
 * and PreviewCacheManager. The injector holds one Provider per dependency from construction;
 * injectMembers resolves them and passes each result to a matching static setter. Those setters
 * are public, so a caller can also wire a view by hand without creating an injector.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatLinkPreviewView_MembersInjector implements MembersInjector<DemoChatLinkPreviewView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoChatLinkPreviewView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoChatLinkPreviewView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoChatLinkPreviewView_MembersInjector(styleProvider, textResourcesProvider, previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(DemoChatLinkPreviewView instance) {
    // Fields are assigned in the order style, text resources, preview cache; all three providers
    // are resolved on every injectMembers call, so injecting the same view twice overwrites the
    // earlier references.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectStyleProvider(DemoChatLinkPreviewView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatLinkPreviewView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Assigns the view's previewCacheManager field directly; the value is stored without any check.
   */
  public static void injectPreviewCacheManager(DemoChatLinkPreviewView instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}
