/*
 * Binds the demo_chat_link_message_row layout: a ConstraintLayout row holding an inner
 * ConstraintLayout, a LinearLayout content area, two icons and three text views. inflate inflates
 * the row and calls bind. bind resolves each child by id in declaration order, stops at the first
 * missing one, and otherwise builds the holder. The root is cast only when the holder is built.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatLinkMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icLink;

  @NonNull
  public final ImageView icLook;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  @NonNull
  public final TypefaceTextView websiteTitle;

  @NonNull
  public final TypefaceTextView websiteUrl;

  /**
   * Called only from bind with every view already resolved, so no argument is null.
   */
  private DemoChatLinkMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout content,
      @NonNull ImageView icLink, @NonNull ImageView icLook,
      @NonNull TypefaceTextView viewDemoChatMessageFooter, @NonNull TypefaceTextView websiteTitle,
      @NonNull TypefaceTextView websiteUrl) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.icLink = icLink;
    this.icLook = icLook;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
    this.websiteTitle = websiteTitle;
    this.websiteUrl = websiteUrl;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatLinkMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatLinkMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.demo_chat_link_message_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatLinkMessageRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint_layout;
      // findChildViewById searches below rootView, so this finds a nested view with id
      // constraint_layout and never the root itself.
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_link;
      ImageView icLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLink == null) {
        break missingId;
      }

      id = R.id.ic_look;
      ImageView icLook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLook == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      // A view of another type under this id throws ClassCastException here instead of yielding
      // null.
      TypefaceTextView viewDemoChatMessageFooter = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      id = R.id.website_title;
      TypefaceTextView websiteTitle = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (websiteTitle == null) {
        break missingId;
      }

      id = R.id.website_url;
      TypefaceTextView websiteUrl = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (websiteUrl == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, but only after all seven
      // children are found.
      return new DemoChatLinkMessageRowBinding((ConstraintLayout) rootView, constraintLayout,
          content, icLink, icLook, viewDemoChatMessageFooter, websiteTitle, websiteUrl);
    }
    // Example: with website_title absent, id holds R.id.website_title and website_url is not
    // checked. The message ends with the full resource name of website_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(38593).concat(missingId));
  }
}
