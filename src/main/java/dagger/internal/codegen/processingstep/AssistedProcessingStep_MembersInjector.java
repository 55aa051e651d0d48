/*
 * Completes an AssistedProcessingStep by setting four dependencies after it exists: the messager,
 * compiler options, superficial validator and monitoring modules. The constructor or the static
 * create method stores one Provider per dependency. Each injectMembers call draws a value from
 * every provider and passes it, with the instance, to the corresponding static setter of
 * TypeCheckingProcessingStep_MembersInjector.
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
public final class AssistedProcessingStep_MembersInjector implements MembersInjector<AssistedProcessingStep> {
  /**
   * Values are requested from providers at injection time rather than fixed when this injector is
   * built.
   */
  private final Provider<XMessager> messagerProvider;

  private final Provider<CompilerOptions> compilerOptionsProvider;

  private final Provider<SuperficialValidator> superficialValidatorProvider;

  private final Provider<MonitoringModules> monitoringModulesProvider;

  public AssistedProcessingStep_MembersInjector(Provider<XMessager> messagerProvider,
      Provider<CompilerOptions> compilerOptionsProvider,
      Provider<SuperficialValidator> superficialValidatorProvider,
      Provider<MonitoringModules> monitoringModulesProvider) {
    this.messagerProvider = messagerProvider;
    this.compilerOptionsProvider = compilerOptionsProvider;
    this.superficialValidatorProvider = superficialValidatorProvider;
    this.monitoringModulesProvider = monitoringModulesProvider;
  }

  public static MembersInjector<AssistedProcessingStep> create(
      Provider<XMessager> messagerProvider, Provider<CompilerOptions> compilerOptionsProvider,
      Provider<SuperficialValidator> superficialValidatorProvider,
      Provider<MonitoringModules> monitoringModulesProvider) {
    return new AssistedProcessingStep_MembersInjector(messagerProvider, compilerOptionsProvider, superficialValidatorProvider, monitoringModulesProvider);
  }

  @Override
  public void injectMembers(AssistedProcessingStep instance) {
    // Runs the four setters in a fixed order with one get() per provider per call, so injecting
    // the same instance twice hands each setter a newly obtained value.
    TypeCheckingProcessingStep_MembersInjector.injectMessager(instance, messagerProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectCompilerOptions(instance, compilerOptionsProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectSuperficialValidator(instance, superficialValidatorProvider.get());
    TypeCheckingProcessingStep_MembersInjector.injectMonitoringModules(instance, monitoringModulesProvider.get());
  }
}
