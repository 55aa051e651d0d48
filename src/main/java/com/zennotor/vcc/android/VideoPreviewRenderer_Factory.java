/*
 * Stateless factory for VideoPreviewRenderer. create() returns the one static INSTANCE, and each
 * get() calls the no-arg constructor to return a new renderer.
 */
package com.zennotor.vcc.android;

import com.gartenix.dagger.internal.Factory;

public final class VideoPreviewRenderer_Factory
      implements Factory<VideoPreviewRenderer>
{
   private static final VideoPreviewRenderer_Factory INSTANCE =
         new VideoPreviewRenderer_Factory();

   @Override
   public VideoPreviewRenderer get()
   {
      return new VideoPreviewRenderer();
   }

   public static VideoPreviewRenderer_Factory create()
   {
      return INSTANCE;
   }
}
