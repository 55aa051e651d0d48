/*
 * Binds the demo_presentation_chat_view layout to typed fields: a ConstraintLayout root holding a
 * VideoConsultantSurfacesView, two LivebankRoundButtons and a DemoRmBarView. Both inflate
 * overloads end in bind, which looks each child up by id. It builds the binding only when every
 * child is found, and otherwise throws with the name of the first id that failed.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoPresentationChatViewBinding {
  private final ConstraintLayout rootView;

  public final VideoConsultantSurfacesView consultantSurfaces;

  /**
   * Not looked up: bind assigns the root view itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  public final ConstraintLayout demoVideoContainer;

  public final LivebankRoundButton presentation2ChatButton;

  public final LivebankRoundButton presentation2FileButton;

  public final DemoRmBarView rmbar;

  private DemoPresentationChatViewBinding(ConstraintLayout rootView,
      VideoConsultantSurfacesView consultantSurfaces,
      ConstraintLayout demoVideoContainer,
      LivebankRoundButton presentation2ChatButton,
      LivebankRoundButton presentation2FileButton, DemoRmBarView rmbar) {
    this.rootView = rootView;
    this.consultantSurfaces = consultantSurfaces;
    this.demoVideoContainer = demoVideoContainer;
    this.presentation2ChatButton = presentation2ChatButton;
    this.presentation2FileButton = presentation2FileButton;
    this.rmbar = rmbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoPresentationChatViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoPresentationChatViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so parent only supplies layout
    // parameters and the view is added by hand below. Passing attachToParent true therefore needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_presentation_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoPresentationChatViewBinding bind(View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first missing
    // view. Lookups run in the order consultant_surfaces, presentation2_chat_button,
    // presentation2_file_button, rmbar. If, say, both buttons are missing, the message names
    // presentation2_chat_button only.
    missingId: {
      id = R.id.consultant_surfaces;
      VideoConsultantSurfacesView consultantSurfaces =
          (VideoConsultantSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (consultantSurfaces == null) {
        break missingId;
      }

      ConstraintLayout demoVideoContainer = (ConstraintLayout) rootView;

      id = R.id.presentation2_chat_button;
      LivebankRoundButton presentation2ChatButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentation2ChatButton == null) {
        break missingId;
      }

      id = R.id.presentation2_file_button;
      LivebankRoundButton presentation2FileButton =
          (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (presentation2FileButton == null) {
        break missingId;
      }

      id = R.id.rmbar;
      DemoRmBarView rmbar = (DemoRmBarView) ViewBindings.findChildViewById(rootView, id);
      if (rmbar == null) {
        break missingId;
      }

      return new DemoPresentationChatViewBinding((ConstraintLayout) rootView, consultantSurfaces,
          demoVideoContainer, presentation2ChatButton, presentation2FileButton, rmbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(33432).concat(missingId));
  }
}
