/*
 * Binds the hold screen layout: a BreathLayout, a consultant avatar, title and subtitle texts, and
 * a disconnect button. Inflation always goes through bind, which finds all five children by id and
 * fails with a NullPointerException naming the first missing one. Unlike the dialog bindings
 * above, no public field reuses the root; it is reached only through getRoot.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.BreathLayout;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoHoldViewBinding {
    private final ConstraintLayout rootView;

    public final BreathLayout breathLayout;

    public final LivebankRoundButton disconnectButton;

    public final RoundedImageView holdConsultantAvatar;

    public final TypefaceTextView holdSubHeaderText;

    public final TypefaceTextView holdTitleText;

    private DemoHoldViewBinding(ConstraintLayout rootView, BreathLayout breathLayout,
                                LivebankRoundButton disconnectButton,
                                RoundedImageView holdConsultantAvatar,
                                TypefaceTextView holdSubHeaderText, TypefaceTextView holdTitleText) {
        this.rootView = rootView;
        this.breathLayout = breathLayout;
        this.disconnectButton = disconnectButton;
        this.holdConsultantAvatar = holdConsultantAvatar;
        this.holdSubHeaderText = holdSubHeaderText;
        this.holdTitleText = holdTitleText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DemoHoldViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoHoldViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters while inflating; addView attaches the root
        // when attachToParent is true, so a null parent works only when that flag is false.
        View root = inflater.inflate(R.layout.demo_hold_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the five lookups in field order, and each assignment to id comes before its lookup so
     * the error names the right view. If hold_consultant_avatar is missing, breath_layout and
     * disconnect_button resolve, id is set to R.id.hold_consultant_avatar, and the break skips the
     * two text lookups.
     */
    public static DemoHoldViewBinding bind(View rootView) {
        int id;
        // Any missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.breath_layout;
            BreathLayout breathLayout = ViewBindings.findChildViewById(rootView, id);
            if (breathLayout == null) {
                break missingId;
            }

            id = R.id.disconnect_button;
            LivebankRoundButton disconnectButton = ViewBindings.findChildViewById(rootView, id);
            if (disconnectButton == null) {
                break missingId;
            }

            id = R.id.hold_consultant_avatar;
            RoundedImageView holdConsultantAvatar = ViewBindings.findChildViewById(rootView, id);
            if (holdConsultantAvatar == null) {
                break missingId;
            }

            id = R.id.hold_sub_header_text;
            TypefaceTextView holdSubHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (holdSubHeaderText == null) {
                break missingId;
            }

            id = R.id.hold_title_text;
            TypefaceTextView holdTitleText = ViewBindings.findChildViewById(rootView, id);
            if (holdTitleText == null) {
                break missingId;
            }

            // The root is cast only after all children resolve, so a missing child is reported
            // before a root of the wrong type would throw ClassCastException.
            return new DemoHoldViewBinding((ConstraintLayout) rootView, breathLayout, disconnectButton,
                    holdConsultantAvatar, holdSubHeaderText, holdTitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Appends the resource name of the failing id to a looked-up message prefix.
        throw new NullPointerException(StringLookup.lookup(19355).concat(missingId));
    }
}
