/*
 * Maps string resource names to the int IDs the Android resource system uses, so code can fetch
 * text with getString or set it on views by ID. The text itself lives in the string resources and
 * is chosen per device configuration at run time, so one ID can give different words in different
 * locales. The class is a flat set of constants with no state and no call order. Unlike the layout
 * table, the alphabetical order of the fields does not match the order of their entry indices, so
 * no value can be worked out from a field's position.
 */
package net.oblevel.lein;

/**
 * There are 286 fields with type byte 0x08, and their entry indices span 0x0000 to 0x011d. Each is
 * a compile-time constant, so callers compiled against it hold their own copy of the number. A
 * changed value here does not reach them until they are compiled again.
 */
public final class R$string {

    /**
     * The abc_ entries fall into two runs. Most sit at 0x0001 to 0x000d, near the start of the
     * table. The ones named with format, search_hint and toolbar_collapse sit far away at 0x00f8
     * to 0x00fb.
     */
    public static final int abc_action_bar_home_description = 0x7f080001;
    /**
     * Worked example of that split: this field comes second by name but has index 0x00f8.
     * Subtracting the ID above it, 0x7f080001, leaves 247, not 1. Stepping from one ID to the next
     * by adding 1 would land on an unrelated string.
     */
    public static final int abc_action_bar_home_description_format = 0x7f0800f8;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0800f9;
    public static final int abc_action_bar_up_description = 0x7f080002;
    public static final int abc_action_menu_overflow_description = 0x7f080003;
    public static final int abc_action_mode_done = 0x7f080004;
    public static final int abc_activity_chooser_view_see_all = 0x7f080005;
    public static final int abc_activitychooserview_choose_application = 0x7f080006;
    public static final int abc_search_hint = 0x7f0800fa;
    public static final int abc_searchview_description_clear = 0x7f080007;
    public static final int abc_searchview_description_query = 0x7f080008;
    public static final int abc_searchview_description_search = 0x7f080009;
    public static final int abc_searchview_description_submit = 0x7f08000a;
    public static final int abc_searchview_description_voice = 0x7f08000b;
    public static final int abc_shareactionprovider_share_with = 0x7f08000c;
    public static final int abc_shareactionprovider_share_with_application = 0x7f08000d;
    public static final int abc_toolbar_collapse_description = 0x7f0800fb;
    /**
     * The app's own text starts here at 0x0024. The fields with indices 0x0024 to 0x00f3 appear in
     * alphabetical order, each one higher than the last. Fields from the other runs are
     * interleaved among them by name.
     */
    public static final int about_text = 0x7f080024;
    public static final int about_text1 = 0x7f080025;
    public static final int action_about = 0x7f080026;
    /**
     * The action_ entries run without a break from 0x0026 to 0x003d. The action_menu_ variants sit
     * inside the same run, so action_bet (0x29) and action_menu_bet (0x34) are separate strings
     * that can hold different text.
     */
    public static final int action_allin = 0x7f080027;
    public static final int action_bb = 0x7f080028;
    public static final int action_bet = 0x7f080029;
    public static final int action_call = 0x7f08002a;
    public static final int action_change_password = 0x7f08002b;
    public static final int action_check = 0x7f08002c;
    public static final int action_check_update = 0x7f08002d;
    public static final int action_dream_team = 0x7f08002e;
    public static final int action_edit_profile = 0x7f08002f;
    public static final int action_feedback = 0x7f080030;
    public static final int action_fold = 0x7f080031;
    public static final int action_login = 0x7f080032;
    public static final int action_logout = 0x7f080033;
    public static final int action_menu_bet = 0x7f080034;
    public static final int action_menu_call = 0x7f080035;
    public static final int action_menu_check = 0x7f080036;
    public static final int action_menu_fold = 0x7f080037;
    public static final int action_menu_raise = 0x7f080038;
    public static final int action_menu_reraise = 0x7f080039;
    public static final int action_raise = 0x7f08003a;
    public static final int action_reraise = 0x7f08003b;
    public static final int action_sb = 0x7f08003c;
    public static final int action_settings = 0x7f08003d;
    public static final int add_picture_text = 0x7f08003e;
    public static final int addressee_text = 0x7f08003f;
    public static final int and = 0x7f080040;
    public static final int app_name = 0x7f080041;
    public static final int appbar_scrolling_view_behavior = 0x7f0800fc;
    public static final int attachToContact = 0x7f080042;
    public static final int big_blind = 0x7f080043;
    public static final int bug_email_text = 0x7f080044;
    public static final int cancel_btn = 0x7f080045;
    public static final int changing_information = 0x7f080046;
    /**
     * This field has index 0x0000, the lowest in the table, even though its name places it
     * mid-list. Its ID, 0x7f080000, is still nonzero because of the package byte.
     */
    public static final int com_crashlytics_android_build_id = 0x7f080000;
    /**
     * The com_facebook_ strings fill 0x000e to 0x001d, a run of 16. After them come
     * messenger_send_button_text at 0x001e and the tw__ run at 0x001f to 0x0023, all ahead of the
     * app's own text.
     */
    public static final int com_facebook_image_download_unknown_error = 0x7f08000e;
    public static final int com_facebook_internet_permission_error_message = 0x7f08000f;
    public static final int com_facebook_internet_permission_error_title = 0x7f080010;
    public static final int com_facebook_like_button_liked = 0x7f080011;
    public static final int com_facebook_like_button_not_liked = 0x7f080012;
    public static final int com_facebook_loading = 0x7f080013;
    public static final int com_facebook_loginview_cancel_action = 0x7f080014;
    public static final int com_facebook_loginview_log_in_button = 0x7f080015;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f080016;
    public static final int com_facebook_loginview_log_out_action = 0x7f080017;
    public static final int com_facebook_loginview_log_out_button = 0x7f080018;
    public static final int com_facebook_loginview_logged_in_as = 0x7f080019;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f08001a;
    public static final int com_facebook_send_button_text = 0x7f08001b;
    public static final int com_facebook_share_button_text = 0x7f08001c;
    public static final int com_facebook_tooltip_default = 0x7f08001d;
    public static final int daily_specials_click = 0x7f080047;
    public static final int daily_specials_text = 0x7f080048;
    public static final int day_text = 0x7f080049;
    public static final int delete_btn = 0x7f08004a;
    public static final int delete_post_title = 0x7f08004b;
    public static final int delete_text = 0x7f08004c;
    public static final int deleting_text = 0x7f08004d;
    public static final int describe_hit_text = 0x7f08004e;
    public static final int describe_hit_text2 = 0x7f08004f;
    public static final int detail_hint_reply = 0x7f080050;
    public static final int dialog_title_set_chips_1_bet = 0x7f080051;
    public static final int dialog_title_set_chips_1_raise = 0x7f080052;
    public static final int dialog_title_set_chips_2 = 0x7f080053;
    /**
     * At 0x00fd, divider is in the late range above 0x00f3, yet its name places it among the main
     * run.
     */
    public static final int divider = 0x7f0800fd;
    public static final int dot = 0x7f080054;
    public static final int drawer_calculator = 0x7f080055;
    public static final int drawer_like = 0x7f080056;
    public static final int drawer_message = 0x7f080057;
    public static final int drawer_post = 0x7f080058;
    public static final int drawer_profit = 0x7f080059;
    public static final int drawer_stock = 0x7f08005a;
    public static final int edit_account_text = 0x7f08005b;
    public static final int edit_avatar_text = 0x7f08005c;
    public static final int edit_name_text = 0x7f08005d;
    public static final int edit_nationality_text = 0x7f08005e;
    public static final int edit_submit_text = 0x7f08005f;
    public static final int email_dosenot_exist = 0x7f080060;
    public static final int email_erro = 0x7f080061;
    public static final int email_not_empty = 0x7f080062;
    public static final int email_not_exist = 0x7f080063;
    public static final int email_or_password_error = 0x7f080064;
    public static final int email_used = 0x7f080065;
    public static final int enter_new_password = 0x7f080066;
    public static final int enter_old_password = 0x7f080067;
    /**
     * Fields ending in _app_id, _app_key, _key, _secret and _redirect_url hold only a resource ID,
     * like every other field. The text they name is stored with the string resources and has to be
     * read through getString.
     */
    public static final int facebook_app_id = 0x7f080068;
    public static final int facebook_text = 0x7f080069;
    public static final int finish_text = 0x7f08006a;
    public static final int first_character_tip = 0x7f08006b;
    public static final int forgot_btn = 0x7f08006c;
    public static final int forgot_password_text = 0x7f08006d;
    public static final int forgot_title = 0x7f08006e;
    public static final int hint_bb = 0x7f08006f;
    public static final int hint_email = 0x7f080070;
    public static final int hint_password = 0x7f080071;
    public static final int hint_sb = 0x7f080072;
    public static final int hint_username = 0x7f080073;
    public static final int hour_text = 0x7f080074;
    /**
     * The icon_ entries take 16 consecutive indices, 0x00fe to 0x010d, from icon_android to
     * icon_twitter. Their index order is the same as the alphabetical order of the fields.
     */
    public static final int icon_android = 0x7f0800fe;
    public static final int icon_backspace = 0x7f0800ff;
    public static final int icon_cancel = 0x7f080100;
    public static final int icon_check = 0x7f080101;
    public static final int icon_check_box_outline_blank = 0x7f080102;
    public static final int icon_check_mark = 0x7f080103;
    public static final int icon_checkbox = 0x7f080104;
    public static final int icon_delete = 0x7f080105;
    public static final int icon_email = 0x7f080106;
    public static final int icon_facebook = 0x7f080107;
    public static final int icon_favorite = 0x7f080108;
    public static final int icon_favorite_outline = 0x7f080109;
    public static final int icon_link = 0x7f08010a;
    public static final int icon_radio_button_checked = 0x7f08010b;
    public static final int icon_radio_button_unchecked = 0x7f08010c;
    public static final int icon_twitter = 0x7f08010d;
    public static final int input_feedback_text = 0x7f080075;
    public static final int input_theme_text = 0x7f080076;
    public static final int just_now_text = 0x7f080077;
    /**
     * The ten digit keys keyboard_0 to keyboard_9 take consecutive indices 0x010e to 0x0117, so
     * keyboard_0 plus 7 equals keyboard_7 (0x7f080115) in the values shown. keyboard_dot follows
     * at 0x0118 and keyboard_k at 0x0119. The two hint fields listed among them are not part of
     * that run.
     */
    public static final int keyboard_0 = 0x7f08010e;
    public static final int keyboard_1 = 0x7f08010f;
    public static final int keyboard_2 = 0x7f080110;
    public static final int keyboard_3 = 0x7f080111;
    public static final int keyboard_4 = 0x7f080112;
    public static final int keyboard_5 = 0x7f080113;
    public static final int keyboard_6 = 0x7f080114;
    public static final int keyboard_7 = 0x7f080115;
    public static final int keyboard_8 = 0x7f080116;
    public static final int keyboard_9 = 0x7f080117;
    public static final int keyboard_dot = 0x7f080118;
    /**
     * keyboard_hint_max and keyboard_hint_min sit at 0x0078 and 0x0079, between just_now_text
     * (0x0077) and loading_text (0x007a). That puts them far from the digit keys listed around
     * them.
     */
    public static final int keyboard_hint_max = 0x7f080078;
    public static final int keyboard_hint_min = 0x7f080079;
    public static final int keyboard_k = 0x7f080119;
    /**
     * kit_name is 0x011a, in the late range, between keyboard_k and
     * status_bar_notification_info_overflow by index.
     */
    public static final int kit_name = 0x7f08011a;
    public static final int loading_text = 0x7f08007a;
    public static final int login_failed_text = 0x7f08007b;
    public static final int login_success = 0x7f08007c;
    public static final int login_text = 0x7f08007d;
    public static final int logining_text = 0x7f08007e;
    public static final int logout_tip = 0x7f08007f;
    public static final int logouting_text = 0x7f080080;
    public static final int main_tab_discover = 0x7f080081;
    public static final int main_tab_hot = 0x7f080082;
    public static final int main_tab_new = 0x7f080083;
    public static final int main_text_no_content_description = 0x7f080084;
    public static final int main_text_no_network_description = 0x7f080085;
    public static final int main_title = 0x7f080086;
    public static final int messenger_send_button_text = 0x7f08001e;
    public static final int messenger_text = 0x7f080087;
    public static final int min_text = 0x7f080088;
    public static final int moment_text = 0x7f080089;
    public static final int name_length = 0x7f08008a;
    public static final int name_not_empty = 0x7f08008b;
    public static final int name_tip = 0x7f08008c;
    public static final int name_used = 0x7f08008d;
    public static final int new_password_text = 0x7f08008e;
    public static final int next = 0x7f08008f;
    public static final int no_login = 0x7f080090;
    public static final int no_network = 0x7f080091;
    public static final int no_text = 0x7f080092;
    public static final int noti_at = 0x7f080093;
    public static final int noti_comment = 0x7f080094;
    public static final int noti_like = 0x7f080095;
    public static final int old_password_erro = 0x7f080096;
    public static final int old_password_text = 0x7f080097;
    public static final int password_length = 0x7f080098;
    /**
     * phase_1 to phase_4 are consecutive, 0x0099 to 0x009c. The number in each name is one more
     * than its offset from phase_1, so phase_3 is 0x0099 plus 2, giving 0x7f08009b.
     */
    public static final int phase_1 = 0x7f080099;
    public static final int phase_2 = 0x7f08009a;
    public static final int phase_3 = 0x7f08009b;
    public static final int phase_4 = 0x7f08009c;
    public static final int photoPickerNotFoundText = 0x7f08009d;
    public static final int pick_photo = 0x7f08009e;
    public static final int please_login_text = 0x7f08009f;
    /**
     * please_select_community is 0x00f4, the first index past the main run that ends with yes_text
     * at 0x00f3. So its value does not follow pick_photo (0x9e), even though its name does.
     */
    public static final int please_select_community = 0x7f0800f4;
    public static final int post_btn = 0x7f0800a0;
    public static final int post_fail_text = 0x7f0800a1;
    public static final int post_hand_text = 0x7f0800a2;
    public static final int post_image_title = 0x7f0800a3;
    public static final int post_text_title = 0x7f0800a4;
    public static final int posting_text = 0x7f0800a5;
    public static final int posts_deleted = 0x7f0800a6;
    public static final int pre = 0x7f0800a7;
    public static final int privacy_text = 0x7f0800a8;
    /**
     * The prop_chip_ and prop_style_ entries run alphabetically from 0x00a9 to 0x00b0 with no gap.
     * prop_chip_shallow (0xab) is directly followed by prop_style_lags (0xac).
     */
    public static final int prop_chip_deep = 0x7f0800a9;
    public static final int prop_chip_middle = 0x7f0800aa;
    public static final int prop_chip_shallow = 0x7f0800ab;
    public static final int prop_style_lags = 0x7f0800ac;
    public static final int prop_style_maniacs = 0x7f0800ad;
    public static final int prop_style_normal = 0x7f0800ae;
    public static final int prop_style_tags = 0x7f0800af;
    public static final int prop_style_wtps = 0x7f0800b0;
    public static final int reply_text = 0x7f0800b1;
    public static final int reset_password_success = 0x7f0800b2;
    public static final int reset_password_text = 0x7f0800b3;
    public static final int retype_new_password = 0x7f0800b4;
    public static final int retype_password_text = 0x7f0800b5;
    public static final int same_password = 0x7f0800b6;
    public static final int search_post = 0x7f0800b7;
    public static final int search_text = 0x7f0800b8;
    public static final int search_user = 0x7f0800b9;
    /**
     * The seat_ entries, 0x00ba to 0x00bf, are numbered by name: bb, btn, co, plus_one, sb, utg.
     * So their ID order follows the alphabet.
     */
    public static final int seat_bb = 0x7f0800ba;
    public static final int seat_btn = 0x7f0800bb;
    public static final int seat_co = 0x7f0800bc;
    public static final int seat_plus_one = 0x7f0800bd;
    public static final int seat_sb = 0x7f0800be;
    public static final int seat_utg = 0x7f0800bf;
    public static final int select_friend_title = 0x7f0800c0;
    public static final int send_text = 0x7f0800c1;
    public static final int sending_comment = 0x7f0800c2;
    public static final int share_description_text_me = 0x7f0800c3;
    public static final int share_description_text_other = 0x7f0800c4;
    /**
     * share_from is 0x00f5, the second index past the main run, although its name places it
     * between share_description_text_other (0xc4) and share_success (0xc5).
     */
    public static final int share_from = 0x7f0800f5;
    public static final int share_success = 0x7f0800c5;
    public static final int share_to_text = 0x7f0800c6;
    public static final int sign_up_failed = 0x7f0800c7;
    public static final int sign_up_ing = 0x7f0800c8;
    public static final int sign_up_text = 0x7f0800c9;
    public static final int skip_version = 0x7f0800ca;
    public static final int small_blind = 0x7f0800cb;
    /**
     * status_bar_notification_info_overflow is 0x011b, in the late range with the icon_ and
     * keyboard_ entries.
     */
    public static final int status_bar_notification_info_overflow = 0x7f08011b;
    public static final int support_text = 0x7f0800cc;
    public static final int sure_text = 0x7f0800cd;
    public static final int switch_language = 0x7f0800ce;
    public static final int table_guide_i_see = 0x7f0800cf;
    public static final int table_guide_pull = 0x7f0800d0;
    public static final int table_guide_tap = 0x7f0800d1;
    public static final int table_pot = 0x7f0800d2;
    public static final int take_photo = 0x7f0800d3;
    public static final int terms_text = 0x7f0800d4;
    public static final int theme_text = 0x7f0800d5;
    public static final int timeout_tip = 0x7f0800d6;
    public static final int title_activity_about = 0x7f0800d7;
    public static final int title_activity_post = 0x7f0800d8;
    public static final int title_activity_splash = 0x7f0800d9;
    /**
     * The tw__ strings take 0x001f to 0x0023, five consecutive indices near the start of the
     * table, just ahead of the app's own text at 0x0024.
     */
    public static final int tw__allow_btn_txt = 0x7f08001f;
    public static final int tw__login_btn_txt = 0x7f080020;
    public static final int tw__not_now_btn_txt = 0x7f080021;
    public static final int tw__share_email_desc = 0x7f080022;
    public static final int tw__share_email_title = 0x7f080023;
    public static final int twitter_text = 0x7f0800da;
    public static final int type_cash = 0x7f0800db;
    public static final int type_mtt = 0x7f0800dc;
    public static final int type_sng = 0x7f0800dd;
    public static final int umeng_key = 0x7f0800de;
    public static final int umeng_message_secret = 0x7f0800df;
    public static final int update = 0x7f0800e0;
    public static final int update_text = 0x7f0800e1;
    public static final int update_title = 0x7f0800e2;
    public static final int user_not_exist = 0x7f0800e3;
    public static final int user_post_count = 0x7f0800e4;
    public static final int wechat_app_id = 0x7f0800e5;
    public static final int wechat_app_secret = 0x7f0800e6;
    /**
     * The four wechat_errcode_ fields are split into two pairs. deny and unknown sit at 0x00f6 and
     * 0x00f7, while cancel and success sit at 0x011c and 0x011d. That makes 0x011d, the highest
     * index in the table, the one belonging to wechat_errcode_success.
     */
    public static final int wechat_errcode_cancel = 0x7f08011c;
    public static final int wechat_errcode_deny = 0x7f0800f6;
    public static final int wechat_errcode_success = 0x7f08011d;
    public static final int wechat_errcode_unknown = 0x7f0800f7;
    public static final int wechat_text = 0x7f0800e7;
    public static final int weibo_app_key = 0x7f0800e8;
    public static final int weibo_redirect_url = 0x7f0800e9;
    public static final int weibo_text = 0x7f0800ea;
    public static final int welcome_email_btn = 0x7f0800eb;
    public static final int welcome_facebook_btn = 0x7f0800ec;
    public static final int welcome_have_account = 0x7f0800ed;
    public static final int welcome_skip = 0x7f0800ee;
    public static final int welcome_twitter_btn = 0x7f0800ef;
    public static final int welcome_wechat_btn = 0x7f0800f0;
    public static final int welcome_weibo_btn = 0x7f0800f1;
    public static final int whatsapp_text = 0x7f0800f2;
    /**
     * yes_text at 0x00f3 closes the alphabetical main run that began at about_text (0x0024). Since
     * 0xf3 minus 0x24 is 207, that run spans 208 indices.
     */
    public static final int yes_text = 0x7f0800f3;
}
