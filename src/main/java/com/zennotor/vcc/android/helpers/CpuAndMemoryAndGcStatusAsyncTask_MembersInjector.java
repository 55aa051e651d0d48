/*
 * Dagger members injector that fills the systemInfoProvider field of
 * CpuAndMemoryAndGcStatusAsyncTask. create wraps a provider. injectMembers asks that provider for
 * an instance on every call and hands it to the static injectSystemInfoProvider, which assigns the
 * field directly. Because the field is package-private, this class must stay in the task's
 * package.
 */
package com.zennotor.vcc.android.helpers;

import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CpuAndMemoryAndGcStatusAsyncTask_MembersInjector
    implements MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> {
  private final Provider<IClientSystemInfoProvider> systemInfoProvider;

  public CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    this.systemInfoProvider = systemInfoProvider;
  }

  public static MembersInjector<CpuAndMemoryAndGcStatusAsyncTask> create(
      Provider<IClientSystemInfoProvider> systemInfoProvider) {
    return new CpuAndMemoryAndGcStatusAsyncTask_MembersInjector(systemInfoProvider);
  }

  @Override
  public void injectMembers(CpuAndMemoryAndGcStatusAsyncTask instance) {
    // get() is called for each injection, so each task receives whatever the provider supplies at
    // that moment rather than one instance captured here.
    injectSystemInfoProvider(instance, systemInfoProvider.get());
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask.systemInfoProvider")
  public static void injectSystemInfoProvider(CpuAndMemoryAndGcStatusAsyncTask instance,
      IClientSystemInfoProvider systemInfoProvider) {
    // Plain field assignment with no null check, so a null from the provider reaches the task
    // unchanged.
    instance.systemInfoProvider = systemInfoProvider;
  }
}
