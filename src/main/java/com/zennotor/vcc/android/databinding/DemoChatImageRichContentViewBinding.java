/*
 * Binds the demo_chat_image_rich_content_view layout: a LinearLayout root plus an image preview
 * and a link text view. inflate inflates the layout and passes its root to bind, which looks up
 * the two children by id and builds the holder.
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

public final class DemoChatImageRichContentViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RoundedImageView imagePreview;

  @NonNull
  public final TypefaceTextView linkUrl;

  private DemoChatImageRichContentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RoundedImageView imagePreview,
      @NonNull TypefaceTextView linkUrl) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.imagePreview = imagePreview;
    this.linkUrl = linkUrl;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatImageRichContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatImageRichContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, so bind gets the view that owns
    // the children. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_chat_image_rich_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatImageRichContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any child is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.image_preview;
      RoundedImageView imagePreview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.link_url;
      TypefaceTextView linkUrl = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (linkUrl == null) {
        break missingId;
      }

      return new DemoChatImageRichContentViewBinding((LinearLayout) rootView, root, imagePreview,
          linkUrl);
    }
    // If image_preview is missing, link_url is never looked up and the message names
    // image_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(34463).concat(missingId));
  }
}
