/*
 * Wraps the view tree inflated from the activity_vcc_initialization layout and exposes its
 * FrameLayout root plus five child views as non-null fields. inflate creates the tree, attaches it
 * to a parent if asked, and hands it to bind. bind casts the root first and then looks up the five
 * children by id in a fixed order. The first id it cannot find stops construction with a
 * NullPointerException naming that id, so a binding exists only when every field is filled.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;

import strings.StringLookup;

public final class ActivityVccInitializationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind casts the root into this field, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout activityVccInitializationMainLayout;

  @NonNull
  public final DemoInitializationErrorView initializationErrorView;

  @NonNull
  public final DemoInteractionInitializationView interactionInitializationView;

  @NonNull
  public final DemoSessionInitializationView sessionInitialization;

  @NonNull
  public final DemoTechnicalVerificationView technicalVerificationView;

  @NonNull
  public final LivebankVersionDebugView versionDebugView;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private ActivityVccInitializationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityVccInitializationMainLayout,
      @NonNull DemoInitializationErrorView initializationErrorView,
      @NonNull DemoInteractionInitializationView interactionInitializationView,
      @NonNull DemoSessionInitializationView sessionInitialization,
      @NonNull DemoTechnicalVerificationView technicalVerificationView,
      @NonNull LivebankVersionDebugView versionDebugView) {
    this.rootView = rootView;
    this.activityVccInitializationMainLayout = activityVccInitializationMainLayout;
    this.initializationErrorView = initializationErrorView;
    this.interactionInitializationView = interactionInitializationView;
    this.sessionInitialization = sessionInitialization;
    this.technicalVerificationView = technicalVerificationView;
    this.versionDebugView = versionDebugView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVccInitializationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVccInitializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own FrameLayout; a given parent
    // only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vcc_initialization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing the five ids below, or bind throws
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityVccInitializationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // even when child ids are missing too.
      FrameLayout activityVccInitializationMainLayout = (FrameLayout) rootView;

      // Order decides which id is reported: if both initialization_error_view and
      // version_debug_view are absent, the block is left with id set to
      // R.id.initialization_error_view.
      id = R.id.initialization_error_view;
      // Searches the children of rootView and their descendants; a null result, not an exception,
      // signals a missing view.
      DemoInitializationErrorView initializationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (initializationErrorView == null) {
        break missingId;
      }

      id = R.id.interaction_initialization_view;
      DemoInteractionInitializationView interactionInitializationView = ViewBindings.findChildViewById(rootView, id);
      if (interactionInitializationView == null) {
        break missingId;
      }

      id = R.id.session_initialization;
      DemoSessionInitializationView sessionInitialization = ViewBindings.findChildViewById(rootView, id);
      if (sessionInitialization == null) {
        break missingId;
      }

      id = R.id.technical_verification_view;
      DemoTechnicalVerificationView technicalVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (technicalVerificationView == null) {
        break missingId;
      }

      id = R.id.version_debug_view;
      LivebankVersionDebugView versionDebugView = ViewBindings.findChildViewById(rootView, id);
      if (versionDebugView == null) {
        break missingId;
      }

      // Reached only after all five lookups have succeeded.
      return new ActivityVccInitializationBinding((FrameLayout) rootView,
          activityVccInitializationMainLayout, initializationErrorView, interactionInitializationView,
          sessionInitialization, technicalVerificationView, versionDebugView);
    }
    // id is the id of the lookup that failed; getResourceName turns it into a package:type/entry
    // name and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A looked-up prefix is joined to the resource name so the message identifies the missing
    // view.
    throw new NullPointerException(StringLookup.lookup(0x23ca).concat(missingId));
  }
}
