/*
 * Wraps the content_city_prelogin layout in a binding that holds only its ConstraintLayout root,
 * with no child views exposed. inflate builds the tree and bind checks and casts the root.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class ContentCityPreloginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentCityPreloginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCityPreloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCityPreloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView call below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_city_prelogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCityPreloginBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would stop a null root, since casting null succeeds. A
    // non-null root that is not a ConstraintLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(13226));
    }

    return new ContentCityPreloginBinding((ConstraintLayout) rootView);
  }
}
