/*
 * Injection factory that builds a HeadphoneReceiver through its @Inject constructor. It keeps one
 * provider per constructor argument and asks both on every get(), so each call yields a new
 * receiver. create() wraps the given providers in a new factory.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

public final class HeadphoneReceiver_Factory
      implements Factory<HeadphoneReceiver>
{
   private final Provider<AudioComponent> audioComponentProvider;
   private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

   public HeadphoneReceiver_Factory(Provider<AudioComponent> audioComponentProvider,
         Provider<IInteractionEventAggregator> interactionEventAggregatorProvider)
   {
      this.audioComponentProvider = audioComponentProvider;
      this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
   }

   @Override
   public HeadphoneReceiver get()
   {
      // Providers are asked in constructor parameter order: the audio component first, then the
      // event aggregator.
      return new HeadphoneReceiver(audioComponentProvider.get(),
            interactionEventAggregatorProvider.get());
   }

   public static HeadphoneReceiver_Factory create(Provider<AudioComponent> audioComponentProvider,
         Provider<IInteractionEventAggregator> interactionEventAggregatorProvider)
   {
      return new HeadphoneReceiver_Factory(audioComponentProvider,
            interactionEventAggregatorProvider);
   }
}
