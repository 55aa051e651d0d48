/*
 * Holds integer identifiers as public static int fields, sorted by resource kind into sixteen
 * final nested groups; the styleable group also holds 53 int arrays. Apart from those arrays,
 * nothing in this file assigns a field. Instead, each group's static initializer passes the
 * group's own Class object and a number of its own to StringDecoder.register. The JVM initializes
 * each group separately, on the first read or write of one of its fields. So each register call
 * runs at most once, only for groups that are used, and it finishes before that first access
 * returns. Every constructor is private, so the classes work only as static namespaces.
 */
package com.valdetec.flutter_inappwebview_android;

import strings2.StringDecoder;

/**
 * Declares no fields and no initializer of its own. Java initializes a nested static class
 * separately from its enclosing class. Reading a field of one group therefore never initializes
 * ResourceIds, and it never starts another group's register call, so each group's call depends
 * only on use of that group.
 */
public final class ResourceIds {

    /**
     * Private and empty, so no code outside this class can create a ResourceIds. The class is
     * final, so no subclass can add another way in. Each nested group repeats this pattern with
     * its own private, empty constructor.
     */
    private ResourceIds() {
    }

    /********************
     * Anim
     ********************/
    public static final class anim {
        /**
         * First of the 25 fields of anim. None of the fields in any group here is final or has an
         * initializer, so none is a constant expression. Code elsewhere loads the current value
         * from the field at run time instead of having a number copied into its own compiled form,
         * and that load is what starts the group's initialization. A field that nothing has
         * written still holds Java's default int value, 0.
         */
        public static int abc_fade_in;
        public static int abc_fade_out;
        public static int abc_grow_fade_in_from_bottom;
        public static int abc_popup_enter;
        public static int abc_popup_exit;
        public static int abc_shrink_fade_out_from_bottom;
        public static int abc_slide_in_bottom;
        public static int abc_slide_in_top;
        public static int abc_slide_out_bottom;
        public static int abc_slide_out_top;
        public static int abc_tooltip_enter;
        public static int abc_tooltip_exit;
        public static int btn_checkbox_to_checked_box_inner_merged_animation;
        public static int btn_checkbox_to_checked_box_outer_merged_animation;
        public static int btn_checkbox_to_checked_icon_null_animation;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation;
        public static int btn_checkbox_to_unchecked_icon_null_animation;
        public static int btn_radio_to_off_mtrl_dot_group_animation;
        public static int btn_radio_to_off_mtrl_ring_outer_animation;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation;
        public static int btn_radio_to_on_mtrl_dot_group_animation;
        public static int btn_radio_to_on_mtrl_ring_outer_animation;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation;
        public static int fragment_fast_out_extra_slow_in;

        static {
            // Runs when anim is initialized, which happens once, on the first read or write of any
            // anim field. Other threads that reach anim during this call wait until it returns. If
            // register throws an unchecked exception, the JVM wraps it in
            // ExceptionInInitializerError and marks anim as failed. After that, every later use of
            // anim throws NoClassDefFoundError, and the call is never tried again in the same
            // class loader.
            StringDecoder.register(anim.class, 292);
        }


        private anim() {
        }
    }

    /********************
     * Animator
     ********************/
    public static final class animator {
        /**
         * Six fields. Reading an anim field does nothing to animator, because each group
         * initializes on its own. This group's register call runs only when one of these six
         * fields is first touched, which may be long after anim's call, or never.
         */
        public static int fragment_close_enter;
        public static int fragment_close_exit;
        public static int fragment_fade_enter;
        public static int fragment_fade_exit;
        public static int fragment_open_enter;
        public static int fragment_open_exit;

        static {
            // Passes 426 where anim passes 292; all sixteen register calls in this file pass
            // different numbers, each together with its group's Class object. Writing
            // animator.class evaluates a class literal, which by itself never starts
            // initialization, so naming the class here causes no recursion.
            StringDecoder.register(animator.class, 426);
        }


        private animator() {
        }
    }

    /********************
     * Attr
     ********************/
    public static final class attr {
        /**
         * First of 311 fields, the largest group of plain ints after style's 353. Some names here,
         * such as color, layout and menu, are also the names of sibling groups, which matters for
         * any code written inside attr.
         */
        public static int actionBarDivider;
        public static int actionBarItemBackground;
        public static int actionBarPopupTheme;
        public static int actionBarSize;
        public static int actionBarSplitStyle;
        public static int actionBarStyle;
        public static int actionBarTabBarStyle;
        public static int actionBarTabStyle;
        public static int actionBarTabTextStyle;
        public static int actionBarTheme;
        public static int actionBarWidgetTheme;
        public static int actionButtonStyle;
        public static int actionDropDownStyle;
        public static int actionLayout;
        public static int actionMenuTextAppearance;
        public static int actionMenuTextColor;
        public static int actionModeBackground;
        public static int actionModeCloseButtonStyle;
        public static int actionModeCloseContentDescription;
        public static int actionModeCloseDrawable;
        public static int actionModeCopyDrawable;
        public static int actionModeCutDrawable;
        public static int actionModeFindDrawable;
        public static int actionModePasteDrawable;
        public static int actionModePopupWindowStyle;
        public static int actionModeSelectAllDrawable;
        public static int actionModeShareDrawable;
        public static int actionModeSplitBackground;
        public static int actionModeStyle;
        public static int actionModeTheme;
        public static int actionModeWebSearchDrawable;
        public static int actionOverflowButtonStyle;
        public static int actionOverflowMenuStyle;
        public static int actionProviderClass;
        public static int actionViewClass;
        public static int activityAction;
        public static int activityChooserViewStyle;
        public static int activityName;
        public static int alertDialogButtonGroupStyle;
        public static int alertDialogCenterButtons;
        public static int alertDialogStyle;
        public static int alertDialogTheme;
        public static int allowStacking;
        public static int alpha;
        public static int alphabeticModifiers;
        public static int alwaysExpand;
        public static int animationBackgroundColor;
        public static int arrowHeadLength;
        public static int arrowShaftLength;
        public static int autoCompleteTextViewStyle;
        public static int autoSizeMaxTextSize;
        public static int autoSizeMinTextSize;
        public static int autoSizePresetSizes;
        public static int autoSizeStepGranularity;
        public static int autoSizeTextType;
        public static int background;
        public static int backgroundSplit;
        public static int backgroundStacked;
        public static int backgroundTint;
        public static int backgroundTintMode;
        public static int barLength;
        public static int borderlessButtonStyle;
        public static int buttonBarButtonStyle;
        public static int buttonBarNegativeButtonStyle;
        public static int buttonBarNeutralButtonStyle;
        public static int buttonBarPositiveButtonStyle;
        public static int buttonBarStyle;
        public static int buttonCompat;
        public static int buttonGravity;
        public static int buttonIconDimen;
        public static int buttonPanelSideLayout;
        public static int buttonStyle;
        public static int buttonStyleSmall;
        public static int buttonTint;
        public static int buttonTintMode;
        public static int checkMarkCompat;
        public static int checkMarkTint;
        public static int checkMarkTintMode;
        public static int checkboxStyle;
        public static int checkedTextViewStyle;
        public static int clearTop;
        public static int closeIcon;
        public static int closeItemLayout;
        public static int collapseContentDescription;
        public static int collapseIcon;
        /**
         * Inside attr, the simple name color means this int field, not the sibling group: when an
         * expression name could be either a variable or a type, Java picks the variable. Code
         * added to attr must write ResourceIds.color to reach the color group. The same holds for
         * layout and menu, which attr also declares as fields.
         */
        public static int color;
        public static int colorAccent;
        public static int colorBackgroundFloating;
        public static int colorButtonNormal;
        public static int colorControlActivated;
        public static int colorControlHighlight;
        public static int colorControlNormal;
        public static int colorError;
        public static int colorPrimary;
        public static int colorPrimaryDark;
        public static int colorSwitchThumbNormal;
        public static int commitIcon;
        public static int contentDescription;
        public static int contentInsetEnd;
        public static int contentInsetEndWithActions;
        public static int contentInsetLeft;
        public static int contentInsetRight;
        public static int contentInsetStart;
        public static int contentInsetStartWithNavigation;
        public static int controlBackground;
        public static int customNavigationLayout;
        public static int defaultQueryHint;
        public static int dialogCornerRadius;
        public static int dialogPreferredPadding;
        public static int dialogTheme;
        public static int displayOptions;
        public static int divider;
        public static int dividerHorizontal;
        public static int dividerPadding;
        public static int dividerVertical;
        public static int drawableBottomCompat;
        public static int drawableEndCompat;
        public static int drawableLeftCompat;
        public static int drawableRightCompat;
        public static int drawableSize;
        public static int drawableStartCompat;
        public static int drawableTint;
        public static int drawableTintMode;
        public static int drawableTopCompat;
        public static int drawerArrowStyle;
        public static int dropDownListViewStyle;
        public static int dropdownListPreferredItemHeight;
        public static int editTextBackground;
        public static int editTextColor;
        public static int editTextStyle;
        public static int elevation;
        public static int emojiCompatEnabled;
        public static int expandActivityOverflowButtonDrawable;
        public static int finishPrimaryWithPlaceholder;
        public static int finishPrimaryWithSecondary;
        public static int finishSecondaryWithPrimary;
        public static int firstBaselineToTopHeight;
        public static int font;
        public static int fontFamily;
        public static int fontProviderAuthority;
        public static int fontProviderCerts;
        public static int fontProviderFetchStrategy;
        public static int fontProviderFetchTimeout;
        public static int fontProviderPackage;
        public static int fontProviderQuery;
        public static int fontProviderSystemFontFamily;
        public static int fontStyle;
        public static int fontVariationSettings;
        public static int fontWeight;
        public static int gapBetweenBars;
        public static int goIcon;
        public static int height;
        public static int hideOnContentScroll;
        public static int homeAsUpIndicator;
        public static int homeLayout;
        public static int icon;
        public static int iconTint;
        public static int iconTintMode;
        public static int iconifiedByDefault;
        public static int imageButtonStyle;
        public static int indeterminateProgressStyle;
        public static int initialActivityCount;
        public static int isLightTheme;
        public static int itemPadding;
        /**
         * Written with a lowercase l and an uppercase S. The styleable group has both
         * ColorStateListItem_lStar and ColorStateListItem_android_lStar; those two are separate
         * fields, and both are separate from this one.
         */
        public static int lStar;
        public static int lastBaselineToBottomHeight;
        public static int layout;
        public static int lineHeight;
        public static int listChoiceBackgroundIndicator;
        public static int listChoiceIndicatorMultipleAnimated;
        public static int listChoiceIndicatorSingleAnimated;
        public static int listDividerAlertDialog;
        public static int listItemLayout;
        public static int listLayout;
        public static int listMenuViewStyle;
        public static int listPopupWindowStyle;
        public static int listPreferredItemHeight;
        public static int listPreferredItemHeightLarge;
        public static int listPreferredItemHeightSmall;
        public static int listPreferredItemPaddingEnd;
        public static int listPreferredItemPaddingLeft;
        public static int listPreferredItemPaddingRight;
        public static int listPreferredItemPaddingStart;
        public static int logo;
        public static int logoDescription;
        public static int maxButtonHeight;
        public static int measureWithLargestChild;
        public static int menu;
        public static int multiChoiceItemLayout;
        public static int navigationContentDescription;
        public static int navigationIcon;
        public static int navigationMode;
        public static int nestedScrollViewStyle;
        public static int numericModifiers;
        public static int overlapAnchor;
        public static int paddingBottomNoButtons;
        public static int paddingEnd;
        public static int paddingStart;
        public static int paddingTopNoTitle;
        public static int panelBackground;
        public static int panelMenuListTheme;
        public static int panelMenuListWidth;
        public static int placeholderActivityName;
        public static int popupMenuStyle;
        public static int popupTheme;
        public static int popupWindowStyle;
        public static int preserveIconSpacing;
        public static int primaryActivityName;
        public static int progressBarPadding;
        public static int progressBarStyle;
        public static int queryBackground;
        public static int queryHint;
        public static int queryPatterns;
        public static int radioButtonStyle;
        public static int ratingBarStyle;
        public static int ratingBarStyleIndicator;
        public static int ratingBarStyleSmall;
        public static int searchHintIcon;
        public static int searchIcon;
        public static int searchViewStyle;
        public static int secondaryActivityAction;
        public static int secondaryActivityName;
        public static int seekBarStyle;
        public static int selectableItemBackground;
        public static int selectableItemBackgroundBorderless;
        public static int shortcutMatchRequired;
        public static int showAsAction;
        public static int showDividers;
        public static int showText;
        public static int showTitle;
        public static int singleChoiceItemLayout;
        public static int spinBars;
        public static int spinnerDropDownItemStyle;
        public static int spinnerStyle;
        public static int splitLayoutDirection;
        public static int splitMaxAspectRatioInLandscape;
        public static int splitMaxAspectRatioInPortrait;
        public static int splitMinHeightDp;
        public static int splitMinSmallestWidthDp;
        public static int splitMinWidthDp;
        public static int splitRatio;
        public static int splitTrack;
        public static int srcCompat;
        public static int state_above_anchor;
        public static int stickyPlaceholder;
        public static int subMenuArrow;
        public static int submitBackground;
        public static int subtitle;
        public static int subtitleTextAppearance;
        public static int subtitleTextColor;
        public static int subtitleTextStyle;
        public static int suggestionRowLayout;
        public static int swipeRefreshLayoutProgressSpinnerBackgroundColor;
        public static int switchMinWidth;
        public static int switchPadding;
        public static int switchStyle;
        public static int switchTextAppearance;
        public static int tag;
        public static int textAllCaps;
        public static int textAppearanceLargePopupMenu;
        public static int textAppearanceListItem;
        public static int textAppearanceListItemSecondary;
        public static int textAppearanceListItemSmall;
        public static int textAppearancePopupMenuHeader;
        public static int textAppearanceSearchResultSubtitle;
        public static int textAppearanceSearchResultTitle;
        public static int textAppearanceSmallPopupMenu;
        public static int textColorAlertDialogListItem;
        public static int textColorSearchUrl;
        public static int textLocale;
        public static int theme;
        public static int thickness;
        public static int thumbTextPadding;
        public static int thumbTint;
        public static int thumbTintMode;
        public static int tickMark;
        public static int tickMarkTint;
        public static int tickMarkTintMode;
        public static int tint;
        public static int tintMode;
        public static int title;
        public static int titleMargin;
        public static int titleMarginBottom;
        public static int titleMarginEnd;
        public static int titleMarginStart;
        public static int titleMarginTop;
        public static int titleMargins;
        public static int titleTextAppearance;
        public static int titleTextColor;
        public static int titleTextStyle;
        public static int toolbarNavigationButtonStyle;
        public static int toolbarStyle;
        public static int tooltipForegroundColor;
        public static int tooltipFrameBackground;
        public static int tooltipText;
        public static int track;
        public static int trackTint;
        public static int trackTintMode;
        public static int ttcIndex;
        public static int viewInflaterClass;
        public static int voiceIcon;
        public static int windowActionBar;
        public static int windowActionBarOverlay;
        public static int windowActionModeOverlay;
        public static int windowFixedHeightMajor;
        public static int windowFixedHeightMinor;
        public static int windowFixedWidthMajor;
        public static int windowFixedWidthMinor;
        public static int windowMinWidthMajor;
        public static int windowMinWidthMinor;
        public static int windowNoTitle;


