/*
 * Binds the survey answer button layout, a LinearLayout root holding a tick image and an answer
 * text view. The inflate overloads create the view tree and hand it to bind. bind resolves the two
 * children in order and throws a NullPointerException naming the first ID it could not find. The
 * binding exposes the children as public final fields and the root through getRoot or getRootView.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_survey_answer_button} layout.
 */
public final class DemoChatSurveyAnswerButtonBinding {
  private final LinearLayout rootView;

  public final ImageView answerTick;

  public final TypefaceTextView chatSurveyAnswerText;

  private DemoChatSurveyAnswerButtonBinding(LinearLayout rootView, ImageView answerTick,
      TypefaceTextView chatSurveyAnswerText) {
    this.rootView = rootView;
    this.answerTick = answerTick;
    this.chatSurveyAnswerText = chatSurveyAnswerText;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DemoChatSurveyAnswerButtonBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the returned root has no parent and gets no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  public static DemoChatSurveyAnswerButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_chat_survey_answer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatSurveyAnswerButtonBinding bind(View rootView) {
    int id;
    // The lookups run in order, so when both children are missing only answer_tick is reported.
    missingId: {
      id = R.id.answer_tick;
      ImageView answerTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerTick == null) {
        break missingId;
      }

      id = R.id.chat_survey_answer_text;
      TypefaceTextView chatSurveyAnswerText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSurveyAnswerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of another
      // type throws ClassCastException only when both children exist.
      return new DemoChatSurveyAnswerButtonBinding((LinearLayout) rootView, answerTick,
          chatSurveyAnswerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(25326).concat(missingId));
  }
}
