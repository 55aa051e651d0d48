/*
 * Validates constructors annotated with @AssistedInject during annotation processing. process
 * first checks the constructor's enclosing type with InjectValidator. Only if that report is clean
 * does it build an AssistedInjectValidator and print its report through the messager. The inner
 * validator collects the assisted parameters of the enclosing type and reports each one that
 * repeats.
 */
package dagger.internal.codegen.processingstep;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.ClassName;

import dagger.internal.codegen.binding.AssistedInjectionAnnotations;
import dagger.internal.codegen.javapoet.TypeNames;
import dagger.internal.codegen.validation.InjectValidator;
import dagger.internal.codegen.validation.ValidationReport;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XConstructorElement;
import dagger.spi.internal.shaded.androidx.room.compiler.processing.XMessager;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import strings2.StringDecoder;

/** A processing step that validates {@code @AssistedInject} usage. */
public final class AssistedInjectProcessingStep
    extends TypeCheckingProcessingStep<XConstructorElement> {

  private final XMessager messager;
  private final InjectValidator injectValidator;

  @Inject
  public AssistedInjectProcessingStep(XMessager messager, InjectValidator injectValidator) {
    this.messager = messager;
    this.injectValidator = injectValidator;
  }

  @Override
  public ImmutableSet<ClassName> annotationClassNames() {
    // Limits the elements passed to process to those carrying the assisted-inject annotation.
    return ImmutableSet.of(TypeNames.ASSISTED_INJECT);
  }

  @Override
  public void process(XConstructorElement constructor, ImmutableSet<ClassName> annotations) {
    // Skipping the duplicate check when inject validation is not clean keeps a type that already
    // has inject errors from also getting assisted-parameter errors.
    if (injectValidator.validate(constructor.getEnclosingElement()).isClean()) {
      new AssistedInjectValidator().validate(constructor).printMessagesTo(messager);
    }
  }

  /** Validates {@code @AssistedInject} usage. */
  public final class AssistedInjectValidator {

    /**
     * The constructor is private and the class is non-static, so only the enclosing step can
     * create one.
     */
    private AssistedInjectValidator() {}

    public ValidationReport validate(XConstructorElement constructor) {
      ValidationReport.Builder reportBuilder = ValidationReport.about(constructor);

      ImmutableList<AssistedInjectionAnnotations.AssistedParameter> assistedParameters =
          AssistedInjectionAnnotations.assistedInjectAssistedParameters(
              constructor.getEnclosingElement().getType());

      // Reports every assisted parameter that occurs more than once.
      Set<AssistedInjectionAnnotations.AssistedParameter> assistedParameterSet = new HashSet<>();
      for (AssistedInjectionAnnotations.AssistedParameter assistedParameter : assistedParameters) {
        // add returns false on a repeat. For parameters [a, b, a], one error is attached to the
        // second a, and three copies of a give two errors. An empty list yields a report with no
        // errors.
        if (!assistedParameterSet.add(assistedParameter)) {
          reportBuilder.addError(
              String.format(StringDecoder.decode(37191), assistedParameter),
              assistedParameter.element());
        }
      }

      return reportBuilder.build();
    }
  }
}
