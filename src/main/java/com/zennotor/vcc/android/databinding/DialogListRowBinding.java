/*
 * Binds the views of a dialog list row: a checkbox, an icon, three text labels and a highlight
 * dot, all held as final fields under a ConstraintLayout root. The inflate overloads inflate the
 * row layout and pass its root to bind. bind looks up each view by id and throws a
 * NullPointerException naming the first one missing, so a constructed binding never holds a null
 * field.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DialogListRowBinding {
  private final ConstraintLayout rootView;

  public final CheckBox checkbox;

  public final TypefaceTextView dataLabel;

  public final ImageView dialogRowIcon;

  public final TypefaceTextView dialogRowLabel;

  public final TypefaceTextView dialogRowLabelStar;

  public final ImageView highlightDot;

  private DialogListRowBinding(ConstraintLayout rootView, CheckBox checkbox,
      TypefaceTextView dataLabel, ImageView dialogRowIcon,
      TypefaceTextView dialogRowLabel, TypefaceTextView dialogRowLabelStar,
      ImageView highlightDot) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dataLabel = dataLabel;
    this.dialogRowIcon = dialogRowIcon;
    this.dialogRowLabel = dialogRowLabel;
    this.dialogRowLabelStar = dialogRowLabelStar;
    this.highlightDot = highlightDot;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static DialogListRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root only when asked, so parent may be null only
   * when attachToParent is false.
   */
  public static DialogListRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, checkbox first and highlight_dot last; the labeled block is left
   * on the first null, and id then still holds that view's id.
   */
  public static DialogListRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.data_label;
      TypefaceTextView dataLabel = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.dialog_row_icon;
      ImageView dialogRowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogRowIcon == null) {
        break missingId;
      }

      id = R.id.dialog_row_label;
      TypefaceTextView dialogRowLabel = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogRowLabel == null) {
        break missingId;
      }

      id = R.id.dialog_row_label_star;
      TypefaceTextView dialogRowLabelStar = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogRowLabelStar == null) {
        break missingId;
      }

      id = R.id.highlight_dot;
      ImageView highlightDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highlightDot == null) {
        break missingId;
      }

      // The cast assumes the row layout's top view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogListRowBinding((ConstraintLayout) rootView, checkbox, dataLabel,
          dialogRowIcon, dialogRowLabel, dialogRowLabelStar, highlightDot);
    }
    // Turns the failing id into its resource name and appends it to a message from StringLookup
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(18510).concat(missingId));
  }
}
