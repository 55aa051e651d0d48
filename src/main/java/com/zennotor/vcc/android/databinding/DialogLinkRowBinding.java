/*
 * Holds the views of one dialog link row. inflate builds it from its layout, and bind finds the
 * single label view, throwing if it is absent so that the public field is never null.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

/**
 * View binding for dialog_link_row.xml: the row's root and the views the row's holder sets.
 */
public final class DialogLinkRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TypefaceTextView dialogLinkRowLabel;

  private DialogLinkRowBinding(ConstraintLayout rootView, TypefaceTextView dialogLinkRowLabel) {
    this.rootView = rootView;
    this.dialogLinkRowLabel = dialogLinkRowLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLinkRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLinkRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays separate; attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.dialog_link_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLinkRowBinding bind(View rootView) {
    int id;
    // If the label is missing, the block is left with id still set, and the exception names that
    // resource.
    missingId: {
      id = R.id.dialog_link_row_label;
      TypefaceTextView dialogLinkRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLinkRowLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogLinkRowBinding((ConstraintLayout) rootView, dialogLinkRowLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
