/*
 * Binds the demo_summary_header layout: a LinearLayout root with a RoundedImageView avatar and two
 * TypefaceTextViews for an end-of-conversation message and a disconnect reason. Both inflate
 * overloads hand the inflated view to bind. bind requires all three children and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoSummaryHeaderBinding {
  private final LinearLayout rootView;

  public final TypefaceTextView conversationEndMessage;

  public final TypefaceTextView disconnectReason;

  public final RoundedImageView headerConsultantAvatar;

  private DemoSummaryHeaderBinding(LinearLayout rootView,
      TypefaceTextView conversationEndMessage,
      TypefaceTextView disconnectReason,
      RoundedImageView headerConsultantAvatar) {
    this.rootView = rootView;
    this.conversationEndMessage = conversationEndMessage;
    this.disconnectReason = disconnectReason;
    this.headerConsultantAvatar = headerConsultantAvatar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DemoSummaryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the method returns the header root rather than parent. addView
   * then attaches it only when asked, which needs a non-null parent.
   */
  public static DemoSummaryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoSummaryHeaderBinding bind(View rootView) {
    int id;
    // Lookups go conversation_end_message, disconnect_reason, header_consultant_avatar. Since id
    // is updated before each one, a break leaves it at the first absent view, e.g.
    // disconnect_reason when only that view is absent.
    missingId: {
      id = R.id.conversation_end_message;
      TypefaceTextView conversationEndMessage =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationEndMessage == null) {
        break missingId;
      }

      id = R.id.disconnect_reason;
      TypefaceTextView disconnectReason =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (disconnectReason == null) {
        break missingId;
      }

      id = R.id.header_consultant_avatar;
      RoundedImageView headerConsultantAvatar =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerConsultantAvatar == null) {
        break missingId;
      }

      return new DemoSummaryHeaderBinding((LinearLayout) rootView, conversationEndMessage,
          disconnectReason, headerConsultantAvatar);
    }
    // Converts the id to package:id/name form and appends it to the looked-up message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(30128).concat(missingId));
  }
}
