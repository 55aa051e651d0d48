/*
 * Supplies an ExecutionIdGenerator by passing a BaseCoreModule and an IInteractionObject to the
 * module's provideExecutionIdGenerator method, drawing the interaction object from its provider on
 * each get() call; create builds the factory, and the static provideExecutionIdGenerator runs the
 * provision without one.
 */
package com.zennotor.util.di.module;

import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.javax.inject.Provider;

/**
 * Although the scope is recorded as Singleton, get() keeps no cached result and calls the module
 * on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BaseCoreModule_ProvideExecutionIdGeneratorFactory implements Factory<ExecutionIdGenerator> {
  private final BaseCoreModule module;

  /**
   * Held as a provider, so the interaction object is fetched again for each get() call rather than
   * once at construction.
   */
  private final Provider<IInteractionObject> interactionObjectProvider;

  @Override
  public ExecutionIdGenerator get() {
    return provideExecutionIdGenerator(module, interactionObjectProvider.get());
  }

  public BaseCoreModule_ProvideExecutionIdGeneratorFactory(BaseCoreModule module,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.module = module;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  public static BaseCoreModule_ProvideExecutionIdGeneratorFactory create(BaseCoreModule module,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new BaseCoreModule_ProvideExecutionIdGeneratorFactory(module, interactionObjectProvider);
  }

  /**
   * Shared by get() and by callers that already hold both arguments.
   */
  public static ExecutionIdGenerator provideExecutionIdGenerator(BaseCoreModule instance,
      IInteractionObject interactionObject) {
    return Preconditions.checkNotNullFromProvides(instance.provideExecutionIdGenerator(interactionObject));
  }
}
