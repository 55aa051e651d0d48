/*
 * Binds the survey_question resource, a LinearLayout root with a TypefaceTextView child whose id
 * is question. Its bind accepts any LinearLayout holding such a child, exactly as
 * SurveyQuestionAltBinding.bind does; only inflate differs, in the layout resource it inflates.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

public final class SurveyQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView question;

  private SurveyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root is built with that parent's layout params whether it is attached or
    // not. With attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.survey_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.question;
      TypefaceTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new SurveyQuestionBinding((LinearLayout) rootView, question);
    }
    // The thrown message is a looked-up prefix followed by the full resource name of question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(31458).concat(missingId));
  }
}
