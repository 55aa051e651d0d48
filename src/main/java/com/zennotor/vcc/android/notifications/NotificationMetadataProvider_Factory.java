/*
 * Builds a NotificationMetadataProvider on demand, pulling a Context from the held provider each
 * time get runs.
 */
package com.zennotor.vcc.android.notifications;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class NotificationMetadataProvider_Factory implements Factory<NotificationMetadataProvider> {
  private final Provider<Context> contextProvider;

  public NotificationMetadataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationMetadataProvider get() {
    // A new provider object is made on every call, and the Context is fetched at that moment
    // rather than when the factory is constructed.
    return new NotificationMetadataProvider(contextProvider.get());
  }

  public static NotificationMetadataProvider_Factory create(Provider<Context> contextProvider) {
    return new NotificationMetadataProvider_Factory(contextProvider);
  }
}
