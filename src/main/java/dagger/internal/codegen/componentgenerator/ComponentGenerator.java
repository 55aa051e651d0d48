/*
 * Builds the single top-level type for a component's binding graph and ties that type back to the
 * component element it came from. topLevelTypes hands the graph to an injected factory, configures
 * a subcomponent with no parent state, and returns the generated type as a builder, which is the
 * form SourceFileGenerator works with.
 */
package dagger.internal.codegen.componentgenerator;

import com.google.common.collect.ImmutableList;
import com.squareup.javapoet.TypeSpec;

import dagger.internal.codegen.base.SourceFileGenerator;
import dagger.internal.codegen.binding.BindingGraph;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XFiler;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XProcessingEnv;

import java.util.Optional;

import javax.inject.Inject;

/**
 * Generates the top-level component implementation for a {@link BindingGraph}.
 */
public final class ComponentGenerator extends SourceFileGenerator<BindingGraph> {
  /**
   * Creates a fresh TopLevelImplementationComponent for each graph passed to topLevelTypes.
   */
  private final TopLevelImplementationComponent.Factory topLevelImplementationComponentFactory;

  @Inject
  public ComponentGenerator(
      XFiler filer,
      XProcessingEnv processingEnv,
      TopLevelImplementationComponent.Factory topLevelImplementationComponentFactory) {
    super(filer, processingEnv);
    this.topLevelImplementationComponentFactory = topLevelImplementationComponentFactory;
  }

  @Override
  public XElement originatingElement(BindingGraph input) {
    // The component's type element is the originating element of the generated file.
    return input.componentTypeElement();
  }

  @Override
  public ImmutableList<TypeSpec.Builder> topLevelTypes(BindingGraph input) {
    // The three parent values are Optional.empty() because this path creates no parent
    // implementation. The built TypeSpec goes back to a builder through toBuilder to fit the
    // return type, and the list always holds one element.
    return ImmutableList.of(
        topLevelImplementationComponentFactory
            .create(input)
            .currentImplementationSubcomponentBuilder()
            .bindingGraph(input)
            .parentImplementation(Optional.empty())
            .parentRequestRepresentations(Optional.empty())
            .parentRequirementExpressions(Optional.empty())
            .build()
            .componentImplementation()
            .generate()
            .toBuilder());
  }
}
