/*
 * Binds the demo_chat_link_view layout, whose LinearLayout root carries an image preview, a link
 * text and a message text. Either inflate overload inflates the layout and calls bind. bind finds
 * the three children by id in order and builds the holder, with the root in both rootView and
 * contentContainer.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatLinkViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RoundedImageView linkImagePreview;

  @NonNull
  public final TypefaceTextView linkUrl;

  @NonNull
  public final TypefaceTextView message;

  private DemoChatLinkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RoundedImageView linkImagePreview,
      @NonNull TypefaceTextView linkUrl, @NonNull TypefaceTextView message) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.linkImagePreview = linkImagePreview;
    this.linkUrl = linkUrl;
    this.message = message;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not parent. Attaching on request
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.demo_chat_link_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatLinkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast first, so a wrong root type throws before any lookup.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.link_image_preview;
      // Searches the root's descendants: a missing id gives null, and a view of another type
      // throws ClassCastException.
      RoundedImageView linkImagePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkImagePreview == null) {
        break missingId;
      }

      id = R.id.link_url;
      TypefaceTextView linkUrl = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      id = R.id.message;
      TypefaceTextView message = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DemoChatLinkViewBinding((LinearLayout) rootView, root, linkImagePreview, linkUrl,
          message);
    }
    // Example: with message absent, the first two lookups succeed and id holds R.id.message, so
    // the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(30899).concat(missingId));
  }
}
