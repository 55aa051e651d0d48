/*
 * Binds the password dialog layout, whose root is itself the password field view, so the binding
 * has no child fields and getRoot returns that field.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.dialogs.material.dialog.form.fields.DialogPasswordField;

import strings.StringLookup;

public final class DemoDialogPasswordViewBinding {
    private final DialogPasswordField rootView;

    private DemoDialogPasswordViewBinding(DialogPasswordField rootView) {
        this.rootView = rootView;
    }

    public DialogPasswordField getRoot() {
        return rootView;
    }

    public static DemoDialogPasswordViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoDialogPasswordViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo_dialog_password_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root is rejected with a NullPointerException carrying a looked-up message. A non-null
     * root of another type fails the cast below with a ClassCastException.
     */
    public static DemoDialogPasswordViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringLookup.lookup(9453));
        }

        return new DemoDialogPasswordViewBinding((DialogPasswordField) rootView);
    }
}
