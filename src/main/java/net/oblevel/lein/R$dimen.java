/*
 * Maps dimension names to fixed int identifiers through public static final int fields only, with
 * no methods and no shared state; other code reads a field by name to get the identifier it passes
 * on. Every value shares the high half 0x7f09 and varies only in its low 16 bits, from 0x7f090000
 * to 0x7f09008c. Declaration order follows loose grouping by prefix and purpose rather than value,
 * so related names can sit far apart numerically.
 */
package net.oblevel.lein;

/**
 * Declared final with only static constants, so callers read fields directly and never need an
 * instance.
 */
public final class R$dimen {
    /**
     * Constant initializers make these compile-time constants that Java copies into reading
     * classes when those classes are compiled, so a changed value reaches them only after they are
     * recompiled.
     */
    public static final int list_item_avatar_size=0x7f090071;
    public static final int space_between_content_areas=0x7f090082;

    public static final int abc_action_bar_content_inset_material=0x7f090011;
    public static final int abc_action_bar_navigation_padding_start_material=0x7f090012;
    public static final int abc_action_bar_subtitle_top_margin_material=0x7f090023;
    /**
     * Holds the lowest value in the class, 0x7f090000, even though it is declared among fields
     * with higher values.
     */
    public static final int abc_alert_dialog_button_bar_height=0x7f090000;
    public static final int abc_config_prefDialogWidth=0x7f09000b;
    public static final int abc_dialog_padding_top_material=0x7f090032;
    /**
     * Each dark/light alpha pair is adjacent, light one above dark: 0x7f090033/0x7f090034 for the
     * abc_ pair and 0x7f090065/0x7f090066 for the unprefixed pair. Despite matching suffixes, the
     * two pairs are separate identifiers.
     */
    public static final int abc_disabled_alpha_material_dark=0x7f090033;
    public static final int abc_disabled_alpha_material_light=0x7f090034;
    public static final int abc_search_view_preferred_width=0x7f09003e;
    public static final int abc_text_size_subhead_material=0x7f09004c;
    public static final int abc_text_size_title_material_toolbar=0x7f09000a;
    public static final int disabled_alpha_material_dark=0x7f090065;
    public static final int disabled_alpha_material_light=0x7f090066;
    public static final int abc_action_bar_default_height_material=0x7f090006;
    public static final int abc_dialog_padding_material=0x7f090031;

    public static final int abc_action_bar_progress_bar_size=0x7f090008;

    public static final int card_margin=0x7f090050;
    public static final int tw__padding_permission_horizontal_container=0x7f09001b;
    public static final int abc_text_size_large_material=0x7f090048;
    public static final int abc_text_size_medium_material=0x7f090049;
    public static final int abc_text_size_small_material=0x7f09004b;

    public static final int abc_search_view_text_min_width=0x7f09000c;
    /**
     * Together, the tw__login_btn_ fields take 0x7f090001 to 0x7f090005; tw__login_btn_height
     * (0x7f090002, declared a few lines down) fills the gap. tw__login_btn_radius stands apart at
     * 0x7f090089.
     */
    public static final int tw__login_btn_drawable_padding=0x7f090001;
    public static final int tw__login_btn_left_padding=0x7f090003;
    public static final int tw__login_btn_right_padding=0x7f090004;
    public static final int tw__login_btn_text_size=0x7f090005;
    public static final int abc_action_bar_icon_vertical_padding_material=0x7f09001e;
    public static final int abc_action_bar_subtitle_bottom_margin_material=0x7f090022;
    public static final int abc_button_padding_horizontal_material=0x7f090029;
    public static final int tw__login_btn_height=0x7f090002;
    public static final int abc_action_bar_default_padding_material=0x7f090007;

    public static final int abc_action_bar_stacked_max_height=0x7f090020;
    public static final int abc_text_size_body_1_material=0x7f09003f;

    public static final int detail_backdrop_height=0x7f090064;
    public static final int flexible_space_height=0x7f09006e;

    public static final int abc_control_inset_material=0x7f09002c;
    public static final int list_item_height=0x7f090072;

