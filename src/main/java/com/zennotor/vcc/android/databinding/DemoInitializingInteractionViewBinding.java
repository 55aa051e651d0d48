/*
 * Holds typed references to the views of the demo_initializing_interaction_view layout so callers
 * can reach them without their own lookups. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each required child by id, casts it to its
 * declared class and passes everything to the private constructor. The instance returned is filled
 * in completely, or bind throws and no instance exists. Callers need no call order beyond using
 * one of the static factories, since every field is final and set once.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.BreathLayout;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoInitializingInteractionViewBinding {
  /**
   * The same object as initialisingContainer, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BreathLayout breathLayout;

  /**
   * No child lookup fills this field; it is the root layout itself seen under a second name.
   */
  @NonNull
  public final ConstraintLayout initialisingContainer;

  @NonNull
  public final ImageView initializationCameraChangeButton;

  @NonNull
  public final DemoRmBarView initializationRmBar;

  @NonNull
  public final LivebankRoundButton initializingCameraButton;

  @NonNull
  public final TextureView initializingCameraPreview;

  @NonNull
  public final RoundedImageView initializingConsultantAvatar;

  @NonNull
  public final LivebankRoundButton initializingEndCallButton;

  @NonNull
  public final LivebankRoundButton initializingMicrophoneButton;

  @NonNull
  public final LivebankRoundButton initializingSpeakerButton;

  @NonNull
  public final TypefaceTextView interactionHeader;

  @NonNull
  public final TypefaceTextView interactionSubHeader;

  /**
   * Private, so bind is the only place that creates instances, and it calls this only after every
   * lookup succeeded. The references are stored as given, with no checks here.
   */
  private DemoInitializingInteractionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BreathLayout breathLayout, @NonNull ConstraintLayout initialisingContainer,
      @NonNull ImageView initializationCameraChangeButton,
      @NonNull DemoRmBarView initializationRmBar,
      @NonNull LivebankRoundButton initializingCameraButton,
      @NonNull TextureView initializingCameraPreview,
      @NonNull RoundedImageView initializingConsultantAvatar,
      @NonNull LivebankRoundButton initializingEndCallButton,
      @NonNull LivebankRoundButton initializingMicrophoneButton,
      @NonNull LivebankRoundButton initializingSpeakerButton,
      @NonNull TypefaceTextView interactionHeader,
      @NonNull TypefaceTextView interactionSubHeader) {
    this.rootView = rootView;
    this.breathLayout = breathLayout;
    this.initialisingContainer = initialisingContainer;
    this.initializationCameraChangeButton = initializationCameraChangeButton;
    this.initializationRmBar = initializationRmBar;
    this.initializingCameraButton = initializingCameraButton;
    this.initializingCameraPreview = initializingCameraPreview;
    this.initializingConsultantAvatar = initializingConsultantAvatar;
    this.initializingEndCallButton = initializingEndCallButton;
    this.initializingMicrophoneButton = initializingMicrophoneButton;
    this.initializingSpeakerButton = initializingSpeakerButton;
    this.interactionHeader = interactionHeader;
    this.interactionSubHeader = interactionSubHeader;
  }

  /**
   * Returns the same ConstraintLayout as getRootLayout, typed as View for callers that only need
   * the generic view.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for, so the root's
   * layout_ attributes in the XML are not applied until something else adds it to a parent.
   */
  @NonNull
  public static DemoInitializingInteractionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoInitializingInteractionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching LayoutParams but
    // leaves attaching to the addView below. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.demo_initializing_interaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DemoInitializingInteractionViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so the code after the block can name the view
    // that was not found.
    int id;
    // Any break leaves this labeled block early and falls through to the throw at its end; a
    // return happens only if all eleven lookups found a view.
    missingId: {
      id = R.id.breath_layout;
      // The cast is unchecked at compile time, so a view with this id but of another class causes
      // a ClassCastException rather than the missing-id error.
      BreathLayout breathLayout = (BreathLayout) ViewBindings.findChildViewById(rootView, id);
      if (breathLayout == null) {
        break missingId;
      }

      // A plain cast of the root, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout initialisingContainer = (ConstraintLayout) rootView;

      id = R.id.initialization_camera_change_button;
      ImageView initializationCameraChangeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (initializationCameraChangeButton == null) {
        break missingId;
      }

      id = R.id.initialization_rm_bar;
      DemoRmBarView initializationRmBar = (DemoRmBarView) ViewBindings.findChildViewById(rootView, id);
      if (initializationRmBar == null) {
        break missingId;
      }

      id = R.id.initializing_camera_button;
      LivebankRoundButton initializingCameraButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (initializingCameraButton == null) {
        break missingId;
      }

      id = R.id.initializing_camera_preview;
      TextureView initializingCameraPreview = (TextureView) ViewBindings.findChildViewById(rootView, id);
      if (initializingCameraPreview == null) {
        break missingId;
      }

      id = R.id.initializing_consultant_avatar;
      RoundedImageView initializingConsultantAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (initializingConsultantAvatar == null) {
        break missingId;
      }

      id = R.id.initializing_end_call_button;
      LivebankRoundButton initializingEndCallButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (initializingEndCallButton == null) {
        break missingId;
      }

      id = R.id.initializing_microphone_button;
      LivebankRoundButton initializingMicrophoneButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (initializingMicrophoneButton == null) {
        break missingId;
      }

      id = R.id.initializing_speaker_button;
      LivebankRoundButton initializingSpeakerButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (initializingSpeakerButton == null) {
        break missingId;
      }

      id = R.id.interaction_header;
      TypefaceTextView interactionHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (interactionHeader == null) {
        break missingId;
      }

      id = R.id.interaction_sub_header;
      TypefaceTextView interactionSubHeader = (TypefaceTextView) ViewBindings.findChildViewById(rootView, id);
      if (interactionSubHeader == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so the root and initialisingContainer
      // fields end up pointing at the same layout.
      return new DemoInitializingInteractionViewBinding((ConstraintLayout) rootView, breathLayout,
          initialisingContainer, initializationCameraChangeButton, initializationRmBar,
          initializingCameraButton, initializingCameraPreview, initializingConsultantAvatar,
          initializingEndCallButton, initializingMicrophoneButton, initializingSpeakerButton,
          interactionHeader, interactionSubHeader);
    }
    // For example, if every view but the sub header is found, id still holds
    // R.id.interaction_sub_header. getResourceName turns it into the full package:type/entry name,
    // which is appended to the prefix from StringLookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(21991).concat(missingId));
  }
}
