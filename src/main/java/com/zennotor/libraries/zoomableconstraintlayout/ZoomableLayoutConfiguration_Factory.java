/*
 * Supplies ZoomableLayoutConfiguration objects to the dependency graph through a stateless
 * factory. Both get and newInstance build a fresh configuration with its no-argument constructor,
 * while create hands back one shared factory held by a nested class.
 */
package com.zennotor.libraries.zoomableconstraintlayout;

import com.gartenix.dagger.internal.DaggerGenerated;
import com.gartenix.dagger.internal.Factory;
import com.gartenix.dagger.internal.QualifierMetadata;
import com.gartenix.dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZoomableLayoutConfiguration_Factory implements Factory<ZoomableLayoutConfiguration> {
  @Override
  public ZoomableLayoutConfiguration get() {
    return newInstance();
  }

  public static ZoomableLayoutConfiguration_Factory create() {
    // The nested holder class is initialized on first access, so the shared factory is built
    // lazily and only once.
    return InstanceHolder.getInstance();
  }

  public static ZoomableLayoutConfiguration newInstance() {
    return new ZoomableLayoutConfiguration();
  }

  public static final class InstanceHolder {
    private static final ZoomableLayoutConfiguration_Factory INSTANCE = new ZoomableLayoutConfiguration_Factory();

    private InstanceHolder() {
    }

    public static ZoomableLayoutConfiguration_Factory getInstance() {
      return INSTANCE;
    }
  }
}