    public static final int abc_action_button_min_height_material=0x7f090024;
    public static final int abc_action_button_min_width_material=0x7f090025;
    public static final int abc_action_button_min_width_overflow_material=0x7f090026;
    public static final int abc_control_corner_material=0x7f09002b;
    public static final int abc_control_padding_material=0x7f09002d;
    public static final int abc_dialog_min_width_major=0x7f09002f;
    public static final int abc_dialog_min_width_minor=0x7f090030;

    public static final int abc_edit_text_inset_bottom_material=0x7f090038;
    public static final int abc_edit_text_inset_horizontal_material=0x7f090039;

    public static final int abc_edit_text_inset_top_material=0x7f09003a;
    public static final int abc_floating_window_z=0x7f09003b;
    public static final int abc_panel_menu_list_width=0x7f09003d;
    public static final int abc_switch_padding=0x7f09001c;
    public static final int abc_text_size_body_2_material=0x7f090040;
    public static final int abc_text_size_button_material=0x7f090041;

    public static final int abc_text_size_display_1_material=0x7f090043;

    public static final int abc_text_size_display_4_material=0x7f090046;
    public static final int abc_text_size_headline_material=0x7f090047;

    public static final int abc_text_size_menu_material=0x7f09004a;

    public static final int abc_text_size_title_material=0x7f09004d;
    public static final int tw__padding_permission_vertical_container=0x7f09008a;
    public static final int tw__permission_title_text_size=0x7f09008c;
    public static final int abc_dialog_list_padding_vertical_material=0x7f09002e;

    public static final int abc_action_bar_stacked_tab_max_width=0x7f090021;
    public static final int abc_button_inset_horizontal_material=0x7f090027;
    public static final int abc_button_inset_vertical_material=0x7f090028;
    /**
     * The four dialog_fixed_ values are consecutive, 0x7f09000d to 0x7f090010, with height before
     * width and major before minor.
     */
    public static final int dialog_fixed_height_major=0x7f09000d;
    public static final int dialog_fixed_height_minor=0x7f09000e;
    public static final int dialog_fixed_width_major=0x7f09000f;
    public static final int dialog_fixed_width_minor=0x7f090010;

    public static final int abc_button_padding_vertical_material=0x7f09002a;
    /**
     * Most navigation_ fields fill 0x7f090073 to 0x7f090078 across two blocks, since
     * navigation_icon_size and navigation_separator_vertical_padding are declared lower down.
     * navigation_padding_top_default is far off at 0x7f09001d.
     */
    public static final int navigation_icon_padding=0x7f090074;
    public static final int notification_large_icon_width=0x7f09007a;
    public static final int navigation_max_width=0x7f090076;
    public static final int navigation_padding_bottom=0x7f090077;
    public static final int navigation_elevation=0x7f090073;
    public static final int btn_height_normal=0x7f09004f;
    public static final int tw__permission_description_text_size=0x7f09008b;

    public static final int abc_text_size_caption_material=0x7f090042;
    public static final int abc_text_size_subtitle_material_toolbar=0x7f090009;
    public static final int abc_dropdownitem_icon_width=0x7f090035;
    public static final int abc_dropdownitem_text_padding_left=0x7f090036;
    public static final int abc_dropdownitem_text_padding_right=0x7f090037;

    /**
     * These nine prefixed fields, together with the ten in the second prefixed block further down,
     * fill 0x7f090051 to 0x7f090063 with no gap and no repeat.
     */
    public static final int com_facebook_profilepictureview_preset_size_large=0x7f09005a;
    public static final int com_facebook_profilepictureview_preset_size_normal=0x7f09005b;
    public static final int com_facebook_profilepictureview_preset_size_small=0x7f09005c;
    public static final int com_facebook_share_button_padding_bottom=0x7f09005e;
    public static final int com_facebook_share_button_padding_left=0x7f09005f;
    public static final int com_facebook_share_button_padding_top=0x7f090061;
    public static final int com_facebook_share_button_text_size=0x7f090062;
    public static final int com_facebook_tooltip_horizontal_padding=0x7f090063;
    public static final int com_facebook_likeview_edge_padding=0x7f090057;
    /**
     * The start and end overflow paddings are not adjacent: start is 0x7f09001f and end is
     * 0x7f090013.
     */
    public static final int abc_action_bar_overflow_padding_start_material=0x7f09001f;
    public static final int abc_action_bar_overflow_padding_end_material=0x7f090013;

