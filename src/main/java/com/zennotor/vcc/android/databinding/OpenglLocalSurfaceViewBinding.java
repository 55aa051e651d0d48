/*
 * Binds opengl_local_surface_view, whose root is a single SurfaceView exposed both as the root and
 * as surfaceViewCamera. inflate delegates to bind, which checks for null before building the
 * binding.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class OpenglLocalSurfaceViewBinding {
  @NonNull
  private final SurfaceView rootView;

  @NonNull
  public final SurfaceView surfaceViewCamera;

  private OpenglLocalSurfaceViewBinding(@NonNull SurfaceView rootView,
      @NonNull SurfaceView surfaceViewCamera) {
    this.rootView = rootView;
    this.surfaceViewCamera = surfaceViewCamera;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public SurfaceView getRootView() {
    return rootView;
  }

  @NonNull
  public static OpenglLocalSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenglLocalSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.opengl_local_surface_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenglLocalSurfaceViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, since casting null succeeds, and leave
    // null in the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(19842));
    }
    // No child lookup: the camera surface is the root, so surfaceViewCamera and getRootView return
    // the same object.
    SurfaceView surfaceViewCamera = (SurfaceView) rootView;

    return new OpenglLocalSurfaceViewBinding((SurfaceView) rootView, surfaceViewCamera);
  }
}
