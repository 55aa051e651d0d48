/*
 * Groups integer resource identifiers by kind into nested final holder classes, none of which can
 * be instantiated. Every int field is declared without an initializer, so it reads 0 unless
 * something assigns it. Each holder's static block passes its own class and a per-class number to
 * StringDecoder.initialize. That call runs once, on the first access to any member of that holder,
 * so each group is initialized separately and only when used. The styleable holder also carries
 * literal int arrays next to index fields named after them.
 */
package com.zennotor.vcc;

import strings2.StringDecoder;

public final class Resources2 {
  /**
   * Private, and the outer class has no members of its own besides the nested holders, so it only
   * serves as a namespace for them.
   */
  private Resources2() {
  }




  public static final class attr {
    static {
      // Runs once, before the first access to any attr field completes. The second argument
      // differs in every holder, so copying a block between classes changes what is passed.
      StringDecoder.initialize(attr.class, 152);
    }

    private attr() {
    }

    /**
     * These names reappear in styleable prefixed by an array name. For example, gartenix_max pairs
     * with GartenixRoundedProgress_gartenix_max and gartenix_state_canceled with
     * GartenixFile_gartenix_state_canceled.
     */
    public static int gartenix_max;
    public static int gartenix_progress;
    public static int gartenix_progressDrawable;
    public static int gartenix_roundedtrack;
    public static int gartenix_state_canceled;
    public static int gartenix_state_finished;
    public static int gartenix_state_in_queue;
    public static int gartenix_state_outdated;
    public static int gartenix_state_transfer;
    public static int bottomBorderColor;
    public static int bottomBorderWidth;
    public static int leftBorderColor;
    public static int leftBorderWidth;
    public static int rightBorderColor;
    public static int rightBorderWidth;
    public static int topBorderColor;
    public static int topBorderWidth;
  }

  public static final class bool {
    static {
      StringDecoder.initialize(bool.class, 646);
    }

    private bool() {
    }

    /**
     * Read as plain ints like every other holder's fields. Until assigned they hold 0, the same as
     * every unset field here.
     */
    public static int module_flag_allowTrustAllCerts;
    public static int module_flag_debug;
    public static int module_flag_forceTls12;
    public static int module_flag_ssl_pinning;
  }

  public static final class drawable {
    static {
      StringDecoder.initialize(drawable.class, 272);
    }

    private drawable() {
    }

    public static int icon;
    public static int sample;
  }

  public static final class id {
    static {
      // Same pattern as the other holders: referencing id.track_image_view first triggers this
      // call, then returns whatever value the field holds afterwards.
      StringDecoder.initialize(id.class, 844);
    }

    private id() {
    }

    public static int progress_drawable_image_view;
    public static int track_image_view;
  }

  public static final class integer {
    static {
      StringDecoder.initialize(integer.class, 1288);
    }

    private integer() {
    }

    public static int topBottomPanelLayoutHorizontalSize;
    public static int topBottomPanelLayoutVerticalSize;
    public static int topBottomPanelLayoutWithMainScreenAdHorizontalSize;
    public static int topBottomPanelLayoutWithMainScreenAdVerticalSize;
  }

  public static final class layout {
    static {
      StringDecoder.initialize(layout.class, 1711);
    }

    private layout() {
    }

    public static int rounded_progress;
  }

  public static final class raw {
    static {
      StringDecoder.initialize(raw.class, 1363);
    }

    private raw() {
    }

    public static int fragment_shader_yuv;
    public static int vertex_shader;
  }

  public static final class string {
    static {
      StringDecoder.initialize(string.class, 433);
    }

    private string() {
    }

    public static int CloseButtonCaption;
    public static int ConnectionStartupProblemContent;
    public static int ConnectionStartupProblemDescription;
    public static int CreateSessionFailedText;
    public static int EstablishingConnection;
    public static int ExternalCommunicatorTokenIsInvalid;
    public static int HashVerificationFailedText;
    public static int NewSessionsLimitReachedText;
    public static int VersionVerificationFailedText;
    public static int VersionVerificationFailedTextMobile;
    public static int VersionVerificationFailedTitle;
    public static int app_name;
    public static int perm_desc_receiveBroadcasts;
    public static int perm_lab_receiveBroadcasts;
    public static int process_name_livebank24;
  }

  public static final class style {
    static {
      StringDecoder.initialize(style.class, 1225);
    }

    private style() {
    }

    public static int CameraPreviewSurfaceView;
  }

  public static final class styleable {
    static {
      // Static initializers run in textual order, so this call executes before the three array
      // literals below are assigned. Any array value it stores in GartenixFile,
      // GartenixRoundedProgress or BorderFrameLayout is replaced by those literals.
      StringDecoder.initialize(styleable.class, 151);
    }

    private styleable() {
    }

    /**
     * Five literal values, one per GartenixFile_ field below. Those fields pair with the five
     * gartenix_state_ fields in attr.
     */
    public static int[] GartenixFile = new int[]{
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968753
    };
    public static int GartenixFile_gartenix_state_canceled;
    public static int GartenixFile_gartenix_state_finished;
    public static int GartenixFile_gartenix_state_in_queue;
    public static int GartenixFile_gartenix_state_outdated;
    public static int GartenixFile_gartenix_state_transfer;
    /**
     * Four entries, matching the four GartenixRoundedProgress_ index fields below.
     */
    public static int[] GartenixRoundedProgress = new int[]{
            2130968710,
            2130968713,
            2130968714,
            2130968747
    };
    public static int GartenixRoundedProgress_gartenix_max;
    public static int GartenixRoundedProgress_gartenix_progress;
    public static int GartenixRoundedProgress_gartenix_progressDrawable;
    public static int GartenixRoundedProgress_gartenix_roundedtrack;
    /**
     * Eight literal values, matching the eight BorderFrameLayout_ fields and the eight border
     * fields in attr. Like the other arrays it is public and not final, so code elsewhere can
     * replace or change its contents after initialization.
     */
    public static int[] BorderFrameLayout = new int[]{
            2130968845,
            2130968846,
            2130969512,
            2130969513,
            2130969814,
            2130969815,
            2130970111,
            2130970112
    };
    /**
     * Like every index field in this holder, these have no initializer and stay 0 unless assigned
     * elsewhere.
     */
    public static int BorderFrameLayout_bottomBorderColor;
    public static int BorderFrameLayout_bottomBorderWidth;
    public static int BorderFrameLayout_leftBorderColor;
    public static int BorderFrameLayout_leftBorderWidth;
    public static int BorderFrameLayout_rightBorderColor;
    public static int BorderFrameLayout_rightBorderWidth;
    public static int BorderFrameLayout_topBorderColor;
    public static int BorderFrameLayout_topBorderWidth;
  }

  public static final class xml {
    static {
      // Runs on first use of xml, so file_provider_paths reads 0 until this call or other code
      // assigns it.
      StringDecoder.initialize(xml.class, 705);
    }

    private xml() {
    }

    public static int file_provider_paths;
  }
}
