/*
 * Binds the kyc_camera_surfaces_layout, a ConstraintLayout root holding a fallback CameraView, a
 * ScreenDebugView and a WebRtcKycCameraView. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each child by id
 * under the root and builds an instance only when all three are found, so every public field is
 * non-null.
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
import com.zennotor.vcc.android.activities.kyc.WebRtcKycCameraView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class KycCameraSurfacesLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView fallbackKycCameraView;

  @NonNull
  public final ScreenDebugView videoAgentHostOnscreenDebugView;

  @NonNull
  public final WebRtcKycCameraView webrtcKycCameraView;

  private KycCameraSurfacesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView fallbackKycCameraView,
      @NonNull ScreenDebugView videoAgentHostOnscreenDebugView,
      @NonNull WebRtcKycCameraView webrtcKycCameraView) {
    this.rootView = rootView;
    this.fallbackKycCameraView = fallbackKycCameraView;
    this.videoAgentHostOnscreenDebugView = videoAgentHostOnscreenDebugView;
    this.webrtcKycCameraView = webrtcKycCameraView;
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
  public static KycCameraSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycCameraSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are generated from it; attaching happens separately,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.kyc_camera_surfaces_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycCameraSurfacesLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching and breaks out on null, so the first missing child ends
    // the search. If the fallback camera view is found but the debug view is not, id stays
    // R.id.video_agent_host_onscreen_debug_view and the WebRTC lookup is skipped.
    missingId: {
      id = R.id.fallback_kyc_camera_view;
      CameraView fallbackKycCameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (fallbackKycCameraView == null) {
        break missingId;
      }

      id = R.id.video_agent_host_onscreen_debug_view;
      ScreenDebugView videoAgentHostOnscreenDebugView =
          (ScreenDebugView) ViewBindings.findChildViewById(rootView, id);
      if (videoAgentHostOnscreenDebugView == null) {
        break missingId;
      }

      id = R.id.webrtc_kyc_camera_view;
      WebRtcKycCameraView webrtcKycCameraView =
          (WebRtcKycCameraView) ViewBindings.findChildViewById(rootView, id);
      if (webrtcKycCameraView == null) {
        break missingId;
      }

      return new KycCameraSurfacesLayoutBinding((ConstraintLayout) rootView, fallbackKycCameraView,
          videoAgentHostOnscreenDebugView, webrtcKycCameraView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(3474).concat(missingId));
  }
}