        static {
            // Placed after all 311 declarations. Static blocks and field initializers run in the
            // order they appear. None of attr's fields has an initializer, so this block could sit
            // anywhere in the class body and the fields would end initialization with the same
            // values.
            StringDecoder.register(attr.class, 64);
        }

        private attr() {
        }
    }

    /********************
     * Bool
     ********************/
    public static final class bool {
        /**
         * Only two fields, yet the group has its own initializer and register call, so reading
         * either field is enough to run that call.
         */
        public static int abc_action_bar_embed_tabs;
        public static int abc_config_actionMenuItemAllCaps;

        static {
            // Suppose register, running on this thread, reads a bool field during this call. The
            // JVM sees that initialization is already under way on the same thread and lets the
            // read go ahead at once. The read returns whatever the field holds at that moment
            // instead of blocking.
            StringDecoder.register(bool.class, 1239);
        }


        private bool() {
        }
    }

    /********************
     * Color
     ********************/
    public static final class color {
        /**
         * First of 93 fields. Many names come in _dark and _light pairs, but each is a separate
         * field. Writing abc_hint_foreground_material_dark leaves
         * abc_hint_foreground_material_light unchanged, and nothing in this class keeps a pair in
         * step.
         */
        public static int abc_background_cache_hint_selector_material_dark;
        public static int abc_background_cache_hint_selector_material_light;
        public static int abc_btn_colored_borderless_text_material;
        public static int abc_btn_colored_text_material;
        public static int abc_color_highlight_material;
        public static int abc_decor_view_status_guard;
        public static int abc_decor_view_status_guard_light;
        public static int abc_hint_foreground_material_dark;
        public static int abc_hint_foreground_material_light;
        public static int abc_primary_text_disable_only_material_dark;
        public static int abc_primary_text_disable_only_material_light;
        public static int abc_primary_text_material_dark;
        public static int abc_primary_text_material_light;
        public static int abc_search_url_text;
        public static int abc_search_url_text_normal;
        public static int abc_search_url_text_pressed;
        public static int abc_search_url_text_selected;
        public static int abc_secondary_text_material_dark;
        public static int abc_secondary_text_material_light;
        public static int abc_tint_btn_checkable;
        public static int abc_tint_default;
        public static int abc_tint_edittext;
        public static int abc_tint_seek_thumb;
        public static int abc_tint_spinner;
        public static int abc_tint_switch_track;
        public static int accent_material_dark;
        public static int accent_material_light;
        public static int androidx_core_ripple_material_light;
        public static int androidx_core_secondary_text_default_material_light;
        public static int background_floating_material_dark;
        public static int background_floating_material_light;
        public static int background_material_dark;
        public static int background_material_light;
        public static int bright_foreground_disabled_material_dark;
        public static int bright_foreground_disabled_material_light;
        public static int bright_foreground_inverse_material_dark;
        public static int bright_foreground_inverse_material_light;
        public static int bright_foreground_material_dark;
        public static int bright_foreground_material_light;
        public static int browser_actions_bg_grey;
        public static int browser_actions_divider_color;
        public static int browser_actions_text_color;
        public static int browser_actions_title_color;
        public static int button_material_dark;
        public static int button_material_light;
        public static int call_notification_answer_color;
        public static int call_notification_decline_color;
        public static int dim_foreground_disabled_material_dark;
        public static int dim_foreground_disabled_material_light;
        public static int dim_foreground_material_dark;
        public static int dim_foreground_material_light;
        public static int error_color_material_dark;
        public static int error_color_material_light;
        public static int foreground_material_dark;
        public static int foreground_material_light;
        public static int highlighted_text_material_dark;
        public static int highlighted_text_material_light;
        public static int material_blue_grey_800;
        public static int material_blue_grey_900;
        public static int material_blue_grey_950;
        public static int material_deep_teal_200;
        public static int material_deep_teal_500;
        public static int material_grey_100;
        public static int material_grey_300;
        public static int material_grey_50;
        public static int material_grey_600;
        public static int material_grey_800;
        public static int material_grey_850;
        public static int material_grey_900;
        public static int notification_action_color_filter;
        public static int notification_icon_bg_color;
        public static int primary_dark_material_dark;
        public static int primary_dark_material_light;
        public static int primary_material_dark;
        public static int primary_material_light;
        public static int primary_text_default_material_dark;
        public static int primary_text_default_material_light;
        public static int primary_text_disabled_material_dark;
        public static int primary_text_disabled_material_light;
        public static int ripple_material_dark;
        public static int ripple_material_light;
        public static int secondary_text_default_material_dark;
        public static int secondary_text_default_material_light;
        public static int secondary_text_disabled_material_dark;
        public static int secondary_text_disabled_material_light;
        public static int switch_thumb_disabled_material_dark;
        public static int switch_thumb_disabled_material_light;
        public static int switch_thumb_material_dark;
        public static int switch_thumb_material_light;
        public static int switch_thumb_normal_material_dark;
        public static int switch_thumb_normal_material_light;
        public static int tooltip_background_dark;
        public static int tooltip_background_light;

        static {
            // A second thread that first touches color while this call is still running blocks
            // until initialization ends. That thread then sees every write made during
            // initialization, because the JVM's initialization lock orders those writes before its
            // access.
            StringDecoder.register(color.class, 45);
        }


        private color() {
        }
    }

    /********************
     * Dimen
     ********************/
    public static final class dimen {
        /**
         * First of 122 fields. Each is a plain int: nothing in this class records a unit, scale or
         * range for the stored number, so any conversion belongs to the code that reads the field.
         */
        public static int abc_action_bar_content_inset_material;
        public static int abc_action_bar_content_inset_with_nav;
        public static int abc_action_bar_default_height_material;
        public static int abc_action_bar_default_padding_end_material;
        public static int abc_action_bar_default_padding_start_material;
        public static int abc_action_bar_elevation_material;
        public static int abc_action_bar_icon_vertical_padding_material;
        public static int abc_action_bar_overflow_padding_end_material;
        public static int abc_action_bar_overflow_padding_start_material;
        public static int abc_action_bar_stacked_max_height;
        public static int abc_action_bar_stacked_tab_max_width;
        public static int abc_action_bar_subtitle_bottom_margin_material;
        public static int abc_action_bar_subtitle_top_margin_material;
        public static int abc_action_button_min_height_material;
        public static int abc_action_button_min_width_material;
        public static int abc_action_button_min_width_overflow_material;
        public static int abc_alert_dialog_button_bar_height;
        public static int abc_alert_dialog_button_dimen;
        public static int abc_button_inset_horizontal_material;
        public static int abc_button_inset_vertical_material;
        public static int abc_button_padding_horizontal_material;
        public static int abc_button_padding_vertical_material;
        public static int abc_cascading_menus_min_smallest_width;
        public static int abc_config_prefDialogWidth;
        public static int abc_control_corner_material;
        public static int abc_control_inset_material;
        public static int abc_control_padding_material;
        public static int abc_dialog_corner_radius_material;
        public static int abc_dialog_fixed_height_major;
        public static int abc_dialog_fixed_height_minor;
        public static int abc_dialog_fixed_width_major;
        public static int abc_dialog_fixed_width_minor;
        public static int abc_dialog_list_padding_bottom_no_buttons;
        public static int abc_dialog_list_padding_top_no_title;
        public static int abc_dialog_min_width_major;
        public static int abc_dialog_min_width_minor;
        public static int abc_dialog_padding_material;
        public static int abc_dialog_padding_top_material;
        public static int abc_dialog_title_divider_material;
        public static int abc_disabled_alpha_material_dark;
        public static int abc_disabled_alpha_material_light;
        public static int abc_dropdownitem_icon_width;
        public static int abc_dropdownitem_text_padding_left;
        public static int abc_dropdownitem_text_padding_right;
        public static int abc_edit_text_inset_bottom_material;
        public static int abc_edit_text_inset_horizontal_material;
        public static int abc_edit_text_inset_top_material;
        public static int abc_floating_window_z;
        public static int abc_list_item_height_large_material;
        public static int abc_list_item_height_material;
        public static int abc_list_item_height_small_material;
        public static int abc_list_item_padding_horizontal_material;
        public static int abc_panel_menu_list_width;
        public static int abc_progress_bar_height_material;
        public static int abc_search_view_preferred_height;
        public static int abc_search_view_preferred_width;
        public static int abc_seekbar_track_background_height_material;
        public static int abc_seekbar_track_progress_height_material;
        public static int abc_select_dialog_padding_start_material;
        public static int abc_star_big;
        public static int abc_star_medium;
        public static int abc_star_small;
        public static int abc_switch_padding;
        public static int abc_text_size_body_1_material;
        public static int abc_text_size_body_2_material;
        public static int abc_text_size_button_material;
        public static int abc_text_size_caption_material;
        public static int abc_text_size_display_1_material;
        public static int abc_text_size_display_2_material;
        public static int abc_text_size_display_3_material;
        public static int abc_text_size_display_4_material;
        public static int abc_text_size_headline_material;
        public static int abc_text_size_large_material;
        public static int abc_text_size_medium_material;
        public static int abc_text_size_menu_header_material;
        public static int abc_text_size_menu_material;
        public static int abc_text_size_small_material;
        public static int abc_text_size_subhead_material;
        public static int abc_text_size_subtitle_material_toolbar;
        public static int abc_text_size_title_material;
        public static int abc_text_size_title_material_toolbar;
        public static int browser_actions_context_menu_max_width;
        public static int browser_actions_context_menu_min_padding;
        public static int compat_button_inset_horizontal_material;
        public static int compat_button_inset_vertical_material;
        public static int compat_button_padding_horizontal_material;
        public static int compat_button_padding_vertical_material;
        public static int compat_control_corner_material;
        public static int compat_notification_large_icon_max_height;
        public static int compat_notification_large_icon_max_width;
        public static int disabled_alpha_material_dark;
        public static int disabled_alpha_material_light;
        public static int highlight_alpha_material_colored;
        public static int highlight_alpha_material_dark;
        public static int highlight_alpha_material_light;
        public static int hint_alpha_material_dark;
        public static int hint_alpha_material_light;
        public static int hint_pressed_alpha_material_dark;
        public static int hint_pressed_alpha_material_light;
        public static int notification_action_icon_size;
        public static int notification_action_text_size;
        public static int notification_big_circle_margin;
        public static int notification_content_margin_start;
        public static int notification_large_icon_height;
        public static int notification_large_icon_width;
        public static int notification_main_column_padding_top;
        public static int notification_media_narrow_margin;
        public static int notification_right_icon_size;
        public static int notification_right_side_padding_top;
        public static int notification_small_icon_background_padding;
        public static int notification_small_icon_size_as_large;
        public static int notification_subtext_size;
        public static int notification_top_pad;
        public static int notification_top_pad_large_text;
        public static int tooltip_corner_radius;
        public static int tooltip_horizontal_padding;
        public static int tooltip_margin;
        public static int tooltip_precise_anchor_extra_offset;
        public static int tooltip_precise_anchor_threshold;
        public static int tooltip_vertical_padding;
        public static int tooltip_y_offset_non_touch;
        public static int tooltip_y_offset_touch;

        static {
            // Besides a field access, Class.forName with dimen's binary name (outer and inner
            // names joined by a dollar sign) and the default initialize flag also runs this call,
            // even if no dimen field is ever read.
            StringDecoder.register(dimen.class, 134);
        }


        private dimen() {
        }
    }

