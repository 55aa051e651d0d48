/*
 * Wraps the demo_kyc_taken_photo_view layout, exposing the photo image, a nested button layout,
 * three image buttons and a progress wheel as typed final fields. The static inflate methods
 * create the tree and rely on bind, which finds each of the six children by id, in the order they
 * are declared, and casts it. Only when all are present does bind construct the binding; otherwise
 * it throws, naming the first missing id. The root view is stored as a ConstraintLayout and is not
 * looked up by id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoKycTakenPhotoViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView demoKycTakenPhoto;

  /**
   * Unlike the root, this nested ConstraintLayout is found by its own id, so it is a separate view
   * inside the root.
   */
  @NonNull
  public final ConstraintLayout demoKycTakenPhotoButtonLayout;

  @NonNull
  public final ImageButton demoKycTakenPhotoViewCheckButton;

  @NonNull
  public final ImageButton demoKycTakenPhotoViewCloseButton;

  @NonNull
  public final ProgressWheel demoKycTakenPhotoViewProgressWheel;

  @NonNull
  public final ImageButton demoKycTakenPhotoViewRecurringButton;

  /**
   * Only bind calls this private constructor, after each argument has passed a null check.
   */
  private DemoKycTakenPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView demoKycTakenPhoto,
      @NonNull ConstraintLayout demoKycTakenPhotoButtonLayout,
      @NonNull ImageButton demoKycTakenPhotoViewCheckButton,
      @NonNull ImageButton demoKycTakenPhotoViewCloseButton,
      @NonNull ProgressWheel demoKycTakenPhotoViewProgressWheel,
      @NonNull ImageButton demoKycTakenPhotoViewRecurringButton) {
    this.rootView = rootView;
    this.demoKycTakenPhoto = demoKycTakenPhoto;
    this.demoKycTakenPhotoButtonLayout = demoKycTakenPhotoButtonLayout;
    this.demoKycTakenPhotoViewCheckButton = demoKycTakenPhotoViewCheckButton;
    this.demoKycTakenPhotoViewCloseButton = demoKycTakenPhotoViewCloseButton;
    this.demoKycTakenPhotoViewProgressWheel = demoKycTakenPhotoViewProgressWheel;
    this.demoKycTakenPhotoViewRecurringButton = demoKycTakenPhotoViewRecurringButton;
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
  public static DemoKycTakenPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoKycTakenPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's LayoutParams apply;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.demo_kyc_taken_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoKycTakenPhotoViewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block; the statements after it run only for a missing
    // view.
    missingId: {
      id = R.id.demo_kyc_taken_photo;
      ImageView demoKycTakenPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhoto == null) {
        break missingId;
      }

      id = R.id.demo_kyc_taken_photo_button_layout;
      // Looked up like any child, so a button layout missing from the XML fails bind even if the
      // buttons inside it are found.
      ConstraintLayout demoKycTakenPhotoButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhotoButtonLayout == null) {
        break missingId;
      }

      id = R.id.demo_kyc_taken_photo_view_check_button;
      ImageButton demoKycTakenPhotoViewCheckButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhotoViewCheckButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_taken_photo_view_close_button;
      ImageButton demoKycTakenPhotoViewCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhotoViewCloseButton == null) {
        break missingId;
      }

      id = R.id.demo_kyc_taken_photo_view_progress_wheel;
      ProgressWheel demoKycTakenPhotoViewProgressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhotoViewProgressWheel == null) {
        break missingId;
      }

      id = R.id.demo_kyc_taken_photo_view_recurring_button;
      ImageButton demoKycTakenPhotoViewRecurringButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoKycTakenPhotoViewRecurringButton == null) {
        break missingId;
      }

      // The six children go to the constructor in field order, with the root cast to
      // ConstraintLayout first.
      return new DemoKycTakenPhotoViewBinding((ConstraintLayout) rootView, demoKycTakenPhoto,
          demoKycTakenPhotoButtonLayout, demoKycTakenPhotoViewCheckButton,
          demoKycTakenPhotoViewCloseButton, demoKycTakenPhotoViewProgressWheel,
          demoKycTakenPhotoViewRecurringButton);
    }
    // For example, if only the recurring button is absent, id still holds its id, and the message
    // is the StringLookup prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(19628).concat(missingId));
  }
}
