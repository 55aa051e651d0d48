/*
 * Binds rich_content_carousel_button, a LinearLayout root holding a TypefaceTextView button and a
 * divider View. bind resolves the button first and the divider second, so a layout missing both
 * reports the button.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class RichContentCarouselButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView carouselItemButton;

  @NonNull
  public final View divider;

  private RichContentCarouselButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView carouselItemButton, @NonNull View divider) {
    this.rootView = rootView;
    this.carouselItemButton = carouselItemButton;
    this.divider = divider;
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
  public static RichContentCarouselButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichContentCarouselButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent used only for layout params; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_content_carousel_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichContentCarouselButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Same children as the buttons item but looked up in the opposite order: button, then divider.
    // With only the divider missing, id ends as R.id.divider.
    missingId: {
      id = R.id.carousel_item_button;
      TypefaceTextView carouselItemButton =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselItemButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast on the divider: any View subclass with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new RichContentCarouselButtonBinding((LinearLayout) rootView, carouselItemButton,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the looked-up text concatenated with the missing view's package:type/entry
    // name.
    throw new NullPointerException(StringLookup.lookup(31952).concat(missingId));
  }
}
