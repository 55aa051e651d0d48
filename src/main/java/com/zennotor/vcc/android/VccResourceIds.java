/*
 * Holds int identifier slots for an Android UI library, grouped by resource kind into thirteen
 * nested holder classes that all share one shape: public static non-final int fields, a static
 * initializer and a private constructor. The slots are not final and have no initializer, so each
 * one reads 0 until something stores a value. Callers read the current stored value at run time
 * rather than a constant copied in at compile time. Each holder's static initializer passes the
 * holder's own class literal and a number to StringDecoder.init, and the JVM runs that block once,
 * on the first read of any field of that holder. The styleable holder also builds twenty int
 * arrays in its initializer and pairs them with index fields named GroupName_attribute, which
 * callers use to pick positions in the matching array.
 */
package com.zennotor.vcc.android;

import strings2.StringDecoder;

/**
 * VCC Resource Identifiers<br>
 */
public final class VccResourceIds {
    /**
     * Private and empty, so no code outside this class can create an instance; the outer class
     * only namespaces the nested holders. It has no static initializer of its own, so loading
     * VccResourceIds does not initialize any holder. Each holder is initialized separately, the
     * first time one of its own fields is read.
     */
    private VccResourceIds() {
    }

    /**
     * Six animation slots. Reading any of them, for example anim.slide_up_anim, first triggers
     * this holder's static initializer. Later reads reuse the already initialized class and do not
     * run the block again. Reading anim does not initialize animator, color or any other sibling.
     */
    public static final class anim {
        /**
         * Not final and not assigned here, so its value is whatever was last stored, 0 by default.
         * Each use reads the field rather than an inlined constant. That also means it is not a
         * constant expression, so it cannot serve as a switch case label or an annotation element
         * value; compare it with if/else instead. The same holds for every int slot in every
         * holder of this file.
         */
        public static int livebank_fade_in;
        public static int livebank_fade_out;
        public static int scale_down_anim;
        public static int scale_up_anim;
        public static int slide_down_anim;
        public static int slide_up_anim;

        static {
            // The JVM runs this block once per class loader, under its class-initialization lock,
            // before the first read of an anim field completes, so concurrent first reads from
            // several threads wait for it. If StringDecoder.init throws a runtime exception, the
            // read that triggered it fails with ExceptionInInitializerError, and any later read of
            // an anim field fails with NoClassDefFoundError. After such a failure no anim field
            // can be read at all.
            StringDecoder.init(anim.class, 219);
        }

        /**
         * Blocks instances; anim is only a namespace for static fields, and reads go through the
         * class name, as in anim.livebank_fade_in.
         */
        private anim() {
        }
    }

    /**
     * Two animator slots that differ only in their horizontal or vertical suffix; they are
     * separate fields with no link between them. The holder is initialized independently of anim,
     * so code that reads only animator fields never runs anim's static block.
     */
    public static final class animator {
        public static int sway_rotation_animator_horizontal;
        public static int sway_rotation_animator_vertical;

        static {
            // Passes animator.class, not anim.class, with a number of its own. Each holder hands
            // StringDecoder.init its own class literal, so a block copied into a new holder must
            // at least have its class literal changed to match the holder it now sits in.
            StringDecoder.init(animator.class, 1189);
        }

        /**
         * Private, like every sibling holder's constructor, so animator has no instances and its
         * two fields are reached through the class name.
         */
        private animator() {
        }
    }

    /**
     * A holder with one slot still gets its own initializer, so the StringDecoder.init call is
     * paid on the first read of array.breath_layout_strokes_width. The name array is legal for a
     * class because it is not a Java keyword. From outside this file it is reached as
     * VccResourceIds.array, and it has nothing to do with Java array types.
     */
    public static final class array {
        /**
         * Unrelated as a field to attr.gartenix_breath_strokes_width and to
         * styleable.GartenixBreath_gartenix_breath_strokes_width. The three live in different
         * holders and are read and initialized separately, even though their names share a suffix.
         */
        public static int breath_layout_strokes_width;

        static {
            // Passes array.class. Inside VccResourceIds, the lower-case simple names array,
            // integer and string refer to these nested holders. Java is case sensitive, so they do
            // not clash with java.lang.Integer or java.lang.String, and the class literals here
            // name the holders.
            StringDecoder.init(array.class, 1865);
        }

        /**
         * Private so array cannot be instantiated; its single field is static.
         */
        private array() {
        }
    }

