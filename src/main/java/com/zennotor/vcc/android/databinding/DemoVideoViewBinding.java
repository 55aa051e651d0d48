/*
 * Holds typed references to the views of the demo video layout, so callers can reach them without
 * looking each one up again. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required child by id in a fixed order. It builds the binding only when every child is
 * found; otherwise it throws a NullPointerException naming the first missing id. Once built, the
 * instance never changes and points at the same view objects the hierarchy holds.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.view.BreathLayout;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.LivebankRoundButton;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

public final class DemoVideoViewBinding {
  /**
   * The inflated root; getRoot and getRootLayout both return it, and demoVideoContainer refers to
   * this same object.
   */
  private final ConstraintLayout rootView;

  public final BreathLayout breathLayout;

  public final ImageView clientCameraChangeButton;

  public final VideoClientSurfacesView clientSurfaces;

  public final VideoConsultantSurfacesView consultantSurfaces;

  public final View consultantVideoSurfaceMeasurementView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same instance as
   * rootView.
   */
  public final ConstraintLayout demoVideoContainer;

  public final DemoRmBarView rmbar;

  public final LivebankRoundButton videoCameraButton;

  public final LivebankRoundButton videoChatButton;

  public final RoundedImageView videoConsultantAvatar;

  public final LivebankRoundButton videoEndCallButton;

  public final LivebankRoundButton videoFileButton;

  public final LivebankRoundButton videoMicrophoneButton;

  /**
   * Private so that instances come only from bind, after every required view has been found and
   * none is null.
   */
  private DemoVideoViewBinding(ConstraintLayout rootView,
      BreathLayout breathLayout, ImageView clientCameraChangeButton,
      VideoClientSurfacesView clientSurfaces,
      VideoConsultantSurfacesView consultantSurfaces,
      View consultantVideoSurfaceMeasurementView,
      ConstraintLayout demoVideoContainer, DemoRmBarView rmbar,
      LivebankRoundButton videoCameraButton,
      LivebankRoundButton videoChatButton,
      RoundedImageView videoConsultantAvatar,
      LivebankRoundButton videoEndCallButton,
      LivebankRoundButton videoFileButton,
      LivebankRoundButton videoMicrophoneButton) {
    this.rootView = rootView;
    this.breathLayout = breathLayout;
    this.clientCameraChangeButton = clientCameraChangeButton;
    this.clientSurfaces = clientSurfaces;
    this.consultantSurfaces = consultantSurfaces;
    this.consultantVideoSurfaceMeasurementView = consultantVideoSurfaceMeasurementView;
    this.demoVideoContainer = demoVideoContainer;
    this.rmbar = rmbar;
    this.videoCameraButton = videoCameraButton;
    this.videoChatButton = videoChatButton;
    this.videoConsultantAvatar = videoConsultantAvatar;
    this.videoEndCallButton = videoEndCallButton;
    this.videoFileButton = videoFileButton;
    this.videoMicrophoneButton = videoMicrophoneButton;
  }

  /**
   * Returns the root as a plain View by delegating to getRootLayout, so the two accessors always
   * return the same object.
   */
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  public static DemoVideoViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached (false) and then added by hand; passing parent still
   * lets the inflater build layout params for the root from it. parent must be non-null when
   * attachToParent is true, since addView is called on it.
   */
  public static DemoVideoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout with all the
   * expected child ids; otherwise the cast for demoVideoContainer or in the final return throws
   * ClassCastException.
   */
  public static DemoVideoViewBinding bind(View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, which the code after the block reports.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips construction. Because the
    // lookups run in a fixed order, only the first missing view is reported: if rmbar and
    // video_chat_button were both absent, the message would name rmbar.
    missingId: {
      id = R.id.breath_layout;
      BreathLayout breathLayout = (BreathLayout) ViewBindings.findChildViewById(rootView, id);
      if (breathLayout == null) {
        break missingId;
      }

      id = R.id.client_camera_change_button;
      ImageView clientCameraChangeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clientCameraChangeButton == null) {
        break missingId;
      }

      id = R.id.client_surfaces;
      VideoClientSurfacesView clientSurfaces = (VideoClientSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (clientSurfaces == null) {
        break missingId;
      }

      id = R.id.consultant_surfaces;
      VideoConsultantSurfacesView consultantSurfaces =
          (VideoConsultantSurfacesView) ViewBindings.findChildViewById(rootView, id);
      if (consultantSurfaces == null) {
        break missingId;
      }

      id = R.id.consultant_video_surface_measurement_view;
      View consultantVideoSurfaceMeasurementView = ViewBindings.findChildViewById(rootView, id);
      if (consultantVideoSurfaceMeasurementView == null) {
        break missingId;
      }

      // Assigned without changing id, so a later failure still reports a real lookup id and never
      // this step.
      ConstraintLayout demoVideoContainer = (ConstraintLayout) rootView;

      id = R.id.rmbar;
      DemoRmBarView rmbar = (DemoRmBarView) ViewBindings.findChildViewById(rootView, id);
      if (rmbar == null) {
        break missingId;
      }

      id = R.id.video_camera_button;
      LivebankRoundButton videoCameraButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (videoCameraButton == null) {
        break missingId;
      }

      id = R.id.video_chat_button;
      LivebankRoundButton videoChatButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (videoChatButton == null) {
        break missingId;
      }

      id = R.id.video_consultant_avatar;
      RoundedImageView videoConsultantAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoConsultantAvatar == null) {
        break missingId;
      }

      id = R.id.video_end_call_button;
      LivebankRoundButton videoEndCallButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (videoEndCallButton == null) {
        break missingId;
      }

      id = R.id.video_file_button;
      LivebankRoundButton videoFileButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (videoFileButton == null) {
        break missingId;
      }

      id = R.id.video_microphone_button;
      LivebankRoundButton videoMicrophoneButton = (LivebankRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (videoMicrophoneButton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new DemoVideoViewBinding((ConstraintLayout) rootView, breathLayout,
          clientCameraChangeButton, clientSurfaces, consultantSurfaces,
          consultantVideoSurfaceMeasurementView, demoVideoContainer, rmbar, videoCameraButton,
          videoChatButton, videoConsultantAvatar, videoEndCallButton, videoFileButton,
          videoMicrophoneButton);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to a
    // message fetched from StringLookup so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(21390).concat(missingId));
  }
}
