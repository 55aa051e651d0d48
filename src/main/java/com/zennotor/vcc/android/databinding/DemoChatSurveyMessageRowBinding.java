/*
 * Binds the survey message row layout: a LinearLayout root containing the accept and close
 * buttons, header and sent texts, an inner ConstraintLayout, a custom question view and a
 * separator. The inflate overloads produce the view tree and pass it to bind. bind resolves all
 * seven children in a fixed order, casting each to the type its field declares. Only when every
 * lookup succeeds is the binding constructed. Callers then read the public final fields directly.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_survey_message_row} layout.
 */
public final class DemoChatSurveyMessageRowBinding {
  /**
   * Kept private so the root is reached only through getRootView or getRoot.
   */
  private final LinearLayout rootView;

  public final TextView chatSurveyAcceptButton;

  public final ImageView closeSurveyButton;

  public final TypefaceTextView surveyHeader;

  public final ConstraintLayout surveyLayout;

  public final ChatSurveyQuestionView surveyQuestionView;

  public final TypefaceTextView surveySentText;

  public final View surveySeparator;

  private DemoChatSurveyMessageRowBinding(LinearLayout rootView, TextView chatSurveyAcceptButton,
      ImageView closeSurveyButton, TypefaceTextView surveyHeader, ConstraintLayout surveyLayout,
      ChatSurveyQuestionView surveyQuestionView, TypefaceTextView surveySentText,
      View surveySeparator) {
    this.rootView = rootView;
    this.chatSurveyAcceptButton = chatSurveyAcceptButton;
    this.closeSurveyButton = closeSurveyButton;
    this.surveyHeader = surveyHeader;
    this.surveyLayout = surveyLayout;
    this.surveyQuestionView = surveyQuestionView;
    this.surveySentText = surveySentText;
    this.surveySeparator = surveySeparator;
  }

  /**
   * Returns the same object as getRootView, typed as View.
   */
  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return rootView;
  }

  public static DemoChatSurveyMessageRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoChatSurveyMessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent true a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.demo_chat_survey_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatSurveyMessageRowBinding bind(View rootView) {
    int id;
    // Seven lookups run in this order; the first one that returns null aborts the rest, so later
    // IDs are not checked or reported.
    missingId: {
      id = R.id.chat_survey_accept_button;
      TextView chatSurveyAcceptButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chatSurveyAcceptButton == null) {
        break missingId;
      }

      id = R.id.close_survey_button;
      ImageView closeSurveyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSurveyButton == null) {
        break missingId;
      }

      id = R.id.survey_header;
      TypefaceTextView surveyHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (surveyHeader == null) {
        break missingId;
      }

      id = R.id.survey_layout;
      ConstraintLayout surveyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (surveyLayout == null) {
        break missingId;
      }

      id = R.id.survey_question_view;
      // ChatSurveyQuestionView must be the actual class of the view with this ID, or the cast
      // throws ClassCastException.
      ChatSurveyQuestionView surveyQuestionView = (ChatSurveyQuestionView) ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestionView == null) {
        break missingId;
      }

      id = R.id.survey_sent_text;
      TypefaceTextView surveySentText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (surveySentText == null) {
        break missingId;
      }

      id = R.id.survey_separator;
      // No cast here, so any view type carrying this ID is accepted as the separator.
      View surveySeparator = ViewBindings.findChildViewById(rootView, id);
      if (surveySeparator == null) {
        break missingId;
      }

      // All seven children are non-null at this point, so every public field of the binding is
      // non-null.
      return new DemoChatSurveyMessageRowBinding((LinearLayout) rootView, chatSurveyAcceptButton,
          closeSurveyButton, surveyHeader, surveyLayout, surveyQuestionView, surveySentText,
          surveySeparator);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(19851).concat(missingId));
  }
}