    /**
     * Attribute IDs. Each name here reappears as the suffix of one or more styleable index fields.
     * For example, gartenix_customTypeface ends six of them, one per GartenixTypeface* group.
     */
    public static final class attr {
        public static int gartenix_aspectRatio;
        public static int gartenix_assetName;
        public static int gartenix_autoFocus;
        public static int gartenix_breath_child_height;
        public static int gartenix_breath_child_width;
        public static int gartenix_breath_color;
        public static int gartenix_breath_duration;
        public static int gartenix_breath_interpolator;
        public static int gartenix_breath_maxScale;
        public static int gartenix_breath_repeat;
        public static int gartenix_breath_startFromScratch;
        public static int gartenix_breath_strokes_width;
        public static int gartenix_cpv_autoTextColor;
        public static int gartenix_cpv_autoTextSize;
        public static int gartenix_cpv_barColor;
        public static int gartenix_cpv_barColor1;
        public static int gartenix_cpv_barColor2;
        public static int gartenix_cpv_barColor3;
        public static int gartenix_cpv_barStartEndLine;
        public static int gartenix_cpv_barStartEndLineColor;
        public static int gartenix_cpv_barStartEndLineSweep;
        public static int gartenix_cpv_barStartEndLineWidth;
        public static int gartenix_cpv_barStrokeCap;
        public static int gartenix_cpv_barWidth;
        public static int gartenix_cpv_blockCount;
        public static int gartenix_cpv_blockScale;
        public static int gartenix_cpv_decimalFormat;
        public static int gartenix_cpv_direction;
        public static int gartenix_cpv_fillColor;
        public static int gartenix_cpv_innerContourColor;
        public static int gartenix_cpv_innerContourSize;
        public static int gartenix_cpv_maxValue;
        public static int gartenix_cpv_maxValueAllowed;
        public static int gartenix_cpv_minValueAllowed;
        public static int gartenix_cpv_outerContourColor;
        public static int gartenix_cpv_outerContourSize;
        public static int gartenix_cpv_rimColor;
        public static int gartenix_cpv_rimWidth;
        public static int gartenix_cpv_roundToBlock;
        public static int gartenix_cpv_roundToWholeNumber;
        public static int gartenix_cpv_seekMode;
        public static int gartenix_cpv_showTextInSpinningMode;
        public static int gartenix_cpv_showUnit;
        public static int gartenix_cpv_spin;
        public static int gartenix_cpv_spinBarLength;
        public static int gartenix_cpv_spinColor;
        public static int gartenix_cpv_spinSpeed;
        public static int gartenix_cpv_startAngle;
        public static int gartenix_cpv_text;
        public static int gartenix_cpv_textColor;
        public static int gartenix_cpv_textMode;
        public static int gartenix_cpv_textScale;
        public static int gartenix_cpv_textSize;
        public static int gartenix_cpv_textTypeface;
        public static int gartenix_cpv_unit;
        public static int gartenix_cpv_unitColor;
        public static int gartenix_cpv_unitPosition;
        public static int gartenix_cpv_unitScale;
        public static int gartenix_cpv_unitSize;
        public static int gartenix_cpv_unitToTextScale;
        public static int gartenix_cpv_unitTypeface;
        public static int gartenix_cpv_value;
        /**
         * One slot, yet six styleable index fields end with this name, one for each of the six
         * typeface groups. Changing how this slot is read does not change those index fields,
         * which are separate variables in another holder.
         */
        public static int gartenix_customTypeface;
        /**
         * The dcp_ slots are five distinct fields; gartenix_dcp_horizontal_padding differs from
         * gartenix_horizontal_padding further down. The styleable group for the face detection
         * mask uses the latter and the document preview mask group uses the former.
         */
        public static int gartenix_dcp_horizontal_line_offset;
        public static int gartenix_dcp_horizontal_padding;
        public static int gartenix_dcp_radius;
        public static int gartenix_dcp_stroke_width;
        public static int gartenix_dcp_vertical_line_offset;
        public static int gartenix_debugDraw;
        public static int gartenix_dot_progress_color;
        public static int gartenix_dot_progress_radius;
        public static int gartenix_dot_progress_spacing;
        public static int gartenix_facing;
        public static int gartenix_flash;
        /**
         * Distinct from gartenix_dcp_horizontal_padding above. This is the name that
         * GartenixFaceDetectionMask's only index field ends with, so mixing the two up points code
         * at the wrong group.
         */
        public static int gartenix_horizontal_padding;
        /**
         * gartenix_layoutDirection and gartenix_layout_newLine look alike but end index fields in
         * different styleable groups. The first ends a plain GartenixFlowLayout index field, and
         * the second ends a GartenixFlowLayout_LayoutParams index field.
         */
        public static int gartenix_layoutDirection;
        public static int gartenix_layout_newLine;
        public static int gartenix_layout_weight;
        public static int gartenix_matProg_barColor;
        public static int gartenix_matProg_barSpinCycleTime;
        public static int gartenix_matProg_barWidth;
        public static int gartenix_matProg_circleRadius;
        public static int gartenix_matProg_fillRadius;
        public static int gartenix_matProg_linearProgress;
        public static int gartenix_matProg_progressIndeterminate;
        public static int gartenix_matProg_rimColor;
        public static int gartenix_matProg_rimWidth;
        public static int gartenix_matProg_roundedCap;
        public static int gartenix_matProg_spinSpeed;
        public static int gartenix_notification_color;
        public static int gartenix_panEnabled;
        public static int gartenix_quickScaleEnabled;
        public static int gartenix_rating_backgroundColor;
        public static int gartenix_rating_borderColor;
        public static int gartenix_rating_drawBorderEnabled;
        public static int gartenix_rating_fillColor;
        public static int gartenix_rating_gravity;
        public static int gartenix_rating_isIndicator;
        public static int gartenix_rating_maxStarSize;
        public static int gartenix_rating_numberOfStars;
        public static int gartenix_rating_pressedBackgroundColor;
        public static int gartenix_rating_pressedBorderColor;
        public static int gartenix_rating_pressedFillColor;
        public static int gartenix_rating_pressedStarBackgroundColor;
        /**
         * The name is gartenix_rating_rating, with the word repeated. It is one field, the one
         * whose suffix ends GartenixLivebankRatingBar_gartenix_rating_rating.
         */
        public static int gartenix_rating_rating;
        public static int gartenix_rating_starBackgroundColor;
        public static int gartenix_rating_starBorderWidth;
        public static int gartenix_rating_starCornerRadius;
        public static int gartenix_rating_starSize;
        public static int gartenix_rating_starsSeparation;
        public static int gartenix_rating_stepSize;
        public static int gartenix_riv_border_color;
        public static int gartenix_riv_border_width;
        public static int gartenix_riv_corner_radius;
        public static int gartenix_riv_corner_radius_bottom_left;
        public static int gartenix_riv_corner_radius_bottom_right;
        public static int gartenix_riv_corner_radius_top_left;
        public static int gartenix_riv_corner_radius_top_right;
        public static int gartenix_riv_mutate_background;
        public static int gartenix_riv_oval;
        public static int gartenix_riv_tile_mode;
        public static int gartenix_riv_tile_mode_x;
        public static int gartenix_riv_tile_mode_y;
        public static int gartenix_src;
        public static int gartenix_tileBackgroundColor;
        public static int gartenix_weightDefault;
        /**
         * gartenix_xRatio and gartenix_yRatio are the two names behind GartenixAspectFrameLayout's
         * two index fields; here they are plain attribute slots, separate from those index fields.
         */
        public static int gartenix_xRatio;
        public static int gartenix_yRatio;
        public static int gartenix_zoomEnabled;

        static {
            // Runs before the first attr read completes. The shared names do not tie the two
            // holders' initialization together: reading an attr field does not initialize
            // styleable, and reading a styleable field does not initialize attr.
            StringDecoder.init(attr.class, 50);
        }

        /**
         * Private so attr has no instances; its 128 fields are reached through the class name
         * only.
         */
        private attr() {
        }
    }

    /**
     * Color IDs. Names repeat across nested classes as separate fields. color.background and
     * id.background are distinct, and so are color.gartenix_accessibility_keyboard_focus_highlight
     * and drawable.gartenix_accessibility_keyboard_focus_highlight, so always qualify by nested
     * class.
     */
    public static final class color {
        /**
         * The first three color slots use capitalized names and the rest are lower-case; the
         * capitalized ones are declared first. Case matters in Java, so BaseButtonFontColor here
         * and BaseButtonFontSize in dimen are unrelated fields in unrelated holders.
         */
        public static int ActivityErrorHeader1FontColor;
        public static int BaseButtonFontColor;
        public static int SurveyQuestionFontColor;
        /**
         * Paired by name with drawable.gartenix_accessibility_keyboard_focus_highlight. Reading
         * this one initializes color only, and reading the drawable one initializes drawable only.
         */
        public static int gartenix_accessibility_keyboard_focus_highlight;
        public static int alpha0;
        public static int avatar_breath_layout_color;
        public static int background;
        public static int button_grey_pressed;
        public static int button_standard_disabled;
        public static int button_standard_normal;
        public static int button_standard_pressed;
        public static int chat_cell_stroke_color;
        public static int citi_blue_dark;
        public static int demo_black;
        public static int demo_button_red;
        public static int demo_chat_file_view_line_separator_color;
        public static int demo_chat_survey_accent;
        public static int demo_round_button_background_stroke;
        public static int dialog_background_color;
        public static int dialog_settings_text_off_pressed_color;
        public static int document_camera_preview_background;
        public static int document_preview_mask_line_color;
        public static int erste_dark_blue;
        /**
         * The three face_detection_*_mask_color slots, negative, neutral and positive, are
         * independent fields. Nothing in this holder orders them or relates them to the similarly
         * named demo_olp_face_* drawables.
         */
        public static int face_detection_negative_mask_color;
        public static int face_detection_neutral_mask_color;
        public static int face_detection_positive_mask_color;
        /**
         * gray1, gray3, gray4 and gray5 are four separate slots. No gray2 is declared, so a name
         * built by number, such as gray2, does not compile here.
         */
        public static int gray1;
        public static int gray3;
        public static int gray4;
        public static int gray5;
        public static int interaction_button;
        public static int menu_actionbar_panels;
        public static int primary_text_color;
        public static int progress_background_color;
        public static int santander_progress_wheel_color;
        public static int secondary_text_color;
        public static int semi_transparent_gray;
        public static int transparent;
        public static int verification_progress_bar_color;
        public static int white;

        static {
            // Initializes color on first read with color.class. A failure here affects color only:
            // the other holders keep working, because each runs its own initializer.
            StringDecoder.init(color.class, 58);
        }

        /**
         * Private so color has no instances.
         */
        private color() {
        }
    }

