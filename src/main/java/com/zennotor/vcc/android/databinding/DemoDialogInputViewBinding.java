/*
 * Binds a layout whose root view is itself a TypefaceEditText, with no child views, so the binding
 * holds only that root. inflate creates it and calls bind, which rejects null and casts.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceEditText;

import strings.StringLookup;

/**
 * View binding for the {@code demo_dialog_input_view} layout.
 */
public final class DemoDialogInputViewBinding {
  private final TypefaceEditText rootView;

  private DemoDialogInputViewBinding(TypefaceEditText rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  /**
   * Gives callers the input view with its specific type, while getRoot returns the same object as
   * a plain View.
   */
  public TypefaceEditText getRootView() {
    return rootView;
  }

  public static DemoDialogInputViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoDialogInputViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_dialog_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoDialogInputViewBinding bind(View rootView) {
    // A null cast would not throw, so this explicit check is what stops a binding with a null root
    // from being built.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getString(11119));
    }
    // The inflated layout's root must be a TypefaceEditText; any other view type throws
    // ClassCastException.
    return new DemoDialogInputViewBinding((TypefaceEditText) rootView);
  }
}
