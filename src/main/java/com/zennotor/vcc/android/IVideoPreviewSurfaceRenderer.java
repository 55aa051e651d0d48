/*
 * Joins the shared preview-renderer contract with a local renderer bound to a SurfaceView, and
 * declares no members of its own.
 */
package com.zennotor.vcc.android;

import android.view.SurfaceView;

import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;

public interface IVideoPreviewSurfaceRenderer
      extends IVideoPreviewRenderer, LocalVideoSurfaceRenderer<SurfaceView>
{

}