    /**
     * Dimension slots, 86 in all. Several names form size ladders, such as text_size_small_xx,
     * text_size_small_x, text_size_small, text_size_medium, text_size_large, text_size_large_x and
     * text_size_large_xx. These are seven independent fields, and nothing in this holder orders or
     * relates their values.
     */
    public static final class dimen {
        /**
         * The four BaseButton* slots sit beside button_min_height and button_min_width further
         * down. They are separate fields, so a value stored in one name is not seen through the
         * other.
         */
        public static int BaseButtonFontSize;
        public static int BaseButtonMinHeight;
        public static int BaseButtonMinWidth;
        public static int BaseButtonPadding;
        public static int InteractionButtonBaseLargeImageSize;
        public static int action_bar_size;
        public static int activity_vertical_margin;
        public static int avatar_size;
        public static int breath_layout_child_size;
        public static int breath_layout_icon_size;
        public static int breath_layout_size;
        public static int button_min_height;
        public static int button_min_width;
        public static int chat_actions_button_padding;
        public static int chat_actions_button_size;
        public static int chat_carousel_item_image_corner_radius;
        public static int chat_carousel_item_max_width;
        public static int chat_content_margin;
        public static int chat_date_separator_inner_margin;
        public static int chat_dot_progress_radius;
        public static int chat_dot_progress_spacing;
        public static int chat_icon_margin;
        public static int chat_icon_size_large;
        public static int chat_icon_size_small;
        public static int chat_message_row_edge_margin;
        public static int chat_message_row_margin_top;
        public static int chat_message_row_min_width;
        public static int chat_message_text_padding;
        public static int chat_message_time_margin_top;
        public static int chat_survey_answer_tick_size;
        public static int chat_survey_back_buttons_size;
        public static int chat_survey_button_padding;
        public static int chat_survey_close_buttons_size;
        public static int chat_survey_corner_radius;
        public static int chat_survey_elements_margin;
        public static int chat_survey_question_counter_size;
        public static int chat_survey_separator_margin;
        public static int chat_survey_text_padding;
        public static int client_camera_preview_height;
        public static int client_camera_preview_width;
        public static int dialog_button_text_size;
        public static int dialog_button_width;
        /**
         * document_preview_mask_horizontal_line_offset and
         * document_preview_mask_vertical_line_offset share wording with
         * attr.gartenix_dcp_horizontal_line_offset and attr.gartenix_dcp_vertical_line_offset.
         * They are still separate fields in separate holders.
         */
        public static int document_preview_mask_horizontal_line_offset;
        public static int document_preview_mask_vertical_line_offset;
        public static int download_chat_history_progress_bar_size;
        public static int files_dialog_close_button_size;
        public static int files_dialog_files_side_margin;
        public static int files_dialog_plus_icon_size;
        public static int files_dialog_scroll_bar_margin;
        public static int files_dialog_scroll_bar_width;
        public static int image_rich_content_max_height;
        public static int input_button_size;
        public static int large_padding;
        public static int large_text_size;
        public static int max_popup_height;
        public static int medium_margin;
        public static int medium_padding;
        public static int normal_text_size;
        /**
         * The nps_button_* dimensions are three slots: bottom margin, side margin and size. They
         * are distinct from the eleven id.nps_button_0 through id.nps_button_10 fields, which live
         * in the id holder.
         */
        public static int nps_button_bottom_margin;
        public static int nps_button_side_margin;
        public static int nps_button_size;
        public static int olp_bottom_button_size;
        public static int popup_input_height;
        public static int popup_message_text_margin;
        public static int round_button_bottom_margin;
        public static int round_button_notification_size;
        public static int round_button_padding;
        public static int round_button_side_margin;
        public static int round_button_size;
        public static int row_item_dot_size;
        public static int row_item_icon_size;
        public static int small_margin;
        public static int small_padding;
        public static int survey_side_margin;
        /**
         * text_size_large_x and text_size_large_xx are distinct from large_text_size and
         * normal_text_size earlier in this holder. Two naming schemes coexist here, and each name
         * is its own slot.
         */
        public static int text_size_large;
        public static int text_size_large_x;
        public static int text_size_large_xx;
        public static int text_size_medium;
        public static int text_size_small;
        public static int text_size_small_x;
        public static int text_size_small_xx;
        public static int tiny_margin;
        public static int tiny_padding;
        public static int toolbar_avatar;
        public static int toolbar_button_padding;
        public static int toolbar_height;

        static {
            // Initializes dimen with dimen.class on the first read of any of its 86 fields.
            StringDecoder.init(dimen.class, 81);
        }

        /**
         * Private so dimen has no instances.
         */
        private dimen() {
        }
    }

    public static final class drawable {
        /**
         * Fields named like file extensions, such as aac, pdf and zip, are ordinary int slots like
         * the rest. Nothing in this holder maps an extension string to a field, so code that wants
         * one must name the field directly.
         */
        public static int aac;
        public static int aiff;
        public static int gartenix_accessibility_keyboard_focus_highlight;
        public static int avi;
        public static int background_drawable;
        public static int black_button_shape;
        public static int blank;
        public static int bmp;
        public static int button_default_background;
        public static int button_standard_off_disabled_drawable;
        public static int button_standard_off_normal_drawable;
        public static int button_standard_off_pressed_drawable;
        public static int button_standard_on_disabled_drawable;
        public static int button_standard_on_normal_drawable;
        public static int button_standard_on_pressed_drawable;
        public static int button_standard_secondary_selector;
        public static int button_standard_selector;
        public static int camera_icon_selector;
        /**
         * drawable.checkbox and id.checkbox are separate fields. The checkbox_checked,
         * checkbox_empty and checkbox_pressed slots below follow the same pattern as the four
         * radiobutton slots.
         */
        public static int checkbox;
        public static int checkbox_checked;
        public static int checkbox_empty;
        public static int checkbox_pressed;
        public static int demo_close;
        public static int demo_close_white;
        public static int demo_dialog_background;
        public static int demo_flash;
        public static int demo_flash_off;
        public static int demo_flash_on;
        /**
         * The three demo_olp_face_* slots are spelled as they stand, including
         * demo_olp_face_positivie. Code must use these exact names, because Java resolves fields
         * by exact identifier.
         */
        public static int demo_olp_face_negative;
        public static int demo_olp_face_neutral;
        public static int demo_olp_face_positivie;
        public static int demo_popup_highlight_dot;
        public static int demo_progress;
        public static int demo_take_a_photo;
        public static int doc;
        public static int dotx;
        public static int double_up_arrow;
        public static int drawable_demo_chat_accept_button_background;
        public static int drawable_demo_chat_client_cell_background;
        public static int drawable_demo_chat_consultant_cell_background;
        public static int drawable_demo_chat_file_inner_cell_background;
        public static int drawable_demo_chat_file_outer_cell_background;
        public static int drawable_demo_chat_link_cell_background;
        public static int drawable_onlinelegitimation_button_background;
        public static int dwg;
        public static int files_dialog_button_shape;
        public static int files_dialog_scroll_bar_thumb;
        public static int files_dialog_scroll_bar_track;
        public static int files_manager_divider;
        public static int gif;
        public static int horizontal_line;
        public static int horizontal_radio_button_background_selector;
        public static int html;
        public static int ic_arrow_back;
        public static int ic_arrow_black;
        public static int ic_arrow_left;
        public static int ic_arrow_white;
        public static int ic_avatar_big;
        public static int ic_back_arrow;
        public static int ic_cam;
        public static int ic_cam_off;
        public static int ic_camera;
        public static int ic_camera_change_black;
        public static int ic_cancel_no_circle;
        public static int ic_circle_shadow;
        public static int ic_demo_file_download_selector;
        public static int ic_demo_file_upload_selector;
        public static int ic_dots_black;
        public static int ic_double_arrow_down;
        /**
         * drawable.ic_download and id.ic_download are separate fields in separate holders, with
         * separate initialization.
         */
        public static int ic_download;
        public static int ic_download_arrow_down;
        public static int ic_eraser_black;
        public static int ic_eraser_white;
        public static int ic_eye;
        public static int ic_file_error;
        public static int ic_file_manager;
        public static int ic_file_template;
        public static int ic_gallery;
        public static int ic_green_dot;
        public static int ic_history_download;
        public static int ic_lb_demo_close;
        public static int ic_livebank_logo;
        public static int ic_marker_black;
        public static int ic_marker_white;
        public static int ic_mic;
        public static int ic_mic_off;
        public static int ic_more;
        public static int ic_onlinelegitimation_accept;
        public static int ic_onlinelegitimation_retake_photo;
        public static int ic_password_eye;
        public static int ic_password_eye_off;
        public static int ic_phone_white;
        public static int ic_plus;
        public static int ic_send;
        public static int ic_speaker;
        public static int ic_speaker_off;
        public static int ic_speaker_white;
        public static int ic_star_empty;
        public static int ic_star_full;
        public static int ic_upload_arrow_up;
        public static int ic_videocam_24;
        public static int icon;
        public static int input_layout_background;
        public static int jpeg;
        public static int jpg;
        public static int lb_tick;
        public static int line_divider;
        public static int microphone_icon_selector;
        public static int mp3;
        public static int mp4;
        public static int mpg;
        public static int nps_button_background_selector;
        public static int odf;
        public static int ods;
        public static int odt;
        public static int otp;
        public static int ott;
        public static int pdf;
        public static int png;
        public static int popup_extras_item_camera;
        public static int popup_extras_item_cancel;
        public static int popup_extras_item_chat;
        public static int popup_extras_item_file;
        public static int popup_extras_item_folder;
        public static int presentation_arrow_selector;
        public static int presentation_eraser_selector;
        public static int presentation_marker_selector;
        public static int radiobutton;
        public static int radiobutton_checked;
        public static int radiobutton_empty;
        public static int radiobutton_pressed;
        public static int rar;
        public static int round_button_background_selector;
        public static int rtf;
        public static int speaker_icon_selector;
        public static int sss_ipc_stat_sample;
        public static int survey_button_background;
        public static int survey_sent_shape;
        public static int tga;
        public static int tgz;
        public static int tiff;
        public static int txt;
        public static int wav;
        public static int xls;
        public static int xlsx;
        public static int zip;

