/*
 * Fills in the four inherited TypeCheckingProcessingStep fields of a
 * MultibindingAnnotationsProcessingStep after construction. The constructor stores a provider for
 * each field. injectMembers pulls one value from each provider and hands it to the matching static
 * setter on TypeCheckingProcessingStep_MembersInjector. The step's own private constructor-set
 * messager is a separate field that this class never touches.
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
public final class MultibindingAnnotationsProcessingStep_MembersInjector implements MembersInjector<MultibindingAnnotationsProcessingStep> {
  /**
   * Holding providers rather than values means a fresh get() is made on every injectMembers call;
   * the same applies to the next three fields.
   */
  private final javax.inject.Provider<XMessager> messagerProvider;

  private final javax.inject.Provider<CompilerOptions> compilerOptionsProvider;

  private final javax.inject.Provider<SuperficialValidator> superficialValidatorProvider;

  private final javax.inject.Provider<MonitoringModules> monitoringModulesProvider;

  public MultibindingAnnotationsProcessingStep_MembersInjector(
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
  public void injectMembers(MultibindingAnnotationsProcessingStep instance) {
    // Setters run in a fixed order. A provider that throws partway leaves the earlier fields
    // assigned and the later ones unchanged.
    TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, messagerProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, compilerOptionsProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectMonitoringModules(instance, monitoringModulesProvider.get());
  }

  public static MembersInjector<MultibindingAnnotationsProcessingStep> create(
      javax.inject.Provider<XMessager> messagerProvider,
      javax.inject.Provider<CompilerOptions> compilerOptionsProvider,
      javax.inject.Provider<SuperficialValidator> superficialValidatorProvider,
      javax.inject.Provider<MonitoringModules> monitoringModulesProvider) {
    // Static entry point equivalent to calling the constructor with the same four providers.
    return new MultibindingAnnotationsProcessingStep_MembersInjector(messagerProvider, compilerOptionsProvider, superficialValidatorProvider, monitoringModulesProvider);
  }
}
