/*
 * Exposes integer resource ids as public static fields, grouped into nested classes such as anim,
 * attr, color, id, string and styleable, so callers read them as ResourceIds.group.name. The
 * fields are not final and have no initialisers. Each group's static block hands its own Class
 * object and a per-group number to StringDecoder.initIds, which fills the values when that group
 * is first used. The groups share no state and initialise on their own. styleable alone also
 * builds four int arrays from literals in its own code, after its initIds call.
 */
package com.evvemex.csg.lv5.sdk;

import strings2.StringDecoder;

// Resource ids are filled in at class initialisation from an encoded table
public final class ResourceIds
{
    /**
     * The private constructor stops anyone from creating instances. The outer class holds no
     * fields of its own, and loading it does not load any nested group. Each group is loaded only
     * when code first reads one of its fields.
     */
    private ResourceIds()
    {
    }

    /**
     * Groups the anim ids. It is a final class with a private constructor, so it works only as a
     * namespace for static fields.
     */
    public static final class anim
    {
        /**
         * Holds 0, the Java default for int, until the static block below has run, and keeps 0 if
         * initIds assigns it nothing. The field is not a compile-time constant, so a read from
         * another class is never inlined. That read triggers this group's initialisation first, so
         * outside code always sees the value set by initIds.
         */
        public static int face_liveness_leftout;
        public static int face_liveness_progress_circle_shape;
        public static int face_liveness_rightin;
        public static int face_slide_in_left;
        public static int face_slide_in_right;
        public static int face_slide_out_left;
        public static int face_slide_out_right;
        public static int progress_circle_shape;
        public static int text_swicher_alpha_in;
        public static int text_swicher_alpha_out;
        public static int text_swicher_in;
        public static int text_swicher_out;

        /**
         * The JVM runs this block exactly once, on the first active use of anim. Threads that race
         * to that first use wait until it finishes, so none of them can read the fields
         * half-filled through normal class loading.
         */
        static
        {
            // Each group passes its own Class object and a number that is different for every
            // group (538 here). Giving one group another group's number or class would load the
            // wrong values into its fields. The call returns nothing, so the fields themselves are
            // its only output.
            StringDecoder.initIds(anim.class, 538);
        }

        /**
         * No instances; the private constructor keeps anim a holder for its static ids.
         */
        private anim()
        {
        }
    }

    /**
     * Groups the attr ids. Many of these names come back as suffixes of the styleable index
     * fields, for example circle_num and Face_NFC_RippleView_circle_num. Those are still separate
     * fields, each filled only by its own group's initIds call.
     */
    public static final class attr
    {
        public static int circle_num;
        /**
         * This field is attr.color. It is separate from the nested class ResourceIds.color below,
         * and the qualified name keeps the two apart.
         */
        public static int color;
        public static int desc;
        public static int foregroundColor;
        public static int hatBgColor;
        public static int hintStrokeColor;
        public static int loadingColor;
        public static int loadingFollowCircleRadius;
        public static int loadingMarginSpace;
        public static int loadingOutLineRadius;
        public static int loadingPositionOffsetX;
        public static int loadingPositionOffsetY;
        public static int loadingStrokeWidth;
        public static int marqueebackground;
        public static int max_radius_multiple;
        public static int progressMarginSpace;
        public static int progressStrokeColor;
        public static int progressStrokeWidth;
        /**
         * attr.progress_width, dimen.progress_width and styleable.CoverView_progress_width are
         * three separate fields. Each is set by its own group, so changing how one is filled does
         * not change the others.
         */
        public static int progress_width;
        public static int ripple_duration;
        public static int roundInterval;
        public static int sizes;
        public static int text_background;

        static
        {
            // Fills the attr fields from the per-group number 637. Until this returns, the fields
            // still hold 0.
            StringDecoder.initIds(attr.class, 637);
        }

        private attr()
        {
        }
    }

