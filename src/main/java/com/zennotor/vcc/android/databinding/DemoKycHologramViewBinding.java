/*
 * Gives typed access to the three children of the demo_kyc_hologram_view layout: a preview mask
 * overlay, a camera surface view and a close button. inflate creates the tree, attaches it if
 * asked, and passes the root to bind. bind checks overlay, surface and button in that order and
 * throws on the first one it cannot find, so a returned binding always has every field set.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraSurfacesView;
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoKycHologramViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentCameraPreviewMask demoKycHologramViewCameraOverlayView;

  @NonNull
  public final DemoKycCameraSurfacesView demoKycHologramViewCameraSurfaceView;

  @NonNull
  public final ImageButton demoKycHologramViewCloseButton;

  /**
   * Private; bind alone calls it, and only once all three views are found.
   */
  private DemoKycHologramViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentCameraPreviewMask demoKycHologramViewCameraOverlayView,
      @NonNull DemoKycCameraSurfacesView demoKycHologramViewCameraSurfaceView,
      @NonNull ImageButton demoKycHologramViewCloseButton) {
    this.rootView = rootView;
    this.demoKycHologramViewCameraOverlayView = demoKycHologramViewCameraOverlayView;
    this.demoKycHologramViewCameraSurfaceView = demoKycHologramViewCameraSurfaceView;
    this.demoKycHologramViewCloseButton = demoKycHologramViewCloseButton;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DemoKycHologramViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoKycHologramViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the LayoutParams here; attaching is a separate addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.demo_kyc_hologram_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoKycHologramViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this label skips the constructor call and lands on the error path after the
    // block.
    missingId: {
      id = R.id.demo_kyc_hologram_view_camera_overlay_view;
      // id was set on the line above, so a failure here reports the overlay's id.
      DocumentCameraPreviewMask demoKycHologramViewCameraOverlayView = (DocumentCameraPreviewMask) ViewBindings.findChildViewById(rootView, id);
      if (demoKycHologramViewCameraOverlayView == null) {
        break missingId;
      }

      id = R.id.demo_kyc_hologram_view_camera_surface_view;
      DemoKycCameraSurfacesView demoKycHologramViewCameraSurfaceView = (DemoKycCameraSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (demoKycHologramViewCameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.demo_kyc_hologram_view_close_button;
      ImageButton demoKycHologramViewCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycHologramViewCloseButton == null) {
        break missingId;
      }

      // Casting the root can still throw a ClassCastException even though all three children were
      // found.
      return new DemoKycHologramViewBinding((ConstraintLayout) rootView,
          demoKycHologramViewCameraOverlayView, demoKycHologramViewCameraSurfaceView,
          demoKycHologramViewCloseButton);
    }
    // Builds the message from the StringLookup prefix and the full resource name of the last id
    // tried, then throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(15286).concat(missingId));
  }
}
