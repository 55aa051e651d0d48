/*
 * Binds the activity_livebank_transfer layout, whose single top view is a DemoTransferView exposed
 * both through getRoot and as livebankTransferMainLayout. inflate inflates the layout, attaches it
 * to a parent if asked, and passes it to bind. bind only checks for null and casts, because this
 * binding has no child views to look up.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.transfer.DemoTransferView;

import strings.StringLookup;

public final class ActivityLivebankTransferBinding implements ViewBinding {
  @NonNull
  private final DemoTransferView rootView;

  @NonNull
  public final DemoTransferView livebankTransferMainLayout;

  private ActivityLivebankTransferBinding(@NonNull DemoTransferView rootView,
      @NonNull DemoTransferView livebankTransferMainLayout) {
    this.rootView = rootView;
    this.livebankTransferMainLayout = livebankTransferMainLayout;
  }

  @Override
  @NonNull
  public DemoTransferView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivebankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivebankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the DemoTransferView itself; a non-null parent
    // only supplies its layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_livebank_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivebankTransferBinding bind(@NonNull View rootView) {
    // A null root fails here with a looked-up message, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(0x6026));
    }

    // A root of any other type throws ClassCastException; the same instance goes into both fields.
    DemoTransferView livebankTransferMainLayout = (DemoTransferView) rootView;

    return new ActivityLivebankTransferBinding((DemoTransferView) rootView,
        livebankTransferMainLayout);
  }
}
