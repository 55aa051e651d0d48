/*
 * Binds the info message row layout, whose ConstraintLayout root holds one TypefaceTextView.
 * inflate creates the view tree and calls bind. bind looks up that single child and either returns
 * the binding or throws a NullPointerException naming the missing ID.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

/**
 * View binding for the {@code demo_chat_survey_info_message_row} layout.
 */
public final class DemoChatSurveyInfoMessageRowBinding {
  private final ConstraintLayout rootView;

  public final TypefaceTextView chatInfoMessage;

  private DemoChatSurveyInfoMessageRowBinding(ConstraintLayout rootView,
      TypefaceTextView chatInfoMessage) {
    this.rootView = rootView;
    this.chatInfoMessage = chatInfoMessage;
  }

  public View getRoot() {
    return getRootView();
  }

  public ConstraintLayout getRootView() {
    return rootView;
  }

  public static DemoChatSurveyInfoMessageRowBinding inflate(LayoutInflater inflater) {
    // The single-argument overload gives a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static DemoChatSurveyInfoMessageRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_chat_survey_info_message_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoChatSurveyInfoMessageRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.chat_info_message;
      // The cast assumes the view with this ID is a TypefaceTextView; a view of another type
      // throws ClassCastException rather than reaching the missing-ID error.
      TypefaceTextView chatInfoMessage = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (chatInfoMessage == null) {
        break missingId;
      }

      return new DemoChatSurveyInfoMessageRowBinding((ConstraintLayout) rootView, chatInfoMessage);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // layout child rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.getString(23277).concat(missingId));
  }
}
