/*
 * Binds the demo_summary_link_row layout, whose only view is a TypefaceTextView root that also
 * serves as the linkUrl field. bind does no child lookups, so it cannot fail for a missing id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import java.util.Objects;

import zq.StringLookup;

public final class DemoSummaryLinkRowBinding {
  private final TypefaceTextView rootView;

  public final TypefaceTextView linkUrl;

  private DemoSummaryLinkRowBinding(TypefaceTextView rootView,
      TypefaceTextView linkUrl) {
    this.rootView = rootView;
    this.linkUrl = linkUrl;
  }

  public TypefaceTextView getRoot() {
    return rootView;
  }

  public static DemoSummaryLinkRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoSummaryLinkRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_summary_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoSummaryLinkRowBinding bind(View rootView) {
    // The null check is the only validation. A null rootView throws NullPointerException with the
    // looked-up message, and a view that is not a TypefaceTextView throws ClassCastException at
    // the cast below.
    Objects.requireNonNull(rootView, StringLookup.lookup(5179));

    TypefaceTextView linkUrl = (TypefaceTextView) rootView;

    return new DemoSummaryLinkRowBinding((TypefaceTextView) rootView, linkUrl);
  }
}