        static {
            // Initializes drawable with drawable.class on the first read of any of its 146 fields.
            StringDecoder.init(drawable.class, 200);
        }

        /**
         * Private so drawable has no instances.
         */
        private drawable() {
        }
    }

    public static final class id {
        public static int Accelerate;
        public static int AccelerateDecelerate;
        public static int Both;
        public static int Butt;
        public static int CCW;
        public static int CW;
        public static int Decelerate;
        public static int End;
        public static int Linear;
        public static int None;
        public static int Percent;
        public static int Round;
        public static int Square;
        public static int Start;
        public static int Text;
        public static int Value;
        public static int activity_error_buttons_group;
        public static int activity_error_header_group;
        public static int activity_error_main_layout;
        public static int activity_interaction_main_chat_view;
        public static int activity_interaction_main_layout;
        public static int activity_interaction_main_layout_demo_audio_view;
        public static int activity_interaction_main_layout_demo_kyc_view;
        public static int activity_interaction_main_layout_demo_onlinelegitimation_view;
        public static int activity_interaction_main_presentation_view;
        public static int activity_interaction_main_video_view;
        public static int activity_vcc_initialization_main_layout;
        public static int add_file_button;
        public static int add_file_button_icon;
        public static int add_file_button_text;
        public static int answer_tick;
        public static int audio_chat_button;
        public static int audio_consultant_avatar;
        public static int audio_end_call_button;
        public static int audio_file_button;
        public static int audio_microphone_button;
        public static int audio_prompt;
        public static int audio_rm_bar;
        public static int audio_speakerphone_button;
        public static int audio_timer;
        public static int audio_view1;
        public static int auto;
        public static int avatar;
        public static int back;
        public static int back_button;
        /**
         * The id.background slot, one of several id names that also occur in another holder. The
         * rest are checkbox, ic_download, message_input_layout, surface_view and texture_view.
         */
        public static int background;
        public static int bottom;
        public static int bottom_caption;
        public static int bottom_separator;
        public static int breath_layout;
        public static int buttonNotSelected;
        public static int buttonSelected;
        public static int button_back;
        public static int button_send;
        public static int buttons_item_title;
        public static int buttons_layout;
        public static int buttons_recycler;
        public static int camera_change_button;
        public static int carousel_item_button;
        public static int carousel_item_buttons;
        public static int carousel_item_image;
        public static int carousel_item_root;
        public static int carousel_item_subtitle;
        public static int carousel_item_title;
        public static int carousel_recycler;
        public static int chat_info_message;
        public static int chat_layout;
        public static int chat_survey_accept_button;
        public static int chat_survey_answer_text;
        public static int chat_survey_question_layout;
        public static int chat_survey_question_text;
        public static int chat_survey_questions_counter;
        public static int checkbox;
        public static int clamp;
        public static int client_camera_change_button;
        public static int client_camera_surface_new;
        public static int client_camera_surface_webrtc_new;
        public static int client_surfaces;
        /**
         * closeButton and close_button are two different fields that differ only in naming style.
         * The same happens with fileName and file_name, and with fileSize and file_size, so check
         * the exact spelling before reading one.
         */
        public static int closeButton;
        public static int close_button;
        public static int close_survey_button;
        public static int consultant_avatar;
        public static int consultant_info_layout;
        public static int consultant_name_text;
        public static int consultant_subtitle_text;
        public static int consultant_surfaces;
        public static int consultant_video_surface_measurement_view;
        public static int consultant_video_surface_new;
        public static int consultant_video_surface_webrtc_guest_new;
        public static int consultant_video_surface_webrtc_host_new;
        public static int container;
        public static int content_container;
        public static int conversation_end_message;
        public static int data_label;
        public static int default_list_item;
        public static int delivery_indicator;
        public static int demo_chat_dot_progress_bar;
        public static int demo_chat_file_view;
        public static int demo_chat_is_typing_text_view;
        public static int demo_chat_preview_file_view;
        public static int demo_chat_recycler;
        public static int demo_kyc_camera_view_camera_overlay_view;
        public static int demo_kyc_camera_view_camera_surface_view;
        public static int demo_kyc_camera_view_cameras_button;
        public static int demo_kyc_camera_view_close_button;
        public static int demo_kyc_camera_view_flash_button;
        public static int demo_kyc_camera_view_photo_button;
        public static int demo_kyc_camera_view_progress_wheel;
        public static int demo_kyc_camera_view_progress_wheel_curtain;
        public static int demo_kyc_hologram_view_camera_overlay_view;
        public static int demo_kyc_hologram_view_camera_surface_view;
        public static int demo_kyc_hologram_view_close_button;
        public static int demo_kyc_id_hub_close_button;
        public static int demo_kyc_taken_photo;
        public static int demo_kyc_taken_photo_button_layout;
        public static int demo_kyc_taken_photo_view_check_button;
        public static int demo_kyc_taken_photo_view_close_button;
        public static int demo_kyc_taken_photo_view_progress_wheel;
        public static int demo_kyc_taken_photo_view_recurring_button;
        public static int demo_new_message_input_layout_group;
        public static int demo_olp_camera_view;
        public static int demo_olp_document_camera_preview;
        public static int demo_olp_taken_photo_view;
        public static int demo_onlinelegitimation_camera_view_camera_overlay_view;
        public static int demo_onlinelegitimation_camera_view_camera_surface_view;
        public static int demo_onlinelegitimation_camera_view_cameras_button;
        public static int demo_onlinelegitimation_camera_view_close_button;
        public static int demo_onlinelegitimation_camera_view_flash_button;
        public static int demo_onlinelegitimation_camera_view_photo_button;
        public static int demo_onlinelegitimation_camera_view_progress_wheel;
        public static int demo_onlinelegitimation_camera_view_progress_wheel_curtain;
        public static int demo_onlinelegitimation_taken_photo;
        public static int demo_onlinelegitimation_taken_photo_button_layout;
        public static int demo_onlinelegitimation_taken_photo_view_cancel_upload_button;
        public static int demo_onlinelegitimation_taken_photo_view_check_button;
        public static int demo_onlinelegitimation_taken_photo_view_close_button;
        public static int demo_onlinelegitimation_taken_photo_view_progress_wheel;
        public static int demo_onlinelegitimation_taken_photo_view_recurring_button;
        public static int demo_onlinelegitimation_view_layout;
        public static int demo_video_container;
        public static int dialog_content;
        public static int dialog_content_const;
        public static int dialog_link_row_label;
        public static int dialog_link_row_root;
        public static int dialog_links_close_button;
        public static int dialog_links_content;
        public static int dialog_links_root_view;
        public static int dialog_links_title;
        public static int dialog_list_row_root;
        public static int dialog_list_view;
        public static int dialog_log_files_root;
        public static int dialog_message;
        public static int dialog_negative_button;
        public static int dialog_nested_scroll;
        public static int dialog_neutral_button;
        public static int dialog_positive_button;
        public static int dialog_recycler_view;
        public static int dialog_root_view;
        public static int dialog_row_icon;
        public static int dialog_row_label;
        public static int dialog_row_label_star;
        public static int dialog_title;
        public static int disclaimer_text;
        public static int disconnect_button;
        public static int disconnect_reason;
        public static int divider;
        public static int download_history;
        public static int download_history_description;
        public static int download_history_label;
        public static int download_history_progress;
        public static int download_history_text_container;
        public static int empty_file_list_info_group;
        public static int empty_files_header;
        public static int empty_files_message;
        public static int errorText;
        public static int face_detection_mask;
        public static int face_detection_mask_container;
        public static int fallback_kyc_camera_view;
        public static int fallback_olp_camera_view;
        public static int fileCheck;
        public static int fileCheckAll;
        /**
         * fileName here and file_name below are separate slots, as are fileSize and file_size.
         * Swapping one for the other compiles but reads a different field.
         */
        public static int fileName;
        public static int fileSize;
        public static int file_content_layout;
        public static int file_icon;
        public static int file_info_layout;
        public static int file_manager;
        public static int file_name;
        public static int file_out_of_date_message;
        public static int file_preview;
        public static int file_progress;
        public static int file_sent_time;
        public static int file_size;
        public static int files_dialog_header;
        public static int files_dialog_main_layout;
        public static int files_dialog_recycler;
        public static int files_label;
        public static int files_recycler;
        public static int first_line_layout;
        public static int front;
        public static int fullname_tv;
        public static int gallery;
        public static int header_consultant_avatar;
        public static int header_separator;
        public static int highlight_dot;
        public static int hint;
        public static int hint_bar_view;
        public static int hold_consultant_avatar;
        public static int hold_sub_header_text;
        public static int hold_title_text;
        public static int hold_view;
        public static int horizontal_line_separator;
        public static int ic_download;
        public static int ic_open;
        public static int image_link_preview;
        public static int image_preview;
        public static int initialising_container;
        public static int initialization_camera_change_button;
        public static int initialization_error_view;
        public static int initialization_rm_bar;
        public static int initializing_camera_button;
        public static int initializing_camera_preview;
        public static int initializing_consultant_avatar;
        public static int initializing_end_call_button;
        public static int initializing_error_close_button;
        public static int initializing_error_close_layout;
        public static int initializing_error_header;
        public static int initializing_error_subheader;
        public static int initializing_microphone_button;
        public static int initializing_speaker_button;
        public static int input_layout;
        public static int input_text;
        public static int interaction_header;
        public static int interaction_initialization_view;
        public static int interaction_sub_header;
        public static int item_button;
        public static int kyc_camera_view;
        public static int kyc_hint_bar_view;
        public static int kyc_hologram_view;
        public static int kyc_idhub_view;
        public static int kyc_taken_photo_view;
        public static int lb_logo;
        public static int left;
        public static int left_bottom;
        public static int left_line;
        public static int left_top;
        public static int legacy_demo_onlinelegitimation_camera_overlay_document_view_layout;
        public static int link_image_preview;
        public static int link_preview_view;
        public static int link_url;
        public static int links_label;
        public static int links_recycler;
        public static int livebank_summary_main_layout;
        public static int livebank_transfer_main_layout;
        public static int localVideoTrackSurface;
        public static int log_list;
        public static int ltr;
        public static int message;
        public static int message_auto_scroll;
        public static int message_edit_text;
        /**
         * id.message_input_layout and layout.message_input_layout share a name but are different
         * fields.
         */
        public static int message_input_layout;
        public static int message_tv;
        public static int mirror;
        public static int more_actions;
        /**
         * Declared in text order, so nps_button_10 sits between nps_button_1 and nps_button_2.
         * Nothing here ties a field's position to its number, so map a score such as 7 to
         * nps_button_7 by name, not by counting declarations.
         */
        public static int nps_button_0;
        public static int nps_button_1;
        public static int nps_button_10;
        public static int nps_button_2;
        public static int nps_button_3;
        public static int nps_button_4;
        public static int nps_button_5;
        public static int nps_button_6;
        public static int nps_button_7;
        public static int nps_button_8;
        public static int nps_button_9;
        public static int off;
        public static int on;
        public static int open_question_edit_text;
        public static int outbound_message_layout;
        public static int outbound_message_reply;
        public static int outbound_message_text;
        public static int parent_container;
        public static int pip_background;
        public static int pip_logo;
        public static int placeholder;
        public static int popuplayout;
        public static int presentation2_chat_button;
        public static int presentation2_file_button;
        public static int presentation_arrow_button;
        public static int presentation_chat_view;
        public static int presentation_end_call_button;
        public static int presentation_eraser_button;
        public static int presentation_layout;
        public static int presentation_marker_button;
        public static int presentation_more_button;
        public static int presentation_rm_bar;
        public static int presentation_view1;
        public static int progress;
        public static int question;
        public static int questions_layout;
        public static int rating_bar;
        public static int rating_compose_view;
        public static int redEye;
        public static int relativeLayout;
        public static int repeat;
        public static int replies_recycler;
        public static int reply;
        public static int resources_scroll_view;
        public static int resources_view;
        public static int right;
        public static int right_bottom;
        public static int right_line;
        public static int right_top;
        public static int rmbar;
        public static int role_tv;
        public static int rtl;
        public static int save;
        public static int screen_sharing_view;
        public static int second_line_layout;
        public static int send_survey_button;
        public static int separator_text;
        public static int session_initialization;
        public static int show_last_read_message_button;
        public static int split_guideline;
        public static int summary_header_view;
        public static int summary_resources_tab_button;
        public static int summary_resources_tab_layout;
        public static int summary_rm_bar;
        public static int summary_survey_tab_button;
        public static int summary_survey_tab_layout;
        public static int summary_tabs;
        public static int surfaceViewCamera;
        /**
         * id.surface_view and id.texture_view each have a namesake in layout. Reading the id field
         * initializes the id holder only.
         */
        public static int surface_view;
        public static int survey_header;
        public static int survey_layout;
        public static int survey_loading_indicator;
        public static int survey_question_view;
        public static int survey_scroll_view;
        public static int survey_sent_text;
        public static int survey_separator;
        public static int survey_view;
        public static int system_message_layout;
        public static int system_message_root;
        public static int system_message_text;
        public static int system_message_title;
        public static int take_photo;
        public static int technical_verification_header_text;
        public static int technical_verification_view;
        public static int textView;
        public static int texture_view;
        public static int title_tv;
        public static int top;
        public static int torch;
        public static int version_debug_view;
        public static int videoSurface;
        public static int video_agent_guest_onscreen_debug_view;
        public static int video_agent_host_onscreen_debug_view;
        public static int video_camera_button;
        public static int video_chat_button;
        public static int video_consultant_avatar;
        public static int video_consultant_surfaces;
        public static int video_end_call_button;
        public static int video_file_button;
        public static int video_microphone_button;
        public static int video_prompt;
        public static int video_timer;
        public static int video_view1;
        public static int view;
        public static int view2;
        public static int view_demo_chat_message_client_layout;
        public static int view_demo_chat_message_client_text;
        public static int view_demo_chat_message_consultant_layout;
        public static int view_demo_chat_message_consultant_text;
        public static int view_demo_chat_message_footer;
        public static int webRtcVideoSurface;
        public static int webrtc_kyc_camera_view;
        public static int webrtc_olp_camera_view;
        public static int zoomable_container;

