/*
 * Supplies a File from BaseCoreModule, based on an Android Context. Each get first pulls a Context
 * from contextProvider, passes it to the module and checks that the returned File is not null. The
 * static proxy skips the provider and takes the Context as an argument.
 */
package com.zennotor.util.di.module;

import android.content.Context;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;

import java.io.File;

import strings.StringLookup;

public final class BaseCoreModule_ProvideFilesDirFactory implements Factory<File> {
  private final BaseCoreModule module;

  private final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideFilesDirFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is fetched before the module call, so a failing contextProvider stops get before
    // the module runs.
    return Preconditions.checkNotNull(module.provideFilesDir(contextProvider.get()), StringLookup.lookup(30743));
  }

  public static BaseCoreModule_ProvideFilesDirFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideFilesDirFactory(module, contextProvider);
  }

  public static File proxyProvideFilesDir(BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFilesDir(context), StringLookup.lookup(30742));
  }
}
