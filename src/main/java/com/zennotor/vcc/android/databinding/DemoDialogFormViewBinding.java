/*
 * Binds a layout whose LinearLayout root has no children referenced by ID, so the binding holds
 * only the root. The inflate overloads inflate the layout and call bind. bind rejects a null root
 * and casts it.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

/**
 * View binding for the {@code demo_dialog_form_view} layout.
 */
public final class DemoDialogFormViewBinding {
  private final LinearLayout rootView;

  private DemoDialogFormViewBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DemoDialogFormViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoDialogFormViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_dialog_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoDialogFormViewBinding bind(View rootView) {
    // Casting null would succeed silently, so without this check the binding would hold a null
    // root; the message comes from StringLookup and names no ID because there is no child lookup.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.getString(22851));
    }
    // A root that is not a LinearLayout throws ClassCastException here.
    return new DemoDialogFormViewBinding((LinearLayout) rootView);
  }
}
