/*
 * Stateless factory for LivebankUploadListenerProvider, which has no dependencies. create always
 * returns one shared factory instance, yet get builds a new provider on every call.
 */
package com.zennotor.vcc.android.feature.interactionView;

import com.gartenix.dagger.internal.Factory;

public final class LivebankUploadListenerProvider_Factory
    implements Factory<LivebankUploadListenerProvider> {
  private static final LivebankUploadListenerProvider_Factory INSTANCE =
      new LivebankUploadListenerProvider_Factory();

  @Override
  public LivebankUploadListenerProvider get() {
    return new LivebankUploadListenerProvider();
  }

  public static LivebankUploadListenerProvider_Factory create() {
    return INSTANCE;
  }
}
