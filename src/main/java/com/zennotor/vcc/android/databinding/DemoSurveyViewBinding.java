/*
 * Binds the demo_survey_view layout, a NestedScrollView root containing a DemoNewQuestionsLayout
 * and a loading ProgressWheel, to typed fields. Both inflate overloads inflate without attaching,
 * optionally add the view to parent, and pass it to bind. bind finds the two children by id and
 * reuses the root as surveyScrollView.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoSurveyViewBinding {
  private final NestedScrollView rootView;

  public final DemoNewQuestionsLayout questionsLayout;

  public final ProgressWheel surveyLoadingIndicator;

  /**
   * Same instance as rootView; bind assigns it from the root without a lookup.
   */
  public final NestedScrollView surveyScrollView;

  private DemoSurveyViewBinding(NestedScrollView rootView,
      DemoNewQuestionsLayout questionsLayout,
      ProgressWheel surveyLoadingIndicator,
      NestedScrollView surveyScrollView) {
    this.rootView = rootView;
    this.questionsLayout = questionsLayout;
    this.surveyLoadingIndicator = surveyLoadingIndicator;
    this.surveyScrollView = surveyScrollView;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static DemoSurveyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoSurveyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_survey_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoSurveyViewBinding bind(View rootView) {
    int id;
    // questions_layout is searched before survey_loading_indicator, with id set ahead of each
    // search, so the break leaves id on the first missing one. If both are missing, the message
    // names questions_layout.
    missingId: {
      id = R.id.questions_layout;
      DemoNewQuestionsLayout questionsLayout =
          (DemoNewQuestionsLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionsLayout == null) {
        break missingId;
      }

      id = R.id.survey_loading_indicator;
      ProgressWheel surveyLoadingIndicator =
          (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (surveyLoadingIndicator == null) {
        break missingId;
      }

      NestedScrollView surveyScrollView = (NestedScrollView) rootView;

      return new DemoSurveyViewBinding((NestedScrollView) rootView, questionsLayout,
          surveyLoadingIndicator, surveyScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the looked-up text with the resource name appended, such as
    // package:id/survey_loading_indicator.
    throw new NullPointerException(StringLookup.lookup(4484).concat(missingId));
  }
}
