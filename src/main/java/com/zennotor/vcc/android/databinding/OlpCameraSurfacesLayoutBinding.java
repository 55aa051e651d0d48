/*
 * Binds the olp_camera_surfaces_layout: a ConstraintLayout root whose children are a fallback
 * CameraView, a ScreenDebugView and a WebRtcOLPCameraView. Control runs from either inflate
 * overload into bind, which resolves the three children in a fixed order and only then calls the
 * private constructor. A missing child makes bind throw rather than return a partial binding.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.cameraview.library.src.main.java.com.google.android.cameraview.CameraView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class OlpCameraSurfacesLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView fallbackOlpCameraView;

  @NonNull
  public final ScreenDebugView videoAgentHostOnscreenDebugView;

  @NonNull
  public final WebRtcOLPCameraView webrtcOlpCameraView;

  private OlpCameraSurfacesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView fallbackOlpCameraView,
      @NonNull ScreenDebugView videoAgentHostOnscreenDebugView,
      @NonNull WebRtcOLPCameraView webrtcOlpCameraView) {
    this.rootView = rootView;
    this.fallbackOlpCameraView = fallbackOlpCameraView;
    this.videoAgentHostOnscreenDebugView = videoAgentHostOnscreenDebugView;
    this.webrtcOlpCameraView = webrtcOlpCameraView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static OlpCameraSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OlpCameraSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent lends layout params, and adding the view is left to
    // the attachToParent branch, which dereferences parent.
    View root = inflater.inflate(R.layout.olp_camera_surfaces_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OlpCameraSurfacesLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookup order is fallback camera, debug view, WebRTC view. If only the WebRTC view is absent,
    // both earlier finds succeed, id ends as R.id.webrtc_olp_camera_view and control leaves the
    // block at the last break.
    missingId: {
      id = R.id.fallback_olp_camera_view;
      CameraView fallbackOlpCameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (fallbackOlpCameraView == null) {
        break missingId;
      }

      id = R.id.video_agent_host_onscreen_debug_view;
      ScreenDebugView videoAgentHostOnscreenDebugView =
          (ScreenDebugView) ViewBindings.findChildViewById(rootView, id);
      if (videoAgentHostOnscreenDebugView == null) {
        break missingId;
      }

      id = R.id.webrtc_olp_camera_view;
      WebRtcOLPCameraView webrtcOlpCameraView =
          (WebRtcOLPCameraView) ViewBindings.findChildViewById(rootView, id);
      if (webrtcOlpCameraView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; a root of another
      // type throws ClassCastException here.
      return new OlpCameraSurfacesLayoutBinding((ConstraintLayout) rootView, fallbackOlpCameraView,
          videoAgentHostOnscreenDebugView, webrtcOlpCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the looked-up text followed by the full resource name of the missing
    // id.
    throw new NullPointerException(StringLookup.lookup(36757).concat(missingId));
  }
}
