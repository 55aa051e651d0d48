/*
 * Builds a NioClientProvider for the dependency-injection graph. Each get() takes a NioClient and
 * a ThreadFactory from their providers and passes both to the constructor, so whether these are
 * shared is up to the providers. create is a static shorthand for the constructor.
 */
package com.zennotor.util.nio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

import java.util.concurrent.ThreadFactory;

@SuppressWarnings({"unchecked","rawtypes"})
public final class NioClientProvider_Factory implements Factory<NioClientProvider> {
  private final Provider<NioClient> nioClientProvider;
  private final Provider<ThreadFactory> threadFactoryProvider;

  public NioClientProvider_Factory(Provider<NioClient> nioClientProvider, Provider<ThreadFactory> threadFactoryProvider) {  
    this.nioClientProvider = nioClientProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public NioClientProvider get() {  
    return new NioClientProvider(nioClientProvider.get(), threadFactoryProvider.get());
  }

  public static NioClientProvider_Factory create(Provider<NioClient> nioClientProvider, Provider<ThreadFactory> threadFactoryProvider) {  
    return new NioClientProvider_Factory(nioClientProvider, threadFactoryProvider);
  }

}
