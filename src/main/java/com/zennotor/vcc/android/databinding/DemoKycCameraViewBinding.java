/*
 * Binds the demo_kyc_camera_view layout: it exposes its camera surface, overlay, buttons, progress
 * wheel and curtain as final typed fields. The inflate overloads create the view tree and delegate
 * to bind, which resolves each child by id in a fixed order and builds the binding only when all
 * of them exist. A missing child ends bind with a NullPointerException that names the first absent
 * id. The root itself is never looked up; it is taken as the ConstraintLayout that hosts the
 * children.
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
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraSurfacesView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

/**
 * Its instances are immutable holders; they keep no state beyond the view references chosen once
 * in bind.
 */
public final class DemoKycCameraViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DemoOLPCameraOverlayView demoKycCameraViewCameraOverlayView;

  @NonNull
  public final DemoKycCameraSurfacesView demoKycCameraViewCameraSurfaceView;

  @NonNull
  public final ImageButton demoKycCameraViewCamerasButton;

  @NonNull
  public final ImageButton demoKycCameraViewCloseButton;

  @NonNull
  public final ImageButton demoKycCameraViewFlashButton;

  @NonNull
  public final ImageButton demoKycCameraViewPhotoButton;

  @NonNull
  public final ProgressWheel demoKycCameraViewProgressWheel;

  /**
   * Declared as a plain View, so bind needs no cast for it and any view class in the layout with
   * this id is accepted.
   */
  @NonNull
  public final View demoKycCameraViewProgressWheelCurtain;

  /**
   * Reached only from bind, after each of the eight child lookups has returned a non-null view.
   */
  private DemoKycCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoOLPCameraOverlayView demoKycCameraViewCameraOverlayView,
      @NonNull DemoKycCameraSurfacesView demoKycCameraViewCameraSurfaceView,
      @NonNull ImageButton demoKycCameraViewCamerasButton,
      @NonNull ImageButton demoKycCameraViewCloseButton,
      @NonNull ImageButton demoKycCameraViewFlashButton,
      @NonNull ImageButton demoKycCameraViewPhotoButton,
      @NonNull ProgressWheel demoKycCameraViewProgressWheel,
      @NonNull View demoKycCameraViewProgressWheelCurtain) {
    this.rootView = rootView;
    this.demoKycCameraViewCameraOverlayView = demoKycCameraViewCameraOverlayView;
    this.demoKycCameraViewCameraSurfaceView = demoKycCameraViewCameraSurfaceView;
    this.demoKycCameraViewCamerasButton = demoKycCameraViewCamerasButton;
    this.demoKycCameraViewCloseButton = demoKycCameraViewCloseButton;
    this.demoKycCameraViewFlashButton = demoKycCameraViewFlashButton;
    this.demoKycCameraViewPhotoButton = demoKycCameraViewPhotoButton;
    this.demoKycCameraViewProgressWheel = demoKycCameraViewProgressWheel;
    this.demoKycCameraViewProgressWheelCurtain = demoKycCameraViewProgressWheelCurtain;
  }

  /**
   * Gives back the root as a View; it is the same object getRootLayout returns.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static DemoKycCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoKycCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by addView so that
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.demo_kyc_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind used for views inflated elsewhere, so both paths apply the same required-view
    // checks.
    return bind(root);
  }

  @NonNull
  public static DemoKycCameraViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it identifies the child that could not be found.
    int id;
    // Exiting this block by break is the only way to reach the throw; finishing all checks returns
    // from inside the block.
    missingId: {
      id = R.id.demo_kyc_camera_view_camera_overlay_view;
      // A wrong view class under this id shows up as a ClassCastException at this cast, before any
      // null check.
      DemoOLPCameraOverlayView demoKycCameraViewCameraOverlayView = (DemoOLPCameraOverlayView) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewCameraOverlayView == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_camera_surface_view;
      DemoKycCameraSurfacesView demoKycCameraViewCameraSurfaceView = (DemoKycCameraSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewCameraSurfaceView == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_cameras_button;
      ImageButton demoKycCameraViewCamerasButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewCamerasButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_close_button;
      ImageButton demoKycCameraViewCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewCloseButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_flash_button;
      ImageButton demoKycCameraViewFlashButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewFlashButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_photo_button;
      ImageButton demoKycCameraViewPhotoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewPhotoButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_progress_wheel;
      ProgressWheel demoKycCameraViewProgressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewProgressWheel == null) {
        break missingId;
      }

      id = R.id.demo_kyc_camera_view_progress_wheel_curtain;
      // The only lookup without a cast, but the null check still makes the curtain required.
      View demoKycCameraViewProgressWheelCurtain = ViewBindings.findChildViewById(rootView, id);
      if (demoKycCameraViewProgressWheelCurtain == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after every
      // child lookup has succeeded.
      return new DemoKycCameraViewBinding((ConstraintLayout) rootView,
          demoKycCameraViewCameraOverlayView, demoKycCameraViewCameraSurfaceView,
          demoKycCameraViewCamerasButton, demoKycCameraViewCloseButton,
          demoKycCameraViewFlashButton, demoKycCameraViewPhotoButton,
          demoKycCameraViewProgressWheel, demoKycCameraViewProgressWheelCurtain);
    }
    // getResourceName gives the id's full name; the message is the StringLookup prefix followed by
    // that name, for example the progress wheel id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(36027).concat(missingId));
  }
}
