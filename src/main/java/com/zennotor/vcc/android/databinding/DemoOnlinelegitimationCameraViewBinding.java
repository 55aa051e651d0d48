/*
 * Inflates the main camera screen layout, whose root is itself a DemoOLPCameraView, and binds its
 * overlay, camera surface, four image buttons, progress wheel and curtain view into public final
 * fields. The inflate overloads build the tree and pass it to bind, which may also be called on a
 * tree inflated elsewhere. bind casts the root first and then looks up the eight children in a
 * fixed order. Each lookup overwrites id, so when one is absent the thrown NullPointerException
 * names that first missing view and no later ones are checked. A returned binding therefore never
 * holds a null field.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationCameraViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as demoOlpCameraView.
   */
  private final DemoOLPCameraView rootView;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  public final DemoOLPCameraView demoOlpCameraView;

  public final DemoOLPCameraOverlayView demoOnlinelegitimationCameraViewCameraOverlayView;

  public final DemoOLPCameraSurfacesView demoOnlinelegitimationCameraViewCameraSurfaceView;

  public final ImageButton demoOnlinelegitimationCameraViewCamerasButton;

  public final ImageButton demoOnlinelegitimationCameraViewCloseButton;

  public final ImageButton demoOnlinelegitimationCameraViewFlashButton;

  public final ImageButton demoOnlinelegitimationCameraViewPhotoButton;

  public final ProgressWheel demoOnlinelegitimationCameraViewProgressWheel;

  /**
   * Bound as a plain View, so no cast is applied and any view type under this id is accepted.
   */
  public final View demoOnlinelegitimationCameraViewProgressWheelCurtain;

  private DemoOnlinelegitimationCameraViewBinding(DemoOLPCameraView rootView,
      DemoOLPCameraView demoOlpCameraView,
      DemoOLPCameraOverlayView demoOnlinelegitimationCameraViewCameraOverlayView,
      DemoOLPCameraSurfacesView demoOnlinelegitimationCameraViewCameraSurfaceView,
      ImageButton demoOnlinelegitimationCameraViewCamerasButton,
      ImageButton demoOnlinelegitimationCameraViewCloseButton,
      ImageButton demoOnlinelegitimationCameraViewFlashButton,
      ImageButton demoOnlinelegitimationCameraViewPhotoButton,
      ProgressWheel demoOnlinelegitimationCameraViewProgressWheel,
      View demoOnlinelegitimationCameraViewProgressWheelCurtain) {
    this.rootView = rootView;
    this.demoOlpCameraView = demoOlpCameraView;
    this.demoOnlinelegitimationCameraViewCameraOverlayView = demoOnlinelegitimationCameraViewCameraOverlayView;
    this.demoOnlinelegitimationCameraViewCameraSurfaceView = demoOnlinelegitimationCameraViewCameraSurfaceView;
    this.demoOnlinelegitimationCameraViewCamerasButton = demoOnlinelegitimationCameraViewCamerasButton;
    this.demoOnlinelegitimationCameraViewCloseButton = demoOnlinelegitimationCameraViewCloseButton;
    this.demoOnlinelegitimationCameraViewFlashButton = demoOnlinelegitimationCameraViewFlashButton;
    this.demoOnlinelegitimationCameraViewPhotoButton = demoOnlinelegitimationCameraViewPhotoButton;
    this.demoOnlinelegitimationCameraViewProgressWheel = demoOnlinelegitimationCameraViewProgressWheel;
    this.demoOnlinelegitimationCameraViewProgressWheelCurtain = demoOnlinelegitimationCameraViewProgressWheelCurtain;
  }

  public DemoOLPCameraView getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationCameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is left to the branch below so
    // that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_camera_view, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException. The
      // one-argument overload never sets the flag.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationCameraViewBinding bind(View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      DemoOLPCameraView demoOlpCameraView = (DemoOLPCameraView) rootView;

      id = R.id.demo_onlinelegitimation_camera_view_camera_overlay_view;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id. The cast passes null through, leaving the null check to decide.
      DemoOLPCameraOverlayView demoOnlinelegitimationCameraViewCameraOverlayView = (DemoOLPCameraOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewCameraOverlayView == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_camera_surface_view;
      DemoOLPCameraSurfacesView demoOnlinelegitimationCameraViewCameraSurfaceView = (DemoOLPCameraSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewCameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_cameras_button;
      ImageButton demoOnlinelegitimationCameraViewCamerasButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewCamerasButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_close_button;
      ImageButton demoOnlinelegitimationCameraViewCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewCloseButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_flash_button;
      ImageButton demoOnlinelegitimationCameraViewFlashButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewFlashButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_photo_button;
      ImageButton demoOnlinelegitimationCameraViewPhotoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewPhotoButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_progress_wheel;
      ProgressWheel demoOnlinelegitimationCameraViewProgressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewProgressWheel == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_camera_view_progress_wheel_curtain;
      View demoOnlinelegitimationCameraViewProgressWheelCurtain = ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewProgressWheelCurtain == null) {
        break missingId;
      }

      // Both root arguments receive the same object, cast once more here.
      return new DemoOnlinelegitimationCameraViewBinding((DemoOLPCameraView) rootView, demoOlpCameraView,
          demoOnlinelegitimationCameraViewCameraOverlayView,
          demoOnlinelegitimationCameraViewCameraSurfaceView,
          demoOnlinelegitimationCameraViewCamerasButton,
          demoOnlinelegitimationCameraViewCloseButton,
          demoOnlinelegitimationCameraViewFlashButton,
          demoOnlinelegitimationCameraViewPhotoButton,
          demoOnlinelegitimationCameraViewProgressWheel,
          demoOnlinelegitimationCameraViewProgressWheelCurtain);
    }
    // Here id still holds the last id assigned, which is the first one whose lookup failed. For
    // example, with the surface view missing, the overlay check passes, id is set to the surface
    // view id and the break fires, so its resource name ends the message.
    String missingId = StringLookup.get(29841).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
