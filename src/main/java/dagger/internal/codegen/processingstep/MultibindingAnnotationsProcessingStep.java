/*
 * Reports an error for each multibinding annotation placed on an executable element that
 * AnyBindingMethodValidator does not accept as a binding method. annotationClassNames names the
 * three annotations this step handles. process receives one method together with the subset of
 * those annotations found on it. If the validator rejects the method, one ERROR is printed per
 * annotation; methods that pass produce no output.
 */
package dagger.internal.codegen.processingstep;

import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;

import dagger.internal.codegen.javapoet.TypeNames;
import dagger.internal.codegen.validation.AnyBindingMethodValidator;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XExecutableElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import javax.inject.Inject;
import javax.tools.Diagnostic;

import strings2.StringDecoder;

/**
 * A {@link ProcessingStep} for the annotations used to contribute multibindings.
 *
 * <ul>
 *   <li>{@link IntoSet}
 *   <li>{@link ElementsIntoSet}
 *   <li>{@link IntoMap}
 * </ul>
 *
 * Each of these annotations should only be used on binding method elements.
 */
public final class MultibindingAnnotationsProcessingStep
    extends TypeCheckingProcessingStep<XExecutableElement> {
  private final AnyBindingMethodValidator anyBindingMethodValidator;
  /**
   * process reports through this constructor-supplied messager, not the inherited field of the
   * same name that member injection writes.
   */
  private final XMessager messager;

  @Inject
  public MultibindingAnnotationsProcessingStep(
      AnyBindingMethodValidator anyBindingMethodValidator,
      XMessager messager) {
    this.anyBindingMethodValidator = anyBindingMethodValidator;
    this.messager = messager;
  }

  @Override
  public ImmutableSet<ClassName> annotationClassNames() {
    return ImmutableSet.of(
          TypeNames.INTO_SET,
          TypeNames.ELEMENTS_INTO_SET,
          TypeNames.INTO_MAP);
  }

  @Override
  public void process(
      XExecutableElement method,
      ImmutableSet<ClassName> annotations) {
    // Validation is all-or-nothing per method: an accepted method returns with no diagnostics,
    // whichever of the three annotations it carries.
    if (!anyBindingMethodValidator.isBindingMethod(method)) {
        // Each error is attached to the annotation on the method, so a rejected method carrying
        // both IntoSet and IntoMap gets two errors. The text comes from StringDecoder by a fixed
        // numeric key. An empty annotation set prints nothing.
        annotations.forEach(
            annotation -> messager.printMessage(Diagnostic.Kind.ERROR, StringDecoder.decode(61858), method, method.getAnnotation(annotation))
        );
    }
  }
}
