/*
 * Binds a hint panel made of a FrameLayout root and one text view. Because only one child is
 * needed, bind uses no labeled block and throws directly when the hint view is missing.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class HintPanelBinding {
  private final FrameLayout rootView;

  public final FrameLayout background;

  public final TypefaceTextView hint;

  private HintPanelBinding(FrameLayout rootView, FrameLayout background,
      TypefaceTextView hint) {
    this.rootView = rootView;
    this.background = background;
    this.hint = hint;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public FrameLayout getRootLayout() {
    return rootView;
  }

  public static HintPanelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HintPanelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HintPanelBinding bind(View rootView) {
    // The root also serves as the background field; the constructor receives it twice, so
    // background and rootView are one object.
    FrameLayout background = (FrameLayout) rootView;

    int id = R.id.hint;
    TypefaceTextView hintText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
    // With a single lookup the failing id is always hint, resolved to its resource name for the
    // message.
    if (hintText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringLookup.get(11729).concat(missingId));
    }

    return new HintPanelBinding(background, background, hintText);
  }
}
