/*
 * Maps each layout resource name to the int ID the Android resource system uses for it. Code
 * passes these IDs to calls such as setContentView or LayoutInflater.inflate, and the platform
 * resolves each one to its layout at run time. The class holds only constants and no state, so
 * there is no call order to keep. Each value must equal the ID in the packaged resource table, or
 * a lookup fails or loads the wrong layout.
 */
package net.oblevel.lein;

/**
 * Every field is a compile-time constant (a static final int set from a literal), so Java copies
 * the number into each class that reads it when that class is compiled. Changing a value here does
 * not reach classes already compiled against the old one. Each ID splits as 0xPPTTEEEE: package
 * byte 0x7f, type byte 0x04 shared by every layout here, and a 16-bit entry index.
 */
public final class R$layout {

    /**
     * Entry index 0x0000 is the first of 118 layouts. Here the index equals the field's position
     * in the alphabetical list, counting from zero. The last field, tw__activity_share_email, is
     * at position 117, so its index is 0x75.
     */
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_list_item = 0x7f040008;
    public static final int abc_alert_dialog_material = 0x7f040009;
    public static final int abc_dialog_title_material = 0x7f04000a;
    public static final int abc_expanded_menu_layout = 0x7f04000b;
    public static final int abc_list_menu_item_checkbox = 0x7f04000c;
    public static final int abc_list_menu_item_icon = 0x7f04000d;
    public static final int abc_list_menu_item_layout = 0x7f04000e;
    public static final int abc_list_menu_item_radio = 0x7f04000f;
    public static final int abc_popup_menu_item_layout = 0x7f040010;
    public static final int abc_screen_content_include = 0x7f040011;
    public static final int abc_screen_simple = 0x7f040012;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040013;
    public static final int abc_screen_toolbar = 0x7f040014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040015;
    public static final int abc_search_view = 0x7f040016;
    public static final int abc_select_dialog_material = 0x7f040017;
    public static final int abc_simple_dropdown_hint = 0x7f040018;
    /**
     * The activity_ entries run from 0x19 to 0x32. Worked example: activity_edit_user_info is the
     * 29th field, so its index is 28, which is 0x1c, giving 0x7f04001c. Inserting a name earlier
     * in the alphabet would move every later index up by one, so each value here has to match the
     * resource table.
     */
    public static final int activity_about = 0x7f040019;
    public static final int activity_change_password = 0x7f04001a;
    public static final int activity_choose_country = 0x7f04001b;
    public static final int activity_edit_user_info = 0x7f04001c;
    public static final int activity_feedback = 0x7f04001d;
    public static final int activity_forgetpassword = 0x7f04001e;
    public static final int activity_home_detail = 0x7f04001f;
    public static final int activity_home_header = 0x7f040020;
    public static final int activity_login = 0x7f040021;
    public static final int activity_main = 0x7f040022;
    public static final int activity_main_drawer = 0x7f040023;
    public static final int activity_main_inner_drawer = 0x7f040024;
    public static final int activity_message = 0x7f040025;
    public static final int activity_personal_information = 0x7f040026;
    public static final int activity_post = 0x7f040027;
    public static final int activity_post_detail = 0x7f040028;
    public static final int activity_post_image = 0x7f040029;
    public static final int activity_post_list_layout = 0x7f04002a;
    public static final int activity_post_text = 0x7f04002b;
    public static final int activity_register = 0x7f04002c;
    public static final int activity_scaleimage = 0x7f04002d;
    public static final int activity_search = 0x7f04002e;
    public static final int activity_splash = 0x7f04002f;
    public static final int activity_switchlanguage_layout = 0x7f040030;
    public static final int activity_webview = 0x7f040031;
    public static final int activity_welcome = 0x7f040032;
    /**
     * These IDs are plain ints like every other one here, so the Java compiler does not stop one
     * from being passed where a different resource type is expected.
     */
    public static final int base_item_message_head = 0x7f040033;
    public static final int base_item_message_quote_main_image = 0x7f040034;
    public static final int base_item_message_quote_reply = 0x7f040035;
    public static final int base_table_head = 0x7f040036;
    /**
     * Entries with the com_facebook_, design_, messenger_ and tw__ prefixes share the 0x7f04 range
     * with the app's own layouts. They also follow the same alphabetical numbering, and nothing in
     * an ID marks which code the layout belongs to.
     */
    public static final int com_facebook_activity_layout = 0x7f040037;
    public static final int com_facebook_login_fragment = 0x7f040038;
    public static final int com_facebook_tooltip_bubble = 0x7f040039;
    public static final int country_list_header = 0x7f04003a;
    public static final int country_list_item = 0x7f04003b;
    public static final int design_navigation_item = 0x7f04003c;
    public static final int design_navigation_item_header = 0x7f04003d;
    public static final int design_navigation_item_separator = 0x7f04003e;
    public static final int design_navigation_item_subheader = 0x7f04003f;
    public static final int design_navigation_menu = 0x7f040040;
    /**
     * None of these IDs is 0, because the package byte is 0x7f. The lowest value in this table is
     * 0x7f040000.
     */
    public static final int dialog_choose_blinds = 0x7f040041;
    public static final int dialog_choose_phase = 0x7f040042;
    public static final int dialog_num_keybord = 0x7f040043;
    public static final int dialog_set_chip = 0x7f040044;
    public static final int entrance_gridview_item = 0x7f040045;
    public static final int entrance_layout = 0x7f040046;
    public static final int follow_listview_item = 0x7f040047;
    public static final int fragment_cheese_list = 0x7f040048;
    public static final int fragment_message_base = 0x7f040049;
    public static final int fragment_post = 0x7f04004a;
    public static final int fragment_preview = 0x7f04004b;
    public static final int fragment_select_poker = 0x7f04004c;
    public static final int imageview_layout = 0x7f04004d;
    public static final int include_list_viewpager = 0x7f04004e;
    /**
     * The position rule still holds for the item_ run. For example, item_main_table is the 85th
     * field, so its index is 84, which is 0x54, giving 0x7f040054.
     */
    public static final int item_blinds = 0x7f04004f;
    public static final int item_comment = 0x7f040050;
    public static final int item_main_image = 0x7f040051;
    public static final int item_main_loading = 0x7f040052;
    public static final int item_main_nodata = 0x7f040053;
    public static final int item_main_table = 0x7f040054;
    public static final int item_main_text = 0x7f040055;
    public static final int item_main_upload = 0x7f040056;
    public static final int item_message = 0x7f040057;
    public static final int item_message_comment = 0x7f040058;
    public static final int layout_snackbar = 0x7f040059;
    public static final int layout_snackbar_include = 0x7f04005a;
    public static final int layout_tab_icon = 0x7f04005b;
    public static final int layout_tab_text = 0x7f04005c;
    public static final int messenger_button_send_blue_large = 0x7f04005d;
    public static final int messenger_button_send_blue_round = 0x7f04005e;
    public static final int messenger_button_send_blue_small = 0x7f04005f;
    public static final int messenger_button_send_white_large = 0x7f040060;
    public static final int messenger_button_send_white_round = 0x7f040061;
    public static final int messenger_button_send_white_small = 0x7f040062;
    public static final int notification_media_action = 0x7f040063;
    public static final int notification_media_cancel_action = 0x7f040064;
    public static final int notification_template_big_media = 0x7f040065;
    public static final int notification_template_big_media_narrow = 0x7f040066;
    public static final int notification_template_lines = 0x7f040067;
    public static final int notification_template_media = 0x7f040068;
    public static final int notification_template_part_chronometer = 0x7f040069;
    public static final int notification_template_part_time = 0x7f04006a;
    public static final int popup_share = 0x7f04006b;
    public static final int popup_table_guide = 0x7f04006c;
    public static final int post_buttom_layout = 0x7f04006d;
    public static final int search_post_item = 0x7f04006e;
    public static final int select_dialog_item_material = 0x7f04006f;
    public static final int select_dialog_multichoice_material = 0x7f040070;
    public static final int select_dialog_singlechoice_material = 0x7f040071;
    public static final int stub_record = 0x7f040072;
    public static final int support_simple_spinner_dropdown_item = 0x7f040073;
    public static final int tw__activity_oauth = 0x7f040074;
    /**
     * This is the highest layout index, 0x75. The 118 fields fill 0x0000 to 0x0075 with no gap, so
     * each index belongs to exactly one name.
     */
    public static final int tw__activity_share_email = 0x7f040075;
}
