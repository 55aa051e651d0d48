/*
 * Wraps the demo_popup_text_input layout, whose root is a TextInputLayout holding one
 * AppCompatEditText, so callers get the edit text as a field. Both inflate overloads funnel into
 * bind, which checks that the child is present before building the binding.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputLayout;
import com.zennotor.vcc.android.R;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoPopupTextInputBinding {
  private final TextInputLayout rootView;

  public final AppCompatEditText inputText;

  private DemoPopupTextInputBinding(TextInputLayout rootView,
      AppCompatEditText inputText) {
    this.rootView = rootView;
    this.inputText = inputText;
  }

  public TextInputLayout getRoot() {
    return rootView;
  }

  public static DemoPopupTextInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoPopupTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_popup_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If input_text is absent, the break leaves id set to R.id.input_text. The thrown
   * NullPointerException message is then the looked-up text followed by that id's resource name,
   * in package:id/input_text form.
   */
  public static DemoPopupTextInputBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input_text;
      AppCompatEditText inputText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      return new DemoPopupTextInputBinding((TextInputLayout) rootView, inputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(27585).concat(missingId));
  }
}
