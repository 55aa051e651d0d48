/*
 * Fills in the four fields that MonitoringModuleProcessingStep inherits from
 * TypeCheckingProcessingStep once the object already exists. The constructor keeps one provider
 * per field. injectMembers asks each provider for a value at call time and passes it to the
 * matching static setter on TypeCheckingProcessingStep_MembersInjector, which writes the field.
 * Nothing is cached, so every injectMembers call invokes get() on all four providers again.
 */
package dagger.internal.codegen.processingstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.codegen.binding.MonitoringModules;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MonitoringModuleProcessingStep_MembersInjector implements MembersInjector<MonitoringModuleProcessingStep> {
  /**
   * Providers are held rather than values, so each injection gets whatever the provider yields at
   * that moment; the same holds for the three fields below.
   */
  private final javax.inject.Provider<XMessager> messagerProvider;

  private final javax.inject.Provider<CompilerOptions> compilerOptionsProvider;

  private final javax.inject.Provider<SuperficialValidator> superficialValidatorProvider;

  private final javax.inject.Provider<MonitoringModules> monitoringModulesProvider;

  public MonitoringModuleProcessingStep_MembersInjector(
      javax.inject.Provider<XMessager> messagerProvider,
      javax.inject.Provider<CompilerOptions> compilerOptionsProvider,
      javax.inject.Provider<SuperficialValidator> superficialValidatorProvider,
      javax.inject.Provider<MonitoringModules> monitoringModulesProvider) {
    this.messagerProvider = messagerProvider;
    this.compilerOptionsProvider = compilerOptionsProvider;
    this.superficialValidatorProvider = superficialValidatorProvider;
    this.monitoringModulesProvider = monitoringModulesProvider;
  }

  @Override
  public void injectMembers(MonitoringModuleProcessingStep instance) {
    // Fields are written in a fixed order: messager, compiler options, superficial validator,
    // monitoring modules. If a provider throws, the fields before it stay set and the ones after
    // it stay untouched.
    TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, messagerProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, compilerOptionsProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectMonitoringModules(instance, monitoringModulesProvider.get());
  }

  public static MembersInjector<MonitoringModuleProcessingStep> create(
      javax.inject.Provider<XMessager> messagerProvider,
      javax.inject.Provider<CompilerOptions> compilerOptionsProvider,
      javax.inject.Provider<SuperficialValidator> superficialValidatorProvider,
      javax.inject.Provider<MonitoringModules> monitoringModulesProvider) {
    // Static entry point that does exactly what the constructor does, taking the same four
    // providers in the same order.
    return new MonitoringModuleProcessingStep_MembersInjector(messagerProvider, compilerOptionsProvider, superficialValidatorProvider, monitoringModulesProvider);
  }
}