    /********************
     * Drawable
     ********************/
    public static final class drawable {
        /**
         * First of 110 fields. Names that differ only in a trailing number, such as
         * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015, are unrelated fields; no
         * value in this class is computed from another.
         */
        public static int abc_ab_share_pack_mtrl_alpha;
        public static int abc_action_bar_item_background_material;
        public static int abc_btn_borderless_material;
        public static int abc_btn_check_material;
        public static int abc_btn_check_material_anim;
        public static int abc_btn_check_to_on_mtrl_000;
        public static int abc_btn_check_to_on_mtrl_015;
        public static int abc_btn_colored_material;
        public static int abc_btn_default_mtrl_shape;
        public static int abc_btn_radio_material;
        public static int abc_btn_radio_material_anim;
        public static int abc_btn_radio_to_on_mtrl_000;
        public static int abc_btn_radio_to_on_mtrl_015;
        public static int abc_btn_switch_to_on_mtrl_00001;
        public static int abc_btn_switch_to_on_mtrl_00012;
        public static int abc_cab_background_internal_bg;
        public static int abc_cab_background_top_material;
        public static int abc_cab_background_top_mtrl_alpha;
        public static int abc_control_background_material;
        public static int abc_dialog_material_background;
        public static int abc_edit_text_material;
        public static int abc_ic_ab_back_material;
        public static int abc_ic_arrow_drop_right_black_24dp;
        public static int abc_ic_clear_material;
        public static int abc_ic_commit_search_api_mtrl_alpha;
        public static int abc_ic_go_search_api_material;
        public static int abc_ic_menu_copy_mtrl_am_alpha;
        public static int abc_ic_menu_cut_mtrl_alpha;
        public static int abc_ic_menu_overflow_material;
        public static int abc_ic_menu_paste_mtrl_am_alpha;
        public static int abc_ic_menu_selectall_mtrl_alpha;
        public static int abc_ic_menu_share_mtrl_alpha;
        public static int abc_ic_search_api_material;
        public static int abc_ic_voice_search_api_material;
        public static int abc_item_background_holo_dark;
        public static int abc_item_background_holo_light;
        public static int abc_list_divider_material;
        public static int abc_list_divider_mtrl_alpha;
        public static int abc_list_focused_holo;
        public static int abc_list_longpressed_holo;
        public static int abc_list_pressed_holo_dark;
        public static int abc_list_pressed_holo_light;
        public static int abc_list_selector_background_transition_holo_dark;
        public static int abc_list_selector_background_transition_holo_light;
        public static int abc_list_selector_disabled_holo_dark;
        public static int abc_list_selector_disabled_holo_light;
        public static int abc_list_selector_holo_dark;
        public static int abc_list_selector_holo_light;
        public static int abc_menu_hardkey_panel_mtrl_mult;
        public static int abc_popup_background_mtrl_mult;
        public static int abc_ratingbar_indicator_material;
        public static int abc_ratingbar_material;
        public static int abc_ratingbar_small_material;
        public static int abc_scrubber_control_off_mtrl_alpha;
        public static int abc_scrubber_control_to_pressed_mtrl_000;
        public static int abc_scrubber_control_to_pressed_mtrl_005;
        public static int abc_scrubber_primary_mtrl_alpha;
        public static int abc_scrubber_track_mtrl_alpha;
        public static int abc_seekbar_thumb_material;
        public static int abc_seekbar_tick_mark_material;
        public static int abc_seekbar_track_material;
        public static int abc_spinner_mtrl_am_alpha;
        public static int abc_spinner_textfield_background_material;
        public static int abc_star_black_48dp;
        public static int abc_star_half_black_48dp;
        public static int abc_switch_thumb_material;
        public static int abc_switch_track_mtrl_alpha;
        public static int abc_tab_indicator_material;
        public static int abc_tab_indicator_mtrl_alpha;
        public static int abc_text_cursor_material;
        public static int abc_text_select_handle_left_mtrl;
        public static int abc_text_select_handle_middle_mtrl;
        public static int abc_text_select_handle_right_mtrl;
        public static int abc_textfield_activated_mtrl_alpha;
        public static int abc_textfield_default_mtrl_alpha;
        public static int abc_textfield_search_activated_mtrl_alpha;
        public static int abc_textfield_search_default_mtrl_alpha;
        public static int abc_textfield_search_material;
        public static int abc_vector_test;
        public static int btn_checkbox_checked_mtrl;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation;
        public static int btn_checkbox_unchecked_mtrl;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation;
        public static int btn_radio_off_mtrl;
        public static int btn_radio_off_to_on_mtrl_animation;
        public static int btn_radio_on_mtrl;
        public static int btn_radio_on_to_off_mtrl_animation;
        public static int floating_action_mode_shape;
        public static int ic_call_answer;
        public static int ic_call_answer_low;
        public static int ic_call_answer_video;
        public static int ic_call_answer_video_low;
        public static int ic_call_decline;
        public static int ic_call_decline_low;
        public static int notification_action_background;
        public static int notification_bg;
        public static int notification_bg_low;
        public static int notification_bg_low_normal;
        public static int notification_bg_low_pressed;
        public static int notification_bg_normal;
        public static int notification_bg_normal_pressed;
        public static int notification_icon_background;
        public static int notification_oversize_large_icon_bg;
        public static int notification_template_icon_bg;
        public static int notification_template_icon_low_bg;
        public static int notification_tile_bg;
        public static int notify_panel_notification_icon_bg;
        public static int test_level_drawable;
        public static int tooltip_frame_dark;
        public static int tooltip_frame_light;

        static {
            // The only statement in drawable's initializer. It runs once per class loader. If a
            // different loader loads this class again, that copy gets its own set of fields and
            // makes its own register call.
            StringDecoder.register(drawable.class, 142);
        }


        private drawable() {
        }
    }

    /********************
     * Id
     ********************/
    public static final class id {
        /**
         * First of 183 fields. None of them is a constant expression, so none can be a case label
         * in a switch or an annotation element value. Code that branches on an id has to compare
         * with if and else instead.
         */
        public static int accessibility_action_clickable_span;
        /**
         * The 32 custom-action names run from _0 to _31 but are listed character by character, not
         * by number: _10 to _19 come right after _1, and _2 follows _19. Each is its own field,
         * and nothing in this class links one to the next by loop or arithmetic.
         */
        public static int accessibility_custom_action_0;
        public static int accessibility_custom_action_1;
        public static int accessibility_custom_action_10;
        public static int accessibility_custom_action_11;
        public static int accessibility_custom_action_12;
        public static int accessibility_custom_action_13;
        public static int accessibility_custom_action_14;
        public static int accessibility_custom_action_15;
        public static int accessibility_custom_action_16;
        public static int accessibility_custom_action_17;
        public static int accessibility_custom_action_18;
        public static int accessibility_custom_action_19;
        public static int accessibility_custom_action_2;
        public static int accessibility_custom_action_20;
        public static int accessibility_custom_action_21;
        public static int accessibility_custom_action_22;
        public static int accessibility_custom_action_23;
        public static int accessibility_custom_action_24;
        public static int accessibility_custom_action_25;
        public static int accessibility_custom_action_26;
        public static int accessibility_custom_action_27;
        public static int accessibility_custom_action_28;
        public static int accessibility_custom_action_29;
        public static int accessibility_custom_action_3;
        public static int accessibility_custom_action_30;
        public static int accessibility_custom_action_31;
        public static int accessibility_custom_action_4;
        public static int accessibility_custom_action_5;
        public static int accessibility_custom_action_6;
        public static int accessibility_custom_action_7;
        public static int accessibility_custom_action_8;
        public static int accessibility_custom_action_9;
        public static int action_bar;
        public static int action_bar_activity_content;
        public static int action_bar_container;
        public static int action_bar_root;
        public static int action_bar_spinner;
        public static int action_bar_subtitle;
        public static int action_bar_title;
        public static int action_close;
        public static int action_container;
        public static int action_context_bar;
        public static int action_divider;
        public static int action_go_back;
        public static int action_go_forward;
        public static int action_image;
        public static int action_menu_divider;
        public static int action_menu_presenter;
        public static int action_mode_bar;
        public static int action_mode_bar_stub;
        public static int action_mode_close_button;
        public static int action_reload;
        public static int action_share;
        public static int action_text;
        public static int actions;
        public static int activity_chooser_view_content;
        public static int add;
        public static int adjacent;
        public static int alertTitle;
        public static int always;
        public static int alwaysAllow;
        public static int alwaysDisallow;
        public static int androidx_window_activity_scope;
        public static int async;
        public static int blocking;
        public static int bottomToTop;
        public static int browser_actions_header_text;
        public static int browser_actions_menu_item_icon;
        public static int browser_actions_menu_item_text;
        public static int browser_actions_menu_items;
        public static int browser_actions_menu_view;
        public static int buttonPanel;
        public static int checkbox;
        public static int checked;
        public static int chronometer;
        public static int container;
        public static int content;
        public static int contentPanel;
        public static int custom;
        public static int customPanel;
        public static int decor_content_parent;
        public static int default_activity_button;
        public static int dialog_button;
        public static int edit_query;
        public static int edit_text_id;
        public static int expand_activities_button;
        public static int expanded_menu;
        public static int forever;
        public static int fragment_container_view_tag;
        public static int group_divider;
        public static int hide_ime_id;
        public static int home;
        /**
         * Separate from attr.icon, just as title further down is separate from attr.title. The
         * pairs share only a simple name, so code must qualify by group to reach the intended
         * field.
         */
        public static int icon;
        public static int icon_group;
        public static int image;
        public static int info;
        public static int italic;
        public static int line1;
        public static int line3;
        public static int listMode;
        public static int list_item;
        public static int locale;
        public static int ltr;
        public static int menu_search;
        public static int message;
        public static int multiply;
        public static int never;
        public static int none;
        public static int normal;
        public static int notification_background;
        public static int notification_main_column;
        public static int notification_main_column_container;
        public static int off;
        public static int on;
        public static int parentPanel;
        public static int progressBar;
        public static int progress_circular;
        public static int progress_horizontal;
        public static int pullToRefresh;
        public static int radio;
        public static int report_drawn;
        public static int right_icon;
        public static int right_side;
        public static int rtl;
        public static int screen;
        public static int scrollIndicatorDown;
        public static int scrollIndicatorUp;
        public static int scrollView;
        public static int search_badge;
        public static int search_bar;
        public static int search_button;
        public static int search_close_btn;
        public static int search_edit_frame;
        public static int search_go_btn;
        public static int search_mag_icon;
        public static int search_plate;
        public static int search_src_text;
        public static int search_voice_btn;
        public static int select_dialog_listview;
        public static int shortcut;
        public static int spacer;
        public static int special_effects_controller_view_tag;
        public static int split_action_bar;
        public static int src_atop;
        public static int src_in;
        public static int src_over;
        public static int submenuarrow;
        public static int submit_area;
        public static int tabMode;
        public static int tag_accessibility_actions;
        public static int tag_accessibility_clickable_spans;
        public static int tag_accessibility_heading;
        public static int tag_accessibility_pane_title;
        public static int tag_on_apply_window_listener;
        public static int tag_on_receive_content_listener;
        public static int tag_on_receive_content_mime_types;
        public static int tag_screen_reader_focusable;
        public static int tag_state_description;
        public static int tag_transition_group;
        public static int tag_unhandled_key_event_manager;
        public static int tag_unhandled_key_listeners;
        public static int tag_window_insets_animation_callback;
        public static int text;
        public static int text2;
        public static int textSpacerNoButtons;
        public static int textSpacerNoTitle;
        public static int time;
        public static int title;
        public static int titleDividerNoCustom;
        public static int title_template;
        public static int topPanel;
        public static int topToBottom;
        public static int unchecked;
        public static int uniform;
        public static int up;
        public static int view_tree_lifecycle_owner;
        public static int view_tree_on_back_pressed_dispatcher_owner;
        public static int view_tree_saved_state_registry_owner;
        public static int view_tree_view_model_store_owner;
        public static int visible_removing_fragment_view_tag;
        public static int webView;
        public static int wrap_content;

        static {
            // Java gives all 183 fields their default of 0 before any initializer code runs. Any
            // code reading them during this call therefore finds 0 unless something already wrote
            // them.
            StringDecoder.register(id.class, 231);
        }


        private id() {
        }
    }

    /********************
     * Integer
     ********************/
    public static final class integer {
        /**
         * Five fields. The group name integer differs from java.lang.Integer only in case. Inside
         * ResourceIds, the simple name integer means this group, while Integer still means the
         * library class.
         */
        public static int abc_config_activityDefaultDur;
        public static int abc_config_activityShortDur;
        public static int cancel_button_image_alpha;
        public static int config_tooltipAnimTime;
        public static int status_bar_notification_info_maxnum;

        static {
            // Reading an integer field by reflection, through java.lang.reflect.Field, also starts
            // this initialization, just as an ordinary read does.
            StringDecoder.register(integer.class, 498);
        }


        private integer() {
        }
    }

    /********************
     * Interpolator
     ********************/
    public static final class interpolator {
        /**
         * Seven fields. Names ending in _0 and _1 are separate fields, not two slots of one array,
         * so there is no index to step through.
         */
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0;
        public static int fast_out_slow_in;

        static {
            // A failure here does not affect the other fifteen groups. Each has its own
            // initialization state, so their register calls still run normally when their fields
            // are first used.
            StringDecoder.register(interpolator.class, 728);
        }


        private interpolator() {
        }
    }

