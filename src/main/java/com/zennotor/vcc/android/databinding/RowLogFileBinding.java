/*
 * Binds the row_log_file resource, a RelativeLayout holding a check image plus name and size
 * texts, to typed fields. inflate builds the tree and calls bind. bind resolves the three children
 * in the order fileCheck, fileName, fileSize and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

public final class RowLogFileBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileCheck;

  @NonNull
  public final TypefaceTextView fileName;

  @NonNull
  public final TypefaceTextView fileSize;

  private RowLogFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileCheck,
      @NonNull TypefaceTextView fileName, @NonNull TypefaceTextView fileSize) {
    this.rootView = rootView;
    this.fileCheck = fileCheck;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when asked for, happens through
    // addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_log_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLogFileBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fileCheck;
      ImageView fileCheck = ViewBindings.findChildViewById(rootView, id);
      if (fileCheck == null) {
        break missingId;
      }

      id = R.id.fileName;
      TypefaceTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TypefaceTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the root to be a
      // RelativeLayout.
      return new RowLogFileBinding((RelativeLayout) rootView, fileCheck, fileName, fileSize);
    }
    // The message is the looked-up prefix followed by the resource name of the id being looked up
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(11365).concat(missingId));
  }
}
