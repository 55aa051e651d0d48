/*
 * Binds the list dialog layout, whose root is a LinearLayout holding a ListView. The inflate
 * overloads inflate the layout and hand the root to bind. bind finds the list by id, reuses the
 * root as the nested scroll field, and throws a NullPointerException naming the id if the list is
 * absent.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zennotor.vcc.android.R;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoDialogListViewBinding {
    private final LinearLayout rootView;

    public final ListView dialogListView;

    public final LinearLayout dialogNestedScroll;

    private DemoDialogListViewBinding(LinearLayout rootView, ListView dialogListView,
                                      LinearLayout dialogNestedScroll) {
        this.rootView = rootView;
        this.dialogListView = dialogListView;
        this.dialogNestedScroll = dialogNestedScroll;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DemoDialogListViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation; the root is added to it only
     * when attachToParent is true, which needs a non-null parent.
     */
    public static DemoDialogListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo_dialog_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DemoDialogListViewBinding bind(View rootView) {
        int id;
        // Any missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.dialog_list_view;
            ListView dialogListView = ViewBindings.findChildViewById(rootView, id);
            if (dialogListView == null) {
                break missingId;
            }

            // The root layout itself is the nested scroll container.
            LinearLayout dialogNestedScroll = (LinearLayout) rootView;

            return new DemoDialogListViewBinding((LinearLayout) rootView, dialogListView, dialogNestedScroll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the list lookup can break out, so the message always names the dialog_list_view
        // resource.
        throw new NullPointerException(StringLookup.lookup(24824).concat(missingId));
    }
}
