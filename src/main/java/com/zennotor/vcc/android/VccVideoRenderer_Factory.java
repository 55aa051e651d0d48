/*
 * Factory for VccVideoRenderer, which has no dependencies. create() returns one shared factory
 * instance, but each get() builds a new renderer, so get() on its own does not keep one renderer.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.internal.Factory;

public final class VccVideoRenderer_Factory
      implements Factory<VccVideoRenderer>
{
   private static final VccVideoRenderer_Factory INSTANCE =
         new VccVideoRenderer_Factory();

   @Override
   public VccVideoRenderer get()
   {
      return new VccVideoRenderer();
   }

   public static VccVideoRenderer_Factory create()
   {
      return INSTANCE;
   }
}
