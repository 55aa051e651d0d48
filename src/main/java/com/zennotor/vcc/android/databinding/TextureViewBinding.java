/*
 * Inflates the texture_view resource straight into a caller-supplied parent and exposes the
 * TextureView found beneath it. Because inflate binds against the parent, getRoot returns that
 * parent container rather than a newly created view. There is no overload without a parent.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class TextureViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView textureView;

  private TextureViewBinding(@NonNull View rootView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so nothing is added to any view when it throws.
    if (parent == null) {
      throw new NullPointerException(StringLookup.get(16076));
    }
    inflater.inflate(R.layout.texture_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TextureViewBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // rootView is kept uncast, so a view of any type that holds a texture_view child is
      // accepted.
      return new TextureViewBinding(rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(16075).concat(missingId));
  }
}
