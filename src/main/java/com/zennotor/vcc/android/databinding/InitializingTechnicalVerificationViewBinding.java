/*
 * Binds the technical verification screen, a RelativeLayout root holding a progress wheel and a
 * header text. Either inflate overload inflates the layout and calls bind. bind finds both views
 * by id and throws a NullPointerException naming whichever is missing first.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class InitializingTechnicalVerificationViewBinding {
  private final RelativeLayout rootView;

  public final ProgressWheel progress;

  public final TypefaceTextView technicalVerificationHeaderText;

  private InitializingTechnicalVerificationViewBinding(RelativeLayout rootView,
      ProgressWheel progress,
      TypefaceTextView technicalVerificationHeaderText) {
    this.rootView = rootView;
    this.progress = progress;
    this.technicalVerificationHeaderText = technicalVerificationHeaderText;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no container until the caller
   * adds it.
   */
  public static InitializingTechnicalVerificationViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InitializingTechnicalVerificationViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only supplies layout params here, and the root is attached
    // by the addView below when requested.
    View root = inflater.inflate(R.layout.initializing_technical_verification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InitializingTechnicalVerificationViewBinding bind(View rootView) {
    int id;
    missingId: {
      // progress is looked up before technical_verification_header_text, so if both are missing
      // the message names progress.
      id = R.id.progress;
      ProgressWheel progress = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.technical_verification_header_text;
      TypefaceTextView technicalVerificationHeaderText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (technicalVerificationHeaderText == null) {
        break missingId;
      }

      return new InitializingTechnicalVerificationViewBinding((RelativeLayout) rootView, progress,
          technicalVerificationHeaderText);
    }
    // id holds the failed lookup's id, which is turned into its resource name and appended to a
    // StringLookup message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(1729).concat(missingId));
  }
}
