/*
 * Binds the chat_survey_view layout, a ConstraintLayout root with a back button image, a question
 * container, a question text, and a question counter. inflate creates the tree, attaches it to a
 * parent if asked, and passes it to bind. bind looks up the four children in a fixed order and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

public final class ChatSurveyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout chatSurveyQuestionLayout;

  @NonNull
  public final TypefaceTextView chatSurveyQuestionText;

  @NonNull
  public final TypefaceTextView chatSurveyQuestionsCounter;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private ChatSurveyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout chatSurveyQuestionLayout,
      @NonNull TypefaceTextView chatSurveyQuestionText,
      @NonNull TypefaceTextView chatSurveyQuestionsCounter) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chatSurveyQuestionLayout = chatSurveyQuestionLayout;
    this.chatSurveyQuestionText = chatSurveyQuestionText;
    this.chatSurveyQuestionsCounter = chatSurveyQuestionsCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSurveyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSurveyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout itself is returned; a parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_survey_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSurveyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of checks sets which id is reported: if back_button and
      // chat_survey_questions_counter are both absent, the block is left with id equal to
      // R.id.back_button.
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.chat_survey_question_layout;
      FrameLayout chatSurveyQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatSurveyQuestionLayout == null) {
        break missingId;
      }

      id = R.id.chat_survey_question_text;
      TypefaceTextView chatSurveyQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (chatSurveyQuestionText == null) {
        break missingId;
      }

      id = R.id.chat_survey_questions_counter;
      TypefaceTextView chatSurveyQuestionsCounter = ViewBindings.findChildViewById(rootView, id);
      if (chatSurveyQuestionsCounter == null) {
        break missingId;
      }

      // All four views were found; the root is cast to ConstraintLayout only now, so a wrong type
      // throws ClassCastException here.
      return new ChatSurveyViewBinding((ConstraintLayout) rootView, backButton,
          chatSurveyQuestionLayout, chatSurveyQuestionText, chatSurveyQuestionsCounter);
    }
    // id is the failed lookup's id; getResourceName gives a package:type/entry name for the
    // message and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(0x6e11).concat(missingId));
  }
}
