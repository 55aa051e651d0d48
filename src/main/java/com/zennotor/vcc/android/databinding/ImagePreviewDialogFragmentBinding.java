/*
 * Binds the image preview dialog: a back button, a file name label, a scalable image view and a
 * progress wheel under a ConstraintLayout root. Callers get an instance from inflate or bind. bind
 * finds the four views by id in a fixed order and builds a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.view.imageview.SubsamplingScaleImageView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class ImagePreviewDialogFragmentBinding {
  private final ConstraintLayout rootView;

  public final ImageView buttonBack;

  public final TypefaceTextView fileName;

  public final SubsamplingScaleImageView imagePreview;

  public final ProgressWheel progress;

  private ImagePreviewDialogFragmentBinding(ConstraintLayout rootView,
      ImageView buttonBack, TypefaceTextView fileName,
      SubsamplingScaleImageView imagePreview, ProgressWheel progress) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.fileName = fileName;
    this.imagePreview = imagePreview;
    this.progress = progress;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static ImagePreviewDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with false the root is returned detached and the
   * caller decides where it goes.
   */
  public static ImagePreviewDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_preview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImagePreviewDialogFragmentBinding bind(View rootView) {
    int id;
    // The order is button_back, file_name, image_preview, progress. A break on the first null
    // leaves id on that view, so a layout lacking both file_name and progress reports file_name.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.file_name;
      TypefaceTextView fileName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.image_preview;
      SubsamplingScaleImageView imagePreview = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressWheel progress = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ImagePreviewDialogFragmentBinding((ConstraintLayout) rootView, buttonBack,
          fileName, imagePreview, progress);
    }
    // Resolves the reported id to its resource name and appends it to a StringLookup message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(8640).concat(missingId));
  }
}
