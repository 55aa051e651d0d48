/*
 * Inflates the document-verification layout, rooted at a DemoOLPDocumentVerificationView, and
 * binds its preview mask overlay plus the cameras and close buttons into public final fields. The
 * inflate overloads build the tree and hand its root to bind. bind looks the three children up in
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing one. The root is not exposed as a field, only
 * through getRoot.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView;
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationDocumentVerificationViewBinding {
  private final DemoOLPDocumentVerificationView rootView;

  /**
   * bind casts whatever view carries the overlay id to DocumentCameraPreviewMask, so a different
   * type there throws ClassCastException.
   */
  public final DocumentCameraPreviewMask demoOnlinelegitimationCameraViewCameraOverlayView;

  public final ImageButton demoOnlinelegitimationCameraViewCamerasButton;

  public final ImageButton demoOnlinelegitimationCameraViewCloseButton;

  private DemoOnlinelegitimationDocumentVerificationViewBinding(
      DemoOLPDocumentVerificationView rootView,
      DocumentCameraPreviewMask demoOnlinelegitimationCameraViewCameraOverlayView,
      ImageButton demoOnlinelegitimationCameraViewCamerasButton,
      ImageButton demoOnlinelegitimationCameraViewCloseButton) {
    this.rootView = rootView;
    this.demoOnlinelegitimationCameraViewCameraOverlayView = demoOnlinelegitimationCameraViewCameraOverlayView;
    this.demoOnlinelegitimationCameraViewCamerasButton = demoOnlinelegitimationCameraViewCamerasButton;
    this.demoOnlinelegitimationCameraViewCloseButton = demoOnlinelegitimationCameraViewCloseButton;
  }

  public DemoOLPDocumentVerificationView getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationDocumentVerificationViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationDocumentVerificationViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent, while
    // the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_document_verification_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationDocumentVerificationViewBinding bind(View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.demo_onlinelegitimation_camera_view_camera_overlay_view;
      DocumentCameraPreviewMask demoOnlinelegitimationCameraViewCameraOverlayView = (DocumentCameraPreviewMask) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationCameraViewCameraOverlayView == null) {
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

      // The root is cast only at this point, after all three lookups, so a root of the wrong type
      // fails with ClassCastException only when every child was found.
      return new DemoOnlinelegitimationDocumentVerificationViewBinding((DemoOLPDocumentVerificationView) rootView,
          demoOnlinelegitimationCameraViewCameraOverlayView,
          demoOnlinelegitimationCameraViewCamerasButton,
          demoOnlinelegitimationCameraViewCloseButton);
    }
    // id names the lookup that failed, so a missing close button alone yields a message ending in
    // its resource name.
    String missingId = StringLookup.get(11510).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
