/*
 * Supplies the OkHttpClient binding from the held BaseCoreModule, which needs no other inputs. The
 * get method delegates to the static provide method, which adds a null check.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Singleton scope metadata marks this binding for single-instance use by the component; this class
 * itself stores no client.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseCoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseCoreModule module;

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public BaseCoreModule_ProvideOkHttpClientFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideOkHttpClientFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(BaseCoreModule instance) {
    // A null from the module method fails here at get time instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
