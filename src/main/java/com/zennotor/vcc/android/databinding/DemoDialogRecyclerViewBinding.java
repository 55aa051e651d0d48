/*
 * Binds the dialog layout whose only view is a RecyclerView, exposing it both through getRoot and
 * as the public dialogRecyclerView field.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotor.vcc.android.R;

import strings.StringLookup;

public final class DemoDialogRecyclerViewBinding {
    private final RecyclerView rootView;

    /**
     * Refers to the same object as rootView: bind passes the root for both constructor arguments
     * and makes no child lookup.
     */
    public final RecyclerView dialogRecyclerView;

    private DemoDialogRecyclerViewBinding(RecyclerView rootView,
                                          RecyclerView dialogRecyclerView) {
        this.rootView = rootView;
        this.dialogRecyclerView = dialogRecyclerView;
    }

    public RecyclerView getRoot() {
        return rootView;
    }

    public static DemoDialogRecyclerViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoDialogRecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo_dialog_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DemoDialogRecyclerViewBinding bind(View rootView) {
        // A null root stops here with a looked-up message; a root that is not a RecyclerView fails
        // the cast below instead.
        if (rootView == null) {
            throw new NullPointerException(StringLookup.lookup(15572));
        }

        return new DemoDialogRecyclerViewBinding((RecyclerView) rootView, (RecyclerView) rootView);
    }
}
