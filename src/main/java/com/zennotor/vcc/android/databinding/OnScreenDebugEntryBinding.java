/*
 * Binds on_screen_debug_entry, a layout consisting only of a TypefaceTextView root, so the binding
 * has no child fields and bind just checks and casts the root.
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

public final class OnScreenDebugEntryBinding {
  @NonNull
  private final TypefaceTextView rootView;

  private OnScreenDebugEntryBinding(@NonNull TypefaceTextView rootView) {
    this.rootView = rootView;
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
  public static OnScreenDebugEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnScreenDebugEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.on_screen_debug_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnScreenDebugEntryBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because casting null succeeds and would store null in the
    // @NonNull root field.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(31967));
    }

    // Casting fails with ClassCastException if the root is not a TypefaceTextView.
    return new OnScreenDebugEntryBinding((TypefaceTextView) rootView);
  }
}
