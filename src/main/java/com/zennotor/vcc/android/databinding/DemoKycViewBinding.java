/*
 * Binds the demo_kyc_view layout, which holds four custom child views: camera, hint bar, hologram
 * and taken-photo views. inflate builds the tree and passes its root to bind, which requires each
 * of the four children by id and stops at the first one it cannot find. On success the binding
 * holds final references to the root ConstraintLayout and the four children.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.kyc.DemoKycCameraView;
import com.zennotor.vcc.android.view.kyc.DemoKycHologramView;
import com.zennotor.vcc.android.view.kyc.DemoKycTakenPhotoView;
import com.zennotor.vcc.android.widget.DemoHintBarView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoKycViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DemoKycCameraView kycCameraView;

  @NonNull
  public final DemoHintBarView kycHintBarView;

  @NonNull
  public final DemoKycHologramView kycHologramView;

  @NonNull
  public final DemoKycTakenPhotoView kycTakenPhotoView;

  /**
   * Private, so a binding only exists after bind has found and cast all four child views.
   */
  private DemoKycViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DemoKycCameraView kycCameraView, @NonNull DemoHintBarView kycHintBarView,
      @NonNull DemoKycHologramView kycHologramView,
      @NonNull DemoKycTakenPhotoView kycTakenPhotoView) {
    this.rootView = rootView;
    this.kycCameraView = kycCameraView;
    this.kycHintBarView = kycHintBarView;
    this.kycHologramView = kycHologramView;
    this.kycTakenPhotoView = kycTakenPhotoView;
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
  public static DemoKycViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; any attaching happens through addView, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_kyc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoKycViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break on any missing child falls through to the throw, while success
    // returns from within.
    missingId: {
      id = R.id.kyc_camera_view;
      // If the id belongs to a view of another class, this cast throws a ClassCastException
      // instead of reaching the missing-id path.
      DemoKycCameraView kycCameraView = (DemoKycCameraView) ViewBindings.findChildViewById(rootView, id);
      if (kycCameraView == null) {
        break missingId;
      }

      id = R.id.kyc_hint_bar_view;
      DemoHintBarView kycHintBarView = (DemoHintBarView) ViewBindings.findChildViewById(rootView, id);
      if (kycHintBarView == null) {
        break missingId;
      }

      id = R.id.kyc_hologram_view;
      DemoKycHologramView kycHologramView = (DemoKycHologramView) ViewBindings.findChildViewById(rootView, id);
      if (kycHologramView == null) {
        break missingId;
      }

      id = R.id.kyc_taken_photo_view;
      DemoKycTakenPhotoView kycTakenPhotoView = (DemoKycTakenPhotoView) ViewBindings.findChildViewById(rootView, id);
      if (kycTakenPhotoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have succeeded.
      return new DemoKycViewBinding((ConstraintLayout) rootView, kycCameraView, kycHintBarView,
          kycHologramView, kycTakenPhotoView);
    }
    // id still holds the last id tried, so the thrown message joins the StringLookup prefix with
    // the full name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(23180).concat(missingId));
  }
}
