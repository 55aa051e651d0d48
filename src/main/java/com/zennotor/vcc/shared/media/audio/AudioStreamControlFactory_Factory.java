/*
 * Dependency-injection factory for AudioStreamControlFactory. Each get() call takes one encoding
 * settings factory and one serializer from their providers at that moment and passes them to a new
 * AudioStreamControlFactory. create() just stores the two providers.
 */
package com.zennotor.vcc.shared.media.audio;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class AudioStreamControlFactory_Factory implements Factory<AudioStreamControlFactory> {
  private final Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  private final Provider<DataContractSerializer> dataSerializerProvider;

  public AudioStreamControlFactory_Factory(
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    this.audioEncodingSettingsFactoryProvider = audioEncodingSettingsFactoryProvider;
    this.dataSerializerProvider = dataSerializerProvider;
  }

  @Override
  public AudioStreamControlFactory get() {
    // Nothing is cached here, so every call yields a distinct AudioStreamControlFactory.
    return new AudioStreamControlFactory(audioEncodingSettingsFactoryProvider.get(),
        dataSerializerProvider.get());
  }

  public static AudioStreamControlFactory_Factory create(
      Provider<IAudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider,
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new AudioStreamControlFactory_Factory(audioEncodingSettingsFactoryProvider, dataSerializerProvider);
  }
}
