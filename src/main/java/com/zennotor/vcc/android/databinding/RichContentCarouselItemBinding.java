/*
 * Binds rich_content_carousel_item, a ConstraintLayout root with a RecyclerView for buttons, a
 * RoundedImageView, and subtitle and title TypefaceTextViews. inflate creates the tree and passes
 * it to bind, which resolves four children in order, reuses the root as carouselItemRoot, and
 * builds the binding only if nothing is missing. The first absent child stops the lookups, and its
 * resource name goes into a NullPointerException.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class RichContentCarouselItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carouselItemButtons;

  @NonNull
  public final RoundedImageView carouselItemImage;

  /**
   * Holds the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout carouselItemRoot;

  @NonNull
  public final TypefaceTextView carouselItemSubtitle;

  @NonNull
  public final TypefaceTextView carouselItemTitle;

  private RichContentCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carouselItemButtons, @NonNull RoundedImageView carouselItemImage,
      @NonNull ConstraintLayout carouselItemRoot,
      @NonNull TypefaceTextView carouselItemSubtitle,
      @NonNull TypefaceTextView carouselItemTitle) {
    this.rootView = rootView;
    this.carouselItemButtons = carouselItemButtons;
    this.carouselItemImage = carouselItemImage;
    this.carouselItemRoot = carouselItemRoot;
    this.carouselItemSubtitle = carouselItemSubtitle;
    this.carouselItemTitle = carouselItemTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RichContentCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichContentCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; parent only supplies layout
    // params, and the addView below needs it non-null.
    View root = inflater.inflate(R.layout.rich_content_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichContentCarouselItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Order is buttons, image, subtitle, title. If buttons and image are found but the subtitle is
    // missing, id is R.id.carousel_item_subtitle and the title is never looked up.
    missingId: {
      id = R.id.carousel_item_buttons;
      RecyclerView carouselItemButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (carouselItemButtons == null) {
        break missingId;
      }

      id = R.id.carousel_item_image;
      RoundedImageView carouselItemImage =
          (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (carouselItemImage == null) {
        break missingId;
      }

      // The root is reused, not searched for: findChildViewById only looks among descendants, so
      // it would never match the root's own id. A root that is not a ConstraintLayout fails at
      // this cast, before the subtitle and title are searched.
      ConstraintLayout carouselItemRoot = (ConstraintLayout) rootView;

      id = R.id.carousel_item_subtitle;
      TypefaceTextView carouselItemSubtitle =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselItemSubtitle == null) {
        break missingId;
      }

      id = R.id.carousel_item_title;
      TypefaceTextView carouselItemTitle =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (carouselItemTitle == null) {
        break missingId;
      }

      // All six references are non-null at this point, matching the @NonNull fields.
      return new RichContentCarouselItemBinding((ConstraintLayout) rootView, carouselItemButtons,
          carouselItemImage, carouselItemRoot, carouselItemSubtitle, carouselItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(12538).concat(missingId));
  }
}
