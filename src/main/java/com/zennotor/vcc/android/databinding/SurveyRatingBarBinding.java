/*
 * Binds the survey_rating_bar resource, a LinearLayout holding one LivebankRatingBar, into a
 * holder that exposes that bar as ratingBar. inflate creates the tree from the resource and calls
 * bind. bind finds rating_bar under the root, casts the root to LinearLayout and throws a
 * NullPointerException naming rating_bar if the child is absent.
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
import com.zennotor.vcc.android.view.LivebankRatingBar;

import strings.StringLookup;

public final class SurveyRatingBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivebankRatingBar ratingBar;

  private SurveyRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LivebankRatingBar ratingBar) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.survey_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRatingBarBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rating_bar;
      LivebankRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Reached only once the rating bar was found; a root of another type fails with
      // ClassCastException at this cast.
      return new SurveyRatingBarBinding((LinearLayout) rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(33876).concat(missingId));
  }
}
