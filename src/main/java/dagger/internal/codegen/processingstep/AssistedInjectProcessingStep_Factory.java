/*
 * Builds a fully wired AssistedInjectProcessingStep in two stages. First, get calls newInstance
 * with a messager and an InjectValidator for the constructor. Then it passes the new object
 * through the static setters of TypeCheckingProcessingStep_MembersInjector for the messager,
 * compiler options, superficial validator and monitoring modules. All six dependencies are held as
 * Providers and resolved only when get runs. The static create and newInstance methods let callers
 * build the factory, or a bare step, without calling the constructor directly.
 */
package dagger.internal.codegen.processingstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.codegen.binding.MonitoringModules;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.internal.codegen.validation.InjectValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AssistedInjectProcessingStep_Factory implements Factory<AssistedInjectProcessingStep> {
  private final Provider<XMessager> messagerProvider;

  private final Provider<InjectValidator> injectValidatorProvider;

  /**
   * This second XMessager provider is separate from messagerProvider and feeds member injection,
   * so the constructor's messager and the injected one come from two separate get() calls.
   */
  private final Provider<XMessager> membersMessagerProvider;

  private final Provider<CompilerOptions> compilerOptionsProvider;

  private final Provider<SuperficialValidator> superficialValidatorProvider;

  private final Provider<MonitoringModules> monitoringModulesProvider;

  public AssistedInjectProcessingStep_Factory(Provider<XMessager> messagerProvider,
      Provider<InjectValidator> injectValidatorProvider,
      Provider<XMessager> membersMessagerProvider,
      Provider<CompilerOptions> compilerOptionsProvider,
      Provider<SuperficialValidator> superficialValidatorProvider,
      Provider<MonitoringModules> monitoringModulesProvider) {
    this.messagerProvider = messagerProvider;
    this.injectValidatorProvider = injectValidatorProvider;
    this.membersMessagerProvider = membersMessagerProvider;
    this.compilerOptionsProvider = compilerOptionsProvider;
    this.superficialValidatorProvider = superficialValidatorProvider;
    this.monitoringModulesProvider = monitoringModulesProvider;
  }

  @Override
  public AssistedInjectProcessingStep get() {
    // Members are set only after newInstance returns, so the constructor runs before any of the
    // four injected values are in place.
    AssistedInjectProcessingStep instance = newInstance(messagerProvider.get(), injectValidatorProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, membersMessagerProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, compilerOptionsProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectMonitoringModules(instance, monitoringModulesProvider.get());
    // Each get call repeats both stages and returns a new step.
    return instance;
  }

  public static AssistedInjectProcessingStep_Factory create(Provider<XMessager> messagerProvider,
      Provider<InjectValidator> injectValidatorProvider,
      Provider<XMessager> membersMessagerProvider,
      Provider<CompilerOptions> compilerOptionsProvider,
      Provider<SuperficialValidator> superficialValidatorProvider,
      Provider<MonitoringModules> monitoringModulesProvider) {
    return new AssistedInjectProcessingStep_Factory(messagerProvider, injectValidatorProvider, membersMessagerProvider, compilerOptionsProvider, superficialValidatorProvider, monitoringModulesProvider);
  }

  /**
   * Calls the public constructor with no member injection, so a step built this way lacks the four
   * injected values.
   */
  public static AssistedInjectProcessingStep newInstance(XMessager messager,
      InjectValidator injectValidator) {
    return new AssistedInjectProcessingStep(messager, injectValidator);
  }
}
