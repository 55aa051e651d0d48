/*
 * Binds the demo_chat_outbound_message_row layout: a ConstraintLayout root containing a
 * LinearLayout and text views for reply, text, title and footer. inflate inflates the row and
 * passes its root to bind. bind resolves the five children by id in a fixed order and hands them
 * to the private constructor. The root is not looked up; it is cast only when the holder is built.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatOutboundMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout outboundMessageLayout;

  @NonNull
  public final TypefaceTextView outboundMessageReply;

  @NonNull
  public final TypefaceTextView outboundMessageText;

  @NonNull
  public final TypefaceTextView outboundMessageTitle;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  /**
   * Only bind calls this, once all five children are found, so no argument is null.
   */
  private DemoChatOutboundMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout outboundMessageLayout,
      @NonNull TypefaceTextView outboundMessageReply, @NonNull TypefaceTextView outboundMessageText,
      @NonNull TypefaceTextView outboundMessageTitle,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.outboundMessageLayout = outboundMessageLayout;
    this.outboundMessageReply = outboundMessageReply;
    this.outboundMessageText = outboundMessageText;
    this.outboundMessageTitle = outboundMessageTitle;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatOutboundMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatOutboundMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than parent, so bind sees the
    // layout's own root. Attaching, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_chat_outbound_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatOutboundMessageRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.outbound_message_layout;
      // findChildViewById searches below rootView, so a view with this id must be a descendant of
      // the root.
      LinearLayout outboundMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageLayout == null) {
        break missingId;
      }

      id = R.id.outbound_message_reply;
      TypefaceTextView outboundMessageReply = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageReply == null) {
        break missingId;
      }

      id = R.id.outbound_message_text;
      TypefaceTextView outboundMessageText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageText == null) {
        break missingId;
      }

      id = R.id.outbound_message_title;
      TypefaceTextView outboundMessageTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageTitle == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after every
      // child is found.
      return new DemoChatOutboundMessageRowBinding((ConstraintLayout) rootView, outboundMessageLayout,
          outboundMessageReply, outboundMessageText, outboundMessageTitle,
          viewDemoChatMessageFooter);
    }
    // Example: if outbound_message_text is missing, the layout and reply lookups have passed and
    // title and footer are skipped. The message names outbound_message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(19390).concat(missingId));
  }
}
