/*
 * Supplies a new SessionObject on each get(). create() always returns the same shared factory
 * instance, since the factory holds no dependencies.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.dagger.internal.Factory;

public final class SessionObject_Factory implements Factory<SessionObject> {
  private static final SessionObject_Factory INSTANCE = new SessionObject_Factory();

  @Override
  public SessionObject get() {
    return new SessionObject();
  }

  public static SessionObject_Factory create() {
    return INSTANCE;
  }
}
