/*
 * Binds the message_input_layout, a LinearLayout root with a send ImageView and a
 * TypefaceEditText. bind fetches the two children by id, uses the root itself as
 * demoNewMessageInputLayoutGroup, and throws naming the first missing child; inflate creates the
 * tree and delegates to bind.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceEditText;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class MessageInputLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonSend;

  @NonNull
  public final LinearLayout demoNewMessageInputLayoutGroup;

  @NonNull
  public final TypefaceEditText messageEditText;

  private MessageInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonSend,
      @NonNull LinearLayout demoNewMessageInputLayoutGroup,
      @NonNull TypefaceEditText messageEditText) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.demoNewMessageInputLayoutGroup = demoNewMessageInputLayoutGroup;
    this.messageEditText = messageEditText;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.message_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInputLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.button_send;
      // findChildViewById searches the root's descendants, not the root itself, so each looked-up
      // id must be on a child view.
      ImageView buttonSend = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      // The group field is the root view itself, cast rather than looked up, so getRootView and
      // demoNewMessageInputLayoutGroup return the same LinearLayout.
      LinearLayout demoNewMessageInputLayoutGroup = (LinearLayout) rootView;

      id = R.id.message_edit_text;
      TypefaceEditText messageEditText = (TypefaceEditText) ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      return new MessageInputLayoutBinding((LinearLayout) rootView, buttonSend,
          demoNewMessageInputLayoutGroup, messageEditText);
    }
    // With buttonSend missing, id is still R.id.button_send here and messageEditText was never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(27972).concat(missingId));
  }
}