    /**
     * Groups the color ids. The class shares its name with the field attr.color but does not clash
     * with it, because one is a nested type and the other is a member of attr.
     */
    public static final class color
    {
        public static int action_failed_bg_v5_color;
        public static int agree_toast_bg_color;
        public static int black;
        public static int blue;
        public static int button_bg;
        public static int dialog_check_btn_color;
        public static int eid_authorization_windows_Explanation_text_color;
        public static int eid_authorization_windows_left_button_text_color;
        public static int eid_authorization_windows_right_button_text_color;
        public static int eid_authorization_windows_title_text_color;
        public static int eid_failed_jump_text_color;
        public static int eid_failed_pages_text_color;
        public static int eid_pages_bottom_button_after_click_color;
        public static int eid_pages_bottom_button_before_click_color;
        public static int eid_pages_bottom_text_color;
        public static int eid_pages_status_prompt_text_color;
        public static int eid_pages_status_text_color;
        public static int face_liveness_agree_normal;
        public static int face_liveness_agree_pressed;
        public static int face_liveness_agree_title;
        public static int face_liveness_black;
        public static int face_liveness_button_normal;
        public static int face_liveness_button_pressed;
        public static int face_liveness_guide_top_title;
        public static int face_liveness_loadingDefaultColor;
        public static int face_liveness_polygon_hint_color_black;
        public static int face_liveness_polygon_hint_color_white;
        public static int face_liveness_progress_failure;
        public static int face_liveness_tips_color_black;
        public static int face_liveness_white;
        public static int flash_bg_color;
        public static int gray;
        public static int gray1;
        public static int image_desc_textcolor;
        public static int image_desc_textcolor1;
        public static int load_bg;
        /**
         * color.progress is a plain int id. It is unrelated to the progress fields of
         * LivenessDetectResult and to any dimen entry.
         */
        public static int progress;
        public static int text_title_loading_page;
        public static int toast_bg_color;
        public static int white;

        static
        {
            // Fills the color fields through initIds with this group's own number (77). Any field
            // the call does not assign stays 0.
            StringDecoder.initIds(color.class, 77);
        }

        private color()
        {
        }
    }

    /**
     * Groups the dimen ids. Like every other group, its values come from initIds and not from
     * literals in this code.
     */
    public static final class dimen
    {
        public static int action_animation_image_size;
        public static int agree_toast_height;
        public static int agree_toast_text_size;
        public static int agree_toast_width;
        public static int bottom_bar_height;
        public static int bottom_bar_textsize;
        public static int center_img_size;
        public static int check_box_size;
        public static int detect_tips_text_size;
        public static int dialog_content_margin_top;
        public static int dialog_content_text_size;
        public static int dialog_item_height;
        public static int dialog_line_margin_top;
        public static int dialog_text_size;
        public static int eid_authorization_windows_button_text_size;
        public static int eid_authorization_windows_explanation_text_size;
        public static int eid_authorization_windows_title_text_size;
        public static int eid_bottom_button_text_size;
        public static int eid_failed_jump_text_size;
        public static int eid_failed_text_size;
        public static int eid_pages_status_prompt_text_size;
        public static int eid_pages_status_text_size;
        public static int face_bg_height;
        public static int face_bg_margin;
        public static int face_bg_width;
        public static int face_liveness_exit_titlePrompt_size;
        public static int face_liveness_exit_titlePrompt_size0;
        public static int face_liveness_guide_image_bottom_landscape;
        public static int face_liveness_guide_image_top_landscape;
        public static int face_liveness_home_action_long_mode_remind_size;
        public static int face_liveness_home_action_remind_size;
        public static int face_liveness_home_action_time_text_size;
        public static int face_liveness_home_agreementpage_bottom_title_text_size;
        public static int face_liveness_home_agreementpage_title_text_size;
        public static int face_liveness_home_device_vertical_long_mode_remind_size;
        public static int face_liveness_home_device_vertical_remind_size;
        public static int face_liveness_home_loading_long_mode_text_size;
        public static int face_liveness_home_loading_text_size;
        public static int face_liveness_home_long_mode_remind_size;
        public static int face_liveness_home_remind_size;
        public static int go_back_bt_height;
        public static int go_back_bt_width;
        public static int guide_image_size;
        public static int image_desc_text_size;
        public static int image_desc_text_size_middle;
        public static int image_desc_text_size_small;
        /**
         * liveness_progress_maxsize and liveness_progress_minsize are filled on their own. Nothing
         * here checks how one relates to the other.
         */
        public static int liveness_progress_maxsize;
        public static int liveness_progress_minsize;
        public static int load_img_height;
        public static int load_img_width;
        public static int progress_width;
        public static int start_bt_height;
        public static int start_bt_margin_bottom;
        public static int start_bt_margin_bottom_landscape;
        public static int start_bt_width;
        public static int text_loading_page_title_size;
        public static int text_margin_image;
        public static int text_margin_text;
        public static int tips_text_size;
        public static int title_bar_height;
        public static int title_bar_textsize;
        public static int title_margin_top;
        public static int title_margin_top_landscape;
        public static int title_text_width;
        public static int user_agree_margin_bottom;
        public static int user_agree_text_margin_left;
        public static int user_agree_text_size;

