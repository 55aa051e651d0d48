/*
 * Adapts the static provider method ComponentGeneratorModule.componentHjarGenerator to the Factory
 * interface. Each get() resolves both providers and passes them to that method. The static helper
 * also lets callers invoke the module method directly without building a factory instance.
 */
package dagger.internal.codegen.componentgenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.codegen.base.SourceFileGenerator;
import dagger.internal.codegen.binding.ComponentDescriptor;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and unqualified. The
 * suppressions cover the raw types and unchecked casts used below.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ComponentGeneratorModule_ComponentHjarGeneratorFactory implements Factory<SourceFileGenerator<ComponentDescriptor>> {
  // Supplies the processing environment on each call to get().
  private final Provider<XProcessingEnv> processingEnvProvider;

  // Supplies the concrete generator that the module method wraps.
  private final Provider<ComponentHjarGenerator> hjarGeneratorProvider;

  public ComponentGeneratorModule_ComponentHjarGeneratorFactory(
      Provider<XProcessingEnv> processingEnvProvider,
      Provider<ComponentHjarGenerator> hjarGeneratorProvider) {
    this.processingEnvProvider = processingEnvProvider;
    this.hjarGeneratorProvider = hjarGeneratorProvider;
  }

  @Override
  public SourceFileGenerator<ComponentDescriptor> get() {
    // Nothing is cached, so every call asks both providers again and returns the result of a new
    // module call.
    return componentHjarGenerator(processingEnvProvider.get(), hjarGeneratorProvider.get());
  }

  public static ComponentGeneratorModule_ComponentHjarGeneratorFactory create(
      Provider<XProcessingEnv> processingEnvProvider,
      Provider<ComponentHjarGenerator> hjarGeneratorProvider) {
    return new ComponentGeneratorModule_ComponentHjarGeneratorFactory(processingEnvProvider, hjarGeneratorProvider);
  }

  // The generator parameter is typed Object and cast back. A value of another type fails with
  // ClassCastException before the module method runs.
  public static SourceFileGenerator<ComponentDescriptor> componentHjarGenerator(
      XProcessingEnv processingEnv, Object hjarGenerator) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null generator.
    return Preconditions.checkNotNullFromProvides(ComponentGeneratorModule.componentHjarGenerator(processingEnv, (ComponentHjarGenerator) hjarGenerator));
  }
}
