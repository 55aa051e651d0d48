/*
 * Fills the zoomConfiguration field of a ZoomableLayout after the layout has been constructed. The
 * injector keeps a provider, and each injectMembers call asks that provider for a configuration
 * and writes it into the instance through the static helper, so the field is overwritten on every
 * call.
 */
package com.zennotor.libraries.zoomableconstraintlayout;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.InjectedFieldSignature;
import com.gartenix.dagger.internal.QualifierMetadata;

import com.gartenix.javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ZoomableLayout_MembersInjector implements MembersInjector<ZoomableLayout> {
  private final Provider<IZoomableLayoutConfiguration> zoomConfigurationProvider;

  public ZoomableLayout_MembersInjector(
      Provider<IZoomableLayoutConfiguration> zoomConfigurationProvider) {
    this.zoomConfigurationProvider = zoomConfigurationProvider;
  }

  public static MembersInjector<ZoomableLayout> create(
      Provider<IZoomableLayoutConfiguration> zoomConfigurationProvider) {
    return new ZoomableLayout_MembersInjector(zoomConfigurationProvider);
  }

  @Override
  public void injectMembers(ZoomableLayout instance) {
    // Whether each call gets a new configuration or a shared one depends on the provider passed
    // in, not on this class.
    injectZoomConfiguration(instance, zoomConfigurationProvider.get());
  }

  @InjectedFieldSignature("com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout.zoomConfiguration")
  public static void injectZoomConfiguration(ZoomableLayout instance,
      IZoomableLayoutConfiguration zoomConfiguration) {
    // This is a direct field write, so the target field must stay non-private and visible from
    // this package.
    instance.zoomConfiguration = zoomConfiguration;
  }
}
