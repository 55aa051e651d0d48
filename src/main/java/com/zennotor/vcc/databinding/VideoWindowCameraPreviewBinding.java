/*
 * Wraps the root RelativeLayout of the camera preview layout, which has no child views to look up.
 * Every inflate path ends in bind, which casts the given view to RelativeLayout.
 */
package com.zennotor.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.R;

import java.util.Objects;

import strings.StringLookup;

public final class VideoWindowCameraPreviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private VideoWindowCameraPreviewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoWindowCameraPreviewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, StringLookup.lookup(21373));
    // A root that is not a RelativeLayout throws ClassCastException here.
    return new VideoWindowCameraPreviewBinding((RelativeLayout) rootView);
  }

  @NonNull
  public static VideoWindowCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("hiding")
  public static VideoWindowCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means the returned root is
    // the inflated layout, not the parent; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.video_window_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
