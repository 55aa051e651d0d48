/*
 * Binds the rm_bar_view_layout resource to typed references for its back button, camera-change
 * button, avatar, info block, two text lines and logo image. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves all seven children by id and only then
 * creates the holder, which callers reach through getRoot and the public final fields. A layout
 * that lacks any of the seven ids makes bind throw a NullPointerException naming that id, so these
 * fields and the layout's ids must change together.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.TypefaceTextView;

import strings.StringLookup;

/**
 * Instances come only from bind, so each field is set once and is never null afterwards.
 */
public final class RmBarViewLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView cameraChangeButton;

  @NonNull
  public final RoundedImageView consultantAvatar;

  @NonNull
  public final LinearLayout consultantInfoLayout;

  @NonNull
  public final TypefaceTextView consultantNameText;

  @NonNull
  public final TypefaceTextView consultantSubtitleText;

  @NonNull
  public final ImageView lbLogo;

  private RmBarViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView cameraChangeButton, @NonNull RoundedImageView consultantAvatar,
      @NonNull LinearLayout consultantInfoLayout, @NonNull TypefaceTextView consultantNameText,
      @NonNull TypefaceTextView consultantSubtitleText, @NonNull ImageView lbLogo) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.cameraChangeButton = cameraChangeButton;
    this.consultantAvatar = consultantAvatar;
    this.consultantInfoLayout = consultantInfoLayout;
    this.consultantNameText = consultantNameText;
    this.consultantSubtitleText = consultantSubtitleText;
    this.lbLogo = lbLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RmBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RmBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so bind always gets the layout's own root rather than the parent.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.rm_bar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RmBarViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.camera_change_button;
      ImageView cameraChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraChangeButton == null) {
        break missingId;
      }

      id = R.id.consultant_avatar;
      RoundedImageView consultantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (consultantAvatar == null) {
        break missingId;
      }

      id = R.id.consultant_info_layout;
      LinearLayout consultantInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (consultantInfoLayout == null) {
        break missingId;
      }

      id = R.id.consultant_name_text;
      TypefaceTextView consultantNameText = ViewBindings.findChildViewById(rootView, id);
      if (consultantNameText == null) {
        break missingId;
      }

      id = R.id.consultant_subtitle_text;
      TypefaceTextView consultantSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (consultantSubtitleText == null) {
        break missingId;
      }

      id = R.id.lb_logo;
      ImageView lbLogo = ViewBindings.findChildViewById(rootView, id);
      if (lbLogo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-id error.
      return new RmBarViewLayoutBinding((ConstraintLayout) rootView, buttonBack, cameraChangeButton,
          consultantAvatar, consultantInfoLayout, consultantNameText, consultantSubtitleText,
          lbLogo);
    }
    // id still holds the last id tried, which is the missing one. For example, if
    // camera_change_button is absent, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(30896).concat(missingId));
  }
}