        static {
            // Initializes id with id.class on the first read of any of its 378 fields.
            StringDecoder.init(id.class, 48);
        }

        /**
         * Private so id has no instances.
         */
        private id() {
        }
    }

    /**
     * Two integer slots, base_button_percent_height and base_button_percent_width. They read 0
     * until assigned, like every slot in this file.
     */
    public static final class integer {
        public static int base_button_percent_height;
        public static int base_button_percent_width;

        static {
            // Initializes integer with integer.class, which here names this holder, not
            // java.lang.Integer.
            StringDecoder.init(integer.class, 1376);
        }

        /**
         * Private so integer has no instances.
         */
        private integer() {
        }
    }

    public static final class layout {
        public static int activity_error;
        public static int activity_interaction;
        public static int activity_livebank_summary;
        public static int activity_livebank_transfer;
        public static int activity_uncaught_exception;
        public static int activity_vcc_initialization;
        public static int chat_buttons_message_row;
        public static int chat_carousel_message_row;
        public static int chat_image_rich_content_message_row;
        public static int chat_quick_reply_message_row;
        public static int chat_survey_view;
        public static int demo_audio_view;
        public static int demo_chat_client_file_message_row;
        public static int demo_chat_client_message_row;
        public static int demo_chat_consultant_file_message_row;
        public static int demo_chat_consultant_file_preview;
        public static int demo_chat_consultant_message_row;
        public static int demo_chat_disclaimer_message_row;
        public static int demo_chat_file_view;
        public static int demo_chat_image_rich_content_view;
        public static int demo_chat_interaction_view;
        public static int demo_chat_link_preview_message_row;
        public static int demo_chat_link_view;
        public static int demo_chat_preview_file_view;
        public static int demo_chat_screen_share_invitation_message_row;
        public static int demo_chat_separator;
        public static int demo_chat_survey_answer_button;
        public static int demo_chat_survey_info_message_row;
        public static int demo_chat_survey_message_row;
        public static int demo_chat_system_message_row;
        public static int demo_chat_view;
        public static int demo_dialog_form_view;
        public static int demo_dialog_input_view;
        public static int demo_dialog_layout;
        public static int demo_dialog_links_layout;
        public static int demo_dialog_list_view;
        public static int demo_dialog_password_view;
        public static int demo_dialog_recycler_view;
        public static int demo_file_manager_row;
        public static int demo_files_dialog;
        public static int demo_hold_view;
        public static int demo_initializing_interaction_view;
        public static int demo_kyc_camera_view;
        public static int demo_kyc_hologram_view;
        public static int demo_kyc_id_hub_view;
        public static int demo_kyc_taken_photo_view;
        public static int demo_kyc_view;
        public static int demo_onlinelegitimation_camera_face_detection_view;
        public static int demo_onlinelegitimation_camera_overlay_document_view;
        public static int demo_onlinelegitimation_camera_view;
        public static int demo_onlinelegitimation_document_verification_view;
        public static int demo_onlinelegitimation_taken_photo_view;
        public static int demo_onlinelegitimation_view;
        public static int demo_popup_text_input;
        public static int demo_presentation_chat_view;
        public static int demo_presentation_view;
        public static int demo_resources_view;
        public static int demo_summary_header;
        public static int demo_summary_link_row;
        public static int demo_survey_view;
        public static int demo_video_view;
        public static int dialog_link_row;
        public static int dialog_list_row;
        public static int dialog_log_files;
        public static int hint_panel;
        public static int image_preview_dialog_fragment;
        public static int initializing_create_session_view;
        public static int initializing_error_view;
        public static int initializing_technical_verification_view;
        public static int keyboard_measure_popup_window;
        public static int kyc_camera_surfaces_layout;
        public static int message_input_layout;
        public static int olp_camera_surfaces_layout;
        public static int on_screen_debug_entry;
        public static int opengl_local_surface_view;
        public static int opengl_surface_view;
        public static int rich_content_buttons_item;
        public static int rich_content_carousel_button;
        public static int rich_content_carousel_item;
        public static int rich_content_quick_reply_item;
        public static int rm_bar_view_layout;
        public static int row_log_file;
        /**
         * layout.surface_view is not id.surface_view. Picking the wrong holder still compiles,
         * because both are int fields.
         */
        public static int surface_view;
        public static int survey_compose_rating_bar;
        public static int survey_horizontal_radio_button;
        public static int survey_nps;
        public static int survey_open_question;
        public static int survey_question;
        public static int survey_rating_bar;
        public static int texture_view;
        public static int version_debug_entry;
        public static int video_client_surfaces_layout;
        public static int video_consultant_surfaces_layout;
        public static int webrtc_local_surface_view;
        public static int webrtc_surface_view;

