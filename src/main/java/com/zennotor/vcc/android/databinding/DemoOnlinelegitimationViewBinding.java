/*
 * Inflates the top-level online-legitimation layout and binds its parent layout and hint bar into
 * public final fields, with the ConstraintLayout root reachable through getRoot. inflate builds
 * the tree and calls bind. bind finds both children in order and throws a NullPointerException
 * naming the first missing one.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPParentLayout;
import com.zennotor.vcc.android.widget.DemoHintBarView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoOnlinelegitimationViewBinding {
  private final ConstraintLayout rootView;

  public final DemoOLPParentLayout demoOnlinelegitimationViewLayout;

  public final DemoHintBarView hintBarView;

  private DemoOnlinelegitimationViewBinding(ConstraintLayout rootView,
      DemoOLPParentLayout demoOnlinelegitimationViewLayout,
      DemoHintBarView hintBarView) {
    this.rootView = rootView;
    this.demoOnlinelegitimationViewLayout = demoOnlinelegitimationViewLayout;
    this.hintBarView = hintBarView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DemoOnlinelegitimationViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoOnlinelegitimationViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a null parent with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.demo_onlinelegitimation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoOnlinelegitimationViewBinding bind(View rootView) {
    // The first missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.demo_onlinelegitimation_view_layout;
      DemoOLPParentLayout demoOnlinelegitimationViewLayout = (DemoOLPParentLayout) ViewBindings.findChildViewById(rootView, id);
      if (demoOnlinelegitimationViewLayout == null) {
        break missingId;
      }

      // Checked only after the parent layout is found, so with both children missing the message
      // names the parent layout's id.
      id = R.id.hint_bar_view;
      DemoHintBarView hintBarView = (DemoHintBarView) ViewBindings.findChildViewById(rootView, id);
      if (hintBarView == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when both children exist.
      return new DemoOnlinelegitimationViewBinding((ConstraintLayout) rootView,
          demoOnlinelegitimationViewLayout, hintBarView);
    }
    // The prefix from StringLookup is joined with the resource name of id, so the message ends
    // with the failing view's name.
    String missingId = StringLookup.get(31273).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
