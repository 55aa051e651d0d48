/*
 * Supplies the ChatConfig from BaseCoreModule.provideChatConfig$libcore_demoProdRelease. It takes
 * no inputs besides the module, either the one bound by create() or the constructor, or the one
 * passed to the static proxy.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;

import strings.StringLookup;

public final class BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory implements Factory<ChatConfig> {
  private final BaseCoreModule module;

  public BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  public static BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory(module);
  }

  public static ChatConfig proxyProvideChatConfig$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideChatConfig$libcore_demoProdRelease(), StringLookup.lookup(38345));
  }

  @Override
  public ChatConfig get() {
    // Asks the module on every call, since nothing is cached; a null config fails with the message
    // from lookup key 38346.
    return Preconditions.checkNotNull(module.provideChatConfig$libcore_demoProdRelease(), StringLookup.lookup(38346));
  }
}
