/*
 * Binds rich_content_quick_reply_item, whose root is a single TypefaceTextView exposed both as the
 * root and as reply; inflate hands the root to bind.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

public final class RichContentQuickReplyItemBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView reply;

  private RichContentQuickReplyItemBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView reply) {
    this.rootView = rootView;
    this.reply = reply;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public TypefaceTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static RichContentQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichContentQuickReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true, the addView below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.rich_content_quick_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichContentQuickReplyItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds and would put null into the @NonNull
    // rootView and reply fields.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(24584));
    }
    // reply is the root cast again, so both fields refer to one view; any other view type throws
    // ClassCastException.
    TypefaceTextView typefaceTextView = (TypefaceTextView) rootView;

    return new RichContentQuickReplyItemBinding((TypefaceTextView) rootView, typefaceTextView);
  }
}
