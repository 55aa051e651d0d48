/*
 * Binds the survey_question_alt resource, a LinearLayout root holding a TypefaceTextView with id
 * question, into a holder for that text view. inflate builds the tree and calls bind. bind finds
 * the child by id, casts the root and throws a NullPointerException naming question when the child
 * is missing.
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

public final class SurveyQuestionAltBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView question;

  private SurveyQuestionAltBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView question) {
    this.rootView = rootView;
    this.question = question;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyQuestionAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyQuestionAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_question_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyQuestionAltBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.question;
      TypefaceTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The question id is shared with SurveyQuestionBinding, so
      // either binding accepts a LinearLayout that has a question child.
      return new SurveyQuestionAltBinding((LinearLayout) rootView, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(26911).concat(missingId));
  }
}
