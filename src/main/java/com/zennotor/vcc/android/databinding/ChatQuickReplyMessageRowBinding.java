/*
 * Binds one chat_quick_reply_message_row layout, whose LinearLayout root holds a RecyclerView
 * exposed as repliesRecycler. inflate creates the row, attaches it to a parent if asked, and hands
 * it to bind. bind finds the recycler by id, or it throws a NullPointerException naming the
 * missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class ChatQuickReplyMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView repliesRecycler;

  private ChatQuickReplyMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView repliesRecycler) {
    this.rootView = rootView;
    this.repliesRecycler = repliesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatQuickReplyMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatQuickReplyMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout row is returned; a parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_quick_reply_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatQuickReplyMessageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The one lookup, so when the block is left id is always R.id.replies_recycler.
      id = R.id.replies_recycler;
      RecyclerView repliesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (repliesRecycler == null) {
        break missingId;
      }

      // Reached only with a found recycler; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChatQuickReplyMessageRowBinding((LinearLayout) rootView, repliesRecycler);
    }
    // getResourceName turns the id into a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(0x2409).concat(missingId));
  }
}
