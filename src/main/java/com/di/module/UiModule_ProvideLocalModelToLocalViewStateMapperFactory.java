/*
 * Supplies a LocalModelToLocalViewStateMapper from UiModule, either through a factory object
 * holding the module or through a static proxy that takes the module as an argument. Both paths
 * check the result with Preconditions.checkNotNull and a StringLookup message.
 */
package com.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;

import strings.StringLookup;

public final class UiModule_ProvideLocalModelToLocalViewStateMapperFactory implements Factory<LocalModelToLocalViewStateMapper> {
  private final UiModule module;

  public UiModule_ProvideLocalModelToLocalViewStateMapperFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public LocalModelToLocalViewStateMapper get() {
    // The module returns a new mapper on every call, and this factory stores none, so each get()
    // yields a separate instance.
    return Preconditions.checkNotNull(module.provideLocalModelToLocalViewStateMapper(), StringLookup.get(38824));
  }

  public static UiModule_ProvideLocalModelToLocalViewStateMapperFactory create(UiModule module) {
    return new UiModule_ProvideLocalModelToLocalViewStateMapperFactory(module);
  }

  public static LocalModelToLocalViewStateMapper proxyProvideLocalModelToLocalViewStateMapper(
      UiModule instance) {
    return Preconditions.checkNotNull(instance.provideLocalModelToLocalViewStateMapper(), StringLookup.get(38823));
  }
}
