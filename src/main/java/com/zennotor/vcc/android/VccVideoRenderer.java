/*
 * Singleton that sends remote video frames, clears and visibility changes to the one
 * GlYuvSurfaceView currently attached, and resizes that view on its main thread. setRemoteSurface
 * attaches a surface (or detaches with null), captures its layout params and builds a Handler on
 * its main looper. Until a surface is attached, every other method does nothing. Size calls store
 * values in fields and post a shared runnable that applies them, so queued posts all use the
 * latest values.
 */
package com.zennotor.vcc.android;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

import strings.StringLookup;

@Singleton
public class VccVideoRenderer
      implements OpenGlSurfaceRenderer
{

   @Inject
   public VccVideoRenderer()
   {

   }

   /**
    * Size and margins in pixels, waiting to be applied. setRenderViewDimensions writes them on the
    * caller's thread; the runnable reads them on the main thread.
    */
   private int renderViewDimensionsWidthPx = 0;
   private int renderViewDimensionsHeightPx = 0;
   private int renderViewDimensionsMarginLeftPx = 0;
   private int renderViewDimensionsMarginRightPx = 0;

   private GlYuvSurfaceView currentSurface;
   private ViewGroup.LayoutParams currentSurfaceLayoutParams;
   /**
    * Null whenever currentSurface is null; the null check in setRenderViewDimensions relies on
    * this before it posts.
    */
   private Handler contextHandler;

   @Override
   public void clearFrame()
   {
      if (currentSurface == null)
      {
         return;
      }
      currentSurface.clearFrame();
   }

   @Override
   public void renderFrame(byte[] bytes, int width, int height)
   {
      if (currentSurface == null)
      {
         return;
      }
      currentSurface.renderFrame(bytes, width, height);
   }

   @Override
   public void setRenderViewDimensions(int renderViewDimensionsWidthPx,
         int renderViewDimensionsHeightPx)
   {
      // The two-argument form sets both margins to 0.
      setRenderViewDimensions(renderViewDimensionsWidthPx,
            renderViewDimensionsHeightPx, 0, 0);
   }

   @Override
   public void setVisibility(final boolean isVisible)
   {
      if (currentSurface == null)
      {
         return;
      }
      // Kept in a local so the posted runnable acts on the surface attached now, even if
      // setRemoteSurface replaces it before the runnable runs.
      final GlYuvSurfaceView surface = currentSurface;
      surface.post(new Runnable()
      {
         @Override
         public void run()
         {
            // GONE, unlike INVISIBLE, also takes the view out of layout.
            surface
                  .setVisibility(isVisible ? View.VISIBLE : View.GONE);
         }
      });
   }

   @Override
   public void setRemoteSurface(GlYuvSurfaceView renderView, String description)
   {
      // Only one looked-up description is accepted. Any other value, null included, throws before
      // any field changes.
      if (!StringLookup.lookup(12384).equals(description))
      {
         throw new IllegalArgumentException(
               StringLookup.lookup(12385) + description);
      }

      this.currentSurface = renderView;
      // The params object is captured once here, and the runnable edits it instead of reading
      // getLayoutParams again. A null surface sets all three fields to null.
      this.currentSurfaceLayoutParams =
            renderView == null ? null : renderView.getLayoutParams();

      this.contextHandler =
            renderView != null ? new Handler(renderView.getContext()
                  .getMainLooper()) : null;
   }

   private Runnable renderViewDimensionsRunnable = new Runnable()
   {
      @Override
      public void run()
      {
         // Checked again on the main thread, because the surface may have been detached after the
         // post.
         if (currentSurface == null || currentSurfaceLayoutParams == null)
         {
            return;
         }
         // invalidate views
         currentSurface.invalidate();

         // update layout params
         currentSurfaceLayoutParams.width = renderViewDimensionsWidthPx;
         currentSurfaceLayoutParams.height = renderViewDimensionsHeightPx;
         // Margins apply only to RelativeLayout params; with any other type only width and height
         // change. Example: (640, 360, 10, 10) in a RelativeLayout gives a 640x360 view with 10 px
         // side margins.
         if (currentSurfaceLayoutParams instanceof RelativeLayout.LayoutParams)
         {
            ((RelativeLayout.LayoutParams) currentSurfaceLayoutParams).leftMargin =
                  renderViewDimensionsMarginLeftPx;
            ((RelativeLayout.LayoutParams) currentSurfaceLayoutParams).rightMargin =
                  renderViewDimensionsMarginRightPx;

         }
         // apply layout params
         currentSurface.setLayoutParams(currentSurfaceLayoutParams);
      }
   };

   @Override
   public void setRenderViewDimensions(int renderViewDimensionsWidthPx,
         int renderViewDimensionsHeightPx, int renderViewDimensionsMarginLeftPx,
         int renderViewDimensionsMarginRightPx)
   {
      if (currentSurface == null)
      {
         return;
      }
      this.renderViewDimensionsWidthPx = renderViewDimensionsWidthPx;
      this.renderViewDimensionsHeightPx = renderViewDimensionsHeightPx;
      this.renderViewDimensionsMarginLeftPx = renderViewDimensionsMarginLeftPx;
      this.renderViewDimensionsMarginRightPx =
            renderViewDimensionsMarginRightPx;

      // Posted so the view is changed on its main looper. The same runnable instance is reused, so
      // each run reads whatever values are stored at that moment.
      contextHandler.post(renderViewDimensionsRunnable);
   }

}