        static {
            // Initializes layout with layout.class on the first read of any of its fields.
            StringDecoder.init(layout.class, 43);
        }

        /**
         * Private so layout has no instances.
         */
        private layout() {
        }
    }

    /**
     * Thirteen string slots. string here is this nested holder, not java.lang.String, because Java
     * distinguishes the case of the first letter.
     */
    public static final class string {
        public static int BaseButtonFont;
        public static int DialogInteractionClosingDialogHeaderFont;
        public static int FontBold;
        public static int FontExtraLight;
        public static int FontLight;
        public static int FontMedium;
        public static int FontRegular;
        public static int FontSemiBold;
        public static int VerificationHeader1Font;
        public static int app_name;
        public static int chat_header_text_separator;
        public static int sss_ipc_local_service_label;
        public static int sss_ipc_remote_service_started;

        static {
            // Initializes the string holder with string.class on the first read of any of its
            // thirteen fields.
            StringDecoder.init(string.class, 33);
        }

        /**
         * Private so the string holder has no instances.
         */
        private string() {
        }
    }

    /**
     * Style slots, 45 in all. Names with an underscore, such as Text_Bold, Text_Light and
     * Text_SemiBold, sit beside Text; they are four separate fields, and this holder records no
     * link between them.
     */
    public static final class style {
        public static int ActionButtonStyle;
        public static int AlertDialog;
        public static int BaseButton;
        public static int BaseDialogButton;
        public static int ClientSurface;
        public static int DemoBreathLayoutAvatarStyle;
        public static int DemoBreathLayoutStyle;
        public static int DemoChatActionButton;
        public static int DemoNPSButton;
        public static int DemoRoundButton;
        public static int DialogButton;
        public static int DialogInteractionClosingYesButton;
        public static int DialogLogFilesLayout;
        public static int DialogLogFilesSaveButton;
        public static int FilesDialogAnimation;
        public static int LinksDialogAnimations;
        public static int LivebankDialogAnimation;
        public static int Splash;
        public static int SubtitleLarge;
        public static int SubtitleLarge_Light;
        public static int SubtitleNormal;
        public static int SubtitleNormal_Bold;
        public static int SubtitleNormal_Light;
        public static int SummaryTabStyle;
        /**
         * style.Text and id.Text share a name but live in different holders, so reading one does
         * not initialize the other's holder.
         */
        public static int Text;
        public static int TextExtraSmall;
        public static int TextExtraSmall_SemiBold;
        public static int TextSmall;
        public static int TextSmall_SemiBold;
        public static int Text_Bold;
        public static int Text_Light;
        public static int Text_SemiBold;
        public static int Theme_DemoVccDialogFullScreen;
        public static int Theme_LibUi;
        public static int Theme_LibUi_Interaction;
        public static int Theme_VccDialog;
        public static int TitleLarge;
        public static int TitleLarge_Medium;
        public static int TitleNormal;
        public static int TitleNormal_Medium;
        public static int TitleNormal_SemiBold;
        public static int TitleSmall;
        public static int TitleSmall_SemiBold;
        public static int VccMenuTextAppearance;
        public static int Widget_CameraView;

