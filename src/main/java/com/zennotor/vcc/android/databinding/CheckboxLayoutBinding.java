/*
 * Wraps the checkbox_layout view tree so callers get its FrameLayout root and its one
 * TypefaceCheckBox without searching for them. Both inflate overloads end in bind, which also
 * accepts a tree inflated elsewhere. The constructor is private, so every instance comes from
 * bind.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceCheckBox;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class CheckboxLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TypefaceCheckBox headerText;

  private CheckboxLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TypefaceCheckBox headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. The addView
    // call below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The id is stored before each search, so leaving the block means id names the child that was
    // not found.
    missingId: {
      id = R.id.header_text;
      TypefaceCheckBox headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      return new CheckboxLayoutBinding((FrameLayout) rootView, headerText);
    }
    // getResourceName turns the numeric id into a name of the form package:id/header_text. That
    // name is appended to the text from StringLookup.lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(24530).concat(missingId));
  }
}
