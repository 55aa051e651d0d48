/*
 * Wraps the inflated dialog layout and exposes its title, message, content frames, separators,
 * caption and three buttons as typed final fields. Callers either use an inflate overload or pass
 * an already inflated view to bind. Both routes end in bind, which looks up every child by id and
 * only then calls the private constructor. A missing child stops binding with a
 * NullPointerException naming that resource, so every looked-up field of a returned instance is
 * non-null.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceButton;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoDialogLayoutBinding {
    /**
     * The layout's top view and the same object as dialogRootView; it is kept private and exposed
     * through getRoot.
     */
    private final ConstraintLayout rootView;

    public final TypefaceTextView bottomCaption;

    public final View bottomSeparator;

    public final ConstraintLayout buttonsLayout;

    public final FrameLayout dialogContent;

    public final ConstraintLayout dialogContentConst;

    public final TypefaceTextView dialogMessage;

    public final TypefaceButton dialogNegativeButton;

    public final TypefaceButton dialogNeutralButton;

    public final TypefaceButton dialogPositiveButton;

    /**
     * Same object as the root view: bind casts the root instead of searching for a child with this
     * id.
     */
    public final ConstraintLayout dialogRootView;

    public final TypefaceTextView dialogTitle;

    public final View headerSeparator;

    private DemoDialogLayoutBinding(ConstraintLayout rootView,
                                    TypefaceTextView bottomCaption, View bottomSeparator,
                                    ConstraintLayout buttonsLayout, FrameLayout dialogContent,
                                    ConstraintLayout dialogContentConst,
                                    TypefaceTextView dialogMessage,
                                    TypefaceButton dialogNegativeButton,
                                    TypefaceButton dialogNeutralButton,
                                    TypefaceButton dialogPositiveButton,
                                    ConstraintLayout dialogRootView, TypefaceTextView dialogTitle,
                                    View headerSeparator) {
        this.rootView = rootView;
        this.bottomCaption = bottomCaption;
        this.bottomSeparator = bottomSeparator;
        this.buttonsLayout = buttonsLayout;
        this.dialogContent = dialogContent;
        this.dialogContentConst = dialogContentConst;
        this.dialogMessage = dialogMessage;
        this.dialogNegativeButton = dialogNegativeButton;
        this.dialogNeutralButton = dialogNeutralButton;
        this.dialogPositiveButton = dialogPositiveButton;
        this.dialogRootView = dialogRootView;
        this.dialogTitle = dialogTitle;
        this.headerSeparator = headerSeparator;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view stays detached.
     */
    public static DemoDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching forced off, so the parent only supplies layout parameters;
        // attaching is done by addView below. If attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.demo_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each expected child by id in a fixed order and stops at the first one that is
     * absent. The id variable is set before each lookup, so after a failed lookup it still holds
     * that view's id for the error message. For example, if dialog_message is missing, the first
     * five lookups succeed, id becomes R.id.dialog_message, the null check breaks out, and the
     * exception text ends with that resource's full name.
     */
    public static DemoDialogLayoutBinding bind(View rootView) {
        int id;
        // Any missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.bottom_caption;
            TypefaceTextView bottomCaption = ViewBindings.findChildViewById(rootView, id);
            if (bottomCaption == null) {
                break missingId;
            }

            id = R.id.bottom_separator;
            View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (bottomSeparator == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_content_const;
            ConstraintLayout dialogContentConst = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentConst == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TypefaceTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_negative_button;
            TypefaceButton dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogNegativeButton == null) {
                break missingId;
            }

            id = R.id.dialog_neutral_button;
            TypefaceButton dialogNeutralButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogNeutralButton == null) {
                break missingId;
            }

            id = R.id.dialog_positive_button;
            TypefaceButton dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogPositiveButton == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException instead
            // of the missing-view error, and the lookups after it are never reached.
            ConstraintLayout dialogRootView = (ConstraintLayout) rootView;

            id = R.id.dialog_title;
            TypefaceTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.header_separator;
            View headerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerSeparator == null) {
                break missingId;
            }

            return new DemoDialogLayoutBinding((ConstraintLayout) rootView, bottomCaption, bottomSeparator,
                    buttonsLayout, dialogContent, dialogContentConst, dialogMessage, dialogNegativeButton,
                    dialogNeutralButton, dialogPositiveButton, dialogRootView, dialogTitle, headerSeparator);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name, which is appended to a looked-up message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup(29520).concat(missingId));
    }
}