    /********************
     * Layout
     ********************/
    public static final class layout {
        /**
         * First of 47 fields. If another group's initializer read a layout field, it would start
         * layout's initialization as a side effect. Layout's register call would then run in the
         * middle of that other group's initialization.
         */
        public static int abc_action_bar_title_item;
        public static int abc_action_bar_up_container;
        public static int abc_action_menu_item_layout;
        public static int abc_action_menu_layout;
        public static int abc_action_mode_bar;
        public static int abc_action_mode_close_item_material;
        public static int abc_activity_chooser_view;
        public static int abc_activity_chooser_view_list_item;
        public static int abc_alert_dialog_button_bar_material;
        public static int abc_alert_dialog_material;
        public static int abc_alert_dialog_title_material;
        public static int abc_cascading_menu_item_layout;
        public static int abc_dialog_title_material;
        public static int abc_expanded_menu_layout;
        public static int abc_list_menu_item_checkbox;
        public static int abc_list_menu_item_icon;
        public static int abc_list_menu_item_layout;
        public static int abc_list_menu_item_radio;
        public static int abc_popup_menu_header_item_layout;
        public static int abc_popup_menu_item_layout;
        public static int abc_screen_content_include;
        public static int abc_screen_simple;
        public static int abc_screen_simple_overlay_action_mode;
        public static int abc_screen_toolbar;
        public static int abc_search_dropdown_item_icons_2line;
        public static int abc_search_view;
        public static int abc_select_dialog_material;
        public static int abc_tooltip;
        public static int activity_web_view;
        public static int browser_actions_context_menu_page;
        public static int browser_actions_context_menu_row;
        public static int chrome_custom_tabs_layout;
        public static int custom_dialog;
        public static int floating_action_mode;
        public static int floating_action_mode_item;
        public static int ime_base_split_test_activity;
        public static int ime_secondary_split_test_activity;
        public static int notification_action;
        public static int notification_action_tombstone;
        public static int notification_template_custom_big;
        public static int notification_template_icon_group;
        public static int notification_template_part_chronometer;
        public static int notification_template_part_time;
        public static int select_dialog_item_material;
        public static int select_dialog_multichoice_material;
        public static int select_dialog_singlechoice_material;
        public static int support_simple_spinner_dropdown_item;

        static {
            StringDecoder.register(layout.class, 99);
        }


        private layout() {
        }
    }

    /********************
     * Menu
     ********************/
    public static final class menu {
        /**
         * The group's only field. One read of it is enough to initialize menu and run its register
         * call with 1704.
         */
        public static int menu_main;

        static {
            StringDecoder.register(menu.class, 1704);
        }


        private menu() {
        }
    }

    /********************
     * String
     ********************/
    public static final class string {
        /**
         * First of 47 fields. Six names here also exist in id as separate fields: action_close,
         * action_go_back, action_go_forward, action_reload, action_share and menu_search. Code
         * must qualify by group to pick the right one.
         */
        public static int abc_action_bar_home_description;
        public static int abc_action_bar_up_description;
        public static int abc_action_menu_overflow_description;
        public static int abc_action_mode_done;
        public static int abc_activity_chooser_view_see_all;
        public static int abc_activitychooserview_choose_application;
        public static int abc_capital_off;
        public static int abc_capital_on;
        public static int abc_menu_alt_shortcut_label;
        public static int abc_menu_ctrl_shortcut_label;
        public static int abc_menu_delete_shortcut_label;
        public static int abc_menu_enter_shortcut_label;
        public static int abc_menu_function_shortcut_label;
        public static int abc_menu_meta_shortcut_label;
        public static int abc_menu_shift_shortcut_label;
        public static int abc_menu_space_shortcut_label;
        public static int abc_menu_sym_shortcut_label;
        public static int abc_prepend_shortcut_label;
        public static int abc_search_hint;
        public static int abc_searchview_description_clear;
        public static int abc_searchview_description_query;
        public static int abc_searchview_description_search;
        public static int abc_searchview_description_submit;
        public static int abc_searchview_description_voice;
        public static int abc_shareactionprovider_share_with;
        public static int abc_shareactionprovider_share_with_application;
        public static int abc_toolbar_collapse_description;
        public static int action_close;
        public static int action_go_back;
        public static int action_go_forward;
        public static int action_reload;
        public static int action_share;
        public static int androidx_startup;
        public static int call_notification_answer_action;
        public static int call_notification_answer_video_action;
        public static int call_notification_decline_action;
        public static int call_notification_hang_up_action;
        public static int call_notification_incoming_text;
        public static int call_notification_ongoing_text;
        public static int call_notification_screening_text;
        public static int copy_toast_msg;
        public static int fallback_menu_item_copy_link;
        public static int fallback_menu_item_open_in_browser;
        public static int fallback_menu_item_share_link;
        public static int menu_search;
        public static int search_menu_title;
        public static int status_bar_notification_info_overflow;

        static {
            // The Class passed is string.class, this group's own class object, not
            // java.lang.String.class, despite the names differing only in case.
            StringDecoder.register(string.class, 155);
        }


        private string() {
        }
    }

