/*
 * Binds one chat_buttons_message_row layout, whose LinearLayout root holds a title text view and a
 * RecyclerView. inflate creates the row, attaches it to a parent if asked, and passes it to bind.
 * bind finds the title first and then the recycler, and it builds the binding only if both are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

public final class ChatButtonsMessageRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView buttonsItemTitle;

  @NonNull
  public final RecyclerView buttonsRecycler;

  private ChatButtonsMessageRowBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView buttonsItemTitle, @NonNull RecyclerView buttonsRecycler) {
    this.rootView = rootView;
    this.buttonsItemTitle = buttonsItemTitle;
    this.buttonsRecycler = buttonsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatButtonsMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatButtonsMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout row is returned; a given parent, such as a list
    // container, only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_buttons_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatButtonsMessageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // With both views missing, the title is checked first, so the error names
      // buttons_item_title.
      id = R.id.buttons_item_title;
      TypefaceTextView buttonsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsItemTitle == null) {
        break missingId;
      }

      id = R.id.buttons_recycler;
      RecyclerView buttonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecycler == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout still throws ClassCastException
      // at this cast.
      return new ChatButtonsMessageRowBinding((LinearLayout) rootView, buttonsItemTitle,
          buttonsRecycler);
    }
    // id holds the failed lookup's id; getResourceName turns it into a package:type/entry name and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(0x6b99).concat(missingId));
  }
}
