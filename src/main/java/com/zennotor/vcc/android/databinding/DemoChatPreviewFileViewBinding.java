/*
 * Binds the demo_chat_preview_file_view layout: a ConstraintLayout root with a rounded image
 * preview and a progress bar. inflate inflates the layout and calls bind. bind finds both children
 * by id and builds the holder, passing the root as both rootView and fileContentLayout.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatPreviewFileViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fileContentLayout;

  @NonNull
  public final RoundedImageView filePreview;

  @NonNull
  public final ProgressBar fileProgress;

  private DemoChatPreviewFileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileContentLayout, @NonNull RoundedImageView filePreview,
      @NonNull ProgressBar fileProgress) {
    this.rootView = rootView;
    this.fileContentLayout = fileContentLayout;
    this.filePreview = filePreview;
    this.fileProgress = fileProgress;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatPreviewFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatPreviewFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.demo_chat_preview_file_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatPreviewFileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups, so a wrong root type fails before any child is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.file_preview;
      RoundedImageView filePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }

      id = R.id.file_progress;
      // Reached only when file_preview exists. A missing file_progress ends the block with id set
      // to R.id.file_progress.
      ProgressBar fileProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      return new DemoChatPreviewFileViewBinding((ConstraintLayout) rootView, root, filePreview,
          fileProgress);
    }
    // Example: with file_preview absent, file_progress is never checked and the thrown message
    // ends with the resource name of file_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(35737).concat(missingId));
  }
}
