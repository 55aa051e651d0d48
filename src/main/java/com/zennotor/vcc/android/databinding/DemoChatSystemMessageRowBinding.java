/*
 * Binds the system message row layout: a ConstraintLayout root with an inner LinearLayout, text
 * and title views, and a footer text. The inflate overloads inflate the layout and pass the root
 * to bind. bind resolves the four children in order and throws, naming the first missing ID. After
 * construction the binding only hands out the references it was given.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_system_message_row} layout.
 */
public final class DemoChatSystemMessageRowBinding {
  private final ConstraintLayout rootView;

  /**
   * Found by ID like the text views, so it is a descendant of the root and never the root itself.
   */
  public final LinearLayout systemMessageLayout;

  public final TypefaceTextView systemMessageText;

  public final TypefaceTextView systemMessageTitle;

  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatSystemMessageRowBinding(ConstraintLayout rootView,
      LinearLayout systemMessageLayout, TypefaceTextView systemMessageText,
      TypefaceTextView systemMessageTitle, TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.systemMessageLayout = systemMessageLayout;
    this.systemMessageText = systemMessageText;
    this.systemMessageTitle = systemMessageTitle;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static DemoChatSystemMessageRowBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a root that belongs to no view group.
    return inflate(inflater, null, false);
  }

  public static DemoChatSystemMessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added afterwards
    // by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_chat_system_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatSystemMessageRowBinding bind(View rootView) {
    int id;
    missingId: {
      // Each ID is assigned to id before its lookup so the error path below can report exactly
      // which one failed.
      id = R.id.system_message_layout;
      LinearLayout systemMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (systemMessageLayout == null) {
        break missingId;
      }

      id = R.id.system_message_text;
      TypefaceTextView systemMessageText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemMessageText == null) {
        break missingId;
      }

      id = R.id.system_message_title;
      TypefaceTextView systemMessageTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTitle == null) {
        break missingId;
      }

      // If all other children exist but the footer is missing, the error message names
      // view_demo_chat_message_footer.
      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new DemoChatSystemMessageRowBinding((ConstraintLayout) rootView, systemMessageLayout,
          systemMessageText, systemMessageTitle, viewDemoChatMessageFooter);
    }
    // getResourceName converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(8121).concat(missingId));
  }
}