        static
        {
            // Loads the dimen values using this group's own number (186) the first time any dimen
            // field is read.
            StringDecoder.initIds(dimen.class, 186);
        }

        private dimen()
        {
        }
    }

    /**
     * Groups the drawable ids. The four liveness_home_action_line_icon fields here are separate
     * from the matching key_liveness_home_action_line_icon fields in string.
     */
    public static final class drawable
    {
        public static int face_custom_seperate_line;
        public static int face_live5_audio_horns_0;
        public static int face_live5_audio_horns_1;
        public static int face_live5_audio_horns_2;
        public static int face_liveness_action_failed_bg;
        public static int face_liveness_loading_close;
        public static int face_liveness_selector_header_back;
        public static int face_liveness_selector_start_button;
        public static int face_liveness_selector_tips_color;
        public static int face_liveness_shape_action_toast_bg;
        public static int face_liveness_shape_agreement_toast_bg;
        public static int face_liveness_shape_dialog_bg;
        public static int face_liveness_shape_start_button_enable;
        public static int face_liveness_shape_start_button_pressed;
        public static int face_lv5_marquee_shade;
        public static int face_nfc_shape_regen;
        public static int faceliveness_color_eye;
        public static int faceliveness_color_frame;
        public static int faceliveness_color_line;
        public static int faceliveness_distance_color_eye;
        public static int faceliveness_nose_middle_line;
        public static int liveness_home_action_line_icon1;
        public static int liveness_home_action_line_icon2;
        public static int liveness_home_action_line_icon3;
        public static int liveness_home_action_line_icon4;

        static
        {
            // Loads the drawable values using this group's own number (436). Reading any field of
            // this group from elsewhere triggers this block first.
            StringDecoder.initIds(drawable.class, 436);
        }

        private drawable()
        {
        }
    }

