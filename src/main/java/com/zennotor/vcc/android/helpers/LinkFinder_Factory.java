/*
 * create always returns one shared factory, while each get builds a new LinkFinder with no
 * arguments.
 */
package com.zennotor.vcc.android.helpers;

import com.gartenix.dagger.internal.Factory;

public final class LinkFinder_Factory implements Factory<LinkFinder> {
  private static final LinkFinder_Factory INSTANCE = new LinkFinder_Factory();

  @Override
  public LinkFinder get() {
    return new LinkFinder();
  }

  public static LinkFinder_Factory create() {
    return INSTANCE;
  }
}
