/*
 * Holds typed, final references to the views of the video consultant surfaces layout so callers
 * can skip repeated id lookups. inflate builds the layout from
 * R.layout.video_consultant_surfaces_layout, can add it to a parent, and passes the root to bind.
 * bind can also be called on a view that is already inflated. It resolves each child by id and
 * then builds the binding. The root view and videoConsultantSurfaces refer to the same
 * ConstraintLayout.
 */
package com.zennotor.vcc.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;

import org.webrtc.SurfaceViewRenderer;

import androidx.viewbinding.ViewBindings;

import strings.StringLookup;

/**
 * The constructor is private, so instances are created only through bind, and bind checks every
 * reference before the constructor runs.
 */
public final class VideoConsultantSurfacesLayoutBinding {

  /**
   * The root of current layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GlYuvSurfaceView consultantVideoSurfaceNew;

  @NonNull
  public final SurfaceViewRenderer consultantVideoSurfaceWebrtcGuestNew;

  @NonNull
  public final SurfaceViewRenderer consultantVideoSurfaceWebrtcHostNew;

  @NonNull
  public final Guideline splitGuideline;

  @NonNull
  public final ScreenDebugView videoAgentGuestOnscreenDebugView;

  @NonNull
  public final ScreenDebugView videoAgentHostOnscreenDebugView;

  /**
   * bind sets this from the root view itself, so it is the same object that getRootLayout returns.
   */
  @NonNull
  public final ConstraintLayout videoConsultantSurfaces;

  @NonNull
  public final ZoomableLayout zoomableContainer;

  /**
   * Only stores references that bind has already found.
   */
  private VideoConsultantSurfacesLayoutBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull GlYuvSurfaceView consultantVideoSurfaceNew,
      @NonNull SurfaceViewRenderer consultantVideoSurfaceWebrtcGuestNew,
      @NonNull SurfaceViewRenderer consultantVideoSurfaceWebrtcHostNew,
      @NonNull Guideline splitGuideline,
      @NonNull ScreenDebugView videoAgentGuestOnscreenDebugView,
      @NonNull ScreenDebugView videoAgentHostOnscreenDebugView,
      @NonNull ConstraintLayout videoConsultantSurfaces,
      @NonNull ZoomableLayout zoomableContainer) {
        this.rootView = rootView;
        this.consultantVideoSurfaceNew = consultantVideoSurfaceNew;
        this.consultantVideoSurfaceWebrtcGuestNew = consultantVideoSurfaceWebrtcGuestNew;
        this.consultantVideoSurfaceWebrtcHostNew = consultantVideoSurfaceWebrtcHostNew;
        this.splitGuideline = splitGuideline;
        this.videoAgentGuestOnscreenDebugView = videoAgentGuestOnscreenDebugView;
        this.videoAgentHostOnscreenDebugView = videoAgentHostOnscreenDebugView;
        this.videoConsultantSurfaces = videoConsultantSurfaces;
        this.zoomableContainer = zoomableContainer;
      }

  @NonNull
  public View getRoot() {
    // getRoot and getRootLayout both return the one rootView field; getRoot types it as a plain
    // View.
    return getRootLayout();
  }

  /**
   * The method returns the root element of current layout.
   *
   * @return The ConstraintLayout containing all views defined in this layout.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate method.
   */
  @NonNull
  public static VideoConsultantSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate method.
   */
  @NonNull
  public static VideoConsultantSurfacesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets a parent supply layout params without attaching the view.
    // The explicit addView below does any attaching, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.video_consultant_surfaces_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding method. Throws a NullPointerException naming the first child view that is missing.
   */
  @NonNull
  public static VideoConsultantSurfacesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the resource id
    // being searched, while a full run returns from inside the block. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.consultant_video_surface_new;
      GlYuvSurfaceView consultantVideoSurfaceNew = ViewBindings.findChildViewById(rootView, id);
      if (consultantVideoSurfaceNew == null) {
        break missingId;
      }

      id = R.id.consultant_video_surface_webrtc_guest_new;
      SurfaceViewRenderer consultantVideoSurfaceWebrtcGuestNew = ViewBindings.findChildViewById(rootView, id);
      if (consultantVideoSurfaceWebrtcGuestNew == null) {
        break missingId;
      }

      id = R.id.consultant_video_surface_webrtc_host_new;
      SurfaceViewRenderer consultantVideoSurfaceWebrtcHostNew = ViewBindings.findChildViewById(rootView, id);
      if (consultantVideoSurfaceWebrtcHostNew == null) {
        break missingId;
      }

      id = R.id.split_guideline;
      Guideline splitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitGuideline == null) {
        break missingId;
      }

      id = R.id.video_agent_guest_onscreen_debug_view;
      ScreenDebugView videoAgentGuestOnscreenDebugView = ViewBindings.findChildViewById(rootView, id);
      if (videoAgentGuestOnscreenDebugView == null) {
        break missingId;
      }

      id = R.id.video_agent_host_onscreen_debug_view;
      ScreenDebugView videoAgentHostOnscreenDebugView = ViewBindings.findChildViewById(rootView, id);
      if (videoAgentHostOnscreenDebugView == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself must be a ConstraintLayout; any other
      // root makes this cast throw ClassCastException.
      ConstraintLayout videoConsultantSurfaces = (ConstraintLayout) rootView;

      id = R.id.zoomable_container;
      ZoomableLayout zoomableContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomableContainer == null) {
        break missingId;
      }

      return new VideoConsultantSurfacesLayoutBinding((ConstraintLayout) rootView, consultantVideoSurfaceNew,
          consultantVideoSurfaceWebrtcGuestNew, consultantVideoSurfaceWebrtcHostNew, splitGuideline,
          videoAgentGuestOnscreenDebugView, videoAgentHostOnscreenDebugView, videoConsultantSurfaces,
          zoomableContainer);
    }
    // Reached only after a break. getResourceName turns the integer id into its resource name,
    // which is added to the message. For example, a layout with every view but zoomable_container
    // fails here naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.get(15283).concat(missingId));
  }
}