    /**
     * Groups the id ids. Names that differ by only a letter or by case, such as
     * liveness_layout_cameraView and livess_layout_cameraview, are still separate fields, and each
     * gets its own value.
     */
    public static final class id
    {
        public static int bt_face_liveness_begin_detect;
        public static int cb_face_liveness_user_agreement;
        public static int cb_face_liveness_user_credit;
        public static int egg_view;
        public static int face_custom_line;
        public static int face_liveness_guide_bottombar;
        public static int face_liveness_title_bar;
        public static int image_animation;
        public static int image_animation_nod;
        public static int image_animation_shake;
        public static int img_audio;
        public static int img_bar_left;
        public static int img_green_success;
        public static int img_loading_close;
        public static int img_megvii_shade;
        public static int iv_bg_vertical;
        public static int iv_face_liveness_image;
        public static int iv_face_powerby;
        public static int iv_liveness_homepage_close;
        public static int line;
        public static int linearlayout_checkbox_hot_area;
        public static int linearlayout_checkbox_hot_area_credit;
        public static int liveness_img_color_eye;
        public static int liveness_img_color_frame;
        public static int liveness_img_color_line;
        public static int liveness_layout_cameraView;
        public static int liveness_layout_lcv;
        public static int liveness_layout_textureview;
        public static int livess_layout_cameraview;
        public static int ll_action_close;
        public static int ll_bar_left;
        public static int ll_custom_marquee;
        public static int ll_detect_close;
        public static int ll_face_liveness_agreement;
        public static int ll_face_liveness_credit;
        public static int ll_face_liveness_links_container;
        public static int marquee_tips;
        public static int progressBar;
        public static int radar_view;
        public static int rl_bottom_powerby;
        public static int rl_face_liveness_guide_main;
        public static int rl_face_liveness_image;
        public static int rl_loading_close;
        public static int rl_status_tips;
        public static int rl_text_container;
        public static int root;
        public static int statusbarutil_fake_status_bar_view;
        public static int statusbarutil_translucent_view;
        public static int step_view;
        public static int steps_indicator;
        public static int stubView;
        public static int title_bar;
        public static int tv_action_failed_tips;
        public static int tv_action_tips;
        public static int tv_agreement_toast;
        public static int tv_bar_title;
        public static int tv_countdown_tips;
        public static int tv_face_dialog_left;
        public static int tv_face_dialog_right;
        public static int tv_face_dialog_title;
        public static int tv_face_dialog_title0;
        public static int tv_face_liveness_guide_tips;
        public static int tv_face_liveness_guide_title;
        public static int tv_finish_tips;
        public static int tv_flash_tips;
        public static int tv_liveness_top_tips;
        public static int tv_loading;
        public static int tv_status_tips;
        public static int tv_status_tips_long_mode;
        public static int tv_the_countdown;
        public static int tv_tips_action_failed;
        public static int tv_user_agreement;
        public static int tv_user_agreement_link;
        public static int tv_user_credit;
        public static int tv_user_credit_link;
        public static int tv_verify_title;
        public static int tv_vertical_tips;
        public static int web_agreement;

        static
        {
            // Loads the id values using this group's own number (85). It runs independently of
            // every other group, so using an id does not load the strings or colours.
            StringDecoder.initIds(id.class, 85);
        }

        private id()
        {
        }
    }

    /**
     * Groups the layout ids. Its fields are filled only when code first touches layout.
     */
    public static final class layout
    {
        public static int action_flash_horizontal_stepview_ex;
        public static int activity_action_flash_liveness_ex;
        public static int activity_action_liveness_ex;
        public static int activity_distance_flash_liveness_ex;
        public static int activity_flash_liveness_ex;
        public static int activity_loading;
        public static int face_liveness_agree_header;
        public static int face_liveness_agreement_toast;
        public static int face_liveness_bar_bottom;
        public static int face_liveness_bar_title;
        public static int face_liveness_dialog3;
        public static int face_liveness_guide_activity;
        public static int face_liveness_guide_activity_landscape;
        public static int face_liveness_user_agreement;

        static
        {
            // Loads the layout values using this group's own number (279).
            StringDecoder.initIds(layout.class, 279);
        }

        private layout()
        {
        }
    }

    /**
     * Groups the mipmap ids. Its only field still relies on the static block below, so it holds 0
     * until mipmap is first used.
     */
    public static final class mipmap
    {
        public static int ic_launcher;

        static
        {
            // Loads the single mipmap value using this group's own number (625).
            StringDecoder.initIds(mipmap.class, 625);
        }

        private mipmap()
        {
        }
    }

    /**
     * Groups the raw ids. Like the others, they stay 0 until the static block below has run.
     */
    public static final class raw
    {
        public static int faceliveness_v5_t_frame;
        public static int faceliveness_v5_t_white;
        public static int image_fragment;
        public static int image_vertex;
        public static int triangle_fragment;
        public static int triangle_vertex;

