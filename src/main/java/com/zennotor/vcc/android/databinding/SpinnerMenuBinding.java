/*
 * Wraps the spinner_menu resource, whose root view is the TypefaceTextView itself. inflate creates
 * it and bind casts it, exposing it both through getRoot and as text1.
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

public final class SpinnerMenuBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView text1;

  private SpinnerMenuBinding(@NonNull TypefaceTextView rootView, @NonNull TypefaceTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.spinner_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerMenuBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying a looked-up message, before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(20411));
    }

    // The root is not searched for children; it must itself be a TypefaceTextView, or a
    // ClassCastException follows.
    TypefaceTextView text1 = (TypefaceTextView) rootView;

    return new SpinnerMenuBinding((TypefaceTextView) rootView, text1);
  }
}
