/*
 * Fills the interaction event aggregator field of an already-built LivebankVideoComponent for
 * dependency injection. The provider is stored once at construction, and each injectMembers call
 * asks it for a value and writes that value into the instance.
 */
package com.zennotor.vcc.android.components.video;

import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LivebankVideoComponent_MembersInjector implements MembersInjector<LivebankVideoComponent> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankVideoComponent_MembersInjector(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<LivebankVideoComponent> create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankVideoComponent_MembersInjector(interactionEventAggregatorProvider);
  }

  @Override
  public void injectMembers(LivebankVideoComponent instance) {
    // The provider is queried on every call and never cached here, so two injected components
    // share an aggregator only if the provider returns the same object.
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  @InjectedFieldSignature("com.zennotor.vcc.android.components.video.LivebankVideoComponent.interactionEventAggregator")
  public static void injectInteractionEventAggregator(LivebankVideoComponent instance,
      IInteractionEventAggregator interactionEventAggregator) {
    // Direct field assignment needs the field to be visible from this package.
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
