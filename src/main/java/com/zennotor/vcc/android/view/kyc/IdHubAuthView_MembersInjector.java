/*
 * Fills the two injectable fields of an IdHubAuthView after the view already exists. The
 * constructor or create stores one provider per field, and injectMembers asks each provider for a
 * value and passes it to the matching static setter. Each setter assigns the field directly from
 * this package, so those fields must not be private.
 */
package com.zennotor.vcc.android.view.kyc;

import com.zennotor.vcc.android.events.kyc.KnowYourCustomerEvent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

import com.gartenix.reactivex.Observable;

@QualifierMetadata
@DaggerGenerated
public final class IdHubAuthView_MembersInjector implements MembersInjector<IdHubAuthView> {
  private final Provider<ITextResourcesProvider> textResourcesProvider;

  private final Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider;

  public IdHubAuthView_MembersInjector(Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.kycEventStreamProvider = kycEventStreamProvider;
  }

  public static MembersInjector<IdHubAuthView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<KnowYourCustomerEvent>> kycEventStreamProvider) {
    return new IdHubAuthView_MembersInjector(textResourcesProvider, kycEventStreamProvider);
  }

  @Override
  public void injectMembers(IdHubAuthView instance) {
    // Each provider is queried on every injection, so separate views can receive separate
    // instances if the provider does not cache its value.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectKycEventStream(instance, kycEventStreamProvider.get());
  }

  /**
   * The static form lets a caller set this single field with a value it already holds, skipping
   * the stored provider.
   */
  @InjectedFieldSignature("com.zennotor.vcc.android.view.kyc.IdHubAuthView.textResourcesProvider")
  public static void injectTextResourcesProvider(IdHubAuthView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Stores the stream object itself; nothing is subscribed here.
   */
  @InjectedFieldSignature("com.zennotor.vcc.android.view.kyc.IdHubAuthView.kycEventStream")
  public static void injectKycEventStream(IdHubAuthView instance,
      Observable<KnowYourCustomerEvent> kycEventStream) {
    instance.kycEventStream = kycEventStream;
  }
}
