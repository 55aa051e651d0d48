/*
 * Inflates the face-detection layout and binds its mask image and mask container into public final
 * fields. Both inflate overloads build the view tree and hand it to bind, which can also be called
 * on a tree inflated elsewhere. A binding is built only once the mask view is found; otherwise a
 * NullPointerException names the missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationCameraFaceDetectionViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView faceDetectionMask;

  public final ConstraintLayout faceDetectionMaskContainer;

  private DemoOnlinelegitimationCameraFaceDetectionViewBinding(ConstraintLayout rootView,
      ImageView faceDetectionMask, ConstraintLayout faceDetectionMaskContainer) {
    this.rootView = rootView;
    this.faceDetectionMask = faceDetectionMask;
    this.faceDetectionMaskContainer = faceDetectionMaskContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationCameraFaceDetectionViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationCameraFaceDetectionViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters from it while attachToRoot
    // stays false. Attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_camera_face_detection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationCameraFaceDetectionViewBinding bind(View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.face_detection_mask;
      ImageView faceDetectionMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (faceDetectionMask == null) {
        break missingId;
      }

      // The container is the root view itself, so a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout faceDetectionMaskContainer = (ConstraintLayout) rootView;

      return new DemoOnlinelegitimationCameraFaceDetectionViewBinding((ConstraintLayout) rootView,
          faceDetectionMask, faceDetectionMaskContainer);
    }
    String missingId = StringLookup.get(21564).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