        static {
            // Initializes style with style.class on the first read of any of its 45 fields.
            StringDecoder.init(style.class, 346);
        }

        /**
         * Private so style has no instances.
         */
        private style() {
        }
    }

    /**
     * Pairs int arrays with int index fields. Each array field names a group, and each
     * GroupName_attribute field gives a position in that group's array. An index field is valid
     * for its group only when it lies between 0 and that array's length minus one. All twenty
     * arrays are public and shared, and the initializer builds each one just once, so a write into
     * an element is seen by every later reader.
     */
    public static final class styleable {
        /**
         * Assigned in the static block with 50 entries, matching the 50 index fields declared
         * after it. Valid positions for this group run from 0 to 49; position 50 or above throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int[] GartenixGartenixCircleProgressView;
        /**
         * Like every index field in this holder, it has no initializer and is not final, so it
         * reads 0 until something stores a value. With 0, a lookup reads the first entry of the
         * group's array.
         */
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_autoTextColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_autoTextSize;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barColor1;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barColor2;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barColor3;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barStartEndLine;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barStartEndLineColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barStartEndLineSweep;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barStartEndLineWidth;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barStrokeCap;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_barWidth;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_blockCount;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_blockScale;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_decimalFormat;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_direction;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_fillColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_innerContourColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_innerContourSize;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_maxValue;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_maxValueAllowed;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_minValueAllowed;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_outerContourColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_outerContourSize;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_rimColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_rimWidth;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_roundToBlock;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_roundToWholeNumber;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_seekMode;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_showTextInSpinningMode;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_showUnit;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_spin;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_spinBarLength;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_spinColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_spinSpeed;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_startAngle;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_text;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_textColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_textMode;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_textScale;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_textSize;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_textTypeface;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unit;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitColor;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitPosition;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitScale;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitSize;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitToTextScale;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_unitTypeface;
        public static int GartenixGartenixCircleProgressView_gartenix_cpv_value;
        /**
         * Two entries and two index fields, for xRatio and yRatio, so the only valid positions are
         * 0 and 1.
         */
        public static int[] GartenixAspectFrameLayout;
        public static int GartenixAspectFrameLayout_gartenix_xRatio;
        public static int GartenixAspectFrameLayout_gartenix_yRatio;
        /**
         * Nine entries for the nine breath index fields, positions 0 to 8. These fields are
         * unrelated as variables to array.breath_layout_strokes_width and the dimen
         * breath_layout_* slots.
         */
        public static int[] GartenixBreath;
        public static int GartenixBreath_gartenix_breath_child_height;
        public static int GartenixBreath_gartenix_breath_child_width;
        public static int GartenixBreath_gartenix_breath_color;
        public static int GartenixBreath_gartenix_breath_duration;
        public static int GartenixBreath_gartenix_breath_interpolator;
        public static int GartenixBreath_gartenix_breath_maxScale;
        public static int GartenixBreath_gartenix_breath_repeat;
        public static int GartenixBreath_gartenix_breath_startFromScratch;
        public static int GartenixBreath_gartenix_breath_strokes_width;
        /**
         * Five entries for five index fields. Four of the names carry the gartenix_ infix and one,
         * android_adjustViewBounds, does not.
         */
        public static int[] GartenixCameraView;
        public static int GartenixCameraView_gartenix_aspectRatio;
        public static int GartenixCameraView_gartenix_autoFocus;
        public static int GartenixCameraView_gartenix_facing;
        public static int GartenixCameraView_gartenix_flash;
        /**
         * Declared after the four gartenix_ index fields of this group, but a field's declaration
         * position says nothing about its slot. The slot comes only from the value the field
         * holds.
         */
        public static int GartenixCameraView_android_adjustViewBounds;
        /**
         * Five entries for the five dcp_ index fields, positions 0 to 4.
         */
        public static int[] GartenixDocumentCameraPreviewMask;
        public static int GartenixDocumentCameraPreviewMask_gartenix_dcp_horizontal_line_offset;
        public static int GartenixDocumentCameraPreviewMask_gartenix_dcp_horizontal_padding;
        public static int GartenixDocumentCameraPreviewMask_gartenix_dcp_radius;
        public static int GartenixDocumentCameraPreviewMask_gartenix_dcp_stroke_width;
        public static int GartenixDocumentCameraPreviewMask_gartenix_dcp_vertical_line_offset;
        /**
         * Three entries for color, radius and spacing, positions 0 to 2.
         */
        public static int[] GartenixDotProgressBar;
        public static int GartenixDotProgressBar_gartenix_dot_progress_color;
        public static int GartenixDotProgressBar_gartenix_dot_progress_radius;
        public static int GartenixDotProgressBar_gartenix_dot_progress_spacing;
        /**
         * One entry, so the only valid index is 0. Its single index field ends with
         * gartenix_horizontal_padding, not the dcp_ variant used by the document preview mask
         * group.
         */
        public static int[] GartenixFaceDetectionMask;
        public static int GartenixFaceDetectionMask_gartenix_horizontal_padding;
        /**
         * There are two separate arrays. Index fields with the _LayoutParams_ infix point into
         * GartenixFlowLayout_LayoutParams, while the rest point into GartenixFlowLayout. Using a
         * LayoutParams index against the plain GartenixFlowLayout array reads the wrong slot.
         */
        public static int[] GartenixFlowLayout;
        /**
         * Three entries for the three LayoutParams index fields, so valid positions are 0 to 2,
         * while GartenixFlowLayout has five entries, 0 to 4. An index of 3 or 4 taken from a plain
         * GartenixFlowLayout field and used against this array throws
         * ArrayIndexOutOfBoundsException.
         */
        public static int[] GartenixFlowLayout_LayoutParams;
        public static int GartenixFlowLayout_LayoutParams_gartenix_layout_newLine;
        public static int GartenixFlowLayout_LayoutParams_gartenix_layout_weight;
        public static int GartenixFlowLayout_LayoutParams_android_layout_gravity;
        public static int GartenixFlowLayout_gartenix_debugDraw;
        public static int GartenixFlowLayout_gartenix_layoutDirection;
        public static int GartenixFlowLayout_gartenix_weightDefault;
        public static int GartenixFlowLayout_android_gravity;
        public static int GartenixFlowLayout_android_orientation;
        /**
         * Nineteen entries for the nineteen rating index fields, positions 0 to 18.
         */
        public static int[] GartenixLivebankRatingBar;
        public static int GartenixLivebankRatingBar_gartenix_rating_backgroundColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_borderColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_drawBorderEnabled;
        public static int GartenixLivebankRatingBar_gartenix_rating_fillColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_gravity;
        public static int GartenixLivebankRatingBar_gartenix_rating_isIndicator;
        public static int GartenixLivebankRatingBar_gartenix_rating_maxStarSize;
        public static int GartenixLivebankRatingBar_gartenix_rating_numberOfStars;
        public static int GartenixLivebankRatingBar_gartenix_rating_pressedBackgroundColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_pressedBorderColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_pressedFillColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_pressedStarBackgroundColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_rating;
        public static int GartenixLivebankRatingBar_gartenix_rating_starBackgroundColor;
        public static int GartenixLivebankRatingBar_gartenix_rating_starBorderWidth;
        public static int GartenixLivebankRatingBar_gartenix_rating_starCornerRadius;
        public static int GartenixLivebankRatingBar_gartenix_rating_starSize;
        public static int GartenixLivebankRatingBar_gartenix_rating_starsSeparation;
        public static int GartenixLivebankRatingBar_gartenix_rating_stepSize;
        /**
         * One entry, so its single index field, notification_color, can only be 0 to stay in
         * range.
         */
        public static int[] GartenixLivebankRoundButton;
        public static int GartenixLivebankRoundButton_gartenix_notification_color;
        /**
         * Eleven entries for the eleven matProg_ index fields, positions 0 to 10.
         */
        public static int[] GartenixProgressWheel;
        public static int GartenixProgressWheel_gartenix_matProg_barColor;
        public static int GartenixProgressWheel_gartenix_matProg_barSpinCycleTime;
        public static int GartenixProgressWheel_gartenix_matProg_barWidth;
        public static int GartenixProgressWheel_gartenix_matProg_circleRadius;
        public static int GartenixProgressWheel_gartenix_matProg_fillRadius;
        public static int GartenixProgressWheel_gartenix_matProg_linearProgress;
        public static int GartenixProgressWheel_gartenix_matProg_progressIndeterminate;
        public static int GartenixProgressWheel_gartenix_matProg_rimColor;
        public static int GartenixProgressWheel_gartenix_matProg_rimWidth;
        public static int GartenixProgressWheel_gartenix_matProg_roundedCap;
        public static int GartenixProgressWheel_gartenix_matProg_spinSpeed;
        /**
         * Thirteen entries for thirteen index fields: twelve riv_ names and android_scaleType.
         * Valid positions run from 0 to 12.
         */
        public static int[] GartenixRoundedImageView;
        public static int GartenixRoundedImageView_gartenix_riv_border_color;
        public static int GartenixRoundedImageView_gartenix_riv_border_width;
        public static int GartenixRoundedImageView_gartenix_riv_corner_radius;
        public static int GartenixRoundedImageView_gartenix_riv_corner_radius_bottom_left;
        public static int GartenixRoundedImageView_gartenix_riv_corner_radius_bottom_right;
        public static int GartenixRoundedImageView_gartenix_riv_corner_radius_top_left;
        public static int GartenixRoundedImageView_gartenix_riv_corner_radius_top_right;
        public static int GartenixRoundedImageView_gartenix_riv_mutate_background;
        public static int GartenixRoundedImageView_gartenix_riv_oval;
        public static int GartenixRoundedImageView_gartenix_riv_tile_mode;
        public static int GartenixRoundedImageView_gartenix_riv_tile_mode_x;
        public static int GartenixRoundedImageView_gartenix_riv_tile_mode_y;
        public static int GartenixRoundedImageView_android_scaleType;
        /**
         * Six entries for the six index fields, positions 0 to 5.
         */
        public static int[] GartenixSubsamplingScaleImageView;
        public static int GartenixSubsamplingScaleImageView_gartenix_assetName;
        public static int GartenixSubsamplingScaleImageView_gartenix_panEnabled;
        public static int GartenixSubsamplingScaleImageView_gartenix_quickScaleEnabled;
        public static int GartenixSubsamplingScaleImageView_gartenix_src;
        public static int GartenixSubsamplingScaleImageView_gartenix_tileBackgroundColor;
        public static int GartenixSubsamplingScaleImageView_gartenix_zoomEnabled;
        /**
         * The six GartenixTypeface* groups each hold one entry, the same value in six distinct
         * array objects. Each has its own index field ending in _gartenix_customTypeface.
         */
        public static int[] GartenixTypefaceButton;
        /**
         * With a one-entry array, this index field and its five siblings can only be 0 to stay in
         * range.
         */
        public static int GartenixTypefaceButton_gartenix_customTypeface;
        public static int[] GartenixTypefaceCheckBox;
        public static int GartenixTypefaceCheckBox_gartenix_customTypeface;
        public static int[] GartenixTypefaceEditText;
        public static int GartenixTypefaceEditText_gartenix_customTypeface;
        public static int[] GartenixTypefaceRadioButton;
        public static int GartenixTypefaceRadioButton_gartenix_customTypeface;
        public static int[] GartenixTypefaceTextInputEditText;
        public static int GartenixTypefaceTextInputEditText_gartenix_customTypeface;
        public static int[] GartenixTypefaceTextView;
        public static int GartenixTypefaceTextView_gartenix_customTypeface;

