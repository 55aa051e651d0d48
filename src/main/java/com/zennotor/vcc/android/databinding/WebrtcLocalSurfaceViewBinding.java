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
 * View binding whose layout is a single SurfaceViewRenderer, so the root and
 * localVideoTrackSurface are the same object.
 */
public final class WebrtcLocalSurfaceViewBinding {

  /**
   * The root of current layout.
   */
  @NonNull
  private final SurfaceViewRenderer rootView;

  @NonNull
  public final SurfaceViewRenderer localVideoTrackSurface;

  private WebrtcLocalSurfaceViewBinding(
      @NonNull SurfaceViewRenderer rootView,
      @NonNull SurfaceViewRenderer localVideoTrackSurface) {
        this.rootView = rootView;
        this.localVideoTrackSurface = localVideoTrackSurface;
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
  public static WebrtcLocalSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate method.
   */
  @NonNull
  public static WebrtcLocalSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent; attaching happens only
    // when requested.
    View root = inflater.inflate(R.layout.webrtc_local_surface_view, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding method. The root view is itself the local video surface.
   */
  @NonNull
  public static WebrtcLocalSurfaceViewBinding bind(@NonNull View rootView) {
    // Gives an explicit message instead of a bare failure when a null view is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(26409));
    }

    // The layout has no children to look up; the root is the surface, and a root of any other type
    // throws ClassCastException.
    SurfaceViewRenderer localVideoTrackSurface = (SurfaceViewRenderer) rootView;
    return new WebrtcLocalSurfaceViewBinding((SurfaceViewRenderer) rootView, localVideoTrackSurface);
  }
}
