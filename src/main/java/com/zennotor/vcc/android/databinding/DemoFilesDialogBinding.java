/*
 * Binds the files dialog layout: its header, close icon, an add-file button with its icon and
 * text, a recycler list, and the group and texts for an empty list. Both inflate overloads end in
 * bind, which resolves each child by id before building the instance. The first missing child
 * raises a NullPointerException naming its resource. The root ConstraintLayout is stored twice, as
 * the private root and as filesDialogMainLayout.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoFilesDialogBinding {
    private final ConstraintLayout rootView;

    /**
     * A LinearLayout, so the button is a container; its icon and text are bound separately as
     * their own fields.
     */
    public final LinearLayout addFileButton;

    public final ImageView addFileButtonIcon;

    public final TypefaceTextView addFileButtonText;

    public final ImageView closeButton;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * empty-list info can be shown or hidden as a unit.
     */
    public final Group emptyFileListInfoGroup;

    public final TypefaceTextView emptyFilesHeader;

    public final TypefaceTextView emptyFilesMessage;

    public final TypefaceTextView filesDialogHeader;

    /**
     * Same object as rootView; bind casts the root instead of looking up a child.
     */
    public final ConstraintLayout filesDialogMainLayout;

    public final RecyclerView filesDialogRecycler;

    private DemoFilesDialogBinding(ConstraintLayout rootView, LinearLayout addFileButton,
                                   ImageView addFileButtonIcon, TypefaceTextView addFileButtonText,
                                   ImageView closeButton, Group emptyFileListInfoGroup,
                                   TypefaceTextView emptyFilesHeader,
                                   TypefaceTextView emptyFilesMessage,
                                   TypefaceTextView filesDialogHeader,
                                   ConstraintLayout filesDialogMainLayout,
                                   RecyclerView filesDialogRecycler) {
        this.rootView = rootView;
        this.addFileButton = addFileButton;
        this.addFileButtonIcon = addFileButtonIcon;
        this.addFileButtonText = addFileButtonText;
        this.closeButton = closeButton;
        this.emptyFileListInfoGroup = emptyFileListInfoGroup;
        this.emptyFilesHeader = emptyFilesHeader;
        this.emptyFilesMessage = emptyFilesMessage;
        this.filesDialogHeader = filesDialogHeader;
        this.filesDialogMainLayout = filesDialogMainLayout;
        this.filesDialogRecycler = filesDialogRecycler;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DemoFilesDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DemoFilesDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo_files_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in declaration order and breaks at the first null, leaving id on the view
     * that failed. For example, if close_button is absent, the three add-file lookups succeed, id
     * becomes R.id.close_button, and the thrown message ends with that name; the lookups after it
     * are not attempted.
     */
    public static DemoFilesDialogBinding bind(View rootView) {
        int id;
        // Any missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.add_file_button;
            LinearLayout addFileButton = ViewBindings.findChildViewById(rootView, id);
            if (addFileButton == null) {
                break missingId;
            }

            id = R.id.add_file_button_icon;
            ImageView addFileButtonIcon = ViewBindings.findChildViewById(rootView, id);
            if (addFileButtonIcon == null) {
                break missingId;
            }

            id = R.id.add_file_button_text;
            TypefaceTextView addFileButtonText = ViewBindings.findChildViewById(rootView, id);
            if (addFileButtonText == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.empty_file_list_info_group;
            // Group is a helper view of ConstraintLayout, so it is found by id like any other
            // child.
            Group emptyFileListInfoGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyFileListInfoGroup == null) {
                break missingId;
            }

            id = R.id.empty_files_header;
            TypefaceTextView emptyFilesHeader = ViewBindings.findChildViewById(rootView, id);
            if (emptyFilesHeader == null) {
                break missingId;
            }

            id = R.id.empty_files_message;
            TypefaceTextView emptyFilesMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyFilesMessage == null) {
                break missingId;
            }

            id = R.id.files_dialog_header;
            TypefaceTextView filesDialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (filesDialogHeader == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, before the
            // recycler lookup runs.
            ConstraintLayout filesDialogMainLayout = (ConstraintLayout) rootView;

            id = R.id.files_dialog_recycler;
            RecyclerView filesDialogRecycler = ViewBindings.findChildViewById(rootView, id);
            if (filesDialogRecycler == null) {
                break missingId;
            }

            return new DemoFilesDialogBinding((ConstraintLayout) rootView, addFileButton, addFileButtonIcon,
                    addFileButtonText, closeButton, emptyFileListInfoGroup, emptyFilesHeader, emptyFilesMessage,
                    filesDialogHeader, filesDialogMainLayout, filesDialogRecycler);
        }
        // Only a break reaches this point; the failed id becomes its full resource name, appended
        // to a looked-up prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup(12649).concat(missingId));
    }
}
