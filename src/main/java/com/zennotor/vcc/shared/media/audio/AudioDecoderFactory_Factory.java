/*
 * Dependency-injection factory for AudioDecoderFactory: each get() call pulls a
 * DataContractSerializer from the provider and constructs a new AudioDecoderFactory, while
 * create() only wraps the provider.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class AudioDecoderFactory_Factory implements Factory<AudioDecoderFactory> {
  private final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioDecoderFactory_Factory(Provider<DataContractSerializer> dataSerializerProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioDecoderFactory get() {
    // The serializer is fetched when get() is called, not when this factory is built.
    return new AudioDecoderFactory(dataSerializerProvider.get());
  }

  public static AudioDecoderFactory_Factory create(Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioDecoderFactory_Factory(dataSerializerProvider);
  }
}
