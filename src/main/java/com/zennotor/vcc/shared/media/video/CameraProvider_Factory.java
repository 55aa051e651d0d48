/*
 * Dependency-injection factory for CameraProvider: create() returns one shared factory, and each
 * get() builds a new CameraProvider.
 */
package com.zennotor.vcc.shared.media.video;

import com.gartenix.dagger.internal.Factory;

public final class CameraProvider_Factory implements Factory<CameraProvider> {
  private static final CameraProvider_Factory INSTANCE = new CameraProvider_Factory();

  public static CameraProvider_Factory create() {
    return INSTANCE;
  }

  @Override
  public CameraProvider get() {
    return new CameraProvider();
  }
}
