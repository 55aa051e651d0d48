/*
 * Builds RichContentParser objects for dependency injection, passing each one the
 * DataContractSerializer its provider yields at the time of the call.
 */
package com.zennotor.vcc.android.feature.richContent;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class RichContentParser_Factory implements Factory<RichContentParser> {
  private final Provider<DataContractSerializer> dataSerializerProvider;

  public RichContentParser_Factory(Provider<DataContractSerializer> dataSerializerProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
  }

  public static RichContentParser_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider) {
    return new RichContentParser_Factory(dataSerializerProvider);
  }

  /**
   * The serializer is fetched on each call, not cached at construction, so whether parsers share
   * one serializer depends on the provider's scoping.
   */
  @Override
  public RichContentParser get() {
    return new RichContentParser(dataSerializerProvider.get());
  }
}
