/*
 * Wraps the demo_chat_consultant_file_preview layout: a ConstraintLayout root holding a
 * DemoChatPreviewFileView and a TypefaceTextView footer. The root is exposed again as container.
 * inflate passes the tree to bind, which finds both children by id. bind throws a
 * NullPointerException naming the first missing child, so a returned binding has no null views.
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
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatConsultantFilePreviewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DemoChatPreviewFileView demoChatPreviewFileView;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatConsultantFilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull DemoChatPreviewFileView demoChatPreviewFileView,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.container = container;
    this.demoChatPreviewFileView = demoChatPreviewFileView;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatConsultantFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatConsultantFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and addView below does so only when requested. Parent
    // must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.demo_chat_consultant_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatConsultantFilePreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The root cast comes first, so a non-ConstraintLayout root fails with ClassCastException
      // before either lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The preview view is looked up before the footer. If both are absent, id stays at
      // R.id.demo_chat_preview_file_view and only that name is reported.
      id = R.id.demo_chat_preview_file_view;
      DemoChatPreviewFileView demoChatPreviewFileView = ViewBindings.findChildViewById(rootView, id);
      if (demoChatPreviewFileView == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      return new DemoChatConsultantFilePreviewBinding((ConstraintLayout) rootView, container,
          demoChatPreviewFileView, viewDemoChatMessageFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name of the failed id, from getResourceName, is joined to the looked-up message
    // prefix.
    throw new NullPointerException(StringLookup.lookup(12253).concat(missingId));
  }
}
