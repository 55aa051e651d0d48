/*
 * Binds one chat_image_rich_content_message_row layout, a LinearLayout root that contains a
 * DemoImageRichContentView exposed as imageLinkPreview. Both inflate methods pass the inflated row
 * to bind. bind finds the preview by id and builds the binding, or it throws a
 * NullPointerException whose message names the missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;

import strings.StringLookup;

public final class ChatImageRichContentMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DemoImageRichContentView imageLinkPreview;

  private ChatImageRichContentMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull DemoImageRichContentView imageLinkPreview) {
    this.rootView = rootView;
    this.imageLinkPreview = imageLinkPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageRichContentMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageRichContentMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row's LinearLayout comes back; a non-null parent only provides
    // layout params, and attaching needs one.
    View root = inflater.inflate(R.layout.chat_image_rich_content_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageRichContentMessageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The single lookup, so a failure always reports R.id.image_link_preview.
      id = R.id.image_link_preview;
      DemoImageRichContentView imageLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageLinkPreview == null) {
        break missingId;
      }

      // The root cast to LinearLayout is not checked until the preview has been found.
      return new ChatImageRichContentMessageRowBinding((LinearLayout) rootView, imageLinkPreview);
    }
    // getResourceName turns the id into a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(0x1ba6).concat(missingId));
  }
}
