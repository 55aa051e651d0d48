/*
 * Binds the survey_open_question resource, a ConstraintLayout containing one TypefaceEditText, to
 * a holder that exposes that edit field. Either inflate overload creates the tree and passes its
 * root to bind. bind looks up open_question_edit_text and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceEditText;

import strings.StringLookup;

public final class SurveyOpenQuestionBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceEditText openQuestionEditText;

  private SurveyOpenQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceEditText openQuestionEditText) {
    this.rootView = rootView;
    this.openQuestionEditText = openQuestionEditText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyOpenQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater give the root the parent's
    // layout params without adding it. The explicit addView below attaches it only when asked, and
    // a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.survey_open_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyOpenQuestionBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.open_question_edit_text;
      TypefaceEditText openQuestionEditText = ViewBindings.findChildViewById(rootView, id);
      if (openQuestionEditText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after the lookup succeeds, and it fails with
      // ClassCastException for any other root type.
      return new SurveyOpenQuestionBinding((ConstraintLayout) rootView, openQuestionEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(21141).concat(missingId));
  }
}
