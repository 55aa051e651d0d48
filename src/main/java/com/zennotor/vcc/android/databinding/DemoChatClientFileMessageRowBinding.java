/*
 * Wraps the demo_chat_client_file_message_row layout: a ConstraintLayout root holding a
 * DemoChatFileView and a TypefaceTextView footer. inflate feeds the new tree to bind. bind finds
 * both children by id, exposes the root a second time as container, and throws a
 * NullPointerException naming the first child that is missing.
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

public final class DemoChatClientFileMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DemoChatFileView demoChatFileView;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatClientFileMessageRowBinding(@NonNull ConstraintLayout rootView,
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
  public static DemoChatClientFileMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatClientFileMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_chat_client_file_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatClientFileMessageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The file view is searched before the footer. If only the footer is missing, id is
      // R.id.view_demo_chat_message_footer when the block is left.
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

      return new DemoChatClientFileMessageRowBinding((ConstraintLayout) rootView, container,
          demoChatFileView, viewDemoChatMessageFooter);
    }
    // The resource name of the missing id is appended to the looked-up text of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(12224).concat(missingId));
  }
}
