/*
 * Binds the demo_resources_view layout: a NestedScrollView root holding a download-history group
 * (image, two text views, progress wheel) and two labelled RecyclerViews for files and links. Both
 * inflate overloads end in bind, which resolves each of the eight children by id in declaration
 * order. It builds the binding only when all are present. The root itself doubles as
 * resourcesScrollView, so no lookup is made for it.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.initializing.ProgressWheel;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import zq.StringLookup;

public final class DemoResourcesViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. bind casts the given view to
   * NestedScrollView, so binding a view of another type fails with ClassCastException.
   */
  private final NestedScrollView rootView;

  public final ImageView downloadHistory;

  public final TypefaceTextView downloadHistoryDescription;

  public final TypefaceTextView downloadHistoryLabel;

  public final ProgressWheel downloadHistoryProgress;

  public final TypefaceTextView filesLabel;

  public final RecyclerView filesRecycler;

  public final TypefaceTextView linksLabel;

  public final RecyclerView linksRecycler;

  /**
   * Same object as rootView, taken directly from the root in bind.
   */
  public final NestedScrollView resourcesScrollView;

  private DemoResourcesViewBinding(NestedScrollView rootView,
      ImageView downloadHistory,
      TypefaceTextView downloadHistoryDescription,
      TypefaceTextView downloadHistoryLabel,
      ProgressWheel downloadHistoryProgress, TypefaceTextView filesLabel,
      RecyclerView filesRecycler, TypefaceTextView linksLabel,
      RecyclerView linksRecycler, NestedScrollView resourcesScrollView) {
    this.rootView = rootView;
    this.downloadHistory = downloadHistory;
    this.downloadHistoryDescription = downloadHistoryDescription;
    this.downloadHistoryLabel = downloadHistoryLabel;
    this.downloadHistoryProgress = downloadHistoryProgress;
    this.filesLabel = filesLabel;
    this.filesRecycler = filesRecycler;
    this.linksLabel = linksLabel;
    this.linksRecycler = linksRecycler;
    this.resourcesScrollView = resourcesScrollView;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static DemoResourcesViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemoResourcesViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which is what bind expects. Attaching is done afterwards with addView and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.demo_resources_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemoResourcesViewBinding bind(View rootView) {
    int id;
    // Eight lookups run from download_history to links_recycler, each setting id first. The first
    // null result breaks out with id unchanged and later children are never searched. With
    // files_recycler and links_label both missing, the error names files_recycler.
    missingId: {
      id = R.id.download_history;
      ImageView downloadHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadHistory == null) {
        break missingId;
      }

      id = R.id.download_history_description;
      TypefaceTextView downloadHistoryDescription =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadHistoryDescription == null) {
        break missingId;
      }

      id = R.id.download_history_label;
      TypefaceTextView downloadHistoryLabel =
          (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadHistoryLabel == null) {
        break missingId;
      }

      id = R.id.download_history_progress;
      ProgressWheel downloadHistoryProgress =
          (ProgressWheel) ViewBindings.findChildViewById(rootView, id);
      if (downloadHistoryProgress == null) {
        break missingId;
      }

      id = R.id.files_label;
      TypefaceTextView filesLabel = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (filesLabel == null) {
        break missingId;
      }

      id = R.id.files_recycler;
      RecyclerView filesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.links_label;
      TypefaceTextView linksLabel = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (linksLabel == null) {
        break missingId;
      }

      id = R.id.links_recycler;
      RecyclerView linksRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (linksRecycler == null) {
        break missingId;
      }

      // The root view is reused for resourcesScrollView only after all child lookups succeed; this
      // cast and the one in the constructor call apply to the same object.
      NestedScrollView resourcesScrollView = (NestedScrollView) rootView;

      return new DemoResourcesViewBinding((NestedScrollView) rootView, downloadHistory,
          downloadHistoryDescription, downloadHistoryLabel, downloadHistoryProgress, filesLabel,
          filesRecycler, linksLabel, linksRecycler, resourcesScrollView);
    }
    // Reached only through a break; getResourceName maps the id to its package:id/name form for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(1629).concat(missingId));
  }
}
