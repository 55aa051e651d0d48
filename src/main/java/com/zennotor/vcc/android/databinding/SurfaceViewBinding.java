/*
 * Inflates the surface_view resource into an existing parent and gives typed access to its
 * SurfaceView. Unlike the inflate methods that build a detached root, this inflate requires a
 * parent, inflates straight into it and binds against that parent. As a result, getRoot returns
 * the caller's container, not a new view.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class SurfaceViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SurfaceView surfaceView;

  private SurfaceViewBinding(@NonNull View rootView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException(StringLookup.get(29176));
    }
    // The two-argument inflate attaches the inflated content to parent, so the surface_view child
    // can then be found beneath parent.
    inflater.inflate(R.layout.surface_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SurfaceViewBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any container holding a surface_view
      // child binds.
      return new SurfaceViewBinding(rootView, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(29175).concat(missingId));
  }
}