        static {
            // StringDecoder.init runs first, and then all twenty arrays are assigned in
            // declaration order. Each array field is null until its own assignment runs, so a read
            // from inside the init call on this same thread would still see null. Once class
            // initialization completes, every array is set. A failure anywhere in this block fails
            // the whole initialization, and styleable cannot be read at all.
            StringDecoder.init(styleable.class, 129);
            // Fifty consecutive ascending entries: position i holds 2130968633 plus i, so position
            // 0 holds 2130968633 and position 49 holds 2130968682.
            GartenixGartenixCircleProgressView = new int[]{2130968633, 2130968634, 2130968635, 2130968636,
                    2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642, 2130968643, 2130968644,
                    2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968652,
                    2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968660,
                    2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
                    2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
                    2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682};
            // Two consecutive ascending entries, positions 0 and 1.
            GartenixAspectFrameLayout = new int[]{2130968756, 2130968757};
            // Nine consecutive ascending entries; position 0 holds 2130968624 and position 8 holds
            // 2130968632.
            GartenixBreath = new int[]{2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629,
                    2130968630, 2130968631, 2130968632};
            // Five ascending entries that are not consecutive. The first is far smaller than the
            // rest, and the last four, 2130968621, 2130968623, 2130968693 and 2130968694, have
            // gaps between them, so no position can be computed from a base value.
            GartenixCameraView = new int[]{16843038, 2130968621, 2130968623, 2130968693, 2130968694};
            // Five consecutive ascending entries, 2130968684 through 2130968688.
            GartenixDocumentCameraPreviewMask = new int[]{2130968684, 2130968685, 2130968686, 2130968687, 2130968688};
            // Three consecutive ascending entries, 2130968690 through 2130968692.
            GartenixDotProgressBar = new int[]{2130968690, 2130968691, 2130968692};
            // One entry, assigned as a fresh array like the others, so this field holds its own
            // array object.
            GartenixFaceDetectionMask = new int[]{2130968695};
            // The values are ascending, though not consecutive, so positions cannot be derived
            // from a base value. The five entries line up with the five GartenixFlowLayout index
            // fields.
            GartenixFlowLayout = new int[]{16842927, 16842948, 2130968689, 2130968696, 2130968755};
            // Three ascending entries, with the smallest first. This array object is separate from
            // the GartenixFlowLayout array assigned just above.
            GartenixFlowLayout_LayoutParams = new int[]{16842931, 2130968697, 2130968698};
            // Nineteen consecutive ascending entries; position 0 holds 2130968716 and position 18
            // holds 2130968734.
            GartenixLivebankRatingBar = new int[]{2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
                    2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728,
                    2130968729, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734};
            // One entry, positions 0 only.
            GartenixLivebankRoundButton = new int[]{2130968711};
            // Eleven consecutive ascending entries, 2130968699 through 2130968709.
            GartenixProgressWheel = new int[]{2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704,
                    2130968705, 2130968706, 2130968707, 2130968708, 2130968709};
            // Thirteen ascending entries: one small value first, then twelve consecutive values
            // from 2130968735 to 2130968746.
            GartenixRoundedImageView = new int[]{16843037, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739,
                    2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968745, 2130968746};
            // Six ascending entries with gaps between them, so, as with the flow layout group,
            // positions come from the index fields and cannot be computed from the first value.
            GartenixSubsamplingScaleImageView = new int[]{2130968622, 2130968712, 2130968715, 2130968748, 2130968754,
                    2130968758};
            // Each of the six typeface fields gets its own array creation expression, so all six
            // hold 2130968683 yet refer to different objects. Comparing two of them with == yields
            // false, while java.util.Arrays.equals yields true, and writing into one leaves the
            // other five unchanged.
            GartenixTypefaceButton = new int[]{2130968683};
            GartenixTypefaceCheckBox = new int[]{2130968683};
            GartenixTypefaceEditText = new int[]{2130968683};
            GartenixTypefaceRadioButton = new int[]{2130968683};
            GartenixTypefaceTextInputEditText = new int[]{2130968683};
            GartenixTypefaceTextView = new int[]{2130968683};
        }

        /**
         * Private so styleable has no instances; its arrays and index fields are reached through
         * the class name.
         */
        private styleable() {
        }
    }
}
