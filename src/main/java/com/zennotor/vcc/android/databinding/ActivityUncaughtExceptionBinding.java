/*
 * Binds the activity_uncaught_exception layout, whose top view is a RelativeLayout exposed both
 * through getRoot and through the field livebankSummaryMainLayout. Both inflate methods pass the
 * inflated view to bind, which checks it for null and casts it without looking up any children.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class ActivityUncaughtExceptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout livebankSummaryMainLayout;

  private ActivityUncaughtExceptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout livebankSummaryMainLayout) {
    this.rootView = rootView;
    this.livebankSummaryMainLayout = livebankSummaryMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUncaughtExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUncaughtExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself comes back; attaching happens on the next
    // lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_uncaught_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUncaughtExceptionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a looked-up message rather than failing later.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(0x433e));
    }

    // A root that is not a RelativeLayout throws ClassCastException; the one instance fills both
    // fields.
    RelativeLayout livebankSummaryMainLayout = (RelativeLayout) rootView;

    return new ActivityUncaughtExceptionBinding((RelativeLayout) rootView,
        livebankSummaryMainLayout);
  }
}
