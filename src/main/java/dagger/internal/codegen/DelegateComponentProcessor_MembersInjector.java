/*
 * Generated members injector that fills seven fields of a DelegateComponentProcessor. Each field
 * of the injector holds a Provider. injectMembers calls get on each one and passes the value to a
 * static helper that casts the target and assigns the named field. The constructor and create only
 * store the providers, so nothing is fetched until injectMembers runs, and each run fetches again.
 */
package dagger.internal.codegen;

import com.google.common.collect.ImmutableList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.codegen.base.ClearableCache;
import dagger.internal.codegen.base.SourceFileGenerator;
import dagger.internal.codegen.binding.InjectBindingRegistry;
import dagger.internal.codegen.binding.MembersInjectionBinding;
import dagger.internal.codegen.binding.ProvisionBinding;
import dagger.internal.codegen.validation.ExternalBindingGraphPlugins;
import dagger.internal.codegen.validation.ValidationBindingGraphPlugins;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingStep;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements MembersInjector so an already constructed DelegateComponentProcessor can have its
 * fields filled after creation.
 */
@DaggerGenerated
@QualifierMetadata
public final class DelegateComponentProcessor_MembersInjector implements MembersInjector<DelegateComponentProcessor> {
  /**
   * Source of the registry, which is assigned first in injectMembers; get is called once per
   * injection.
   */
  private final Provider<InjectBindingRegistry> injectBindingRegistryProvider;

  /**
   * Source of the generator for ProvisionBinding sources, written to the factoryGenerator field.
   */
  private final Provider<SourceFileGenerator<ProvisionBinding>> factoryGeneratorProvider;

  /**
   * Source of the generator for MembersInjectionBinding sources, written to the
   * membersInjectorGenerator field.
   */
  private final Provider<SourceFileGenerator<MembersInjectionBinding>> membersInjectorGeneratorProvider;

  /**
   * Source of the processing step list, written to the processingSteps field.
   */
  private final Provider<ImmutableList<XProcessingStep>> processingStepsProvider;

  private final Provider<ValidationBindingGraphPlugins> validationBindingGraphPluginsProvider;

  private final Provider<ExternalBindingGraphPlugins> externalBindingGraphPluginsProvider;

  /**
   * Source of the cache set, assigned last; the whole Set is injected as one value.
   */
  private final Provider<Set<ClearableCache>> clearableCachesProvider;

  @Override
  public void injectMembers(DelegateComponentProcessor instance) {
    // Fields are assigned in this fixed order, registry first and caches last. If a provider
    // throws, the fields after it stay unassigned.
    injectInjectBindingRegistry(instance, injectBindingRegistryProvider.get());
    injectFactoryGenerator(instance, factoryGeneratorProvider.get());
    injectMembersInjectorGenerator(instance, membersInjectorGeneratorProvider.get());
    injectProcessingSteps(instance, processingStepsProvider.get());
    injectValidationBindingGraphPlugins(instance, validationBindingGraphPluginsProvider.get());
    injectExternalBindingGraphPlugins(instance, externalBindingGraphPluginsProvider.get());
    injectClearableCaches(instance, clearableCachesProvider.get());
  }

  /**
   * Stores the providers without calling them. A null argument is accepted here and fails only
   * when injectMembers calls get on it.
   */
  public DelegateComponentProcessor_MembersInjector(
      Provider<InjectBindingRegistry> injectBindingRegistryProvider,
      Provider<SourceFileGenerator<ProvisionBinding>> factoryGeneratorProvider,
      Provider<SourceFileGenerator<MembersInjectionBinding>> membersInjectorGeneratorProvider,
      Provider<ImmutableList<XProcessingStep>> processingStepsProvider,
      Provider<ValidationBindingGraphPlugins> validationBindingGraphPluginsProvider,
      Provider<ExternalBindingGraphPlugins> externalBindingGraphPluginsProvider,
      Provider<Set<ClearableCache>> clearableCachesProvider) {
    this.injectBindingRegistryProvider = injectBindingRegistryProvider;
    this.factoryGeneratorProvider = factoryGeneratorProvider;
    this.membersInjectorGeneratorProvider = membersInjectorGeneratorProvider;
    this.processingStepsProvider = processingStepsProvider;
    this.validationBindingGraphPluginsProvider = validationBindingGraphPluginsProvider;
    this.externalBindingGraphPluginsProvider = externalBindingGraphPluginsProvider;
    this.clearableCachesProvider = clearableCachesProvider;
  }

