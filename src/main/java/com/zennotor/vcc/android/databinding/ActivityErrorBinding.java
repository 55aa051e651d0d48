/*
 * Holds typed references to the views of the activity_error layout. inflate turns the layout into
 * a view tree, and bind looks up each required child by id, failing with a NullPointerException
 * that names the first id not found. The root is itself a TopBottomPanelLayout. It is exposed both
 * through getRoot and as activityErrorMainLayout, alongside the button group, header group, close
 * button and error text.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TopBottomPanelLayout;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class ActivityErrorBinding {
  @NonNull
  private final TopBottomPanelLayout rootView;

  @NonNull
  public final LinearLayout activityErrorButtonsGroup;

  @NonNull
  public final LinearLayout activityErrorHeaderGroup;

  /**
   * Same object as rootView: bind casts the root rather than searching for a child, so this view
   * has no missing-id check.
   */
  @NonNull
  public final TopBottomPanelLayout activityErrorMainLayout;

  @NonNull
  public final TypefaceButton closeButton;

  @NonNull
  public final TypefaceTextView errorText;

  private ActivityErrorBinding(@NonNull TopBottomPanelLayout rootView,
      @NonNull LinearLayout activityErrorButtonsGroup, @NonNull LinearLayout activityErrorHeaderGroup,
      @NonNull TopBottomPanelLayout activityErrorMainLayout, @NonNull TypefaceButton closeButton,
      @NonNull TypefaceTextView errorText) {
    this.rootView = rootView;
    this.activityErrorButtonsGroup = activityErrorButtonsGroup;
    this.activityErrorHeaderGroup = activityErrorHeaderGroup;
    this.activityErrorMainLayout = activityErrorMainLayout;
    this.closeButton = closeButton;
    this.errorText = errorText;
  }

  @NonNull
  public TopBottomPanelLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching happens afterwards with addView when the caller requests it, and bind
    // runs on the new root either way.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error message can name the missing view.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, where id still holds the
    // resource id of the view that was not found. Only a complete set of views reaches the return
    // inside.
    missingId: {
      id = R.id.activity_error_buttons_group;
      LinearLayout activityErrorButtonsGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityErrorButtonsGroup == null) {
        break missingId;
      }

      id = R.id.activity_error_header_group;
      LinearLayout activityErrorHeaderGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityErrorHeaderGroup == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so if the inflated root has another type this
      // throws ClassCastException instead of the NullPointerException below.
      TopBottomPanelLayout activityErrorMainLayout = (TopBottomPanelLayout) rootView;

      id = R.id.closeButton;
      TypefaceButton closeButton = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TypefaceTextView errorText = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only after all four child lookups returned non-null, which matches the
      // constructor's non-null parameters.
      return new ActivityErrorBinding((TopBottomPanelLayout) rootView, activityErrorButtonsGroup,
          activityErrorHeaderGroup, activityErrorMainLayout, closeButton, errorText);
    }
    // For example, if closeButton is absent, the two group lookups succeed and id still equals
    // R.id.closeButton here, so that id's full resource name is appended to the looked-up message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(36047).concat(missingId));
  }
}
