/*
 * Supplies a LocalViewStateToLocalModelMapper from UiModule, either through a factory object
 * holding the module or through a static proxy that takes the module as an argument. Both paths
 * check the result with Preconditions.checkNotNull and a StringLookup message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;

import strings.StringLookup;

public final class UiModule_ProvideLocalViewStateToLocalModelMapperFactory implements Factory<LocalViewStateToLocalModelMapper> {
  private final UiModule module;

  public UiModule_ProvideLocalViewStateToLocalModelMapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LocalViewStateToLocalModelMapper get() {
    // The module constructs a fresh mapper on every call, and this factory keeps none, so repeated
    // get() calls never share an instance.
    return Preconditions.checkNotNull(module.provideLocalViewStateToLocalModelMapper(), StringLookup.get(24596));
  }

  public static UiModule_ProvideLocalViewStateToLocalModelMapperFactory create(UiModule module) {
    return new UiModule_ProvideLocalViewStateToLocalModelMapperFactory(module);
  }

  public static LocalViewStateToLocalModelMapper proxyProvideLocalViewStateToLocalModelMapper(
      UiModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalViewStateToLocalModelMapper(), StringLookup.get(24595));
  }
}