        static
        {
            // Loads the raw values using this group's own number (556).
            StringDecoder.initIds(raw.class, 556);
        }

        private raw()
        {
        }
    }

    /**
     * Groups the string ids, the largest group. Every one of its fields is set by the single
     * initIds call below, so a new field added here depends on that call assigning it, or it will
     * read 0.
     */
    public static final class string
    {
        public static int agree_link_text;
        public static int agree_text;
        public static int agree_toast_text;
        public static int agreement_title;
        public static int app_name;
        public static int back;
        public static int face_dialog_cancel;
        public static int face_dialog_confirm;
        public static int face_dialog_loading_default_text;
        public static int face_loadingpage_dialog_no;
        public static int face_loadingpage_dialog_tips;
        public static int face_loadingpage_dialog_yes;
        public static int face_screen_tips;
        public static int face_sdk_default_empty_string;
        public static int key_action_normal;
        public static int key_agreement_image_center;
        public static int key_distance_approach_slowly_m4a;
        public static int key_distance_hold_still_m4a;
        public static int key_distance_move_back_m4a;
        public static int key_distance_move_forward_m4a;
        public static int key_eye_close;
        public static int key_eye_open;
        public static int key_facelive_eye_blink_m4a;
        public static int key_facelive_mouth_open_m4a;
        public static int key_facelive_pitch_down_m4a;
        public static int key_facelive_well_done_m4a;
        public static int key_facelive_yaw_m4a;
        public static int key_livenessHomePromptActionSpeedText;
        public static int key_livenessHomePromptCoherenceText;
        public static int key_livenessHomePromptCorrectActionText;
        public static int key_livenessHomePromptFaceLocationText;
        public static int key_livenessHomePromptFaceLostText;
        public static int key_livenessHomePromptMaskText;
        public static int key_livenessHomePromptMultiplayerText;
        public static int key_livenessHomePromptNoFaceText;
        public static int key_livenessHomePromptOcclusionText;
        public static int key_livenessHomePromptVerticalText;
        public static int key_liveness_action_confirm;
        public static int key_liveness_action_nod_tips_icon;
        public static int key_liveness_action_shake_tips_icon;
        public static int key_liveness_action_success_icon;
        public static int key_liveness_agreement_close_normal;
        public static int key_liveness_agreement_close_pressed;
        public static int key_liveness_agreement_noselected;
        public static int key_liveness_agreement_selected;
        public static int key_liveness_custom_promptcolor;
        public static int key_liveness_distance_mirror_light;
        public static int key_liveness_distance_move_image1;
        public static int key_liveness_distance_move_image2;
        public static int key_liveness_exit_leftPrompt_color;
        public static int key_liveness_exit_rightPrompt_color;
        public static int key_liveness_exit_titlePrompt_text;
        public static int key_liveness_exit_titlePrompt_text0;
        public static int key_liveness_home_action_hat_color;
        public static int key_liveness_home_action_line_doing_color;
        public static int key_liveness_home_action_line_icon1;
        public static int key_liveness_home_action_line_icon2;
        public static int key_liveness_home_action_line_icon3;
        public static int key_liveness_home_action_line_icon4;
        public static int key_liveness_home_action_lined_done_color;
        public static int key_liveness_home_active_prompt_mode_text;
        public static int key_liveness_home_agreement_text;
        public static int key_liveness_home_agreementpage_bottom_button_after_click_color;
        public static int key_liveness_home_agreementpage_bottom_button_before_click_color;
        public static int key_liveness_home_agreementpage_bottom_button_title_text;
        public static int key_liveness_home_agreementpage_bottom_title_text;
        public static int key_liveness_home_agreementpage_top_title_text;
        public static int key_liveness_home_back_highlight;
        public static int key_liveness_home_back_normal;
        public static int key_liveness_home_background_color;
        public static int key_liveness_home_buffer_holding_text;
        public static int key_liveness_home_camera_parameter_text;
        public static int key_liveness_home_close;
        public static int key_liveness_home_close_button_text;
        public static int key_liveness_home_close_white;
        public static int key_liveness_home_closer_prompt_image_text;
        public static int key_liveness_home_closer_prompt_text;
        public static int key_liveness_home_credit_text;
        public static int key_liveness_home_custom_prompt_background_color;
        public static int key_liveness_home_custom_prompt_text_color;
        public static int key_liveness_home_device_vertical_long_mode_remind_color;
        public static int key_liveness_home_device_vertical_remind_color;
        public static int key_liveness_home_distance_prompt_mode_text;
        public static int key_liveness_home_dynamic_action_blink_text;
        public static int key_liveness_home_dynamic_action_nod_text;
        public static int key_liveness_home_dynamic_action_open_mouth_text;
        public static int key_liveness_home_dynamic_action_prompt_text;
        public static int key_liveness_home_dynamic_action_shake_head_text;
        public static int key_liveness_home_dynamic_action_timeout_text;
        public static int key_liveness_home_dynamic_action_wrong_text;
        public static int key_liveness_home_dynamic_blink_text;
        public static int key_liveness_home_dynamic_flash_prompt_text;
        public static int key_liveness_home_dynamic_nod_text;
        public static int key_liveness_home_dynamic_open_mouth_text;
        public static int key_liveness_home_dynamic_prompt_mode_text;
        public static int key_liveness_home_dynamic_shake_head_text;
        public static int key_liveness_home_exit_popupwindow_cancel_text;
        public static int key_liveness_home_exit_popupwindow_sure_text;
        public static int key_liveness_home_failed_remind_text_color;
        public static int key_liveness_home_finish_contour_line_color;
        public static int key_liveness_home_flash_prompt_mode_text;
        public static int key_liveness_home_loading_page_text;
        public static int key_liveness_home_normal_remind_text_color;
        public static int key_liveness_home_progressbar_color;
        public static int key_liveness_home_promptBlink_text;
        public static int key_liveness_home_promptBrighter_text;
        public static int key_liveness_home_promptCloser_text;
        public static int key_liveness_home_promptDarker_text;
        public static int key_liveness_home_promptEnvBrighter_text;
        public static int key_liveness_home_promptEnvDarker_text;
        public static int key_liveness_home_promptFaceErea_text;
        public static int key_liveness_home_promptFrontalEye_text;
        public static int key_liveness_home_promptFrontalFaceInBoundingBox_text;
        public static int key_liveness_home_promptFrontalFace_text;
        public static int key_liveness_home_promptFurther_text;
        public static int key_liveness_home_promptNoBacklighting_text;
        public static int key_liveness_home_promptNoEyesOcclusion_text;
        public static int key_liveness_home_promptNoMouthOcclusion_text;
        public static int key_liveness_home_promptNod_text;
        public static int key_liveness_home_promptOpenMouth_text;
        public static int key_liveness_home_promptRightPose_text;
        public static int key_liveness_home_promptShakeHead_text;
        public static int key_liveness_home_promptStayStill_text;
        public static int key_liveness_home_promptWait_text;
        public static int key_liveness_home_scrn_authorized_reject_button_text;
        public static int key_liveness_home_scrn_authorized_reject_text;
        public static int key_liveness_home_vertical_remind;
        public static int key_liveness_liveness_custom_prompt_color;
        public static int key_liveness_loading_icon;
        public static int key_liveness_logo_icon;
        public static int key_liveness_too_bright_text;
        public static int key_mouth_close;
        public static int key_mouth_open;
        public static int key_nod_down;
        public static int key_nod_up;
        public static int key_shakehead_left;
        public static int key_shakehead_right;
        public static int start_detect;
        public static int title_source;
        public static int verification_failed;
        public static int verification_timeout;

