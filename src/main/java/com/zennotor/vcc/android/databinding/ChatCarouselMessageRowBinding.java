/*
 * Binds one chat_carousel_message_row layout, whose RelativeLayout root contains a single
 * RecyclerView exposed as carouselRecycler. The inflate methods create the row and delegate to
 * bind, which looks up the recycler by id. bind either returns a binding with that view or throws
 * a NullPointerException naming the missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class ChatCarouselMessageRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carouselRecycler;

  private ChatCarouselMessageRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carouselRecycler) {
    this.rootView = rootView;
    this.carouselRecycler = carouselRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCarouselMessageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCarouselMessageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout is returned; the parent only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_carousel_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCarouselMessageRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The only lookup, so when the block is left id is always R.id.carousel_recycler.
      id = R.id.carousel_recycler;
      RecyclerView carouselRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecycler == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only after the recycler was found, so a wrong root
      // type surfaces as ClassCastException here.
      return new ChatCarouselMessageRowBinding((RelativeLayout) rootView, carouselRecycler);
    }
    // getResourceName turns the id into a package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(0x689e).concat(missingId));
  }
}
