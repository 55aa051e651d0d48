/*
 * Wraps the survey_compose_rating_bar layout in a typed ViewBinding: a LinearLayout root that
 * holds one ComposeView. Both inflate overloads inflate the layout without attaching it and add it
 * to the parent only when asked. They then pass the root to bind, which looks up the ComposeView
 * by id and either builds the binding or throws.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zennotor.vcc.android.VccResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings2.StringDecoder;

public final class SurveyComposeRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView ratingComposeView;

  @NonNull
  public static SurveyComposeRatingBarBinding inflate( @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyComposeRatingBarBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than the parent; bind depends on getting that root.
    View root = inflater.inflate(VccResourceIds.layout.survey_compose_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SurveyComposeRatingBarBinding( @NonNull LinearLayout rootView,
      @NonNull ComposeView ratingComposeView) {
    this.rootView = rootView;
    this.ratingComposeView = ratingComposeView;
  }

  @NonNull
  public static SurveyComposeRatingBarBinding bind( @NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    // The labeled block lets the lookup leave for the shared error path while id still holds the
    // id that was not found.
    missingId: {
      id = VccResourceIds.id.rating_compose_view;
      ComposeView ratingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ratingComposeView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SurveyComposeRatingBarBinding((LinearLayout) rootView, ratingComposeView);
    }
    // getResourceName turns the failed id into its resource name, and that name is appended to the
    // decoded message so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(46451).concat(missingId));
  }
}