        static
        {
            // Loads every string value using this group's own number (144) on the first read of
            // any string field.
            StringDecoder.initIds(string.class, 144);
        }

        private string()
        {
        }
    }

    /**
     * Groups the style ids. Its static block runs separately from the other groups.
     */
    public static final class style
    {
        public static int mProgress_circle;
        public static int sdkTheme;
        public static int sdkTheme2;

        static
        {
            // Loads the style values using this group's own number (674).
            StringDecoder.initIds(style.class, 674);
        }

        private style()
        {
        }
    }

    /**
     * Groups the styleable ids. Unlike the other groups, it mixes int index fields filled by
     * initIds with four int arrays that this static block builds directly from literals.
     */
    public static final class styleable
    {
        public static int CoverView_progress_width;
        public static int Face_HorizontaMarqueeView_color;
        public static int Face_HorizontaMarqueeView_desc;
        public static int Face_HorizontaMarqueeView_marqueebackground;
        public static int Face_HorizontaMarqueeView_sizes;
        public static int Face_HorizontaMarqueeView_text_background;
        public static int Face_LoadingCoverView_foregroundColor;
        public static int Face_LoadingCoverView_hatBgColor;
        public static int Face_LoadingCoverView_hintStrokeColor;
        public static int Face_LoadingCoverView_loadingColor;
        public static int Face_LoadingCoverView_loadingFollowCircleRadius;
        public static int Face_LoadingCoverView_loadingMarginSpace;
        public static int Face_LoadingCoverView_loadingOutLineRadius;
        public static int Face_LoadingCoverView_loadingPositionOffsetX;
        public static int Face_LoadingCoverView_loadingPositionOffsetY;
        public static int Face_LoadingCoverView_loadingStrokeWidth;
        public static int Face_LoadingCoverView_progressMarginSpace;
        public static int Face_LoadingCoverView_progressStrokeColor;
        public static int Face_LoadingCoverView_progressStrokeWidth;
        public static int Face_LoadingCoverView_roundInterval;
        public static int Face_NFC_RippleView_circle_num;
        public static int Face_NFC_RippleView_max_radius_multiple;
        public static int Face_NFC_RippleView_ripple_duration;
        /**
         * The four array fields have no initialiser, so each is null until the static block below
         * assigns it. Because they are shared static arrays, a change to an element by any caller
         * is seen by every later reader.
         */
        public static int[] CoverView;
        public static int[] Face_HorizontaMarqueeView;
        public static int[] Face_LoadingCoverView;
        public static int[] Face_NFC_RippleView;

