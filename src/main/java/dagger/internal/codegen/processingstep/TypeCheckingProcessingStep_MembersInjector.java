/*
 * Writes the four injected fields of TypeCheckingProcessingStep: messager, compiler options,
 * superficial validator and monitoring modules. The instance method injectMembers pulls one value
 * from each stored provider and calls the static setters in a fixed order. The static setters take
 * a plain Object and cast it to TypeCheckingProcessingStep, so subclass injectors in this package
 * reuse them to fill the inherited fields. Each setter names the field it writes in
 * InjectedFieldSignature.
 */
package dagger.internal.codegen.processingstep;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.codegen.binding.MonitoringModules;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TypeCheckingProcessingStep_MembersInjector<E extends XElement> implements MembersInjector<TypeCheckingProcessingStep<E>> {
  private final javax.inject.Provider<XMessager> messagerProvider;

  private final javax.inject.Provider<CompilerOptions> compilerOptionsProvider;

  private final javax.inject.Provider<SuperficialValidator> superficialValidatorProvider;

  private final javax.inject.Provider<MonitoringModules> monitoringModulesProvider;

  public TypeCheckingProcessingStep_MembersInjector(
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
  public void injectMembers(TypeCheckingProcessingStep<E> instance) {
    // Order matters only on failure: if a provider throws, the fields set before it keep their new
    // values and the rest keep their old ones.
    injectMessager(instance, messagerProvider.get());
    injectCompilerOptions(instance, compilerOptionsProvider.get());
    injectSuperficialValidator(instance, superficialValidatorProvider.get());
    injectMonitoringModules(instance, monitoringModulesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the element type is inferred from the call
   * site.
   */
  public static <E extends XElement> MembersInjector<TypeCheckingProcessingStep<E>> create(
      javax.inject.Provider<XMessager> messagerProvider,
      javax.inject.Provider<CompilerOptions> compilerOptionsProvider,
      javax.inject.Provider<SuperficialValidator> superficialValidatorProvider,
      javax.inject.Provider<MonitoringModules> monitoringModulesProvider) {
    return new TypeCheckingProcessingStep_MembersInjector<E>(messagerProvider, compilerOptionsProvider, superficialValidatorProvider, monitoringModulesProvider);
  }

  /**
   * Casts the argument to TypeCheckingProcessingStep and assigns the field directly. Passing an
   * object of any other class throws ClassCastException before anything is written.
   */
  @InjectedFieldSignature("dagger.internal.codegen.processingstep.TypeCheckingProcessingStep.compilerOptions")
  public static <E extends XElement> void injectCompilerOptions(Object instance,
      CompilerOptions compilerOptions) {
    ((TypeCheckingProcessingStep)instance).compilerOptions = compilerOptions;
  }

  /**
   * Same cast-then-assign pattern for the messager field. Subclass injectors such as the
   * multibinding one call this to reach the inherited field.
   */
  @InjectedFieldSignature("dagger.internal.codegen.processingstep.TypeCheckingProcessingStep.messager")
  public static <E extends XElement> void injectMessager(Object instance, XMessager messager) {
    ((TypeCheckingProcessingStep)instance).messager = messager;
  }

  /**
   * Same cast-then-assign pattern; the value is stored as given, with no check.
   */
  @InjectedFieldSignature("dagger.internal.codegen.processingstep.TypeCheckingProcessingStep.monitoringModules")
  public static <E extends XElement> void injectMonitoringModules(Object instance,
      MonitoringModules monitoringModules) {
    ((TypeCheckingProcessingStep)instance).monitoringModules = monitoringModules;
  }

  /**
   * Unlike the other setters, the value is also typed Object and cast to SuperficialValidator. A
   * value of another type fails with ClassCastException at that cast, after the instance cast has
   * already succeeded.
   */
  @InjectedFieldSignature("dagger.internal.codegen.processingstep.TypeCheckingProcessingStep.superficialValidator")
  public static <E extends XElement> void injectSuperficialValidator(Object instance,
      Object superficialValidator) {
    ((TypeCheckingProcessingStep)instance).superficialValidator = (SuperficialValidator) superficialValidator;
  }
}
