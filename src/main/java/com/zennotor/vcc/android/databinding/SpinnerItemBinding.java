/*
 * Wraps the spinner_item resource, whose root is itself a TypefaceTextView. No child lookup takes
 * place, so both the root and textViewName refer to that one view.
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

public final class SpinnerItemBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView textViewName;

  private SpinnerItemBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with a looked-up message instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(24798));
    }

    // Throws ClassCastException if the root is any other view type; the same object is then stored
    // twice below.
    TypefaceTextView textViewName = (TypefaceTextView) rootView;

    return new SpinnerItemBinding((TypefaceTextView) rootView, textViewName);
  }
}
