/*
 * Wraps the survey_horizontal_radio_button layout in a typed ViewBinding that has no child fields,
 * because the root view is itself a TypefaceRadioButton. The inflate overloads inflate the layout
 * detached and optionally add it to the parent. bind then only checks the root for null and casts
 * it.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.VccResourceIds;
import com.zennotor.vcc.android.view.TypefaceRadioButton;

import androidx.viewbinding.ViewBinding;

import strings2.StringDecoder;

public final class SurveyHorizontalRadioButtonBinding implements ViewBinding {
  @NonNull
  private final TypefaceRadioButton rootView;

  @NonNull
  public static SurveyHorizontalRadioButtonBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyHorizontalRadioButtonBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the radio button itself rather than the parent,
    // which the cast in bind needs.
    View root = inflater.inflate(VccResourceIds.layout.survey_horizontal_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TypefaceRadioButton getRoot() {
    return rootView;
  }

  private SurveyHorizontalRadioButtonBinding( @NonNull TypefaceRadioButton rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SurveyHorizontalRadioButtonBinding bind( @NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure reported by message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(55906));
    }

    // The cast needs the root to be a TypefaceRadioButton; another view type throws
    // ClassCastException.
    return new SurveyHorizontalRadioButtonBinding((TypefaceRadioButton) rootView);
  }
}
