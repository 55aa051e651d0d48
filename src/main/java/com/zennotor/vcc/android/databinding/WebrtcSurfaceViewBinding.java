package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;

import org.webrtc.SurfaceViewRenderer;

import strings.StringLookup;

/**
 * View binding whose layout is a single SurfaceViewRenderer; rootView and webRtcVideoSurface refer
 * to the same object.
 */
public final class WebrtcSurfaceViewBinding {

  /**
   * The root of current layout.
   */
  @NonNull
  private final SurfaceViewRenderer rootView;

  @NonNull
  public final SurfaceViewRenderer webRtcVideoSurface;

  private WebrtcSurfaceViewBinding(
      @NonNull SurfaceViewRenderer rootView,
      @NonNull SurfaceViewRenderer webRtcVideoSurface) {
        this.rootView = rootView;
        this.webRtcVideoSurface = webRtcVideoSurface;
      }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * The method returns the root element of current layout.
   *
   * @return The SurfaceViewRenderer containing all views defined in this layout.
   */
  @NonNull
  public SurfaceViewRenderer getRootView() {
    return rootView;
  }

  /**
   * Inflate method.
   */
  @NonNull
  public static WebrtcSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate method.
   */
  @NonNull
  public static WebrtcSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params; attaching is a separate
    // step.
    View root = inflater.inflate(R.layout.webrtc_surface_view, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding method. The root view is itself the video surface.
   */
  @NonNull
  public static WebrtcSurfaceViewBinding bind(@NonNull View rootView) {
    // Explicit check so a null view fails with a message rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(12278));
    }

    // The root is the surface itself; a root of any other type throws ClassCastException.
    SurfaceViewRenderer webRtcVideoSurface = (SurfaceViewRenderer) rootView;
    return new WebrtcSurfaceViewBinding((SurfaceViewRenderer) rootView, webRtcVideoSurface);
  }
}
