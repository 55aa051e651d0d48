/*
 * Creates a PreviewCacheManager for each get() call, handing it the Android Context supplied by
 * the one stored provider.
 */
package com.zennotor.vcc.android.components.chat.files.preview;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class PreviewCacheManager_Factory implements Factory<PreviewCacheManager> {
  private final Provider<Context> contextProvider;

  public PreviewCacheManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PreviewCacheManager_Factory create(Provider<Context> contextProvider) {
    return new PreviewCacheManager_Factory(contextProvider);
  }

  @Override
  public PreviewCacheManager get() {
    // The Context is resolved per call, so each manager receives whatever Context the provider
    // returns at that time.
    return new PreviewCacheManager(contextProvider.get());
  }
}
