/*
 * Builds SuperficialValidator objects from a DaggerSuperficialValidation provider. get() pulls a
 * validation object and passes it through newInstance. create wraps a provider, and newInstance
 * builds directly from a value already in hand. The factory keeps no instance itself, so each
 * get() constructs a new validator; the Singleton scope recorded in ScopeMetadata is not enforced
 * by this class.
 */
package dagger.internal.codegen.processingstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.codegen.base.DaggerSuperficialValidation;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SuperficialValidator_Factory implements Factory<SuperficialValidator> {
  private final Provider<DaggerSuperficialValidation> superficialValidationProvider;

  public SuperficialValidator_Factory(
      Provider<DaggerSuperficialValidation> superficialValidationProvider) {
    this.superficialValidationProvider = superficialValidationProvider;
  }

  @Override
  public SuperficialValidator get() {
    // Calls the provider once per get(), so the validator sees whatever validation object the
    // provider returns at that moment.
    return newInstance(superficialValidationProvider.get());
  }

  public static SuperficialValidator_Factory create(
      Provider<DaggerSuperficialValidation> superficialValidationProvider) {
    return new SuperficialValidator_Factory(superficialValidationProvider);
  }

  public static SuperficialValidator newInstance(
      DaggerSuperficialValidation superficialValidation) {
    return new SuperficialValidator(superficialValidation);
  }
}
