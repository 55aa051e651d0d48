/*
 * Inflates the taken-photo layout, whose root is a DemoOLPTakenPhotoView, and binds the photo
 * image, button layout, four image buttons and progress wheel into public final fields. Either
 * inflate overload builds the tree and passes its root to bind, which can also be used on a tree
 * inflated elsewhere. bind casts the root first, then looks up seven children in a fixed order,
 * stopping at the first absent one and throwing a NullPointerException named after it. Only a
 * complete set reaches the private constructor, so no field of a returned binding is null.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationTakenPhotoViewBinding {
  /**
   * Same object as demoOlpTakenPhotoView; getRoot returns it.
   */
  private final DemoOLPTakenPhotoView rootView;

  public final DemoOLPTakenPhotoView demoOlpTakenPhotoView;

  public final ImageView demoOnlinelegitimationTakenPhoto;

  public final ConstraintLayout demoOnlinelegitimationTakenPhotoButtonLayout;

  public final ImageButton demoOnlinelegitimationTakenPhotoViewCancelUploadButton;

  public final ImageButton demoOnlinelegitimationTakenPhotoViewCheckButton;

  public final ImageButton demoOnlinelegitimationTakenPhotoViewCloseButton;

  public final ProgressWheel demoOnlinelegitimationTakenPhotoViewProgressWheel;

  public final ImageButton demoOnlinelegitimationTakenPhotoViewRecurringButton;

  private DemoOnlinelegitimationTakenPhotoViewBinding(DemoOLPTakenPhotoView rootView,
      DemoOLPTakenPhotoView demoOlpTakenPhotoView,
      ImageView demoOnlinelegitimationTakenPhoto,
      ConstraintLayout demoOnlinelegitimationTakenPhotoButtonLayout,
      ImageButton demoOnlinelegitimationTakenPhotoViewCancelUploadButton,
      ImageButton demoOnlinelegitimationTakenPhotoViewCheckButton,
      ImageButton demoOnlinelegitimationTakenPhotoViewCloseButton,
      ProgressWheel demoOnlinelegitimationTakenPhotoViewProgressWheel,
      ImageButton demoOnlinelegitimationTakenPhotoViewRecurringButton) {
    this.rootView = rootView;
    this.demoOlpTakenPhotoView = demoOlpTakenPhotoView;
    this.demoOnlinelegitimationTakenPhoto = demoOnlinelegitimationTakenPhoto;
    this.demoOnlinelegitimationTakenPhotoButtonLayout = demoOnlinelegitimationTakenPhotoButtonLayout;
    this.demoOnlinelegitimationTakenPhotoViewCancelUploadButton = demoOnlinelegitimationTakenPhotoViewCancelUploadButton;
    this.demoOnlinelegitimationTakenPhotoViewCheckButton = demoOnlinelegitimationTakenPhotoViewCheckButton;
    this.demoOnlinelegitimationTakenPhotoViewCloseButton = demoOnlinelegitimationTakenPhotoViewCloseButton;
    this.demoOnlinelegitimationTakenPhotoViewProgressWheel = demoOnlinelegitimationTakenPhotoViewProgressWheel;
    this.demoOnlinelegitimationTakenPhotoViewRecurringButton = demoOnlinelegitimationTakenPhotoViewRecurringButton;
  }

  public DemoOLPTakenPhotoView getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationTakenPhotoViewBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationTakenPhotoViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // attachment, if asked for, happens next.
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_taken_photo_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationTakenPhotoViewBinding bind(View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Cast before any lookup: a root of another type fails with ClassCastException, not with the
      // missing-view message.
      DemoOLPTakenPhotoView demoOlpTakenPhotoView = (DemoOLPTakenPhotoView) rootView;

      id = R.id.demo_onlinelegitimation_taken_photo;
      // A null result from the lookup is not a cast error; the cast passes null on to the check
      // below.
      ImageView demoOnlinelegitimationTakenPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhoto == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_button_layout;
      // Each lookup reassigns id before searching, which keeps id pointing at the view just
      // searched for when the break is taken.
      ConstraintLayout demoOnlinelegitimationTakenPhotoButtonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoButtonLayout == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_view_cancel_upload_button;
      ImageButton demoOnlinelegitimationTakenPhotoViewCancelUploadButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoViewCancelUploadButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_view_check_button;
      ImageButton demoOnlinelegitimationTakenPhotoViewCheckButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoViewCheckButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_view_close_button;
      ImageButton demoOnlinelegitimationTakenPhotoViewCloseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoViewCloseButton == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_view_progress_wheel;
      ProgressWheel demoOnlinelegitimationTakenPhotoViewProgressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoViewProgressWheel == null) {
        break missingId;
      }

      id = R.id.demo_onlinelegitimation_taken_photo_view_recurring_button;
      ImageButton demoOnlinelegitimationTakenPhotoViewRecurringButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationTakenPhotoViewRecurringButton == null) {
        break missingId;
      }

      // rootView and demoOlpTakenPhotoView are the same object, so this second cast cannot fail
      // once the first succeeded.
      return new DemoOnlinelegitimationTakenPhotoViewBinding((DemoOLPTakenPhotoView) rootView,
          demoOlpTakenPhotoView, demoOnlinelegitimationTakenPhoto,
          demoOnlinelegitimationTakenPhotoButtonLayout,
          demoOnlinelegitimationTakenPhotoViewCancelUploadButton,
          demoOnlinelegitimationTakenPhotoViewCheckButton,
          demoOnlinelegitimationTakenPhotoViewCloseButton,
          demoOnlinelegitimationTakenPhotoViewProgressWheel,
          demoOnlinelegitimationTakenPhotoViewRecurringButton);
    }
    // For example, if the photo and button layout exist but the cancel-upload button does not, id
    // holds the cancel-upload id and its resource name ends the message. The check, close,
    // progress wheel and recurring lookups never run.
    String missingId = StringLookup.get(19624).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
