/*
 * Holds the views of one screen-share invitation chat row. inflate builds the row from its layout,
 * and bind looks up the message layout, its text and the reply view, throwing at once if any is
 * absent, so holders can use the public fields without null checks.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

/**
 * View binding for demo_chat_screen_share_invitation_message_row.xml: the row's root and the views the row's holder sets.
 */
public final class DemoChatScreenShareInvitationMessageRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), typed as the layout's FrameLayout root.
   */
  private final FrameLayout rootView;

  public final LinearLayout outboundMessageLayout;

  public final TextView outboundMessageText;

  public final TypefaceTextView outboundMessageReply;

  private DemoChatScreenShareInvitationMessageRowBinding(FrameLayout rootView, LinearLayout outboundMessageLayout, TextView outboundMessageText, TypefaceTextView outboundMessageReply) {
    this.rootView = rootView;
    this.outboundMessageLayout = outboundMessageLayout;
    this.outboundMessageText = outboundMessageText;
    this.outboundMessageReply = outboundMessageReply;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DemoChatScreenShareInvitationMessageRowBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  public static DemoChatScreenShareInvitationMessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attaching happens
    // separately below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.demo_chat_screen_share_invitation_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatScreenShareInvitationMessageRowBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the check, so leaving this block leaves id naming the first
    // missing view, checked in the order layout, text, reply.
    missingId: {
      id = R.id.outbound_message_layout;
      LinearLayout outboundMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageLayout == null) {
        break missingId;
      }

      id = R.id.outbound_message_text;
      TextView outboundMessageText = ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageText == null) {
        break missingId;
      }

      id = R.id.outbound_message_reply;
      TypefaceTextView outboundMessageReply = ViewBindings.findChildViewById(rootView, id);
      if (outboundMessageReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new DemoChatScreenShareInvitationMessageRowBinding((FrameLayout) rootView, outboundMessageLayout, outboundMessageText, outboundMessageReply);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
