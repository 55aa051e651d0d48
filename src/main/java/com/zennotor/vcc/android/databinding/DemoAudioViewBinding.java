/*
 * Wraps the demo_audio_view layout, exposing its ConstraintLayout root and eleven child views.
 * These are five LivebankRoundButton controls, two TypefaceTextView texts, a RoundedImageView, a
 * DemoRmBarView, a BreathLayout and a VideoConsultantSurfacesView. inflate builds the tree and
 * passes it to bind, which resolves every child by id in a fixed order. Only when all are found
 * does bind call the private constructor, so a returned binding never holds a null view. Any
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.view.BreathLayout;
import com.zennotor.vcc.android.view.TypefaceTextView;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoAudioViewBinding {
  /**
   * Root of the tree, returned by getRoot; every public view field was found by searching below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LivebankRoundButton audioChatButton;

  @NonNull
  public final RoundedImageView audioConsultantAvatar;

  @NonNull
  public final LivebankRoundButton audioEndCallButton;

  @NonNull
  public final LivebankRoundButton audioFileButton;

  @NonNull
  public final LivebankRoundButton audioMicrophoneButton;

  @NonNull
  public final TypefaceTextView audioPrompt;

  @NonNull
  public final DemoRmBarView audioRmBar;

  @NonNull
  public final LivebankRoundButton audioSpeakerphoneButton;

  @NonNull
  public final TypefaceTextView audioTimer;

  @NonNull
  public final BreathLayout breathLayout;

  @NonNull
  public final VideoConsultantSurfacesView consultantSurfaces;

  /**
   * Receives only views that bind has already found. Because it is private, no caller can pass
   * unchecked or null views.
   */
  private DemoAudioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LivebankRoundButton audioChatButton,
      @NonNull RoundedImageView audioConsultantAvatar,
      @NonNull LivebankRoundButton audioEndCallButton,
      @NonNull LivebankRoundButton audioFileButton,
      @NonNull LivebankRoundButton audioMicrophoneButton, @NonNull TypefaceTextView audioPrompt,
      @NonNull DemoRmBarView audioRmBar, @NonNull LivebankRoundButton audioSpeakerphoneButton,
      @NonNull TypefaceTextView audioTimer, @NonNull BreathLayout breathLayout,
      @NonNull VideoConsultantSurfacesView consultantSurfaces) {
    this.rootView = rootView;
    this.audioChatButton = audioChatButton;
    this.audioConsultantAvatar = audioConsultantAvatar;
    this.audioEndCallButton = audioEndCallButton;
    this.audioFileButton = audioFileButton;
    this.audioMicrophoneButton = audioMicrophoneButton;
    this.audioPrompt = audioPrompt;
    this.audioRmBar = audioRmBar;
    this.audioSpeakerphoneButton = audioSpeakerphoneButton;
    this.audioTimer = audioTimer;
    this.breathLayout = breathLayout;
    this.consultantSurfaces = consultantSurfaces;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent false, so the root is not added twice. When
    // attachToParent is true, addView does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.demo_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoAudioViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // The eleven lookups run in field order, and each writes its id first, so the exception names
    // the earliest missing view. For example, if audio_timer is absent, the first eight lookups
    // succeed and id is left at R.id.audio_timer. In that case breath_layout and
    // consultant_surfaces are never searched.
    missingId: {
      id = R.id.audio_chat_button;
      LivebankRoundButton audioChatButton = ViewBindings.findChildViewById(rootView, id);
      if (audioChatButton == null) {
        break missingId;
      }

      id = R.id.audio_consultant_avatar;
      RoundedImageView audioConsultantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (audioConsultantAvatar == null) {
        break missingId;
      }

      id = R.id.audio_end_call_button;
      LivebankRoundButton audioEndCallButton = ViewBindings.findChildViewById(rootView, id);
      if (audioEndCallButton == null) {
        break missingId;
      }

      id = R.id.audio_file_button;
      LivebankRoundButton audioFileButton = ViewBindings.findChildViewById(rootView, id);
      if (audioFileButton == null) {
        break missingId;
      }

      id = R.id.audio_microphone_button;
      LivebankRoundButton audioMicrophoneButton = ViewBindings.findChildViewById(rootView, id);
      if (audioMicrophoneButton == null) {
        break missingId;
      }

      id = R.id.audio_prompt;
      TypefaceTextView audioPrompt = ViewBindings.findChildViewById(rootView, id);
      if (audioPrompt == null) {
        break missingId;
      }

      id = R.id.audio_rm_bar;
      DemoRmBarView audioRmBar = ViewBindings.findChildViewById(rootView, id);
      if (audioRmBar == null) {
        break missingId;
      }

      id = R.id.audio_speakerphone_button;
      LivebankRoundButton audioSpeakerphoneButton = ViewBindings.findChildViewById(rootView, id);
      if (audioSpeakerphoneButton == null) {
        break missingId;
      }

      id = R.id.audio_timer;
      TypefaceTextView audioTimer = ViewBindings.findChildViewById(rootView, id);
      if (audioTimer == null) {
        break missingId;
      }

      id = R.id.breath_layout;
      BreathLayout breathLayout = ViewBindings.findChildViewById(rootView, id);
      if (breathLayout == null) {
        break missingId;
      }

      id = R.id.consultant_surfaces;
      // This is the last lookup; once it passes, all eleven views are known to be non-null.
      VideoConsultantSurfacesView consultantSurfaces = ViewBindings.findChildViewById(rootView, id);
      if (consultantSurfaces == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after
      // every child has been found.
      return new DemoAudioViewBinding((ConstraintLayout) rootView, audioChatButton,
          audioConsultantAvatar, audioEndCallButton, audioFileButton, audioMicrophoneButton,
          audioPrompt, audioRmBar, audioSpeakerphoneButton, audioTimer, breathLayout,
          consultantSurfaces);
    }
    // Produces a readable name such as package:id/audio_timer and appends it to the text from
    // StringLookup.lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(12607).concat(missingId));
  }
}
