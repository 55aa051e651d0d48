/*
 * Wires an existing DemoImageRichContentView with a style provider and a PreviewCacheManager. Both
 * dependencies come from Providers held since construction; injectMembers resolves them and
 * forwards the results to two public static setters that callers may also use directly.
 */
package com.zennotor.vcc.android.widget;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoImageRichContentView_MembersInjector implements MembersInjector<DemoImageRichContentView> {
  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public DemoImageRichContentView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.styleProvider = styleProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  public static MembersInjector<DemoImageRichContentView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new DemoImageRichContentView_MembersInjector(styleProvider, previewCacheManagerProvider);
  }

  @Override
  public void injectMembers(DemoImageRichContentView instance) {
    // Style is set first, then the preview cache; each call queries both providers anew, so a
    // second injection replaces both fields.
    injectStyleProvider(instance, styleProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }

  public static void injectStyleProvider(DemoImageRichContentView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Direct field write with no checks, so the value the view sees is exactly the reference passed
   * here.
   */
  public static void injectPreviewCacheManager(DemoImageRichContentView instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }
}
