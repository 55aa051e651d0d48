/*
 * Finds the two ImageViews of the rounded progress layout under a root view and keeps them with
 * that root. inflate adds the layout's views straight into the given parent and then binds the
 * parent itself, so the parent becomes the root. bind throws if either view is absent.
 */
package com.zennotor.vcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.R;

import java.util.Objects;

import strings.StringLookup;

public final class RoundedProgressBinding {
  @NonNull
  public final ImageView progressDrawableImageView;

  @NonNull
  public final ImageView trackImageView;

  private RoundedProgressBinding(@NonNull View rootView,
      @NonNull ImageView progressDrawableImageView, @NonNull ImageView trackImageView) {
    this.rootView = rootView;
    this.progressDrawableImageView = progressDrawableImageView;
    this.trackImageView = trackImageView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  private final View rootView;

  @NonNull
  public static RoundedProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to one shared error path, with id still
    // holding the resource id that was not found.
    missingId: {
      id = R.id.progress_drawable_image_view;
      ImageView progressDrawableImageView = ViewBindings.findChildViewById(rootView, id);
      if (progressDrawableImageView == null) {
        break missingId;
      }

      id = R.id.track_image_view;
      ImageView trackImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackImageView == null) {
        break missingId;
      }

      return new RoundedProgressBinding(rootView, progressDrawableImageView,
          trackImageView);
    }
    // For example, if the track view is missing, id was last set to R.id.track_image_view, so the
    // message ends with that resource's name.
    String missingId = StringLookup.lookup(33048).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }

  @NonNull
  public static RoundedProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, StringLookup.lookup(33049));
    inflater.inflate(R.layout.rounded_progress, parent);
    return bind(parent);
  }
}
