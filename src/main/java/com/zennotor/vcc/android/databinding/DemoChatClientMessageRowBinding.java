/*
 * Wraps the demo_chat_client_message_row layout. It exposes a DeliveryIndicatorView and two
 * TypefaceTextView children, and it exposes the ConstraintLayout root both through getRoot and as
 * viewDemoChatMessageClientLayout. inflate passes the new tree to bind, which searches for the
 * three children in order. bind returns a binding only if all three are present.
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
import com.zennotor.vcc.android.widget.DeliveryIndicatorView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatClientMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeliveryIndicatorView deliveryIndicator;

  /**
   * The same object as rootView; bind assigns it by casting the root rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout viewDemoChatMessageClientLayout;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageClientText;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatClientMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryIndicatorView deliveryIndicator,
      @NonNull ConstraintLayout viewDemoChatMessageClientLayout,
      @NonNull TypefaceTextView viewDemoChatMessageClientText,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.deliveryIndicator = deliveryIndicator;
    this.viewDemoChatMessageClientLayout = viewDemoChatMessageClientLayout;
    this.viewDemoChatMessageClientText = viewDemoChatMessageClientText;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatClientMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatClientMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below does the attaching. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.demo_chat_client_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatClientMessageRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The indicator is searched before the root is cast. A missing indicator is therefore
      // reported even when the root has the wrong type.
      id = R.id.delivery_indicator;
      DeliveryIndicatorView deliveryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIndicator == null) {
        break missingId;
      }

      // This step does no search and does not update id. A later failure therefore reports the
      // text or footer id, never an id for the layout.
      ConstraintLayout viewDemoChatMessageClientLayout = (ConstraintLayout) rootView;

      id = R.id.view_demo_chat_message_client_text;
      TypefaceTextView viewDemoChatMessageClientText = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageClientText == null) {
        break missingId;
      }

      // Last lookup. If it fails, id is R.id.view_demo_chat_message_footer and the message names
      // the footer.
      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      return new DemoChatClientMessageRowBinding((ConstraintLayout) rootView, deliveryIndicator,
          viewDemoChatMessageClientLayout, viewDemoChatMessageClientText, viewDemoChatMessageFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the id to a readable name, which is appended to the looked-up
    // prefix.
    throw new NullPointerException(StringLookup.lookup(1449).concat(missingId));
  }
}
