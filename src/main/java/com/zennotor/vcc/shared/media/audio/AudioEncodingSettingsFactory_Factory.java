/*
 * Dependency-injection factory for AudioEncodingSettingsFactory: get() constructs a new instance
 * on every call, using a serializer taken from the provider at that moment, and the static
 * create() just wraps a provider in this factory.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class AudioEncodingSettingsFactory_Factory implements Factory<AudioEncodingSettingsFactory> {
  private final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioEncodingSettingsFactory_Factory(Provider<DataContractSerializer> dataSerializerProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioEncodingSettingsFactory get() {
    return new AudioEncodingSettingsFactory(dataSerializerProvider.get());
  }

  public static AudioEncodingSettingsFactory_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioEncodingSettingsFactory_Factory(dataSerializerProvider);
  }
}