    /********************
     * Style
     ********************/
    public static final class style {
        /**
         * First of 353 fields, the largest group of plain ints. Each underscore-joined name, such
         * as Base_Theme_AppCompat_Light, is one field, not a path through nested classes. Fields
         * whose names share a prefix are not linked in any way by this class.
         */
        public static int AlertDialog_AppCompat;
        public static int AlertDialog_AppCompat_Light;
        public static int Animation_AppCompat_Dialog;
        public static int Animation_AppCompat_DropDownUp;
        public static int Animation_AppCompat_Tooltip;
        public static int AppTheme;
        public static int Base_AlertDialog_AppCompat;
        public static int Base_AlertDialog_AppCompat_Light;
        public static int Base_Animation_AppCompat_Dialog;
        public static int Base_Animation_AppCompat_DropDownUp;
        public static int Base_Animation_AppCompat_Tooltip;
        public static int Base_DialogWindowTitleBackground_AppCompat;
        public static int Base_DialogWindowTitle_AppCompat;
        public static int Base_TextAppearance_AppCompat;
        public static int Base_TextAppearance_AppCompat_Body1;
        public static int Base_TextAppearance_AppCompat_Body2;
        public static int Base_TextAppearance_AppCompat_Button;
        public static int Base_TextAppearance_AppCompat_Caption;
        public static int Base_TextAppearance_AppCompat_Display1;
        public static int Base_TextAppearance_AppCompat_Display2;
        public static int Base_TextAppearance_AppCompat_Display3;
        public static int Base_TextAppearance_AppCompat_Display4;
        public static int Base_TextAppearance_AppCompat_Headline;
        public static int Base_TextAppearance_AppCompat_Inverse;
        public static int Base_TextAppearance_AppCompat_Large;
        public static int Base_TextAppearance_AppCompat_Large_Inverse;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static int Base_TextAppearance_AppCompat_Medium;
        public static int Base_TextAppearance_AppCompat_Medium_Inverse;
        public static int Base_TextAppearance_AppCompat_Menu;
        public static int Base_TextAppearance_AppCompat_SearchResult;
        public static int Base_TextAppearance_AppCompat_SearchResult_Subtitle;
        public static int Base_TextAppearance_AppCompat_SearchResult_Title;
        public static int Base_TextAppearance_AppCompat_Small;
        public static int Base_TextAppearance_AppCompat_Small_Inverse;
        public static int Base_TextAppearance_AppCompat_Subhead;
        public static int Base_TextAppearance_AppCompat_Subhead_Inverse;
        public static int Base_TextAppearance_AppCompat_Title;
        public static int Base_TextAppearance_AppCompat_Title_Inverse;
        public static int Base_TextAppearance_AppCompat_Tooltip;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static int Base_TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static int Base_TextAppearance_AppCompat_Widget_Button;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Colored;
        public static int Base_TextAppearance_AppCompat_Widget_Button_Inverse;
        public static int Base_TextAppearance_AppCompat_Widget_DropDownItem;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static int Base_TextAppearance_AppCompat_Widget_Switch;
        public static int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static int Base_TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static int Base_ThemeOverlay_AppCompat;
        public static int Base_ThemeOverlay_AppCompat_ActionBar;
        public static int Base_ThemeOverlay_AppCompat_Dark;
        public static int Base_ThemeOverlay_AppCompat_Dark_ActionBar;
        public static int Base_ThemeOverlay_AppCompat_Dialog;
        public static int Base_ThemeOverlay_AppCompat_Dialog_Alert;
        public static int Base_ThemeOverlay_AppCompat_Light;
        public static int Base_Theme_AppCompat;
        public static int Base_Theme_AppCompat_CompactMenu;
        public static int Base_Theme_AppCompat_Dialog;
        public static int Base_Theme_AppCompat_DialogWhenLarge;
        public static int Base_Theme_AppCompat_Dialog_Alert;
        public static int Base_Theme_AppCompat_Dialog_FixedSize;
        public static int Base_Theme_AppCompat_Dialog_MinWidth;
        public static int Base_Theme_AppCompat_Light;
        public static int Base_Theme_AppCompat_Light_DarkActionBar;
        public static int Base_Theme_AppCompat_Light_Dialog;
        public static int Base_Theme_AppCompat_Light_DialogWhenLarge;
        public static int Base_Theme_AppCompat_Light_Dialog_Alert;
        public static int Base_Theme_AppCompat_Light_Dialog_FixedSize;
        public static int Base_Theme_AppCompat_Light_Dialog_MinWidth;
        public static int Base_V21_ThemeOverlay_AppCompat_Dialog;
        public static int Base_V21_Theme_AppCompat;
        public static int Base_V21_Theme_AppCompat_Dialog;
        public static int Base_V21_Theme_AppCompat_Light;
        public static int Base_V21_Theme_AppCompat_Light_Dialog;
        public static int Base_V22_Theme_AppCompat;
        public static int Base_V22_Theme_AppCompat_Light;
        public static int Base_V23_Theme_AppCompat;
        public static int Base_V23_Theme_AppCompat_Light;
        public static int Base_V26_Theme_AppCompat;
        public static int Base_V26_Theme_AppCompat_Light;
        public static int Base_V26_Widget_AppCompat_Toolbar;
        public static int Base_V28_Theme_AppCompat;
        public static int Base_V28_Theme_AppCompat_Light;
        public static int Base_V7_ThemeOverlay_AppCompat_Dialog;
        public static int Base_V7_Theme_AppCompat;
        public static int Base_V7_Theme_AppCompat_Dialog;
        public static int Base_V7_Theme_AppCompat_Light;
        public static int Base_V7_Theme_AppCompat_Light_Dialog;
        public static int Base_V7_Widget_AppCompat_AutoCompleteTextView;
        public static int Base_V7_Widget_AppCompat_EditText;
        public static int Base_V7_Widget_AppCompat_Toolbar;
        public static int Base_Widget_AppCompat_ActionBar;
        public static int Base_Widget_AppCompat_ActionBar_Solid;
        public static int Base_Widget_AppCompat_ActionBar_TabBar;
        public static int Base_Widget_AppCompat_ActionBar_TabText;
        public static int Base_Widget_AppCompat_ActionBar_TabView;
        public static int Base_Widget_AppCompat_ActionButton;
        public static int Base_Widget_AppCompat_ActionButton_CloseMode;
        public static int Base_Widget_AppCompat_ActionButton_Overflow;
        public static int Base_Widget_AppCompat_ActionMode;
        public static int Base_Widget_AppCompat_ActivityChooserView;
        public static int Base_Widget_AppCompat_AutoCompleteTextView;
        public static int Base_Widget_AppCompat_Button;
        public static int Base_Widget_AppCompat_ButtonBar;
        public static int Base_Widget_AppCompat_ButtonBar_AlertDialog;
        public static int Base_Widget_AppCompat_Button_Borderless;
        public static int Base_Widget_AppCompat_Button_Borderless_Colored;
        public static int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static int Base_Widget_AppCompat_Button_Colored;
        public static int Base_Widget_AppCompat_Button_Small;
        public static int Base_Widget_AppCompat_CompoundButton_CheckBox;
        public static int Base_Widget_AppCompat_CompoundButton_RadioButton;
        public static int Base_Widget_AppCompat_CompoundButton_Switch;
        public static int Base_Widget_AppCompat_DrawerArrowToggle;
        public static int Base_Widget_AppCompat_DrawerArrowToggle_Common;
        public static int Base_Widget_AppCompat_DropDownItem_Spinner;
        public static int Base_Widget_AppCompat_EditText;
        public static int Base_Widget_AppCompat_ImageButton;
        public static int Base_Widget_AppCompat_Light_ActionBar;
        public static int Base_Widget_AppCompat_Light_ActionBar_Solid;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabBar;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static int Base_Widget_AppCompat_Light_ActionBar_TabView;
        public static int Base_Widget_AppCompat_Light_PopupMenu;
        public static int Base_Widget_AppCompat_Light_PopupMenu_Overflow;
        public static int Base_Widget_AppCompat_ListMenuView;
        public static int Base_Widget_AppCompat_ListPopupWindow;
        public static int Base_Widget_AppCompat_ListView;
        public static int Base_Widget_AppCompat_ListView_DropDown;
        public static int Base_Widget_AppCompat_ListView_Menu;
        public static int Base_Widget_AppCompat_PopupMenu;
        public static int Base_Widget_AppCompat_PopupMenu_Overflow;
        public static int Base_Widget_AppCompat_PopupWindow;
        public static int Base_Widget_AppCompat_ProgressBar;
        public static int Base_Widget_AppCompat_ProgressBar_Horizontal;
        public static int Base_Widget_AppCompat_RatingBar;
        public static int Base_Widget_AppCompat_RatingBar_Indicator;
        public static int Base_Widget_AppCompat_RatingBar_Small;
        public static int Base_Widget_AppCompat_SearchView;
        public static int Base_Widget_AppCompat_SearchView_ActionBar;
        public static int Base_Widget_AppCompat_SeekBar;
        public static int Base_Widget_AppCompat_SeekBar_Discrete;
        public static int Base_Widget_AppCompat_Spinner;
        public static int Base_Widget_AppCompat_Spinner_Underlined;
        public static int Base_Widget_AppCompat_TextView;
        public static int Base_Widget_AppCompat_TextView_SpinnerItem;
        public static int Base_Widget_AppCompat_Toolbar;
        public static int Base_Widget_AppCompat_Toolbar_Button_Navigation;
        public static int InAppWebViewTheme;
        public static int Platform_AppCompat;
        public static int Platform_AppCompat_Light;
        public static int Platform_ThemeOverlay_AppCompat;
        public static int Platform_ThemeOverlay_AppCompat_Dark;
        public static int Platform_ThemeOverlay_AppCompat_Light;
        public static int Platform_V21_AppCompat;
        public static int Platform_V21_AppCompat_Light;
        public static int Platform_V25_AppCompat;
        public static int Platform_V25_AppCompat_Light;
        public static int Platform_Widget_AppCompat_Spinner;
        public static int RtlOverlay_DialogWindowTitle_AppCompat;
        public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem;
        public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text;
        public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title;
        public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query;
        public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton;
        public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow;
        public static int TextAppearance_AppCompat;
        public static int TextAppearance_AppCompat_Body1;
        public static int TextAppearance_AppCompat_Body2;
        public static int TextAppearance_AppCompat_Button;
        public static int TextAppearance_AppCompat_Caption;
        public static int TextAppearance_AppCompat_Display1;
        public static int TextAppearance_AppCompat_Display2;
        public static int TextAppearance_AppCompat_Display3;
        public static int TextAppearance_AppCompat_Display4;
        public static int TextAppearance_AppCompat_Headline;
        public static int TextAppearance_AppCompat_Inverse;
        public static int TextAppearance_AppCompat_Large;
        public static int TextAppearance_AppCompat_Large_Inverse;
        public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle;
        public static int TextAppearance_AppCompat_Light_SearchResult_Title;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large;
        public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small;
        public static int TextAppearance_AppCompat_Medium;
        public static int TextAppearance_AppCompat_Medium_Inverse;
        public static int TextAppearance_AppCompat_Menu;
        public static int TextAppearance_AppCompat_SearchResult_Subtitle;
        public static int TextAppearance_AppCompat_SearchResult_Title;
        public static int TextAppearance_AppCompat_Small;
        public static int TextAppearance_AppCompat_Small_Inverse;
        public static int TextAppearance_AppCompat_Subhead;
        public static int TextAppearance_AppCompat_Subhead_Inverse;
        public static int TextAppearance_AppCompat_Title;
        public static int TextAppearance_AppCompat_Title_Inverse;
        public static int TextAppearance_AppCompat_Tooltip;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Menu;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title;
        public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title;
        public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse;
        public static int TextAppearance_AppCompat_Widget_Button;
        public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored;
        public static int TextAppearance_AppCompat_Widget_Button_Colored;
        public static int TextAppearance_AppCompat_Widget_Button_Inverse;
        public static int TextAppearance_AppCompat_Widget_DropDownItem;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Header;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Large;
        public static int TextAppearance_AppCompat_Widget_PopupMenu_Small;
        public static int TextAppearance_AppCompat_Widget_Switch;
        public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem;
        public static int TextAppearance_Compat_Notification;
        public static int TextAppearance_Compat_Notification_Info;
        public static int TextAppearance_Compat_Notification_Line2;
        public static int TextAppearance_Compat_Notification_Time;
        public static int TextAppearance_Compat_Notification_Title;
        public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle;
        public static int TextAppearance_Widget_AppCompat_Toolbar_Title;
        public static int ThemeOverlay_AppCompat;
        public static int ThemeOverlay_AppCompat_ActionBar;
        public static int ThemeOverlay_AppCompat_Dark;
        public static int ThemeOverlay_AppCompat_Dark_ActionBar;
        public static int ThemeOverlay_AppCompat_DayNight;
        public static int ThemeOverlay_AppCompat_DayNight_ActionBar;
        public static int ThemeOverlay_AppCompat_Dialog;
        public static int ThemeOverlay_AppCompat_Dialog_Alert;
        public static int ThemeOverlay_AppCompat_Light;
        public static int ThemeTransparent;
        public static int Theme_AppCompat;
        public static int Theme_AppCompat_CompactMenu;
        public static int Theme_AppCompat_DayNight;
        public static int Theme_AppCompat_DayNight_DarkActionBar;
        public static int Theme_AppCompat_DayNight_Dialog;
        public static int Theme_AppCompat_DayNight_DialogWhenLarge;
        public static int Theme_AppCompat_DayNight_Dialog_Alert;
        public static int Theme_AppCompat_DayNight_Dialog_MinWidth;
        public static int Theme_AppCompat_DayNight_NoActionBar;
        public static int Theme_AppCompat_Dialog;
        public static int Theme_AppCompat_DialogWhenLarge;
        public static int Theme_AppCompat_Dialog_Alert;
        public static int Theme_AppCompat_Dialog_MinWidth;
        public static int Theme_AppCompat_Empty;
        public static int Theme_AppCompat_Light;
        public static int Theme_AppCompat_Light_DarkActionBar;
        public static int Theme_AppCompat_Light_Dialog;
        public static int Theme_AppCompat_Light_DialogWhenLarge;
        public static int Theme_AppCompat_Light_Dialog_Alert;
        public static int Theme_AppCompat_Light_Dialog_MinWidth;
        public static int Theme_AppCompat_Light_NoActionBar;
        public static int Theme_AppCompat_NoActionBar;
        public static int Widget_AppCompat_ActionBar;
        public static int Widget_AppCompat_ActionBar_Solid;
        public static int Widget_AppCompat_ActionBar_TabBar;
        public static int Widget_AppCompat_ActionBar_TabText;
        public static int Widget_AppCompat_ActionBar_TabView;
        public static int Widget_AppCompat_ActionButton;
        public static int Widget_AppCompat_ActionButton_CloseMode;
        public static int Widget_AppCompat_ActionButton_Overflow;
        public static int Widget_AppCompat_ActionMode;
        public static int Widget_AppCompat_ActivityChooserView;
        public static int Widget_AppCompat_AutoCompleteTextView;
        public static int Widget_AppCompat_Button;
        public static int Widget_AppCompat_ButtonBar;
        public static int Widget_AppCompat_ButtonBar_AlertDialog;
        public static int Widget_AppCompat_Button_Borderless;
        public static int Widget_AppCompat_Button_Borderless_Colored;
        public static int Widget_AppCompat_Button_ButtonBar_AlertDialog;
        public static int Widget_AppCompat_Button_Colored;
        public static int Widget_AppCompat_Button_Small;
        public static int Widget_AppCompat_CompoundButton_CheckBox;
        public static int Widget_AppCompat_CompoundButton_RadioButton;
        public static int Widget_AppCompat_CompoundButton_Switch;
        public static int Widget_AppCompat_DrawerArrowToggle;
        public static int Widget_AppCompat_DropDownItem_Spinner;
        public static int Widget_AppCompat_EditText;
        public static int Widget_AppCompat_ImageButton;
        public static int Widget_AppCompat_Light_ActionBar;
        public static int Widget_AppCompat_Light_ActionBar_Solid;
        public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse;
        public static int Widget_AppCompat_Light_ActionBar_TabBar;
        public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static int Widget_AppCompat_Light_ActionBar_TabText;
        public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static int Widget_AppCompat_Light_ActionBar_TabView;
        public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static int Widget_AppCompat_Light_ActionButton;
        public static int Widget_AppCompat_Light_ActionButton_CloseMode;
        public static int Widget_AppCompat_Light_ActionButton_Overflow;
        public static int Widget_AppCompat_Light_ActionMode_Inverse;
        public static int Widget_AppCompat_Light_ActivityChooserView;
        public static int Widget_AppCompat_Light_AutoCompleteTextView;
        public static int Widget_AppCompat_Light_DropDownItem_Spinner;
        public static int Widget_AppCompat_Light_ListPopupWindow;
        public static int Widget_AppCompat_Light_ListView_DropDown;
        public static int Widget_AppCompat_Light_PopupMenu;
        public static int Widget_AppCompat_Light_PopupMenu_Overflow;
        public static int Widget_AppCompat_Light_SearchView;
        public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static int Widget_AppCompat_ListMenuView;
        public static int Widget_AppCompat_ListPopupWindow;
        public static int Widget_AppCompat_ListView;
        public static int Widget_AppCompat_ListView_DropDown;
        public static int Widget_AppCompat_ListView_Menu;
        public static int Widget_AppCompat_PopupMenu;
        public static int Widget_AppCompat_PopupMenu_Overflow;
        public static int Widget_AppCompat_PopupWindow;
        public static int Widget_AppCompat_ProgressBar;
        public static int Widget_AppCompat_ProgressBar_Horizontal;
        public static int Widget_AppCompat_RatingBar;
        public static int Widget_AppCompat_RatingBar_Indicator;
        public static int Widget_AppCompat_RatingBar_Small;
        public static int Widget_AppCompat_SearchView;
        public static int Widget_AppCompat_SearchView_ActionBar;
        public static int Widget_AppCompat_SeekBar;
        public static int Widget_AppCompat_SeekBar_Discrete;
        public static int Widget_AppCompat_Spinner;
        public static int Widget_AppCompat_Spinner_DropDown;
        public static int Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static int Widget_AppCompat_Spinner_Underlined;
        public static int Widget_AppCompat_TextView;
        public static int Widget_AppCompat_TextView_SpinnerItem;
        public static int Widget_AppCompat_Toolbar;
        public static int Widget_AppCompat_Toolbar_Button_Navigation;
        public static int Widget_Compat_NotificationActionContainer;
        public static int Widget_Compat_NotificationActionText;

        static {
            // Passes 25, the smallest number any group here gives to register. Where style sits
            // among the groups makes no difference to when this runs, since it runs only on
            // style's first use.
            StringDecoder.register(style.class, 25);
        }


        private style() {
        }
    }