  /**
   * Static factory that builds a new injector on each call, with the same arguments as the
   * constructor.
   */
  public static MembersInjector<DelegateComponentProcessor> create(
      Provider<InjectBindingRegistry> injectBindingRegistryProvider,
      Provider<SourceFileGenerator<ProvisionBinding>> factoryGeneratorProvider,
      Provider<SourceFileGenerator<MembersInjectionBinding>> membersInjectorGeneratorProvider,
      Provider<ImmutableList<XProcessingStep>> processingStepsProvider,
      Provider<ValidationBindingGraphPlugins> validationBindingGraphPluginsProvider,
      Provider<ExternalBindingGraphPlugins> externalBindingGraphPluginsProvider,
      Provider<Set<ClearableCache>> clearableCachesProvider) {
    return new DelegateComponentProcessor_MembersInjector(injectBindingRegistryProvider, factoryGeneratorProvider, membersInjectorGeneratorProvider, processingStepsProvider, validationBindingGraphPluginsProvider, externalBindingGraphPluginsProvider, clearableCachesProvider);
  }

  /**
   * The helpers take Object and cast it, so passing anything other than a
   * DelegateComponentProcessor throws ClassCastException. Each writes the field directly, so the
   * target field cannot be private. The annotation records the fully qualified field it writes.
   */
  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.clearableCaches")
  public static void injectClearableCaches(Object instance, Set<ClearableCache> clearableCaches) {
    ((DelegateComponentProcessor) instance).clearableCaches = clearableCaches;
  }

  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.externalBindingGraphPlugins")
  public static void injectExternalBindingGraphPlugins(Object instance,
      ExternalBindingGraphPlugins externalBindingGraphPlugins) {
    ((DelegateComponentProcessor) instance).externalBindingGraphPlugins = externalBindingGraphPlugins;
  }

  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.factoryGenerator")
  public static void injectFactoryGenerator(Object instance,
      SourceFileGenerator<ProvisionBinding> factoryGenerator) {
    ((DelegateComponentProcessor) instance).factoryGenerator = factoryGenerator;
  }

  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.injectBindingRegistry")
  public static void injectInjectBindingRegistry(Object instance,
      InjectBindingRegistry injectBindingRegistry) {
    ((DelegateComponentProcessor) instance).injectBindingRegistry = injectBindingRegistry;
  }

  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.membersInjectorGenerator")
  public static void injectMembersInjectorGenerator(Object instance,
      SourceFileGenerator<MembersInjectionBinding> membersInjectorGenerator) {
    ((DelegateComponentProcessor) instance).membersInjectorGenerator = membersInjectorGenerator;
  }

  /**
   * The list reference is assigned as given. Being an ImmutableList, it cannot be changed through
   * that reference.
   */
  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.processingSteps")
  public static void injectProcessingSteps(Object instance,
      ImmutableList<XProcessingStep> processingSteps) {
    ((DelegateComponentProcessor) instance).processingSteps = processingSteps;
  }

  @InjectedFieldSignature("dagger.internal.codegen.DelegateComponentProcessor.validationBindingGraphPlugins")
  public static void injectValidationBindingGraphPlugins(Object instance,
      ValidationBindingGraphPlugins validationBindingGraphPlugins) {
    ((DelegateComponentProcessor) instance).validationBindingGraphPlugins = validationBindingGraphPlugins;
  }
}
