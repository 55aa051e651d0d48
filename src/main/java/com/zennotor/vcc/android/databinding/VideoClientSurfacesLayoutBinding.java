/*
 * Binds the video_client_surfaces_layout resource, a ConstraintLayout holding two camera surfaces:
 * a plain SurfaceView and a WebRTC SurfaceViewRenderer. inflate creates the tree and passes its
 * root to bind, which resolves client_camera_surface_new first and
 * client_camera_surface_webrtc_new second. Both children must be present. The first missing id
 * ends the lookup and is named in a NullPointerException, and the holder is built only when both
 * are found.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;

import org.webrtc.SurfaceViewRenderer;

import strings.StringLookup;

public final class VideoClientSurfacesLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView clientCameraSurfaceNew;

  @NonNull
  public final SurfaceViewRenderer clientCameraSurfaceWebrtcNew;

  private VideoClientSurfacesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView clientCameraSurfaceNew,
      @NonNull SurfaceViewRenderer clientCameraSurfaceWebrtcNew) {
    this.rootView = rootView;
    this.clientCameraSurfaceNew = clientCameraSurfaceNew;
    this.clientCameraSurfaceWebrtcNew = clientCameraSurfaceWebrtcNew;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoClientSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoClientSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; with attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.video_client_surfaces_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoClientSurfacesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.client_camera_surface_new;
      SurfaceView clientCameraSurfaceNew = ViewBindings.findChildViewById(rootView, id);
      if (clientCameraSurfaceNew == null) {
        break missingId;
      }

      id = R.id.client_camera_surface_webrtc_new;
      // Looked up only after the plain surface view was found, so if both children are missing,
      // the error names client_camera_surface_new, the first id tried.
      SurfaceViewRenderer clientCameraSurfaceWebrtcNew = ViewBindings.findChildViewById(rootView, id);
      if (clientCameraSurfaceWebrtcNew == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, so a wrong root type is reported as a
      // ClassCastException only once both children are found.
      return new VideoClientSurfacesLayoutBinding((ConstraintLayout) rootView,
          clientCameraSurfaceNew, clientCameraSurfaceWebrtcNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(1958).concat(missingId));
  }
}
