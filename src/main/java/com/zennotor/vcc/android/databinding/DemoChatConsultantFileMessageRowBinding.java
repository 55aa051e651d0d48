/*
 * Wraps the demo_chat_consultant_file_message_row layout: a ConstraintLayout root with a
 * DemoChatFileView and a TypefaceTextView footer. The root is also exposed as container. inflate
 * hands the new tree to bind. bind requires both children and throws a NullPointerException naming
 * the first one it cannot find.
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
import com.zennotor.vcc.android.widget.DemoChatFileView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatConsultantFileMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DemoChatFileView demoChatFileView;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatConsultantFileMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DemoChatFileView demoChatFileView,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.container = container;
    this.demoChatFileView = demoChatFileView;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatConsultantFileMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatConsultantFileMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root its layout params without attaching it. addView then
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_chat_consultant_file_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatConsultantFileMessageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The id is updated before each search, so the exception reports whichever of the two
      // children was missing first, file view then footer.
      id = R.id.demo_chat_file_view;
      DemoChatFileView demoChatFileView = ViewBindings.findChildViewById(rootView, id);
      if (demoChatFileView == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      return new DemoChatConsultantFileMessageRowBinding((ConstraintLayout) rootView, container,
          demoChatFileView, viewDemoChatMessageFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the missing view's resource name to the looked-up text and throws.
    throw new NullPointerException(StringLookup.lookup(3954).concat(missingId));
  }
}
