/*
 * Dagger factory for the KYC event Observable: get() and the static provideKycEventStream both
 * read the stream from the wrapped UiModule and reject a null result, so callers may use the
 * factory or the static call directly.
 */
package com.di.module;

import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.Preconditions;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

import com.gartenix.reactivex.Observable;

@ScopeMetadata("com.di.LibuiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiModule_ProvideKycEventStreamFactory implements Factory<Observable<KnowYourCustomerEvent>> {
  private final UiModule module;

  public UiModule_ProvideKycEventStreamFactory(UiModule module) {
    this.module = module;
  }

  @Override
  public Observable<KnowYourCustomerEvent> get() {
    return provideKycEventStream(module);
  }

  // Each call wraps the given module in a new factory; nothing is cached here.
  public static UiModule_ProvideKycEventStreamFactory create(UiModule module) {
    return new UiModule_ProvideKycEventStreamFactory(module);
  }

  public static Observable<KnowYourCustomerEvent> provideKycEventStream(UiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so consumers never receive a null stream.
    return Preconditions.checkNotNullFromProvides(instance.provideKycEventStream());
  }
}
