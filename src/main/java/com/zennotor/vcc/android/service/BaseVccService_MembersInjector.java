/*
 * Sets the text-resources and metadata fields of a BaseVccService. injectMembers calls get() on
 * each Provider once per call, text resources first, and passes the value to a static setter. The
 * static setters assign the field directly, and the subclass injectors call them too, so the base
 * fields are written in one place.
 */
package com.zennotor.vcc.android.service;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.notifications.NotificationMetadataProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class BaseVccService_MembersInjector implements MembersInjector<BaseVccService> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;
  private final Provider<NotificationMetadataProvider> metadataProvider;

  public BaseVccService_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.metadataProvider = metadataProvider;
  }

  public static MembersInjector<BaseVccService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<NotificationMetadataProvider> metadataProvider) {
    return new BaseVccService_MembersInjector(textResourcesProvider, metadataProvider);
  }

  @Override
  public void injectMembers(BaseVccService instance) {
    // If get() throws here, injection stops before the metadata field is set.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectMetadataProvider(instance, metadataProvider.get());
  }

  public static void injectTextResourcesProvider(BaseVccService instance,
      ITextResourcesProvider textResourcesProvider) {
    // There is no null check, so a null argument leaves the field null.
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectMetadataProvider(BaseVccService instance,
      NotificationMetadataProvider metadataProvider) {
    instance.metadataProvider = metadataProvider;
  }
}
