/*
 * Wraps the demo_chat_consultant_message_row layout. It exposes the ConstraintLayout root both
 * through getRoot and as viewDemoChatMessageConsultantLayout, plus a TypefaceTextView for the text
 * and one for the footer. inflate builds the tree and bind resolves the two text views by id. bind
 * throws a NullPointerException naming the first that is missing.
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

public final class DemoChatConsultantMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout viewDemoChatMessageConsultantLayout;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageConsultantText;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatConsultantMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewDemoChatMessageConsultantLayout,
      @NonNull TypefaceTextView viewDemoChatMessageConsultantText,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.viewDemoChatMessageConsultantLayout = viewDemoChatMessageConsultantLayout;
    this.viewDemoChatMessageConsultantText = viewDemoChatMessageConsultantText;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatConsultantMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatConsultantMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_chat_consultant_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatConsultantMessageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup and does not set id. A wrong root type therefore throws
      // ClassCastException before any search, and a missing-view message never names the layout.
      ConstraintLayout viewDemoChatMessageConsultantLayout = (ConstraintLayout) rootView;

      // The text view is checked before the footer. If the text is missing, the footer is never
      // searched and id stays at R.id.view_demo_chat_message_consultant_text.
      id = R.id.view_demo_chat_message_consultant_text;
      TypefaceTextView viewDemoChatMessageConsultantText = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageConsultantText == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      return new DemoChatConsultantMessageRowBinding((ConstraintLayout) rootView,
          viewDemoChatMessageConsultantLayout, viewDemoChatMessageConsultantText,
          viewDemoChatMessageFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the missing view's resource name to the looked-up prefix for the exception message.
    throw new NullPointerException(StringLookup.lookup(17338).concat(missingId));
  }
}
