/*
 * Binds the demo_presentation_view layout to typed fields: a ConstraintLayout root with five
 * LivebankRoundButtons (arrow, end call, eraser, marker, more), a DemoRmBarView and a
 * ScreenSharingView. Callers inflate through either inflate overload, both of which end in bind,
 * or call bind directly on a view already inflated from this layout. bind succeeds only if all
 * seven children are found by id.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;
import com.zennotor.vcc.shared.media.screen.ScreenSharingView;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoPresentationViewBinding {
  private final ConstraintLayout rootView;

  public final LivebankRoundButton presentationArrowButton;

  public final LivebankRoundButton presentationEndCallButton;

  public final LivebankRoundButton presentationEraserButton;

  /**
   * Assigned from the root in bind rather than looked up, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  public final ConstraintLayout presentationLayout;

  public final LivebankRoundButton presentationMarkerButton;

  public final LivebankRoundButton presentationMoreButton;

  public final DemoRmBarView presentationRmBar;

  public final ScreenSharingView screenSharingView;

  private DemoPresentationViewBinding(ConstraintLayout rootView,
      LivebankRoundButton presentationArrowButton,
      LivebankRoundButton presentationEndCallButton,
      LivebankRoundButton presentationEraserButton,
      ConstraintLayout presentationLayout,
      LivebankRoundButton presentationMarkerButton,
      LivebankRoundButton presentationMoreButton,
      DemoRmBarView presentationRmBar, ScreenSharingView screenSharingView) {
    this.rootView = rootView;
    this.presentationArrowButton = presentationArrowButton;
    this.presentationEndCallButton = presentationEndCallButton;
    this.presentationEraserButton = presentationEraserButton;
    this.presentationLayout = presentationLayout;
    this.presentationMarkerButton = presentationMarkerButton;
    this.presentationMoreButton = presentationMoreButton;
    this.presentationRmBar = presentationRmBar;
    this.screenSharingView = screenSharingView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoPresentationViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  public static DemoPresentationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed attachToParent false, and the view is attached by the explicit
    // addView below. Passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.demo_presentation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoPresentationViewBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id it was searching for, because id is set before each findChildViewById call. A
    // view of the wrong class is not reported here: the cast throws ClassCastException instead.
    missingId: {
      id = R.id.presentation_arrow_button;
      LivebankRoundButton presentationArrowButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentationArrowButton == null) {
        break missingId;
      }

      id = R.id.presentation_end_call_button;
      LivebankRoundButton presentationEndCallButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentationEndCallButton == null) {
        break missingId;
      }

      id = R.id.presentation_eraser_button;
      LivebankRoundButton presentationEraserButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentationEraserButton == null) {
        break missingId;
      }

      ConstraintLayout presentationLayout = (ConstraintLayout) rootView;

      id = R.id.presentation_marker_button;
      LivebankRoundButton presentationMarkerButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentationMarkerButton == null) {
        break missingId;
      }

      id = R.id.presentation_more_button;
      LivebankRoundButton presentationMoreButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentationMoreButton == null) {
        break missingId;
      }

      id = R.id.presentation_rm_bar;
      DemoRmBarView presentationRmBar = (DemoRmBarView) ViewBindings.findChildViewById(rootView, id);
      if (presentationRmBar == null) {
        break missingId;
      }

      id = R.id.screen_sharing_view;
      ScreenSharingView screenSharingView =
          (ScreenSharingView) ViewBindings.findChildViewById(rootView, id);
      if (screenSharingView == null) {
        break missingId;
      }

      return new DemoPresentationViewBinding((ConstraintLayout) rootView, presentationArrowButton,
          presentationEndCallButton, presentationEraserButton, presentationLayout,
          presentationMarkerButton, presentationMoreButton, presentationRmBar, screenSharingView);
    }
    // Turns the numeric id into its resource name and appends it to the looked-up prefix in the
    // NullPointerException message. For example, it gives package:id/presentation_rm_bar when the
    // rm bar is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(26200).concat(missingId));
  }
}
