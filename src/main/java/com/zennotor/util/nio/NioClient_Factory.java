/*
 * Builds a NioClient through its constructor for the dependency-injection graph. Each get() asks
 * one provider for the event aggregator and the other for the ThreadFactory and passes them to the
 * constructor. Nothing is cached here, so every call creates a new client. create is a static
 * shorthand for the constructor.
 */
package com.zennotor.util.nio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

import java.util.concurrent.ThreadFactory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NioClient_Factory implements Factory<NioClient> {
  private final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;
  private final Provider<ThreadFactory> threadFactoryProvider;

  public NioClient_Factory(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<ThreadFactory> threadFactoryProvider) {  
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public NioClient get() {  
    return new NioClient(interactionEventAggregatorProvider.get(), threadFactoryProvider.get());
  }

  public static NioClient_Factory create(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider, Provider<ThreadFactory> threadFactoryProvider) {  
    return new NioClient_Factory(interactionEventAggregatorProvider, threadFactoryProvider);
  }

}