    /********************
     * Styleable
     ********************/
    public static final class styleable {
        /**
         * First of 487 int fields; the 53 arrays declared below hold 487 values in all. For each
         * array, the number of int fields named with the array's name plus an underscore equals
         * the array's length. For example, there are 29 ActionBar_ fields and 29 ActionBar values,
         * and 127 AppCompatTheme_ fields and 127 values. No prefixed fields go with the two empty
         * arrays. Unlike the arrays, these int fields are not assigned anywhere in this file.
         */
        public static int ActionBarLayout_android_layout_gravity;
        public static int ActionBar_background;
        public static int ActionBar_backgroundSplit;
        public static int ActionBar_backgroundStacked;
        public static int ActionBar_contentInsetEnd;
        public static int ActionBar_contentInsetEndWithActions;
        public static int ActionBar_contentInsetLeft;
        public static int ActionBar_contentInsetRight;
        public static int ActionBar_contentInsetStart;
        public static int ActionBar_contentInsetStartWithNavigation;
        public static int ActionBar_customNavigationLayout;
        public static int ActionBar_displayOptions;
        public static int ActionBar_divider;
        public static int ActionBar_elevation;
        public static int ActionBar_height;
        public static int ActionBar_hideOnContentScroll;
        public static int ActionBar_homeAsUpIndicator;
        public static int ActionBar_homeLayout;
        public static int ActionBar_icon;
        public static int ActionBar_indeterminateProgressStyle;
        public static int ActionBar_itemPadding;
        public static int ActionBar_logo;
        public static int ActionBar_navigationMode;
        public static int ActionBar_popupTheme;
        public static int ActionBar_progressBarPadding;
        public static int ActionBar_progressBarStyle;
        public static int ActionBar_subtitle;
        public static int ActionBar_subtitleTextStyle;
        public static int ActionBar_title;
        public static int ActionBar_titleTextStyle;
        public static int ActionMenuItemView_android_minWidth;
        public static int ActionMode_background;
        public static int ActionMode_backgroundSplit;
        public static int ActionMode_closeItemLayout;
        public static int ActionMode_height;
        public static int ActionMode_subtitleTextStyle;
        public static int ActionMode_titleTextStyle;
        public static int ActivityChooserView_expandActivityOverflowButtonDrawable;
        public static int ActivityChooserView_initialActivityCount;
        public static int ActivityFilter_activityAction;
        public static int ActivityFilter_activityName;
        public static int ActivityRule_alwaysExpand;
        public static int ActivityRule_tag;
        public static int AlertDialog_android_layout;
        public static int AlertDialog_buttonIconDimen;
        public static int AlertDialog_buttonPanelSideLayout;
        public static int AlertDialog_listItemLayout;
        public static int AlertDialog_listLayout;
        public static int AlertDialog_multiChoiceItemLayout;
        public static int AlertDialog_showTitle;
        public static int AlertDialog_singleChoiceItemLayout;
        public static int AnimatedStateListDrawableCompat_android_constantSize;
        public static int AnimatedStateListDrawableCompat_android_dither;
        public static int AnimatedStateListDrawableCompat_android_enterFadeDuration;
        public static int AnimatedStateListDrawableCompat_android_exitFadeDuration;
        public static int AnimatedStateListDrawableCompat_android_variablePadding;
        public static int AnimatedStateListDrawableCompat_android_visible;
        public static int AnimatedStateListDrawableItem_android_drawable;
        public static int AnimatedStateListDrawableItem_android_id;
        public static int AnimatedStateListDrawableTransition_android_drawable;
        public static int AnimatedStateListDrawableTransition_android_fromId;
        public static int AnimatedStateListDrawableTransition_android_reversible;
        public static int AnimatedStateListDrawableTransition_android_toId;
        public static int AppCompatImageView_android_src;
        public static int AppCompatImageView_srcCompat;
        public static int AppCompatImageView_tint;
        public static int AppCompatImageView_tintMode;
        public static int AppCompatSeekBar_android_thumb;
        public static int AppCompatSeekBar_tickMark;
        public static int AppCompatSeekBar_tickMarkTint;
        public static int AppCompatSeekBar_tickMarkTintMode;
        public static int AppCompatTextHelper_android_drawableBottom;
        public static int AppCompatTextHelper_android_drawableEnd;
        public static int AppCompatTextHelper_android_drawableLeft;
        public static int AppCompatTextHelper_android_drawableRight;
        public static int AppCompatTextHelper_android_drawableStart;
        public static int AppCompatTextHelper_android_drawableTop;
        public static int AppCompatTextHelper_android_textAppearance;
        public static int AppCompatTextView_android_textAppearance;
        public static int AppCompatTextView_autoSizeMaxTextSize;
        public static int AppCompatTextView_autoSizeMinTextSize;
        public static int AppCompatTextView_autoSizePresetSizes;
        public static int AppCompatTextView_autoSizeStepGranularity;
        public static int AppCompatTextView_autoSizeTextType;
        public static int AppCompatTextView_drawableBottomCompat;
        public static int AppCompatTextView_drawableEndCompat;
        public static int AppCompatTextView_drawableLeftCompat;
        public static int AppCompatTextView_drawableRightCompat;
        public static int AppCompatTextView_drawableStartCompat;
        public static int AppCompatTextView_drawableTint;
        public static int AppCompatTextView_drawableTintMode;
        public static int AppCompatTextView_drawableTopCompat;
        public static int AppCompatTextView_emojiCompatEnabled;
        public static int AppCompatTextView_firstBaselineToTopHeight;
        public static int AppCompatTextView_fontFamily;
        public static int AppCompatTextView_fontVariationSettings;
        public static int AppCompatTextView_lastBaselineToBottomHeight;
        public static int AppCompatTextView_lineHeight;
        public static int AppCompatTextView_textAllCaps;
        public static int AppCompatTextView_textLocale;
        public static int AppCompatTheme_actionBarDivider;
        public static int AppCompatTheme_actionBarItemBackground;
        public static int AppCompatTheme_actionBarPopupTheme;
        public static int AppCompatTheme_actionBarSize;
        public static int AppCompatTheme_actionBarSplitStyle;
        public static int AppCompatTheme_actionBarStyle;
        public static int AppCompatTheme_actionBarTabBarStyle;
        public static int AppCompatTheme_actionBarTabStyle;
        public static int AppCompatTheme_actionBarTabTextStyle;
        public static int AppCompatTheme_actionBarTheme;
        public static int AppCompatTheme_actionBarWidgetTheme;
        public static int AppCompatTheme_actionButtonStyle;
        public static int AppCompatTheme_actionDropDownStyle;
        public static int AppCompatTheme_actionMenuTextAppearance;
        public static int AppCompatTheme_actionMenuTextColor;
        public static int AppCompatTheme_actionModeBackground;
        public static int AppCompatTheme_actionModeCloseButtonStyle;
        public static int AppCompatTheme_actionModeCloseContentDescription;
        public static int AppCompatTheme_actionModeCloseDrawable;
        public static int AppCompatTheme_actionModeCopyDrawable;
        public static int AppCompatTheme_actionModeCutDrawable;
        public static int AppCompatTheme_actionModeFindDrawable;
        public static int AppCompatTheme_actionModePasteDrawable;
        public static int AppCompatTheme_actionModePopupWindowStyle;
        public static int AppCompatTheme_actionModeSelectAllDrawable;
        public static int AppCompatTheme_actionModeShareDrawable;
        public static int AppCompatTheme_actionModeSplitBackground;
        public static int AppCompatTheme_actionModeStyle;
        public static int AppCompatTheme_actionModeTheme;
        public static int AppCompatTheme_actionModeWebSearchDrawable;
        public static int AppCompatTheme_actionOverflowButtonStyle;
        public static int AppCompatTheme_actionOverflowMenuStyle;
        public static int AppCompatTheme_activityChooserViewStyle;
        public static int AppCompatTheme_alertDialogButtonGroupStyle;
        public static int AppCompatTheme_alertDialogCenterButtons;
        public static int AppCompatTheme_alertDialogStyle;
        public static int AppCompatTheme_alertDialogTheme;
        public static int AppCompatTheme_android_windowAnimationStyle;
        public static int AppCompatTheme_android_windowIsFloating;
        public static int AppCompatTheme_autoCompleteTextViewStyle;
        public static int AppCompatTheme_borderlessButtonStyle;
        public static int AppCompatTheme_buttonBarButtonStyle;
        public static int AppCompatTheme_buttonBarNegativeButtonStyle;
        public static int AppCompatTheme_buttonBarNeutralButtonStyle;
        public static int AppCompatTheme_buttonBarPositiveButtonStyle;
        public static int AppCompatTheme_buttonBarStyle;
        public static int AppCompatTheme_buttonStyle;
        public static int AppCompatTheme_buttonStyleSmall;
        public static int AppCompatTheme_checkboxStyle;
        public static int AppCompatTheme_checkedTextViewStyle;
        public static int AppCompatTheme_colorAccent;
        public static int AppCompatTheme_colorBackgroundFloating;
        public static int AppCompatTheme_colorButtonNormal;
        public static int AppCompatTheme_colorControlActivated;
        public static int AppCompatTheme_colorControlHighlight;
        public static int AppCompatTheme_colorControlNormal;
        public static int AppCompatTheme_colorError;
        public static int AppCompatTheme_colorPrimary;
        public static int AppCompatTheme_colorPrimaryDark;
        public static int AppCompatTheme_colorSwitchThumbNormal;
        public static int AppCompatTheme_controlBackground;
        public static int AppCompatTheme_dialogCornerRadius;
        public static int AppCompatTheme_dialogPreferredPadding;
        public static int AppCompatTheme_dialogTheme;
        public static int AppCompatTheme_dividerHorizontal;
        public static int AppCompatTheme_dividerVertical;
        public static int AppCompatTheme_dropDownListViewStyle;
        public static int AppCompatTheme_dropdownListPreferredItemHeight;
        public static int AppCompatTheme_editTextBackground;
        public static int AppCompatTheme_editTextColor;
        public static int AppCompatTheme_editTextStyle;
        public static int AppCompatTheme_homeAsUpIndicator;
        public static int AppCompatTheme_imageButtonStyle;
        public static int AppCompatTheme_listChoiceBackgroundIndicator;
        public static int AppCompatTheme_listChoiceIndicatorMultipleAnimated;
        public static int AppCompatTheme_listChoiceIndicatorSingleAnimated;
        public static int AppCompatTheme_listDividerAlertDialog;
        public static int AppCompatTheme_listMenuViewStyle;
        public static int AppCompatTheme_listPopupWindowStyle;
        public static int AppCompatTheme_listPreferredItemHeight;
        public static int AppCompatTheme_listPreferredItemHeightLarge;
        public static int AppCompatTheme_listPreferredItemHeightSmall;
        public static int AppCompatTheme_listPreferredItemPaddingEnd;
        public static int AppCompatTheme_listPreferredItemPaddingLeft;
        public static int AppCompatTheme_listPreferredItemPaddingRight;
        public static int AppCompatTheme_listPreferredItemPaddingStart;
        public static int AppCompatTheme_panelBackground;
        public static int AppCompatTheme_panelMenuListTheme;
        public static int AppCompatTheme_panelMenuListWidth;
        public static int AppCompatTheme_popupMenuStyle;
        public static int AppCompatTheme_popupWindowStyle;
        public static int AppCompatTheme_radioButtonStyle;
        public static int AppCompatTheme_ratingBarStyle;
        public static int AppCompatTheme_ratingBarStyleIndicator;
        public static int AppCompatTheme_ratingBarStyleSmall;
        public static int AppCompatTheme_searchViewStyle;
        public static int AppCompatTheme_seekBarStyle;
        public static int AppCompatTheme_selectableItemBackground;
        public static int AppCompatTheme_selectableItemBackgroundBorderless;
        public static int AppCompatTheme_spinnerDropDownItemStyle;
        public static int AppCompatTheme_spinnerStyle;
        public static int AppCompatTheme_switchStyle;
        public static int AppCompatTheme_textAppearanceLargePopupMenu;
        public static int AppCompatTheme_textAppearanceListItem;
        public static int AppCompatTheme_textAppearanceListItemSecondary;
        public static int AppCompatTheme_textAppearanceListItemSmall;
        public static int AppCompatTheme_textAppearancePopupMenuHeader;
        public static int AppCompatTheme_textAppearanceSearchResultSubtitle;
        public static int AppCompatTheme_textAppearanceSearchResultTitle;
        public static int AppCompatTheme_textAppearanceSmallPopupMenu;
        public static int AppCompatTheme_textColorAlertDialogListItem;
        public static int AppCompatTheme_textColorSearchUrl;
        public static int AppCompatTheme_toolbarNavigationButtonStyle;
        public static int AppCompatTheme_toolbarStyle;
        public static int AppCompatTheme_tooltipForegroundColor;
        public static int AppCompatTheme_tooltipFrameBackground;
        public static int AppCompatTheme_viewInflaterClass;
        public static int AppCompatTheme_windowActionBar;
        public static int AppCompatTheme_windowActionBarOverlay;
        public static int AppCompatTheme_windowActionModeOverlay;
        public static int AppCompatTheme_windowFixedHeightMajor;
        public static int AppCompatTheme_windowFixedHeightMinor;
        public static int AppCompatTheme_windowFixedWidthMajor;
        public static int AppCompatTheme_windowFixedWidthMinor;
        public static int AppCompatTheme_windowMinWidthMajor;
        public static int AppCompatTheme_windowMinWidthMinor;
        public static int AppCompatTheme_windowNoTitle;
        public static int ButtonBarLayout_allowStacking;
        public static int Capability_queryPatterns;
        public static int Capability_shortcutMatchRequired;
        public static int CheckedTextView_android_checkMark;
        public static int CheckedTextView_checkMarkCompat;
        public static int CheckedTextView_checkMarkTint;
        public static int CheckedTextView_checkMarkTintMode;
        /**
         * Names with and without android_ are separate fields, and both kinds count toward
         * ColorStateListItem's five values: alpha, android_alpha, android_color, android_lStar and
         * lStar.
         */
        public static int ColorStateListItem_alpha;
        public static int ColorStateListItem_android_alpha;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar;
        public static int ColorStateListItem_lStar;
        public static int CompoundButton_android_button;
        public static int CompoundButton_buttonCompat;
        public static int CompoundButton_buttonTint;
        public static int CompoundButton_buttonTintMode;
        public static int DrawerArrowToggle_arrowHeadLength;
        public static int DrawerArrowToggle_arrowShaftLength;
        public static int DrawerArrowToggle_barLength;
        public static int DrawerArrowToggle_color;
        public static int DrawerArrowToggle_drawableSize;
        public static int DrawerArrowToggle_gapBetweenBars;
        public static int DrawerArrowToggle_spinBars;
        public static int DrawerArrowToggle_thickness;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle;
        public static int FontFamilyFont_android_fontVariationSettings;
        public static int FontFamilyFont_android_fontWeight;
        public static int FontFamilyFont_android_ttcIndex;
        public static int FontFamilyFont_font;
        public static int FontFamilyFont_fontStyle;
        public static int FontFamilyFont_fontVariationSettings;
        public static int FontFamilyFont_fontWeight;
        public static int FontFamilyFont_ttcIndex;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts;
        public static int FontFamily_fontProviderFallbackQuery;
        public static int FontFamily_fontProviderFetchStrategy;
        public static int FontFamily_fontProviderFetchTimeout;
        public static int FontFamily_fontProviderPackage;
        public static int FontFamily_fontProviderQuery;
        public static int FontFamily_fontProviderSystemFontFamily;
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag;
        public static int Fragment_android_id;
        public static int Fragment_android_name;
        public static int Fragment_android_tag;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset;
        public static int GradientColor_android_centerColor;
        public static int GradientColor_android_centerX;
        public static int GradientColor_android_centerY;
        public static int GradientColor_android_endColor;
        public static int GradientColor_android_endX;
        public static int GradientColor_android_endY;
        public static int GradientColor_android_gradientRadius;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX;
        public static int GradientColor_android_startY;
        public static int GradientColor_android_tileMode;
        public static int GradientColor_android_type;
        /**
         * In this listing, this field comes before LinearLayoutCompat_android_baselineAligned,
         * because an uppercase L comes before a lowercase a when names are compared character by
         * character. The four Layout_ fields are one set, and the nine plain LinearLayoutCompat_
         * fields that follow are another.
         */
        public static int LinearLayoutCompat_Layout_android_layout_gravity;
        public static int LinearLayoutCompat_Layout_android_layout_height;
        public static int LinearLayoutCompat_Layout_android_layout_weight;
        public static int LinearLayoutCompat_Layout_android_layout_width;
        public static int LinearLayoutCompat_android_baselineAligned;
        public static int LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static int LinearLayoutCompat_android_gravity;
        public static int LinearLayoutCompat_android_orientation;
        public static int LinearLayoutCompat_android_weightSum;
        public static int LinearLayoutCompat_divider;
        public static int LinearLayoutCompat_dividerPadding;
        public static int LinearLayoutCompat_measureWithLargestChild;
        public static int LinearLayoutCompat_showDividers;
        public static int ListPopupWindow_android_dropDownHorizontalOffset;
        public static int ListPopupWindow_android_dropDownVerticalOffset;
        public static int MenuGroup_android_checkableBehavior;
        public static int MenuGroup_android_enabled;
        public static int MenuGroup_android_id;
        public static int MenuGroup_android_menuCategory;
        public static int MenuGroup_android_orderInCategory;
        public static int MenuGroup_android_visible;
        public static int MenuItem_actionLayout;
        public static int MenuItem_actionProviderClass;
        public static int MenuItem_actionViewClass;
        public static int MenuItem_alphabeticModifiers;
        public static int MenuItem_android_alphabeticShortcut;
        public static int MenuItem_android_checkable;
        public static int MenuItem_android_checked;
        public static int MenuItem_android_enabled;
        public static int MenuItem_android_icon;
        public static int MenuItem_android_id;
        public static int MenuItem_android_menuCategory;
        public static int MenuItem_android_numericShortcut;
        public static int MenuItem_android_onClick;
        public static int MenuItem_android_orderInCategory;
        public static int MenuItem_android_title;
        public static int MenuItem_android_titleCondensed;
        public static int MenuItem_android_visible;
        public static int MenuItem_contentDescription;
        public static int MenuItem_iconTint;
        public static int MenuItem_iconTintMode;
        public static int MenuItem_numericModifiers;
        public static int MenuItem_showAsAction;
        public static int MenuItem_tooltipText;
        public static int MenuView_android_headerBackground;
        public static int MenuView_android_horizontalDivider;
        public static int MenuView_android_itemBackground;
        public static int MenuView_android_itemIconDisabledAlpha;
        public static int MenuView_android_itemTextAppearance;
        public static int MenuView_android_verticalDivider;
        public static int MenuView_android_windowAnimationStyle;
        public static int MenuView_preserveIconSpacing;
        public static int MenuView_subMenuArrow;
        public static int PopupWindowBackgroundState_state_above_anchor;
        public static int PopupWindow_android_popupAnimationStyle;
        public static int PopupWindow_android_popupBackground;
        public static int PopupWindow_overlapAnchor;
        public static int RecycleListView_paddingBottomNoButtons;
        public static int RecycleListView_paddingTopNoTitle;
        public static int SearchView_android_focusable;
        public static int SearchView_android_hint;
        public static int SearchView_android_imeOptions;
        public static int SearchView_android_inputType;
        public static int SearchView_android_maxWidth;
        public static int SearchView_android_text;
        public static int SearchView_android_textAppearance;
        public static int SearchView_animateMenuItems;
        public static int SearchView_animateNavigationIcon;
        public static int SearchView_autoShowKeyboard;
        public static int SearchView_backHandlingEnabled;
        public static int SearchView_backgroundTint;
        public static int SearchView_closeIcon;
        public static int SearchView_commitIcon;
        public static int SearchView_defaultQueryHint;
        public static int SearchView_goIcon;
        public static int SearchView_headerLayout;
        public static int SearchView_hideNavigationIcon;
        public static int SearchView_iconifiedByDefault;
        public static int SearchView_layout;
        public static int SearchView_queryBackground;
        public static int SearchView_queryHint;
        public static int SearchView_searchHintIcon;
        public static int SearchView_searchIcon;
        public static int SearchView_searchPrefixText;
        public static int SearchView_submitBackground;
        public static int SearchView_suggestionRowLayout;
        public static int SearchView_useDrawerArrowDrawable;
        public static int SearchView_voiceIcon;
        public static int Spinner_android_dropDownWidth;
        public static int Spinner_android_entries;
        public static int Spinner_android_popupBackground;
        public static int Spinner_android_prompt;
        public static int Spinner_popupTheme;
        public static int SplitPairFilter_primaryActivityName;
        public static int SplitPairFilter_secondaryActivityAction;
        public static int SplitPairFilter_secondaryActivityName;
        public static int SplitPairRule_animationBackgroundColor;
        public static int SplitPairRule_clearTop;
        public static int SplitPairRule_finishPrimaryWithSecondary;
        public static int SplitPairRule_finishSecondaryWithPrimary;
        public static int SplitPairRule_splitLayoutDirection;
        public static int SplitPairRule_splitMaxAspectRatioInLandscape;
        public static int SplitPairRule_splitMaxAspectRatioInPortrait;
        public static int SplitPairRule_splitMinHeightDp;
        public static int SplitPairRule_splitMinSmallestWidthDp;
        public static int SplitPairRule_splitMinWidthDp;
        public static int SplitPairRule_splitRatio;
        public static int SplitPairRule_tag;
        public static int SplitPlaceholderRule_animationBackgroundColor;
        public static int SplitPlaceholderRule_finishPrimaryWithPlaceholder;
        public static int SplitPlaceholderRule_placeholderActivityName;
        public static int SplitPlaceholderRule_splitLayoutDirection;
        public static int SplitPlaceholderRule_splitMaxAspectRatioInLandscape;
        public static int SplitPlaceholderRule_splitMaxAspectRatioInPortrait;
        public static int SplitPlaceholderRule_splitMinHeightDp;
        public static int SplitPlaceholderRule_splitMinSmallestWidthDp;
        public static int SplitPlaceholderRule_splitMinWidthDp;
        public static int SplitPlaceholderRule_splitRatio;
        public static int SplitPlaceholderRule_stickyPlaceholder;
        public static int SplitPlaceholderRule_tag;
        public static int StateListDrawableItem_android_drawable;
        public static int StateListDrawable_android_constantSize;
        public static int StateListDrawable_android_dither;
        public static int StateListDrawable_android_enterFadeDuration;
        public static int StateListDrawable_android_exitFadeDuration;
        public static int StateListDrawable_android_variablePadding;
        public static int StateListDrawable_android_visible;
        public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor;
        public static int SwitchCompat_android_textOff;
        public static int SwitchCompat_android_textOn;
        public static int SwitchCompat_android_thumb;
        public static int SwitchCompat_showText;
        public static int SwitchCompat_splitTrack;
        public static int SwitchCompat_switchMinWidth;
        public static int SwitchCompat_switchPadding;
        public static int SwitchCompat_switchTextAppearance;
        public static int SwitchCompat_thumbTextPadding;
        public static int SwitchCompat_thumbTint;
        public static int SwitchCompat_thumbTintMode;
        public static int SwitchCompat_track;
        public static int SwitchCompat_trackTint;
        public static int SwitchCompat_trackTintMode;
        public static int TextAppearance_android_fontFamily;
        public static int TextAppearance_android_shadowColor;
        public static int TextAppearance_android_shadowDx;
        public static int TextAppearance_android_shadowDy;
        public static int TextAppearance_android_shadowRadius;
        public static int TextAppearance_android_textColor;
        public static int TextAppearance_android_textColorHint;
        public static int TextAppearance_android_textColorLink;
        public static int TextAppearance_android_textFontWeight;
        public static int TextAppearance_android_textSize;
        public static int TextAppearance_android_textStyle;
        public static int TextAppearance_android_typeface;
        public static int TextAppearance_fontFamily;
        public static int TextAppearance_fontVariationSettings;
        public static int TextAppearance_textAllCaps;
        public static int TextAppearance_textLocale;
        public static int Toolbar_android_gravity;
        public static int Toolbar_android_minHeight;
        public static int Toolbar_buttonGravity;
        public static int Toolbar_collapseContentDescription;
        public static int Toolbar_collapseIcon;
        public static int Toolbar_contentInsetEnd;
        public static int Toolbar_contentInsetEndWithActions;
        public static int Toolbar_contentInsetLeft;
        public static int Toolbar_contentInsetRight;
        public static int Toolbar_contentInsetStart;
        public static int Toolbar_contentInsetStartWithNavigation;
        public static int Toolbar_logo;
        public static int Toolbar_logoDescription;
        public static int Toolbar_maxButtonHeight;
        public static int Toolbar_menu;
        public static int Toolbar_navigationContentDescription;
        public static int Toolbar_navigationIcon;
        public static int Toolbar_popupTheme;
        public static int Toolbar_subtitle;
        public static int Toolbar_subtitleTextAppearance;
        public static int Toolbar_subtitleTextColor;
        public static int Toolbar_title;
        public static int Toolbar_titleMargin;
        public static int Toolbar_titleMarginBottom;
        public static int Toolbar_titleMarginEnd;
        public static int Toolbar_titleMarginStart;
        public static int Toolbar_titleMarginTop;
        public static int Toolbar_titleMargins;
        public static int Toolbar_titleTextAppearance;
        public static int Toolbar_titleTextColor;
        public static int ViewBackgroundHelper_android_background;
        public static int ViewBackgroundHelper_backgroundTint;
        public static int ViewBackgroundHelper_backgroundTintMode;
        public static int ViewStubCompat_android_id;
        public static int ViewStubCompat_android_inflatedId;
        public static int ViewStubCompat_android_layout;
        public static int View_android_focusable;
        public static int View_android_theme;
        public static int View_paddingEnd;
        public static int View_paddingStart;
        public static int View_theme;
        /**
         * Declared without initializers; the static block below assigns each of the 53 exactly
         * once. Code outside styleable never sees these as null, because any access first
         * completes styleable's initialization. Only code that runs inside that initialization, on
         * the same thread, could see null.
         */
        public static int[] ActionBar;
        public static int[] ActionBarLayout;
        public static int[] ActionMenuItemView;
        public static int[] ActionMenuView;
        public static int[] ActionMode;
        public static int[] ActivityChooserView;
        public static int[] ActivityFilter;
        public static int[] ActivityRule;
        public static int[] AlertDialog;
        public static int[] AnimatedStateListDrawableCompat;
        public static int[] AnimatedStateListDrawableItem;
        public static int[] AnimatedStateListDrawableTransition;
        public static int[] AppCompatEmojiHelper;
        public static int[] AppCompatImageView;
        public static int[] AppCompatSeekBar;
        public static int[] AppCompatTextHelper;
        public static int[] AppCompatTextView;
        public static int[] AppCompatTheme;
        public static int[] ButtonBarLayout;
        public static int[] Capability;
        public static int[] CheckedTextView;
        public static int[] ColorStateListItem;
        public static int[] CompoundButton;
        public static int[] DrawerArrowToggle;
        public static int[] FontFamily;
        public static int[] FontFamilyFont;
        public static int[] Fragment;
        public static int[] FragmentContainerView;
        public static int[] GradientColor;
        public static int[] GradientColorItem;
        public static int[] LinearLayoutCompat;
        public static int[] LinearLayoutCompat_Layout;
        public static int[] ListPopupWindow;
        public static int[] MenuGroup;
        public static int[] MenuItem;
        public static int[] MenuView;
        public static int[] PopupWindow;
        public static int[] PopupWindowBackgroundState;
        public static int[] RecycleListView;
        public static int[] SearchView;
        public static int[] Spinner;
        public static int[] SplitPairFilter;
        public static int[] SplitPairRule;
        public static int[] SplitPlaceholderRule;
        public static int[] StateListDrawable;
        public static int[] StateListDrawableItem;
        public static int[] SwipeRefreshLayout;
        public static int[] SwitchCompat;
        public static int[] TextAppearance;
        public static int[] Toolbar;
        public static int[] View;
        public static int[] ViewBackgroundHelper;
        public static int[] ViewStubCompat;

