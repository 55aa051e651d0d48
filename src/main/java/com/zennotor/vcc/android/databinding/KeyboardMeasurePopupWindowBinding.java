/*
 * Binds the keyboard_measure_popup_window layout, whose root is a LinearLayout, to typed fields.
 * Both inflate overloads end in bind, which is the only caller of the private constructor.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class KeyboardMeasurePopupWindowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popuplayout;

  private KeyboardMeasurePopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popuplayout) {
    this.rootView = rootView;
    this.popuplayout = popuplayout;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static KeyboardMeasurePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardMeasurePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and adding happens below;
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.keyboard_measure_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardMeasurePopupWindowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup(10330));
    }
    // popuplayout is the root itself, so both fields hold one object; a root of another type fails
    // this cast with ClassCastException.
    LinearLayout popuplayout = (LinearLayout) rootView;

    return new KeyboardMeasurePopupWindowBinding((LinearLayout) rootView, popuplayout);
  }
}
