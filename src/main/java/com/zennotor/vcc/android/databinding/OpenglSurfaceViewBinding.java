/*
 * Binds opengl_surface_view, a layout that is one GlYuvSurfaceView. That view is held both as the
 * root and as videoSurface, and both inflate overloads reach it through bind.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;

import strings.StringLookup;

public final class OpenglSurfaceViewBinding {
  @NonNull
  private final GlYuvSurfaceView rootView;

  @NonNull
  public final GlYuvSurfaceView videoSurface;

  private OpenglSurfaceViewBinding(@NonNull GlYuvSurfaceView rootView,
      @NonNull GlYuvSurfaceView videoSurface) {
    this.rootView = rootView;
    this.videoSurface = videoSurface;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public GlYuvSurfaceView getRootView() {
    return rootView;
  }

  @NonNull
  public static OpenglSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenglSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view layout params from parent without
    // adding it; the addView below does that and needs parent non-null.
    View root = inflater.inflate(R.layout.opengl_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenglSurfaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(14583));
    }
    // videoSurface is the root cast once more; a root of any other view type throws
    // ClassCastException.
    GlYuvSurfaceView videoSurface = (GlYuvSurfaceView) rootView;

    return new OpenglSurfaceViewBinding((GlYuvSurfaceView) rootView, videoSurface);
  }
}
