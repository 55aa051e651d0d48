/*
 * Wraps the view tree inflated from the activity_livebank_summary layout and exposes thirteen of
 * its views as typed, non-null public fields. Both inflate methods end in bind, and a caller can
 * also pass an already inflated root to bind directly. bind looks up each child by id in a fixed
 * order and builds the object only after every lookup has succeeded. The first id it cannot find
 * stops construction with a NullPointerException that names that id. The root itself also serves
 * as livebankSummaryMainLayout, so that field and getRoot return the same ConstraintLayout.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zennotor.libraries.borderframelayout.view.BorderFrameLayout;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView;
import com.zennotor.vcc.android.view.summary.DemoResourcesView;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.widget.DemoRmBarView;

import strings.StringLookup;

public final class ActivityLivebankSummaryBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind stores the same object here and
   * in livebankSummaryMainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout livebankSummaryMainLayout;

  @NonNull
  public final DemoResourcesView resourcesView;

  @NonNull
  public final TypefaceButton sendSurveyButton;

  @NonNull
  public final DemoSummaryHeaderView summaryHeaderView;

  @NonNull
  public final Button summaryResourcesTabButton;

  @NonNull
  public final BorderFrameLayout summaryResourcesTabLayout;

  @NonNull
  public final DemoRmBarView summaryRmBar;

  @NonNull
  public final Button summarySurveyTabButton;

  @NonNull
  public final BorderFrameLayout summarySurveyTabLayout;

  @NonNull
  public final LinearLayout summaryTabs;

  @NonNull
  public final DemoSurveyView surveyView;

  @NonNull
  public final LivebankVersionDebugView versionDebugView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityLivebankSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout livebankSummaryMainLayout,
      @NonNull DemoResourcesView resourcesView, @NonNull TypefaceButton sendSurveyButton,
      @NonNull DemoSummaryHeaderView summaryHeaderView, @NonNull Button summaryResourcesTabButton,
      @NonNull BorderFrameLayout summaryResourcesTabLayout, @NonNull DemoRmBarView summaryRmBar,
      @NonNull Button summarySurveyTabButton, @NonNull BorderFrameLayout summarySurveyTabLayout,
      @NonNull LinearLayout summaryTabs, @NonNull DemoSurveyView surveyView,
      @NonNull LivebankVersionDebugView versionDebugView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.livebankSummaryMainLayout = livebankSummaryMainLayout;
    this.resourcesView = resourcesView;
    this.sendSurveyButton = sendSurveyButton;
    this.summaryHeaderView = summaryHeaderView;
    this.summaryResourcesTabButton = summaryResourcesTabButton;
    this.summaryResourcesTabLayout = summaryResourcesTabLayout;
    this.summaryRmBar = summaryRmBar;
    this.summarySurveyTabButton = summarySurveyTabButton;
    this.summarySurveyTabLayout = summarySurveyTabLayout;
    this.summaryTabs = summaryTabs;
    this.surveyView = surveyView;
    this.versionDebugView = versionDebugView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityLivebankSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it.
   */
  @NonNull
  public static ActivityLivebankSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own top view rather
    // than the parent; a non-null parent is used only to build layout params for that view.
    View root = inflater.inflate(R.layout.activity_livebank_summary, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is
    // what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all twelve ids looked up below; otherwise the cast
   * throws ClassCastException or the lookup throws NullPointerException.
   */
  @NonNull
  public static ActivityLivebankSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the one
      // checked first; for example, with both app_bar and survey_view missing, id still holds
      // R.id.app_bar when the block is left.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // instead of throwing when no view has the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes after the app_bar check, so a root without app_bar fails on the missing id
      // before its type is ever checked.
      ConstraintLayout livebankSummaryMainLayout = (ConstraintLayout) rootView;

      id = R.id.resources_view;
      DemoResourcesView resourcesView = ViewBindings.findChildViewById(rootView, id);
      if (resourcesView == null) {
        break missingId;
      }

      id = R.id.send_survey_button;
      TypefaceButton sendSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSurveyButton == null) {
        break missingId;
      }

      id = R.id.summary_header_view;
      DemoSummaryHeaderView summaryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (summaryHeaderView == null) {
        break missingId;
      }

      id = R.id.summary_resources_tab_button;
      Button summaryResourcesTabButton = ViewBindings.findChildViewById(rootView, id);
      if (summaryResourcesTabButton == null) {
        break missingId;
      }

      id = R.id.summary_resources_tab_layout;
      BorderFrameLayout summaryResourcesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryResourcesTabLayout == null) {
        break missingId;
      }

      id = R.id.summary_rm_bar;
      DemoRmBarView summaryRmBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryRmBar == null) {
        break missingId;
      }

      id = R.id.summary_survey_tab_button;
      Button summarySurveyTabButton = ViewBindings.findChildViewById(rootView, id);
      if (summarySurveyTabButton == null) {
        break missingId;
      }

      id = R.id.summary_survey_tab_layout;
      BorderFrameLayout summarySurveyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (summarySurveyTabLayout == null) {
        break missingId;
      }

      id = R.id.summary_tabs;
      LinearLayout summaryTabs = ViewBindings.findChildViewById(rootView, id);
      if (summaryTabs == null) {
        break missingId;
      }

      id = R.id.survey_view;
      DemoSurveyView surveyView = ViewBindings.findChildViewById(rootView, id);
      if (surveyView == null) {
        break missingId;
      }

      id = R.id.version_debug_view;
      LivebankVersionDebugView versionDebugView = ViewBindings.findChildViewById(rootView, id);
      if (versionDebugView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so every field of the new binding is
      // set.
      return new ActivityLivebankSummaryBinding((ConstraintLayout) rootView, appBar,
          livebankSummaryMainLayout, resourcesView, sendSurveyButton, summaryHeaderView,
          summaryResourcesTabButton, summaryResourcesTabLayout, summaryRmBar,
          summarySurveyTabButton, summarySurveyTabLayout, summaryTabs, surveyView,
          versionDebugView);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName turns it
    // into a package:type/entry string ending in something like id/app_bar, and it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a looked-up prefix followed by the resource name; bind throws here rather
    // than return a partly bound object.
    throw new NullPointerException(StringLookup.lookup(0x8cfc).concat(missingId));
  }
}
