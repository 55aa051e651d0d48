/*
 * Builds OkHttpWebSocketConnectivityTest objects for dependency injection: create wraps an
 * OkHttpClient provider in a new factory, and get asks that provider for a client and passes it to
 * newInstance, which calls the constructor.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpWebSocketConnectivityTest_Factory implements Factory<OkHttpWebSocketConnectivityTest> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public OkHttpWebSocketConnectivityTest_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpWebSocketConnectivityTest get() {
    // The provider is asked on every call, so whether instances share one client depends on the
    // provider's own scoping.
    return newInstance(okHttpClientProvider.get());
  }

  public static OkHttpWebSocketConnectivityTest_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OkHttpWebSocketConnectivityTest_Factory(okHttpClientProvider);
  }

  // Lets a caller that already has a client build the object without a provider.
  public static OkHttpWebSocketConnectivityTest newInstance(OkHttpClient okHttpClient) {
    return new OkHttpWebSocketConnectivityTest(okHttpClient);
  }
}
