/*
 * Binds the log file dialog: a check-all image, a list of log entries, a save button and two text
 * views inside a LinearLayout root. inflate builds the layout detached and hands it to bind. bind
 * resolves each child by id and either returns a fully populated binding or throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DialogLogFilesBinding {
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the root itself instead of finding a child.
   */
  public final LinearLayout dialogLogFilesRoot;

  public final ImageView fileCheckAll;

  public final ListView logList;

  public final RelativeLayout relativeLayout;

  public final TypefaceButton save;

  public final TypefaceTextView view;

  public final TypefaceTextView view2;

  private DialogLogFilesBinding(LinearLayout rootView,
      LinearLayout dialogLogFilesRoot, ImageView fileCheckAll,
      ListView logList, RelativeLayout relativeLayout,
      TypefaceButton save, TypefaceTextView view,
      TypefaceTextView view2) {
    this.rootView = rootView;
    this.dialogLogFilesRoot = dialogLogFilesRoot;
    this.fileCheckAll = fileCheckAll;
    this.logList = logList;
    this.relativeLayout = relativeLayout;
    this.save = save;
    this.view = view;
    this.view2 = view2;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static DialogLogFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLogFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.dialog_log_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLogFilesBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken from the root with no lookup, so it can never be reported as missing; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout dialogLogFilesRoot = (LinearLayout) rootView;

      // From here each lookup may break out. The order fileCheckAll, log_list, relativeLayout,
      // save, view, view2 decides which id is reported when several are absent.
      id = R.id.fileCheckAll;
      ImageView fileCheckAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileCheckAll == null) {
        break missingId;
      }

      id = R.id.log_list;
      ListView logList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TypefaceButton save = (TypefaceButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.view;
      TypefaceTextView view = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      TypefaceTextView view2 = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogLogFilesBinding((LinearLayout) rootView, dialogLogFilesRoot, fileCheckAll,
          logList, relativeLayout, save, view, view2);
    }
    // Reached only through a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(1978).concat(missingId));
  }
}
