package com.zennotor.vcc.android.helpers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpWebSocketConnectivityTest_Factory implements Factory<OkHttpWebSocketConnectivityTest> {
  // Queried on every get(), so each call builds a new instance; singleton scoping is left to the
  // component.
  private final Provider<OkHttpClient> okHttpClientProvider;

  public OkHttpWebSocketConnectivityTest_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpWebSocketConnectivityTest get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static OkHttpWebSocketConnectivityTest_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new OkHttpWebSocketConnectivityTest_Factory(okHttpClientProvider);
  }

  // Lets callers build an instance directly from an OkHttpClient, without a Provider.
  public static OkHttpWebSocketConnectivityTest newInstance(OkHttpClient okHttpClient) {
    return new OkHttpWebSocketConnectivityTest(okHttpClient);
  }
}
