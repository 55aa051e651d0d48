/*
 * Binds a file manager row whose root view is a DemoChatFileView. The same object is returned by
 * getRoot and held in demoChatFileView, so callers can use either one.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.widget.DemoChatFileView;

import strings.StringLookup;

public final class DemoFileManagerRowBinding {
    private final DemoChatFileView rootView;

    public final DemoChatFileView demoChatFileView;

    private DemoFileManagerRowBinding(DemoChatFileView rootView,
                                      DemoChatFileView demoChatFileView) {
        this.rootView = rootView;
        this.demoChatFileView = demoChatFileView;
    }

    public DemoChatFileView getRoot() {
        return rootView;
    }

    public static DemoFileManagerRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoFileManagerRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the row directly; it joins parent through addView only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.demo_file_manager_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DemoFileManagerRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringLookup.lookup(30744));
        }

        // Both constructor arguments are the root itself, since the layout's single view is the
        // row; a null root is rejected first.
        return new DemoFileManagerRowBinding((DemoChatFileView) rootView, (DemoChatFileView) rootView);
    }
}