    public static final int abc_text_size_display_2_material=0x7f090044;
    public static final int abc_text_size_display_3_material=0x7f090045;

    public static final int appbar_elevation=0x7f09004e;
    public static final int tw__login_btn_radius=0x7f090089;

    public static final int line_height=0x7f090070;

    public static final int navigation_icon_size=0x7f090075;
    public static final int navigation_separator_vertical_padding=0x7f090078;
    public static final int notification_large_icon_height=0x7f090079;
    public static final int notification_subtext_size=0x7f09007b;
    public static final int navigation_padding_top_default=0x7f09001d;

    public static final int com_facebook_likeboxcountview_border_radius=0x7f090051;
    public static final int com_facebook_likeboxcountview_border_width=0x7f090052;
    public static final int com_facebook_likeboxcountview_caret_height=0x7f090053;

    public static final int com_facebook_likeboxcountview_caret_width=0x7f090054;
    public static final int com_facebook_likeboxcountview_text_padding=0x7f090055;
    public static final int com_facebook_likeboxcountview_text_size=0x7f090056;
    public static final int com_facebook_likeview_internal_padding=0x7f090058;
    public static final int com_facebook_likeview_text_size=0x7f090059;
    public static final int com_facebook_share_button_compound_drawable_padding=0x7f09005d;
    public static final int com_facebook_share_button_padding_right=0x7f090060;
    public static final int tw__btn_bar_margin_left=0x7f090087;
    public static final int tw__btn_bar_margin_right=0x7f090088;

    public static final int abc_list_item_padding_horizontal_material=0x7f09003c;

    /**
     * tab_max_width (0x7f090083) and tab_min_width (0x7f09001a) are far apart in value, so nothing
     * can be read from their pairing by name.
     */
    public static final int tab_max_width=0x7f090083;

    public static final int tab_min_width=0x7f09001a;

    public static final int table_action_size=0x7f090084;

    public static final int table_symbol_size=0x7f090085;

    /**
     * The two poker_ sizes are adjacent, height at 0x7f09007c and width one above.
     */
    public static final int poker_height=0x7f09007c;
    public static final int poker_width=0x7f09007d;

    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f09006f;

    /**
     * The snackbar_ fields split into two runs: six fields from 0x7f090014 to 0x7f090019 and four
     * from 0x7f09007e to 0x7f090081, interleaved in declaration order.
     */
    public static final int snackbar_action_inline_max_width=0x7f090014;
    public static final int snackbar_background_corner_radius=0x7f090015;
    public static final int snackbar_elevation=0x7f09007e;
    public static final int snackbar_extra_spacing_horizontal=0x7f090016;
    public static final int snackbar_max_width=0x7f090017;
    public static final int snackbar_min_width=0x7f090018;
    public static final int snackbar_padding_horizontal=0x7f09007f;
    public static final int snackbar_padding_vertical=0x7f090080;
    public static final int snackbar_padding_vertical_2lines=0x7f090019;
    public static final int snackbar_text_size=0x7f090081;

    /**
     * The seven fab_ values run consecutively from 0x7f090067 to 0x7f09006d in the order listed.
     */
    public static final int fab_border_width=0x7f090067;
    public static final int fab_content_size=0x7f090068;
    public static final int fab_elevation=0x7f090069;
    public static final int fab_margin=0x7f09006a;
    public static final int fab_size_mini=0x7f09006b;
    public static final int fab_size_normal=0x7f09006c;
    public static final int fab_translation_z_pressed=0x7f09006d;

    /**
     * Sits at 0x7f090086, just below the two tw__btn_bar_ margins (0x87 and 0x88) declared
     * earlier.
     */
    public static final int toolbar_margin_start=0x7f090086;

}
