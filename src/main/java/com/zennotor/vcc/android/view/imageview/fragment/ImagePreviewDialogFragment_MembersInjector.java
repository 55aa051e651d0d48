/*
 * Fills the three dependency fields of an ImagePreviewDialogFragment from providers. The providers
 * are captured when the injector is built, either directly or through create. injectMembers then
 * takes one value from each provider and assigns it through the static inject methods. Those
 * inject methods can also be called alone to set a single field. They assign the fields directly,
 * so the fields must be reachable from this package.
 */
package com.zennotor.vcc.android.view.imageview.fragment;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ImagePreviewDialogFragment_MembersInjector implements MembersInjector<ImagePreviewDialogFragment> {
  private final Provider<FilesManager> filesManagerProvider;

  private final Provider<IStyleProvider> styleProvider;

  private final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public ImagePreviewDialogFragment_MembersInjector(
      Provider<FilesManager> filesManagerProvider, Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.styleProvider = styleProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ImagePreviewDialogFragment> create(
      Provider<FilesManager> filesManagerProvider, Provider<IStyleProvider> styleProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new ImagePreviewDialogFragment_MembersInjector(filesManagerProvider, styleProvider, previewCacheManagerProvider);
  }

  public static void injectFilesManager(ImagePreviewDialogFragment instance,
      FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectStyleProvider(ImagePreviewDialogFragment instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPreviewCacheManager(ImagePreviewDialogFragment instance,
      PreviewCacheManager previewCacheManager) {
    instance.previewCacheManager = previewCacheManager;
  }

  @Override
  public void injectMembers(ImagePreviewDialogFragment instance) {
    // Each injectMembers call invokes get() once per provider, so whether fragments share
    // instances depends on how each provider is scoped.
    injectFilesManager(instance, filesManagerProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
  }
}
