/*
 * Provides the GeneratedImplementation bound under the TopLevel qualifier inside
 * CurrentImplementationSubcomponent. It does this by passing a component implementation, its
 * wrapper implementation and the compiler options to the module's provideTopLevelImplementation.
 * Each get() pulls all three dependencies from their providers and makes one delegating call. The
 * module method decides which of the two implementations is returned.
 */
package dagger.internal.codegen.componentgenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.codegen.compileroption.CompilerOptions;
import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.ComponentWrapperImplementation;
import dagger.internal.codegen.writing.GeneratedImplementation;

import javax.inject.Provider;

/**
 * The qualifier metadata names TopLevel, so this factory serves only the qualified
 * GeneratedImplementation binding, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.internal.codegen.writing.TopLevel")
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
public final class CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory implements Factory<GeneratedImplementation> {
  // Gives the component implementation that is one candidate result.
  private final Provider<ComponentImplementation> componentImplementationProvider;

  // Gives the wrapper implementation that is the other candidate result.
  private final Provider<ComponentWrapperImplementation> componentWrapperImplementationProvider;

  // Gives the options the module method reads when it picks between the two implementations.
  private final Provider<CompilerOptions> compilerOptionsProvider;

  public CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<ComponentWrapperImplementation> componentWrapperImplementationProvider,
      Provider<CompilerOptions> compilerOptionsProvider) {
    this.componentImplementationProvider = componentImplementationProvider;
    this.componentWrapperImplementationProvider = componentWrapperImplementationProvider;
    this.compilerOptionsProvider = compilerOptionsProvider;
  }

  @Override
  public GeneratedImplementation get() {
    // Dependencies are fetched in parameter order on every call, and the result is not cached
    // here.
    return provideTopLevelImplementation(componentImplementationProvider.get(), componentWrapperImplementationProvider.get(), compilerOptionsProvider.get());
  }

  // Static creation method that only forwards the three providers to the constructor.
  public static CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory create(
      Provider<ComponentImplementation> componentImplementationProvider,
      Provider<ComponentWrapperImplementation> componentWrapperImplementationProvider,
      Provider<CompilerOptions> compilerOptionsProvider) {
    return new CurrentImplementationSubcomponent_ChildComponentImplementationFactoryModule_ProvideTopLevelImplementationFactory(componentImplementationProvider, componentWrapperImplementationProvider, compilerOptionsProvider);
  }

  // Lets a caller that already holds the three objects get the top-level implementation without
  // going through providers.
  public static GeneratedImplementation provideTopLevelImplementation(
      ComponentImplementation componentImplementation,
      ComponentWrapperImplementation componentWrapperImplementation,
      CompilerOptions compilerOptions) {
    // A null result from the module method causes an exception here instead of being returned.
    return Preconditions.checkNotNullFromProvides(CurrentImplementationSubcomponent.ChildComponentImplementationFactoryModule.provideTopLevelImplementation(componentImplementation, componentWrapperImplementation, compilerOptions));
  }
}
