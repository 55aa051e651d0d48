/*
 * Wraps the version_debug_entry resource, whose root is a single TypefaceTextView, and has no
 * child fields; callers reach the text view only through getRoot.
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

public final class VersionDebugEntryBinding {
  @NonNull
  private final TypefaceTextView rootView;

  private VersionDebugEntryBinding(@NonNull TypefaceTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionDebugEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionDebugEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.version_debug_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionDebugEntryBinding bind(@NonNull View rootView) {
    // A null root yields a NullPointerException with a looked-up message. Otherwise the root is
    // cast, and a root that is not a TypefaceTextView throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.get(16896));
    }

    return new VersionDebugEntryBinding((TypefaceTextView) rootView);
  }
}
