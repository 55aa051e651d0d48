/*
 * Binds the views of the demo dialog links layout to typed public fields, either by inflating the
 * layout or by wrapping an already inflated root. Both inflate overloads end in bind, which looks
 * up each required child by resource id in a fixed order. It builds the binding only when every
 * lookup succeeds, and otherwise throws an exception naming the id that failed. The root
 * ConstraintLayout is returned by getRoot and also held as dialogLinksRootView.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.vcc.android.VccResourceIds;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import strings2.StringDecoder;

public final class DemoDialogLinksLayoutBinding implements ViewBinding {
    public final ImageView dialogLinksCloseButton;
    public final FrameLayout dialogLinksContent;
    public final ConstraintLayout dialogLinksRootView;
    public final TypefaceTextView dialogLinksTitle;
    public final ImageView placeholder;
    private final ConstraintLayout rootView;

    public static DemoDialogLinksLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so no parent layout params are applied and the view is not
        // attached.
        return inflate(layoutInflater, null, false);
    }

    public static DemoDialogLinksLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself; when attachToParent is true the view is added below,
        // so viewGroup must then be non-null.
        View view = layoutInflater.inflate(VccResourceIds.layout.demo_dialog_links_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private DemoDialogLinksLayoutBinding(ConstraintLayout rootView, ImageView dialogLinksCloseButton, FrameLayout dialogLinksContent, ConstraintLayout dialogLinksRootView, TypefaceTextView dialogLinksTitle, ImageView placeholder) {
        this.rootView = rootView;
        this.dialogLinksCloseButton = dialogLinksCloseButton;
        this.dialogLinksContent = dialogLinksContent;
        this.dialogLinksRootView = dialogLinksRootView;
        this.dialogLinksTitle = dialogLinksTitle;
        this.placeholder = placeholder;
    }

    /**
     * The root itself must be a ConstraintLayout, because it is cast without a check on the way to
     * building the binding.
     */
    public static DemoDialogLinksLayoutBinding bind(View rootView) {
        View view = rootView;
        // id always holds the last id looked up, so the failure message names the first missing
        // view; if the close button is found but the content is not, id is dialog_links_content.
        int id = VccResourceIds.id.dialog_links_close_button;
        ImageView dialogLinksCloseButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (dialogLinksCloseButton != null) {
            id = VccResourceIds.id.dialog_links_content;
            FrameLayout dialogLinksContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (dialogLinksContent != null) {
                ConstraintLayout dialogLinksRootView = (ConstraintLayout) view;
                id = VccResourceIds.id.dialog_links_title;
                TypefaceTextView dialogLinksTitle = (TypefaceTextView) ViewBindings.findChildViewById(view, id);
                if (dialogLinksTitle != null) {
                    id = VccResourceIds.id.placeholder;
                    ImageView placeholder = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (placeholder != null) {
                        // The same root view fills both rootView and dialogLinksRootView.
                        return new DemoDialogLinksLayoutBinding(dialogLinksRootView, dialogLinksCloseButton, dialogLinksContent, dialogLinksRootView, dialogLinksTitle, placeholder);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        StringBuilder append = new StringBuilder().append(StringDecoder.decode(2408));
        // The message is the decoded prefix followed by the full resource name of the missing id.
        throw new NullPointerException(append.append(resourceName).toString());
    }
}
