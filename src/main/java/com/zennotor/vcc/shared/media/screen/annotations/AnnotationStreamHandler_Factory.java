/*
 * Injection factory for AnnotationStreamHandler. It holds a provider of the presenter dependency,
 * and on each get it asks that provider for a presenter and builds a new handler around it.
 */
package com.zennotor.vcc.shared.media.screen.annotations;

import com.gartenix.dagger.internal.Factory;
import com.gartenix.javax.inject.Provider;

public final class AnnotationStreamHandler_Factory implements Factory<AnnotationStreamHandler> {
  private final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public AnnotationStreamHandler_Factory(Provider<IAnnotationPresenterProvider> annotationPresenterProvider) {
    this.annotationPresenterProvider = annotationPresenterProvider;
  }

  /**
   * Returns a new factory on each call.
   */
  public static AnnotationStreamHandler_Factory create(Provider<IAnnotationPresenterProvider> annotationPresenterProvider) {
    return new AnnotationStreamHandler_Factory(annotationPresenterProvider);
  }

  public AnnotationStreamHandler get() {
    return new AnnotationStreamHandler(annotationPresenterProvider.get());
  }
}
