/*
 * Builds AccessibilityProvider instances for Dagger dependency injection. The factory holds two
 * providers, and get asks each of them for its value before handing both to newInstance, which
 * calls the AccessibilityProvider constructor directly.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessibilityProvider_Factory implements Factory<AccessibilityProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<ITextResourcesProvider> textResourcesProvider;

  public AccessibilityProvider_Factory(Provider<Context> contextProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.contextProvider = contextProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public AccessibilityProvider get() {
    // Nothing is cached here, so each get call constructs a new AccessibilityProvider and asks
    // both providers again.
    return newInstance(contextProvider.get(), textResourcesProvider.get());
  }

  public static AccessibilityProvider_Factory create(Provider<Context> contextProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new AccessibilityProvider_Factory(contextProvider, textResourcesProvider);
  }

  // Lets callers build an instance from dependencies they already hold, without wrapping them in
  // Provider objects.
  public static AccessibilityProvider newInstance(Context context,
      ITextResourcesProvider textResourcesProvider) {
    return new AccessibilityProvider(context, textResourcesProvider);
  }
}
