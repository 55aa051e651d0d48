/*
 * Wraps the survey_nps layout in a typed ViewBinding: a LinearLayout root holding two
 * ConstraintLayouts and eleven TypefaceRadioButtons with ids nps_button_0 through nps_button_10.
 * The inflate overloads inflate the layout detached, optionally add it to the parent, then call
 * bind. bind looks up all thirteen children by id in a fixed order and throws on the first one it
 * cannot find. The constructor is private and only stores views, so every instance comes from bind
 * with all fields found.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.VccResourceIds;
import com.zennotor.vcc.android.view.TypefaceRadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings2.StringDecoder;

public final class SurveyNpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id first_line_layout, the first lookup in bind.
   */
  @NonNull
  public final ConstraintLayout firstLineLayout;

  /**
   * The buttons are declared in string order of their suffixes (0, 1, 10, 2 … 9), and bind and the
   * constructor follow that same order.
   */
  @NonNull
  public final TypefaceRadioButton npsButton0;

  @NonNull
  public final TypefaceRadioButton npsButton1;

  @NonNull
  public final TypefaceRadioButton npsButton10;

  @NonNull
  public final TypefaceRadioButton npsButton2;

  @NonNull
  public final TypefaceRadioButton npsButton3;

  @NonNull
  public final TypefaceRadioButton npsButton4;

  @NonNull
  public final TypefaceRadioButton npsButton5;

  @NonNull
  public final TypefaceRadioButton npsButton6;

  @NonNull
  public final TypefaceRadioButton npsButton7;

  @NonNull
  public final TypefaceRadioButton npsButton8;

  @NonNull
  public final TypefaceRadioButton npsButton9;

  /**
   * Found by id second_line_layout, the last id bind checks.
   */
  @NonNull
  public final ConstraintLayout secondLineLayout;

  @NonNull
  public static SurveyNpsBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyNpsBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root itself, not the parent.
    View root = inflater.inflate(VccResourceIds.layout.survey_nps, parent, false);
    if (attachToParent) {
      // Attaching by hand after a detached inflate still leaves root pointing at the layout's own
      // root for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parameter order must match the argument order in bind. Neighbours of the same type, such
   * as npsButton1 and npsButton10, would compile if swapped but would bind the wrong views.
   */
  private SurveyNpsBinding( @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout firstLineLayout, @NonNull TypefaceRadioButton npsButton0,
      @NonNull TypefaceRadioButton npsButton1, @NonNull TypefaceRadioButton npsButton10,
      @NonNull TypefaceRadioButton npsButton2, @NonNull TypefaceRadioButton npsButton3,
      @NonNull TypefaceRadioButton npsButton4, @NonNull TypefaceRadioButton npsButton5,
      @NonNull TypefaceRadioButton npsButton6, @NonNull TypefaceRadioButton npsButton7,
      @NonNull TypefaceRadioButton npsButton8, @NonNull TypefaceRadioButton npsButton9,
      @NonNull ConstraintLayout secondLineLayout) {
    this.rootView = rootView;
    this.firstLineLayout = firstLineLayout;
    this.npsButton0 = npsButton0;
    this.npsButton1 = npsButton1;
    this.npsButton10 = npsButton10;
    this.npsButton2 = npsButton2;
    this.npsButton3 = npsButton3;
    this.npsButton4 = npsButton4;
    this.npsButton5 = npsButton5;
    this.npsButton6 = npsButton6;
    this.npsButton7 = npsButton7;
    this.npsButton8 = npsButton8;
    this.npsButton9 = npsButton9;
    this.secondLineLayout = secondLineLayout;
  }

  @NonNull
  public static SurveyNpsBinding bind( @NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // The labeled block gives all thirteen lookups one shared exit to the error path after it.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the first id not found, and
      // later ids are never checked.
      id = VccResourceIds.id.first_line_layout;
      ConstraintLayout firstLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLayout == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_0;
      TypefaceRadioButton npsButton0 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton0 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_1;
      TypefaceRadioButton npsButton1 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton1 == null) {
        break missingId;
      }

      // nps_button_10 is checked right after nps_button_1. If both are missing, the error names
      // nps_button_1.
      id = VccResourceIds.id.nps_button_10;
      TypefaceRadioButton npsButton10 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton10 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_2;
      TypefaceRadioButton npsButton2 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton2 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_3;
      TypefaceRadioButton npsButton3 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton3 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_4;
      TypefaceRadioButton npsButton4 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton4 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_5;
      TypefaceRadioButton npsButton5 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton5 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_6;
      TypefaceRadioButton npsButton6 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton6 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_7;
      TypefaceRadioButton npsButton7 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton7 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_8;
      TypefaceRadioButton npsButton8 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton8 == null) {
        break missingId;
      }

      id = VccResourceIds.id.nps_button_9;
      TypefaceRadioButton npsButton9 = ViewBindings.findChildViewById(rootView, id);
      if (npsButton9 == null) {
        break missingId;
      }

      id = VccResourceIds.id.second_line_layout;
      ConstraintLayout secondLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLineLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast needs the root to be a
      // LinearLayout.
      return new SurveyNpsBinding((LinearLayout) rootView, firstLineLayout, npsButton0, npsButton1,
          npsButton10, npsButton2, npsButton3, npsButton4, npsButton5, npsButton6, npsButton7,
          npsButton8, npsButton9, secondLineLayout);
    }
    // For example, if only nps_button_5 is absent, the lookups stop there, id holds that id, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(50262).concat(missingId));
  }
}
