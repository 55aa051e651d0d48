/*
 * Wraps the demo_chat_disclaimer_message_row layout: a ConstraintLayout root holding a single
 * TypefaceTextView for the disclaimer text. inflate builds the tree and bind finds that one child.
 * If it is absent, bind throws a NullPointerException naming its id, so no binding is created with
 * a null view.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatDisclaimerMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView disclaimerText;

  private DemoChatDisclaimerMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatDisclaimerMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatDisclaimerMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_chat_disclaimer_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatDisclaimerMessageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // With a single lookup, leaving the block always means disclaimer_text was not found.
      id = R.id.disclaimer_text;
      TypefaceTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new DemoChatDisclaimerMessageRowBinding((ConstraintLayout) rootView, disclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of disclaimer_text is appended to the looked-up text to form the message.
    throw new NullPointerException(StringLookup.lookup(28039).concat(missingId));
  }
}
