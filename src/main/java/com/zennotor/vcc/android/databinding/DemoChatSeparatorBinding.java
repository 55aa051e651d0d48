/*
 * Wraps an inflated chat separator layout and holds typed references to its two line views and its
 * text view, so callers do not repeat lookups. Both inflate overloads inflate the layout and pass
 * the result to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when all three are found. Otherwise it throws, naming the first missing ID.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_separator} layout.
 */
public final class DemoChatSeparatorBinding {
  private final ConstraintLayout rootView;

  public final View leftLine;

  public final View rightLine;

  public final TypefaceTextView separatorText;

  private DemoChatSeparatorBinding(ConstraintLayout rootView, View leftLine, View rightLine,
      TypefaceTextView separatorText) {
    this.rootView = rootView;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.separatorText = separatorText;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static DemoChatSeparatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoChatSeparatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false to the inflater still lets a non-null parent supply layout params; attaching
    // is left to addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.demo_chat_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatSeparatorBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.separator_text;
      TypefaceTextView separatorText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      return new DemoChatSeparatorBinding((ConstraintLayout) rootView, leftLine, rightLine, separatorText);
    }
    // For example, if right_line is absent, id equals R.id.right_line here and its resource name
    // is appended to the StringLookup message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(38656).concat(missingId));
  }
}
