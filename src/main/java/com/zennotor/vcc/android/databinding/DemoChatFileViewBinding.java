/*
 * Keeps typed references to the views of the demo_chat_file_view layout so callers need no
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind, and
 * bind can also be called on a root that is already inflated. bind finds each child by id, casts
 * it and builds the holder through the private constructor. All references are set once, so one
 * instance stays tied to one view tree.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.FileIconImageView;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatFileViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fileContentLayout;

  @NonNull
  public final FileIconImageView fileIcon;

  @NonNull
  public final ConstraintLayout fileInfoLayout;

  @NonNull
  public final TypefaceTextView fileName;

  @NonNull
  public final TypefaceTextView fileOutOfDateMessage;

  @NonNull
  public final ProgressBar fileProgress;

  @NonNull
  public final TypefaceTextView fileSentTime;

  @NonNull
  public final TypefaceTextView fileSize;

  @NonNull
  public final View horizontalLineSeparator;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView icOpen;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DemoChatFileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fileContentLayout, @NonNull FileIconImageView fileIcon,
      @NonNull ConstraintLayout fileInfoLayout, @NonNull TypefaceTextView fileName,
      @NonNull TypefaceTextView fileOutOfDateMessage, @NonNull ProgressBar fileProgress,
      @NonNull TypefaceTextView fileSentTime, @NonNull TypefaceTextView fileSize,
      @NonNull View horizontalLineSeparator, @NonNull ImageView icDownload,
      @NonNull ImageView icOpen) {
    this.rootView = rootView;
    this.fileContentLayout = fileContentLayout;
    this.fileIcon = fileIcon;
    this.fileInfoLayout = fileInfoLayout;
    this.fileName = fileName;
    this.fileOutOfDateMessage = fileOutOfDateMessage;
    this.fileProgress = fileProgress;
    this.fileSentTime = fileSentTime;
    this.fileSize = fileSize;
    this.horizontalLineSeparator = horizontalLineSeparator;
    this.icDownload = icDownload;
    this.icOpen = icOpen;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatFileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout root are not applied, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout parameters for that parent type.
    // Passing false makes inflate return the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.demo_chat_file_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when an expected child is absent, and ClassCastException when a
   * view found under an id, or the root, has another type.
   */
  @NonNull
  public static DemoChatFileViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.file_content_layout;
      // findChildViewById searches below rootView, so views that are the root itself are taken by
      // casting instead.
      ConstraintLayout fileContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fileContentLayout == null) {
        break missingId;
      }

      id = R.id.file_icon;
      FileIconImageView fileIcon = (FileIconImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      // Cast here, between lookups, so a root of the wrong type throws before the remaining
      // children are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.file_name;
      TypefaceTextView fileName = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_out_of_date_message;
      TypefaceTextView fileOutOfDateMessage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileOutOfDateMessage == null) {
        break missingId;
      }

      id = R.id.file_progress;
      ProgressBar fileProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (fileProgress == null) {
        break missingId;
      }

      id = R.id.file_sent_time;
      TypefaceTextView fileSentTime = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSentTime == null) {
        break missingId;
      }

      id = R.id.file_size;
      TypefaceTextView fileSize = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.horizontal_line_separator;
      // Kept as a plain View with no cast, so a view of any type under this id is accepted.
      View horizontalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineSeparator == null) {
        break missingId;
      }

      id = R.id.ic_download;
      ImageView icDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_open;
      ImageView icOpen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icOpen == null) {
        break missingId;
      }

      return new DemoChatFileViewBinding(root, fileContentLayout, fileIcon,
          root, fileName, fileOutOfDateMessage, fileProgress, fileSentTime,
          fileSize, horizontalLineSeparator, icDownload, icOpen);
    }
    // Example: if file_icon is absent, id still holds R.id.file_icon here, so the message ends
    // with the full resource name of file_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringLookup.get comes first and the resource name is appended to it.
    throw new NullPointerException(StringLookup.get(31295).concat(missingId));
  }
}
