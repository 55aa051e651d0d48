/*
 * Inflates the document-camera overlay layout and binds its preview mask, exposing the mask and
 * the root layout as public final fields. The inflate overloads build the view tree and delegate
 * to bind, which also works on an already inflated tree. bind looks up the single required child
 * and either returns a fully populated binding or throws a NullPointerException whose message ends
 * with the missing view's resource name.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationCameraOverlayDocumentViewBinding {
  private final ConstraintLayout rootView;

  public final DocumentCameraPreviewMask demoOlpDocumentCameraPreview;

  public final ConstraintLayout legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout;

  private DemoOnlinelegitimationCameraOverlayDocumentViewBinding(
      ConstraintLayout rootView,
      DocumentCameraPreviewMask demoOlpDocumentCameraPreview,
      ConstraintLayout legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout) {
    this.rootView = rootView;
    this.demoOlpDocumentCameraPreview = demoOlpDocumentCameraPreview;
    this.legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout = legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationCameraOverlayDocumentViewBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationCameraOverlayDocumentViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_camera_overlay_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationCameraOverlayDocumentViewBinding bind(View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.demo_olp_document_camera_preview;
      // The cast assumes the view under this id is a DocumentCameraPreviewMask; any other type
      // throws ClassCastException instead of reaching the null check.
      DocumentCameraPreviewMask demoOlpDocumentCameraPreview = (DocumentCameraPreviewMask) ViewBindings.findChildViewById(rootView, id);
      if (demoOlpDocumentCameraPreview == null) {
        break missingId;
      }

      // This field is the root itself, so it and getRoot return the same object.
      ConstraintLayout legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout = (ConstraintLayout) rootView;

      return new DemoOnlinelegitimationCameraOverlayDocumentViewBinding((ConstraintLayout) rootView,
          demoOlpDocumentCameraPreview,
          legacyDemoOnlinelegitimationCameraOverlayDocumentViewLayout);
    }
    String missingId = StringLookup.get(13951).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
