/*
 * Binds the demo_chat_interaction_view layout, whose FrameLayout root holds an avatar image and
 * four text views. inflate produces the root and passes it to bind. bind finds each child by id in
 * a fixed order and passes them to the private constructor, and the resulting fields never change.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoChatInteractionViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TypefaceTextView fullnameTv;

  @NonNull
  public final TypefaceTextView messageTv;

  @NonNull
  public final TypefaceTextView roleTv;

  @NonNull
  public final TypefaceTextView titleTv;

  private DemoChatInteractionViewBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TypefaceTextView fullnameTv,
      @NonNull TypefaceTextView messageTv, @NonNull TypefaceTextView roleTv,
      @NonNull TypefaceTextView titleTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fullnameTv = fullnameTv;
    this.messageTv = messageTv;
    this.roleTv = roleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout root are not applied, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. The root is
    // attached afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_chat_interaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatInteractionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run avatar, fullname_tv, message_tv, role_tv, then title_tv. The first one
      // missing ends the block and the rest are skipped.
      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fullname_tv;
      TypefaceTextView fullnameTv = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (fullnameTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TypefaceTextView messageTv = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TypefaceTextView roleTv = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TypefaceTextView titleTv = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type shows up
      // only when every child exists.
      return new DemoChatInteractionViewBinding((FrameLayout) rootView, avatar, fullnameTv,
          messageTv, roleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(12019).concat(missingId));
  }
}
