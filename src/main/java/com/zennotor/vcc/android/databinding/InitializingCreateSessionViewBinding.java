/*
 * Binds the create-session progress view, whose only bound child is a progress wheel. Unlike the
 * detached inflate paths, its layout is inflated straight into a required parent, and that parent
 * becomes the binding's root.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;

import java.util.Objects;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class InitializingCreateSessionViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed, which is also why there
   * is no getRootLayout.
   */
  private final View rootView;

  public final ProgressWheel progress;

  private InitializingCreateSessionViewBinding(View rootView,
      ProgressWheel progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  public View getRoot() {
    return rootView;
  }

  public static InitializingCreateSessionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with a message from StringLookup, before the inflater is reached.
    Objects.requireNonNull(parent, StringLookup.get(23639));
    // The two-argument inflate attaches to a non-null root, so the layout's views end up inside
    // parent; bind then searches parent, not a newly created root.
    inflater.inflate(R.layout.initializing_create_session_view, parent);
    return bind(parent);
  }

  public static InitializingCreateSessionViewBinding bind(View rootView) {
    int id = R.id.progress;
    ProgressWheel progressWheel = (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
    if (progressWheel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.get(23638).concat(missingId));
    }

    return new InitializingCreateSessionViewBinding(rootView, progressWheel);
  }
}