        static {
            // Runs first in this initializer, so all 53 array fields are still null while register
            // executes. They are filled only after it returns, and not at all if it throws. Every
            // array assigned below lists its values in strictly ascending order with no repeats,
            // so a new value keeps that order only if it goes in its sorted place.
            StringDecoder.register(styleable.class, 46);

            // 29 ascending values for the 29 ActionBar_ fields. Positions 3 to 8 hold the
            // consecutive run 2130969051 to 2130969056, the same six values Toolbar holds at
            // positions 5 to 10. Each array is built by its own new expression, so editing one
            // literal list never updates the other.
            ActionBar = new int[]{2130968795, 2130968802, 2130968803, 2130969051, 2130969052, 2130969053, 2130969054,
                    2130969055, 2130969056, 2130969098, 2130969130, 2130969131, 2130969165, 2130969342, 2130969350,
                    2130969357, 2130969358, 2130969362, 2130969382, 2130969407, 2130969544, 2130969705, 2130969766,
                    2130969785, 2130969786, 2130969935, 2130969939, 2130970087, 2130970101};
            // A one-element array for the single ActionBarLayout_ field. Its value, 16842931, also
            // opens LinearLayoutCompat_Layout, but the two arrays are still separate objects.
            ActionBarLayout = new int[]{16842931};
            // One value for ActionMenuItemView's single prefixed field; 16843071 appears in no
            // other array here.
            ActionMenuItemView = new int[]{16843071};
            // Zero-length rather than null, so after initialization code can read its length or
            // loop over it without a null check. No int field carries the ActionMenuView_ prefix,
            // which matches the length of 0.
            ActionMenuView = new int[0];
            // Six ascending values for the six ActionMode_ fields. Every value except 2130968966
            // also occurs in ActionBar, where 2130968795 and 2130968802 likewise sit at positions
            // 0 and 1, while 2130969342 moves to position 13 there.
            ActionMode = new int[]{2130968795, 2130968802, 2130968966, 2130969342, 2130969939, 2130970101};
            // Two ascending values, 2130969198 and 2130969389, one for each ActivityChooserView_
            // field; neither value appears in another array in this block.
            ActivityChooserView = new int[]{2130969198, 2130969389};
            // Two values, 2130968616 and 2130968618. The number between them, 2130968617, is in
            // AppCompatTheme instead. An array holds a chosen set of values, not a range, so each
            // list has to be written out in full.
            ActivityFilter = new int[]{2130968616, 2130968618};
            // Two values for ActivityRule's two fields. Its second value, 2130969986, is also the
            // last value of both SplitPairRule and SplitPlaceholderRule.
            ActivityRule = new int[]{2130968770, 2130969986};
            // Eight ascending values for the eight AlertDialog_ fields. One small value comes
            // first, then seven large ones, including the consecutive pair 2130969526 and
            // 2130969527 at positions 3 and 4.
            AlertDialog = new int[]{16842994, 2130968872, 2130968875, 2130969526, 2130969527, 2130969699, 2130969867,
                    2130969875};
            // Six values, identical in content and order to StateListDrawable below. They are two
            // separate array objects, so changing either literal list leaves the other unchanged.
            AnimatedStateListDrawableCompat = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Two values. The first, 16842960, appears in five arrays in this block: this one,
            // Fragment, MenuGroup, MenuItem and ViewStubCompat, at a different position in several
            // of them.
            AnimatedStateListDrawableItem = new int[]{16842960, 16843161};
            // Four ascending values. The last three, 16843849 to 16843851, are consecutive, and
            // the first, 16843161, is also the second value of AnimatedStateListDrawableItem.
            AnimatedStateListDrawableTransition = new int[]{16843161, 16843849, 16843850, 16843851};
            // The second zero-length array in this block, alongside ActionMenuView. Like that one,
            // it has no prefixed int fields to pair with a position.
            AppCompatEmojiHelper = new int[0];
            // Four values, one for each AppCompatImageView_ field, ending in the consecutive pair
            // 2130970084 and 2130970085.
            AppCompatImageView = new int[]{16843033, 2130969902, 2130970084, 2130970085};
            // Four values. 16843074 at position 0 is also SwitchCompat's value at position 2, and
            // the other three run consecutively from 2130970078 to 2130970080.
            AppCompatSeekBar = new int[]{16843074, 2130970078, 2130970079, 2130970080};
            // Seven values for seven fields. The first, 16842804, also opens AppCompatTextView and
            // SearchView, and positions 1 to 4 form the consecutive run 16843117 to 16843120.
            AppCompatTextHelper = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            // 22 values for the 22 AppCompatTextView_ fields. Positions 16, 17, 20 and 21 hold
            // 2130969270, 2130969280, 2130969992 and 2130970047. Those are also TextAppearance's
            // last four values, at positions 12 to 15, so the same value sits at a different
            // position in each array.
            AppCompatTextView = new int[]{16842804, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792,
                    2130969143, 2130969144, 2130969145, 2130969146, 2130969148, 2130969149, 2130969150, 2130969151,
                    2130969169, 2130969234, 2130969270, 2130969280, 2130969436, 2130969519, 2130969992, 2130970047};
            // 127 values, the longest array here, one for each AppCompatTheme_ field. The list has
            // gaps that other arrays fill. 2130968592, skipped between positions 14 and 15, is in
            // MenuItem. So are 2130968612 and 2130968614, which fall in the gap between 2130968611
            // at position 33 and 2130968617 at 34. The last ten values, 2130970166 to 2130970175,
            // are consecutive.
            AppCompatTheme = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                    2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
                    2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                    2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                    2130968609, 2130968610, 2130968611, 2130968617, 2130968759, 2130968760, 2130968761, 2130968762,
                    2130968786, 2130968843, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968877,
                    2130968878, 2130968906, 2130968917, 2130968979, 2130968980, 2130968981, 2130968983, 2130968984,
                    2130968985, 2130968986, 2130969011, 2130969013, 2130969035, 2130969066, 2130969121, 2130969126,
                    2130969127, 2130969133, 2130969138, 2130969156, 2130969157, 2130969161, 2130969162, 2130969164,
                    2130969357, 2130969376, 2130969522, 2130969523, 2130969524, 2130969525, 2130969528, 2130969529,
                    2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969736,
                    2130969737, 2130969738, 2130969765, 2130969767, 2130969797, 2130969799, 2130969800, 2130969801,
                    2130969832, 2130969837, 2130969839, 2130969840, 2130969887, 2130969888, 2130969953, 2130970015,
                    2130970017, 2130970018, 2130970019, 2130970021, 2130970022, 2130970023, 2130970024, 2130970035,
                    2130970036, 2130970104, 2130970105, 2130970107, 2130970108, 2130970151, 2130970166, 2130970167,
                    2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970174, 2130970175};
            // One value for ButtonBarLayout_allowStacking, the only field with this prefix.
            ButtonBarLayout = new int[]{2130968766};
            // Two values for Capability's two fields, ascending but far apart: 2130969796 and
            // 2130969855.
            Capability = new int[]{2130969796, 2130969855};
            // Four values, one for each CheckedTextView_ field: 16843016 first, then the
            // consecutive run 2130968903 to 2130968905.
            CheckedTextView = new int[]{16843016, 2130968903, 2130968904, 2130968905};
            // Five values for five fields: three small ones (16843173, 16843551, 16844359) and
            // then two large ones. The first also opens GradientColorItem.
            ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968767, 2130969431};
            // Four values: 16843015, then three large ones, of which the last two, 2130968879 and
            // 2130968880, are consecutive.
            CompoundButton = new int[]{16843015, 2130968869, 2130968879, 2130968880};
            // Eight values spread from 2130968781 to 2130970059, with only the first two
            // consecutive; the ascending order holds across the wide gaps.
            DrawerArrowToggle = new int[]{2130968781, 2130968782, 2130968823, 2130968978, 2130969147, 2130969288,
                    2130969886, 2130970059};
            // Eight consecutive values, 2130969271 to 2130969278, for the eight FontFamily_
            // fields. The numbers just outside this run belong elsewhere: 2130969270 is in
            // TextAppearance and AppCompatTextView, and 2130969279 is in FontFamilyFont.
            FontFamily = new int[]{2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
                    2130969278};
            // Ten values for ten fields: five small ones, then five large ones, as ascending order
            // requires. Position 7, 2130969280, also appears in AppCompatTextView and
            // TextAppearance.
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969269, 2130969279,
                    2130969280, 2130969281, 2130970140};
            // Three values for the three Fragment_ fields. FragmentContainerView below holds the
            // first and the last of them, but not the middle one.
            Fragment = new int[]{16842755, 16842960, 16842961};
            // Fragment's list without 16842960, so past index 0 the positions do not line up. For
            // example, 16842961 sits at index 1 here but at index 2 in Fragment.
            FragmentContainerView = new int[]{16842755, 16842961};
            // Twelve ascending values for twelve GradientColor_ fields, in three consecutive runs:
            // 16843165 to 16843166, 16843169 to 16843172, and 16844048 to 16844051. Between them
            // stand 16843265 and 16843275 on their own.
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            // Two values for the two GradientColorItem_ fields; 16843173 also opens
            // ColorStateListItem.
            GradientColorItem = new int[]{16843173, 16844052};
            // Nine values for the nine LinearLayoutCompat_ fields that lack the Layout_ part.
            // 16842927 at position 0 also opens Toolbar, and 2130969131 at position 5 is
            // ActionBar's value at position 11.
            LinearLayoutCompat = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969131, 2130969136,
                    2130969635, 2130969861};
            // Four values for the four LinearLayoutCompat_Layout_ fields. The 13 fields starting
            // with LinearLayoutCompat_ split 9 to the array above and 4 to this one. When counting
            // fields for an array, match the longest array name that fits.
            LinearLayoutCompat_Layout = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two consecutive values, 16843436 and 16843437, for the two ListPopupWindow_ fields.
            ListPopupWindow = new int[]{16843436, 16843437};
            // Six values for six MenuGroup_ fields. MenuItem holds five of them; 16843232 at
            // position 5 is the one it lacks.
            MenuGroup = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // 23 values for 23 MenuItem_ fields: thirteen small ones, then ten large ones. The
            // five values it shares with MenuGroup sit at positions 1, 2, 4, 5 and 6 here but at 0
            // to 4 there, so the two arrays cannot be aligned by position.
            MenuItem = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                    16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968768,
                    2130969050, 2130969369, 2130969370, 2130969714, 2130969859, 2130970110};
            // Nine values: 16842926, which AppCompatTheme holds at position 1, then the
            // consecutive run 16843052 to 16843057, then 2130969782 and 2130969929.
            MenuView = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969782,
                    2130969929};
            // Three values. 16843126 at position 0 is Spinner's value at position 1, and
            // 2130969725 is the only large value.
            PopupWindow = new int[]{16843126, 16843465, 2130969725};
            // One value for PopupWindowBackgroundState's single field. That field does not count
            // toward PopupWindow's three, since the PopupWindow_ prefix needs an underscore right
            // after the array name.
            PopupWindowBackgroundState = new int[]{2130969914};
            // Two values, 2130969727 and 2130969734, for the two RecycleListView_ fields.
            RecycleListView = new int[]{2130969727, 2130969734};
            // 29 values, as many as ActionBar, though the two share none. The first seven are
            // small. 16842970 at position 1 is also View's position 1, and 2130968804 at position
            // 11 is also ViewBackgroundHelper's position 1.
            SearchView = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968772,
                    2130968773, 2130968787, 2130968794, 2130968804, 2130968959, 2130969040, 2130969111, 2130969324,
                    2130969341, 2130969349, 2130969371, 2130969439, 2130969794, 2130969795, 2130969829, 2130969830,
                    2130969831, 2130969934, 2130969943, 2130970145, 2130970157};
            // Five values: four small ones, then 2130969766, which also appears in ActionBar at
            // position 22 and in Toolbar at position 17.
            Spinner = new int[]{16842930, 16843126, 16843131, 16843362, 2130969766};
            // Three ascending values, 2130969784, 2130969833 and 2130969834; none of them occurs
            // in the two split-rule arrays that follow.
            SplitPairFilter = new int[]{2130969784, 2130969833, 2130969834};
            // Twelve values for twelve SplitPairRule_ fields. Positions 4 to 10 hold the run
            // 2130969889 to 2130969895, which SplitPlaceholderRule holds at positions 3 to 9. Both
            // arrays begin with 2130968775 and end with 2130969986.
            SplitPairRule = new int[]{2130968775, 2130968952, 2130969232, 2130969233, 2130969889, 2130969890,
                    2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969986};
            // Also twelve values, but it differs from SplitPairRule at positions 1, 2 and 10,
            // holding 2130969231, 2130969753 and 2130969926 there. So the shared middle run sits
            // one place earlier here, while the shared first and last values stay at the ends.
            SplitPlaceholderRule = new int[]{2130968775, 2130969231, 2130969753, 2130969889, 2130969890, 2130969891,
                    2130969892, 2130969893, 2130969894, 2130969895, 2130969926, 2130969986};
            // The same six values as AnimatedStateListDrawableCompat, for the six
            // StateListDrawable_ fields. StateListDrawableItem_android_drawable belongs to the
            // next array, because its prefix is StateListDrawableItem_.
            StateListDrawable = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // A one-element array, so its only valid index is 0; any other index throws
            // ArrayIndexOutOfBoundsException.
            StateListDrawableItem = new int[]{16843161};
            // One value, 2130969948, for the group's single field; no other array here contains
            // it.
            SwipeRefreshLayout = new int[]{2130969948};
            // Fourteen values for fourteen fields: three small ones (16843044, 16843045,
            // 16843074), then eleven large ones ending in the consecutive pair 2130970129 and
            // 2130970130. The value at position 2 is also AppCompatSeekBar's first value.
            SwitchCompat = new int[]{16843044, 16843045, 16843074, 2130969866, 2130969896, 2130969949, 2130969950,
                    2130969954, 2130970070, 2130970071, 2130970072, 2130970117, 2130970129, 2130970130};
            // Sixteen values for sixteen TextAppearance_ fields. In ascending order, 16843692 and
            // 16844165 sit at positions 10 and 11, just before the four large values begin at
            // position 12.
            TextAppearance = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                    16843107, 16843108, 16843692, 16844165, 2130969270, 2130969280, 2130969992, 2130970047};
            // 30 values for 30 Toolbar_ fields, the second longest array after AppCompatTheme.
            // Besides the run it shares with ActionBar, it also shares 2130969544, 2130969766,
            // 2130969935 and 2130970087 with it. Its last eight values run from 2130970091 to
            // 2130970099, leaving out only 2130970097.
            Toolbar = new int[]{16842927, 16843072, 2130968870, 2130968967, 2130968968, 2130969051, 2130969052,
                    2130969053, 2130969054, 2130969055, 2130969056, 2130969544, 2130969546, 2130969626, 2130969636,
                    2130969702, 2130969703, 2130969766, 2130969935, 2130969937, 2130969938, 2130970087, 2130970091,
                    2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970098, 2130970099};
            // Five values for the five View_ fields. Inside styleable, a qualified expression
            // beginning with View resolves to this int[] field, which hides any type with the same
            // simple name there.
            View = new int[]{16842752, 16842970, 2130969729, 2130969732, 2130970058};
            // Three values: 16842964, then the consecutive pair 2130968804 and 2130968805, one for
            // each ViewBackgroundHelper_ field.
            ViewBackgroundHelper = new int[]{16842964, 2130968804, 2130968805};
            // Three values, and the last assignment in the block: once it completes, all 53 array
            // fields are non-null. Its middle value, 16842994, is also the first value of
            // AlertDialog.
            ViewStubCompat = new int[]{16842960, 16842994, 16842995};
        }


        private styleable() {
        }
    }

    /********************
     * Xml
     ********************/
    public static final class xml {
        /**
         * Two fields in the last group. Until xml is first used, the JVM keeps both at 0 and does
         * not run its register call.
         */
        public static int image_share_filepaths;
        public static int provider_paths;

        static {
            StringDecoder.register(xml.class, 1358);
        }


        private xml() {
        }
    }


}
