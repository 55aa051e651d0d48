/*
 * Supplies a ThematicGroup that BaseCoreModule derives from an InteractionConfig. The instance
 * path stores the module and a Provider of InteractionConfig, and resolves the config only when
 * get() runs. The static proxy takes the module and an InteractionConfig that is already
 * available. Both paths end in Preconditions.checkNotNull on the module's result, with a message
 * key from StringLookup.
 */
package com.zennotor.util.di.module;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.survey.ThematicGroup;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

import strings.StringLookup;

public final class BaseCoreModule_ProvideThematicGroup$libcore_demoProdReleaseFactory implements Factory<ThematicGroup> {
  private final BaseCoreModule module;

  /**
   * Queried once per get(); the factory itself never stores a resolved InteractionConfig.
   */
  private final Provider<InteractionConfig> interactionConfigProvider;

  public BaseCoreModule_ProvideThematicGroup$libcore_demoProdReleaseFactory(BaseCoreModule module,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.module = module;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  public static BaseCoreModule_ProvideThematicGroup$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<InteractionConfig> interactionConfigProvider) {
    return new BaseCoreModule_ProvideThematicGroup$libcore_demoProdReleaseFactory(module, interactionConfigProvider);
  }

  public static ThematicGroup proxyProvideThematicGroup$libcore_demoProdRelease(
      BaseCoreModule instance, InteractionConfig interactionConfig) {
    return Preconditions.checkNotNull(instance.provideThematicGroup$libcore_demoProdRelease(interactionConfig), StringLookup.lookup(13215));
  }

  @Override
  public ThematicGroup get() {
    // A fresh InteractionConfig lookup comes before each module call, so the group is built from
    // whatever the provider yields at that moment.
    return Preconditions.checkNotNull(module.provideThematicGroup$libcore_demoProdRelease(interactionConfigProvider.get()), StringLookup.lookup(13216));
  }
}
