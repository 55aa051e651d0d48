/*
 * Supplies the Scheduler returned by BaseCoreModule's IO-named method, which takes no other
 * inputs. Both get() and the static proxy delegate to that method and run its result through
 * Preconditions.checkNotNull.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.reactivex.Scheduler;

import strings.StringLookup;

public final class BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory implements Factory<Scheduler> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory(module);
  }

  public static Scheduler proxyProvideSchedulerIO$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerIO$libcore_demoProdRelease(), StringLookup.lookup(24818));
  }

  @Override
  public Scheduler get() {
    // The factory keeps no reference to a returned Scheduler; each call asks the module again.
    return Preconditions.checkNotNull(module.provideSchedulerIO$libcore_demoProdRelease(), StringLookup.lookup(24819));
  }
}