        static
        {
            // initIds runs before the array assignments. Any value it might store in the four
            // array fields is therefore replaced by the literal arrays that follow, and the int
            // index fields keep whatever initIds gave them.
            StringDecoder.initIds(styleable.class, 115);
            // Holds a single entry, matching the single CoverView_ index field,
            // CoverView_progress_width.
            CoverView = new int[]
                    {
                            2130969790
                    };
            // Holds five ascending entries, as many as there are Face_HorizontaMarqueeView_ index
            // fields. Adding or removing an entry here without changing those fields leaves the
            // two out of step.
            Face_HorizontaMarqueeView = new int[]
                    {
                            2130968978, 2130969119, 2130969576, 2130969880,
                            2130970053
                    };
            // Holds fourteen entries in ascending order, matching the fourteen
            // Face_LoadingCoverView_ index fields, from foregroundColor to roundInterval. The two
            // lists have to keep the same length.
            Face_LoadingCoverView = new int[]
                    {
                            2130969284, 2130969340, 2130969354, 2130969537,
                            2130969538, 2130969539, 2130969540, 2130969541,
                            2130969542, 2130969543, 2130969787, 2130969788,
                            2130969789, 2130969820
                    };
            // Holds three ascending entries, matching the three Face_NFC_RippleView_ index fields:
            // circle_num, max_radius_multiple and ripple_duration.
            Face_NFC_RippleView = new int[]
                    {
                            2130968940, 2130969634, 2130969817
                    };
        }

        /**
         * No instances; the private constructor keeps styleable a holder for its static ids and
         * arrays.
         */
        private styleable()
        {
        }
    }
}
