/*
 * Binds the initialization error screen: a close button, the layout around it, and header and
 * subheader texts under a RelativeLayout root. inflate produces the view tree and passes its root
 * to bind. bind finds each view by id in turn and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException with the missing view's resource name.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class InitializingErrorViewBinding {
  private final RelativeLayout rootView;

  public final TypefaceButton initializingErrorCloseButton;

  public final LinearLayout initializingErrorCloseLayout;

  public final TypefaceTextView initializingErrorHeader;

  public final TypefaceTextView initializingErrorSubheader;

  private InitializingErrorViewBinding(RelativeLayout rootView,
      TypefaceButton initializingErrorCloseButton,
      LinearLayout initializingErrorCloseLayout,
      TypefaceTextView initializingErrorHeader,
      TypefaceTextView initializingErrorSubheader) {
    this.rootView = rootView;
    this.initializingErrorCloseButton = initializingErrorCloseButton;
    this.initializingErrorCloseLayout = initializingErrorCloseLayout;
    this.initializingErrorHeader = initializingErrorHeader;
    this.initializingErrorSubheader = initializingErrorSubheader;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public static InitializingErrorViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, so parent must
   * then be non-null.
   */
  public static InitializingErrorViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.initializing_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InitializingErrorViewBinding bind(View rootView) {
    int id;
    // Each null lookup breaks to the error path with id still holding that view's id; the close
    // button is checked first and the subheader last.
    missingId: {
      id = R.id.initializing_error_close_button;
      TypefaceButton initializingErrorCloseButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (initializingErrorCloseButton == null) {
        break missingId;
      }

      id = R.id.initializing_error_close_layout;
      LinearLayout initializingErrorCloseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (initializingErrorCloseLayout == null) {
        break missingId;
      }

      id = R.id.initializing_error_header;
      TypefaceTextView initializingErrorHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (initializingErrorHeader == null) {
        break missingId;
      }

      id = R.id.initializing_error_subheader;
      TypefaceTextView initializingErrorSubheader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (initializingErrorSubheader == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root throws ClassCastException even if
      // all the children were found.
      return new InitializingErrorViewBinding((RelativeLayout) rootView,
          initializingErrorCloseButton, initializingErrorCloseLayout, initializingErrorHeader,
          initializingErrorSubheader);
    }
    // Turns the failing id into its resource name and appends it to a message from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(22702).concat(missingId));
  }
}
