/*
 * Binds the activity_interaction layout to typed fields for its chat, audio, KYC,
 * online-legitimation, presentation, video, hold and version-debug views. inflate creates the view
 * tree from the layout. bind resolves thirteen child ids in a fixed order, stopping at the first
 * one not found and throwing a NullPointerException whose message ends with that id's resource
 * name. The root RelativeLayout doubles as activityInteractionMainLayout, so a successful bind
 * yields fourteen public view references, one of them the root itself.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView2;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.debugview.LivebankVersionDebugView;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.kyc.DemoKycView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2;
import com.zennotor.vcc.android.view.presentation2.DemoPresentationChatView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView2;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class ActivityInteractionBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DemoChatView2, distinct from chatView1, which is a DemoChatView; both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final DemoChatView2 activityInteractionMainChatView;

  /**
   * Not a child lookup: bind assigns the root view here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityInteractionMainLayout;

  @NonNull
  public final DemoAudioView2 activityInteractionMainLayoutDemoAudioView;

  @NonNull
  public final DemoKycView activityInteractionMainLayoutDemoKycView;

  @NonNull
  public final DemoOLPView activityInteractionMainLayoutDemoOnlinelegitimationView;

  /**
   * This field and presentationView1 share the DemoPresentationView2 type and are told apart only
   * by their ids, so swapping those ids in the layout would swap the two fields without any error.
   */
  @NonNull
  public final DemoPresentationView2 activityInteractionMainPresentationView;

  @NonNull
  public final DemoVideoView2 activityInteractionMainVideoView;

  @NonNull
  public final DemoAudioView audioView1;

  @NonNull
  public final DemoChatView chatView1;

  @NonNull
  public final DemoHoldView holdView;

  @NonNull
  public final DemoPresentationChatView presentationChatView;

  @NonNull
  public final DemoPresentationView2 presentationView1;

  /**
   * Bound like every other view, so the layout must include the version debug view for bind to
   * succeed at all.
   */
  @NonNull
  public final LivebankVersionDebugView versionDebugView;

  @NonNull
  public final DemoVideoView videoView1;

  /**
   * Private: instances come only from bind, which checks every child argument for null and casts
   * it to the declared type before calling here.
   */
  private ActivityInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull DemoChatView2 activityInteractionMainChatView,
      @NonNull RelativeLayout activityInteractionMainLayout,
      @NonNull DemoAudioView2 activityInteractionMainLayoutDemoAudioView,
      @NonNull DemoKycView activityInteractionMainLayoutDemoKycView,
      @NonNull DemoOLPView activityInteractionMainLayoutDemoOnlinelegitimationView,
      @NonNull DemoPresentationView2 activityInteractionMainPresentationView,
      @NonNull DemoVideoView2 activityInteractionMainVideoView, @NonNull DemoAudioView audioView1,
      @NonNull DemoChatView chatView1, @NonNull DemoHoldView holdView,
      @NonNull DemoPresentationChatView presentationChatView,
      @NonNull DemoPresentationView2 presentationView1,
      @NonNull LivebankVersionDebugView versionDebugView, @NonNull DemoVideoView videoView1) {
    this.rootView = rootView;
    this.activityInteractionMainChatView = activityInteractionMainChatView;
    this.activityInteractionMainLayout = activityInteractionMainLayout;
    this.activityInteractionMainLayoutDemoAudioView = activityInteractionMainLayoutDemoAudioView;
    this.activityInteractionMainLayoutDemoKycView = activityInteractionMainLayoutDemoKycView;
    this.activityInteractionMainLayoutDemoOnlinelegitimationView = activityInteractionMainLayoutDemoOnlinelegitimationView;
    this.activityInteractionMainPresentationView = activityInteractionMainPresentationView;
    this.activityInteractionMainVideoView = activityInteractionMainVideoView;
    this.audioView1 = audioView1;
    this.chatView1 = chatView1;
    this.holdView = holdView;
    this.presentationChatView = presentationChatView;
    this.presentationView1 = presentationView1;
    this.versionDebugView = versionDebugView;
    this.videoView1 = videoView1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so parent only supplies layout parameters. When the
    // caller asks to attach, addView runs afterwards, and bind is invoked either way on the new
    // root.
    View root = inflater.inflate(R.layout.activity_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error message can name the missing view.
    int id;
    // Labelled block in which every failed lookup breaks out with id still set to the id being
    // searched, so the code after the block can report exactly which view is missing.
    missingId: {
      id = R.id.activity_interaction_main_chat_view;
      DemoChatView2 activityInteractionMainChatView = (DemoChatView2) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainChatView == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step leaves id unchanged and has no
      // missing-view check; a root of another type throws ClassCastException here.
      RelativeLayout activityInteractionMainLayout = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.activity_interaction_main_layout_demo_audio_view;
      DemoAudioView2 activityInteractionMainLayoutDemoAudioView = (DemoAudioView2) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainLayoutDemoAudioView == null) {
        break missingId;
      }

      id = R.id.activity_interaction_main_layout_demo_kyc_view;
      DemoKycView activityInteractionMainLayoutDemoKycView = (DemoKycView) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainLayoutDemoKycView == null) {
        break missingId;
      }

      id = R.id.activity_interaction_main_layout_demo_onlinelegitimation_view;
      DemoOLPView activityInteractionMainLayoutDemoOnlinelegitimationView = (DemoOLPView) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainLayoutDemoOnlinelegitimationView == null) {
        break missingId;
      }

      id = R.id.activity_interaction_main_presentation_view;
      DemoPresentationView2 activityInteractionMainPresentationView = (DemoPresentationView2) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainPresentationView == null) {
        break missingId;
      }

      id = R.id.activity_interaction_main_video_view;
      DemoVideoView2 activityInteractionMainVideoView = (DemoVideoView2) ViewBindings.findChildViewById(rootView, id);
      if (activityInteractionMainVideoView == null) {
        break missingId;
      }

      // audioView1 is cast to DemoAudioView while the earlier audio lookup expects DemoAudioView2,
      // so each id must map to a view of its own class or the cast throws ClassCastException.
      id = R.id.audio_view1;
      DemoAudioView audioView1 = (DemoAudioView) ViewBindings.findChildViewById(rootView, id);
      if (audioView1 == null) {
        break missingId;
      }

      id = R.id.chat_view1;
      DemoChatView chatView1 = (DemoChatView) ViewBindings.findChildViewById(rootView, id);
      if (chatView1 == null) {
        break missingId;
      }

      id = R.id.hold_view;
      DemoHoldView holdView = (DemoHoldView) ViewBindings.findChildViewById(rootView, id);
      if (holdView == null) {
        break missingId;
      }

      id = R.id.presentation_chat_view;
      DemoPresentationChatView presentationChatView = (DemoPresentationChatView) ViewBindings.findChildViewById(rootView, id);
      if (presentationChatView == null) {
        break missingId;
      }

      id = R.id.presentation_view1;
      DemoPresentationView2 presentationView1 = (DemoPresentationView2) ViewBindings.findChildViewById(rootView, id);
      if (presentationView1 == null) {
        break missingId;
      }

      // Checked next to last; a missing debug view aborts binding just as a missing chat view
      // would.
      id = R.id.version_debug_view;
      LivebankVersionDebugView versionDebugView = (LivebankVersionDebugView) ViewBindings.findChildViewById(rootView, id);
      if (versionDebugView == null) {
        break missingId;
      }

      id = R.id.video_view1;
      DemoVideoView videoView1 = (DemoVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, matching the constructor's
      // non-null contract.
      return new ActivityInteractionBinding((RelativeLayout) rootView,
          activityInteractionMainChatView, activityInteractionMainLayout,
          activityInteractionMainLayoutDemoAudioView, activityInteractionMainLayoutDemoKycView,
          activityInteractionMainLayoutDemoOnlinelegitimationView,
          activityInteractionMainPresentationView, activityInteractionMainVideoView, audioView1,
          chatView1, holdView, presentationChatView, presentationView1, versionDebugView,
          videoView1);
    }
    // Example: if hold_view were absent, the eight lookups before it succeed, id remains
    // R.id.hold_view, and the resource name for that id is appended to the looked-up message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup(33291).concat(missingId));
  }
}
