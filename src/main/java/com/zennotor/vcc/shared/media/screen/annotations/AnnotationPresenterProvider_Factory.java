/*
 * Injection factory that hands out one shared factory instance, while each get call builds a new
 * AnnotationPresenterProvider with no dependencies.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.gartenix.dagger.internal.Factory;

public final class AnnotationPresenterProvider_Factory implements Factory<AnnotationPresenterProvider> {
  private static final AnnotationPresenterProvider_Factory INSTANCE = new AnnotationPresenterProvider_Factory();

  public static AnnotationPresenterProvider_Factory create() {
    return INSTANCE;
  }

  public AnnotationPresenterProvider get() {
    return new AnnotationPresenterProvider();
  }
}
