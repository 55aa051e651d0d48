/*
 * Builds DataContractSerializer instances from BaseCoreModule, giving the module access to Gson
 * through a Lazy instead of a ready Gson. The factory keeps the module and a Gson provider. Each
 * get wraps that provider, calls the module and checks that the result is not null. The static
 * proxy takes a Lazy the caller has already built.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.Lazy;
import com.gartenix.dagger.internal.DoubleCheck;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.gson.Gson;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

import strings.StringLookup;

public final class BaseCoreModule_ProvideDataContractSerializerFactory implements Factory<DataContractSerializer> {
  private final BaseCoreModule module;

  private final Provider<Gson> gsonProvider;

  public BaseCoreModule_ProvideDataContractSerializerFactory(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DataContractSerializer get() {
    // DoubleCheck.lazy wraps gsonProvider again on every get, so the module receives a deferred
    // handle and decides when to read Gson through it.
    return Preconditions.checkNotNull(module.provideDataContractSerializer(DoubleCheck.lazy(gsonProvider)), StringLookup.lookup(23393));
  }

  public static BaseCoreModule_ProvideDataContractSerializerFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider) {
    return new BaseCoreModule_ProvideDataContractSerializerFactory(module, gsonProvider);
  }

  public static DataContractSerializer proxyProvideDataContractSerializer(BaseCoreModule instance,
      Lazy<Gson> gson) {
    return Preconditions.checkNotNull(instance.provideDataContractSerializer(gson), StringLookup.lookup(23392));
  }
}
