/*
 * Binds the demo_chat_link_preview_message_row layout: a ConstraintLayout root, a link preview
 * widget and a footer text view. inflate creates the root and hands it to bind. bind finds the two
 * children by id and builds the holder, using the root as container as well.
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
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatLinkPreviewMessageRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DemoChatLinkPreviewView linkPreviewView;

  @NonNull
  public final TypefaceTextView viewDemoChatMessageFooter;

  private DemoChatLinkPreviewMessageRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull DemoChatLinkPreviewView linkPreviewView,
      @NonNull TypefaceTextView viewDemoChatMessageFooter) {
    this.rootView = rootView;
    this.container = container;
    this.linkPreviewView = linkPreviewView;
    this.viewDemoChatMessageFooter = viewDemoChatMessageFooter;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatLinkPreviewMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatLinkPreviewMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.demo_chat_link_preview_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatLinkPreviewMessageRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root that is not a ConstraintLayout fails before either child is looked
      // up. This cast and the one in the constructor call give the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.link_preview_view;
      // A view under this id that is not a DemoChatLinkPreviewView throws ClassCastException here
      // rather than giving null.
      DemoChatLinkPreviewView linkPreviewView = (DemoChatLinkPreviewView) ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewView == null) {
        break missingId;
      }

      id = R.id.view_demo_chat_message_footer;
      TypefaceTextView viewDemoChatMessageFooter = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewDemoChatMessageFooter == null) {
        break missingId;
      }

      return new DemoChatLinkPreviewMessageRowBinding((ConstraintLayout) rootView, root,
          linkPreviewView, viewDemoChatMessageFooter);
    }
    // If link_preview_view is missing, the footer is never checked and the message names
    // link_preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(5417).concat(missingId));
  }
}
