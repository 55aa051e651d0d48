/*
 * Remote-video renderer bound to a GlYuvSurfaceView. It adds drawing a frame from a raw byte
 * buffer with its width and height, clearing the frame, and visibility control.
 */
package com.zennotor.vcc.android;

import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

public interface OpenGlSurfaceRenderer
      extends RemoteVideoSurfaceRenderer<GlYuvSurfaceView>
{
   void renderFrame(byte[] bytes, int width, int height);

   void clearFrame();

   void setVisibility(boolean isVisible);
}
