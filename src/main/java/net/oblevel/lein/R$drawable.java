/*
 * Holds one int ID per drawable resource, so code can name an image or drawable in the app's
 * packaged resources by a constant rather than a string. An ID is what Android calls such as
 * Resources.getDrawable(int) or ImageView.setImageResource(int) accept and look up in the resource
 * table built alongside this class. The class keeps no state and has no methods: every member is a
 * public static final int, so it is read directly without creating an instance. Each value has to
 * match the table shipped with the app, or a lookup returns a different drawable or fails at run
 * time.
 */
package net.oblevel.lein;

/**
 * Final and made only of constants, so it is never subclassed and there is nothing to set up or
 * call in any order before reading a field.
 */
public final class R$drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    /**
     * Each field is a compile-time constant, so Java copies its number into any class that reads
     * it. Changing a value here without rebuilding those classes leaves them using the old number.
     */
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    /**
     * The values are distinct, so two names never resolve to the same drawable. A duplicate would
     * make both names load whichever resource the shared number points to in the table.
     */
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * The worked example from the first field: 2130837504 + 59 = 2130837563. That confirms that a
     * field's place in the list, not its name, fixes its value.
     */
    public static final int about = 2130837563;
    public static final int allin_normal = 2130837564;
    public static final int allin_pressed = 2130837565;
    public static final int arrow_icon = 2130837566;
    public static final int bet_or_raise_edit = 2130837567;
    public static final int bet_or_raise_normal = 2130837568;
    public static final int bet_or_raise_pressed = 2130837569;
    public static final int bg_checkbox_checked = 2130837570;
    public static final int bg_checkbox_disabled = 2130837571;
    public static final int bg_checkbox_unchecked = 2130837572;
    public static final int bg_init_table_blinds_bottom_selector = 2130837573;
    public static final int bg_init_table_blinds_center_selector = 2130837574;
    public static final int bg_init_table_edit_center_normal = 2130837575;
    public static final int bg_init_table_edit_left_normal = 2130837576;
    public static final int bg_init_table_edit_left_pressed = 2130837577;
    public static final int bg_init_table_edit_left_selector = 2130837578;
    public static final int bg_init_table_edit_normal = 2130837579;
    public static final int bg_init_table_edit_pressed = 2130837580;
    public static final int bg_init_table_edit_right_normal = 2130837581;
    public static final int bg_init_table_edit_right_pressed = 2130837582;
    public static final int bg_init_table_edit_right_selector = 2130837583;
    public static final int bg_init_table_edit_selector = 2130837584;
    public static final int bg_init_table_item_blinds_bottom_normal = 2130837585;
    public static final int bg_init_table_item_blinds_bottom_pressed = 2130837586;
    public static final int bg_init_table_item_blinds_center_normal = 2130837587;
    public static final int bg_init_table_item_blinds_center_pressed = 2130837588;
    public static final int bg_poker_disabled = 2130837589;
    public static final int bg_poker_normal = 2130837590;
    public static final int bg_poker_shine = 2130837591;
    public static final int bg_poker_small_disabled = 2130837592;
    public static final int bg_poker_small_normal = 2130837593;
    public static final int bg_poker_small_shine = 2130837594;
    public static final int bg_prop_normal = 2130837595;
    public static final int bg_prop_pressed = 2130837596;
    public static final int bg_prop_selector = 2130837597;
    public static final int bg_public_phrase = 2130837598;
    public static final int bg_public_phrase_highlight = 2130837599;
    /**
     * Like all the others, this number is positive and below Integer.MAX_VALUE (2147483647), so it
     * can be stored, compared and passed as an int without any sign or overflow handling.
     */
    public static final int bg_table = 2130837600;
    public static final int bg_table_horizontal = 2130837601;
    public static final int bg_toolbar_trans_black = 2130837602;
    public static final int btn_allin_selector = 2130837603;
    public static final int btn_bet_or_raise_selector = 2130837604;
    public static final int btn_check_or_call_selector = 2130837605;
    public static final int btn_close_normal = 2130837606;
    public static final int btn_close_pressed = 2130837607;
    public static final int btn_fold_selector = 2130837608;
    public static final int btn_play_normal = 2130837609;
    public static final int btn_undo_normal = 2130837610;
    public static final int btn_undo_pressed = 2130837611;
    public static final int cancel = 2130837612;
    public static final int cancel_on = 2130837613;
    public static final int cancel_post_selector = 2130837614;
    public static final int cell_app_bar = 2130837615;
    public static final int cell_app_bar_new = 2130837616;
    public static final int change_password = 2130837617;
    public static final int check_or_call_normal = 2130837618;
    public static final int check_or_call_pressed = 2130837619;
    public static final int checkbox_init_table = 2130837620;
    public static final int chinese_icon = 2130837621;
    /**
     * Names that share a prefix sit next to each other because the list is mostly in name order.
     * The prefix itself plays no part in the value, which comes only from the field's position.
     */
    public static final int com_facebook_button_background = 2130837622;
    public static final int com_facebook_button_icon = 2130837623;
    public static final int com_facebook_button_like_background = 2130837624;
    public static final int com_facebook_button_like_icon_selected = 2130837625;
    public static final int com_facebook_button_login_silver_background = 2130837626;
    public static final int com_facebook_button_send_background = 2130837627;
    public static final int com_facebook_button_send_icon = 2130837628;
    public static final int com_facebook_close = 2130837629;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837630;
    public static final int com_facebook_profile_picture_blank_square = 2130837631;
    public static final int com_facebook_tooltip_black_background = 2130837632;
    public static final int com_facebook_tooltip_black_bottomnub = 2130837633;
    public static final int com_facebook_tooltip_black_topnub = 2130837634;
    public static final int com_facebook_tooltip_black_xout = 2130837635;
    public static final int com_facebook_tooltip_blue_background = 2130837636;
    public static final int com_facebook_tooltip_blue_bottomnub = 2130837637;
    public static final int com_facebook_tooltip_blue_topnub = 2130837638;
    public static final int com_facebook_tooltip_blue_xout = 2130837639;
    public static final int comment_count_bg = 2130837640;
    public static final int daily_specials_icon = 2130837641;
    public static final int delete_post = 2130837642;
    public static final int delete_post_on = 2130837643;
    public static final int delete_post_selector = 2130837644;
    public static final int describe_this_hand = 2130837645;
    public static final int dialog_bg = 2130837646;
    public static final int drawer_item_selector = 2130837647;
    public static final int dream = 2130837648;
    public static final int eye_click_after = 2130837649;
    public static final int eye_click_before = 2130837650;
    public static final int fab_background = 2130837651;
    public static final int fail_img = 2130837652;
    public static final int fold_normal = 2130837653;
    public static final int fold_pressed = 2130837654;
    public static final int follow = 2130837655;
    public static final int follow_head = 2130837656;
    public static final int following = 2130837657;
    public static final int following_head = 2130837658;
    public static final int forgot_password_logo = 2130837659;
    public static final int global_icon = 2130837660;
    public static final int guide_btn_bg_normal = 2130837661;
    public static final int guide_edit_bg = 2130837662;
    public static final int guide_table_pull = 2130837663;
    public static final int guide_table_tap = 2130837664;
    public static final int high_light = 2130837665;
    public static final int home_praise = 2130837666;
    public static final int home_reply = 2130837667;
    public static final int home_unpraise = 2130837668;
    public static final int hot = 2130837669;
    public static final int ic_arrow_back_white_24dp = 2130837670;
    public static final int ic_avatar_default = 2130837671;
    public static final int ic_chip_green = 2130837672;
    public static final int ic_chip_green_small = 2130837673;
    public static final int ic_chip_red = 2130837674;
    public static final int ic_close_init_table = 2130837675;
    public static final int ic_close_selector = 2130837676;
    public static final int ic_email = 2130837677;
    public static final int ic_menu_white_24dp = 2130837678;
    public static final int ic_mode_edit_white_24dp = 2130837679;
    public static final int ic_more_vert_white_24dp = 2130837680;
    public static final int ic_notifications_white_24dp = 2130837681;
    public static final int ic_notifications_white_24dp_on = 2130837682;
    public static final int ic_play = 2130837683;
    public static final int ic_reg_avatar = 2130837684;
    public static final int ic_search_clear_24dp = 2130837685;
    public static final int ic_search_white_24dp = 2130837686;
    public static final int ic_share_white_24dp = 2130837687;
    public static final int ic_wechat = 2130837688;
    public static final int ic_weibo = 2130837689;
    public static final int line = 2130837690;
    /**
     * The name is used exactly as spelled. A lookup by name, for example through
     * Resources.getIdentifier, only finds this entry if it is given this exact string.
     */
    public static final int load_image_defaul = 2130837691;
    public static final int login_btn_selector = 2130837692;
    public static final int logout = 2130837693;
    public static final int main_item_selector = 2130837694;
    public static final int menu_normal = 2130837695;
    public static final int menu_pressed = 2130837696;
    public static final int message = 2130837697;
    public static final int message_comment_icon = 2130837698;
    public static final int message_notic_dot = 2130837699;
    public static final int messenger_bubble_large_blue = 2130837700;
    public static final int messenger_bubble_large_white = 2130837701;
    public static final int messenger_bubble_small_blue = 2130837702;
    public static final int messenger_bubble_small_white = 2130837703;
    public static final int messenger_button_blue_bg_round = 2130837704;
    public static final int messenger_button_blue_bg_selector = 2130837705;
    public static final int messenger_button_send_round_shadow = 2130837706;
    public static final int messenger_button_white_bg_round = 2130837707;
    public static final int messenger_button_white_bg_selector = 2130837708;
    public static final int no_content = 2130837709;
    public static final int no_wifi = 2130837710;
    public static final int ok_btn_normal = 2130837711;
    public static final int ok_btn_pressed = 2130837712;
    public static final int pencil = 2130837713;
    public static final int poker_back = 2130837714;
    public static final int poker_back_fold = 2130837715;
    /**
     * Club face cards end in _o, while the diamond, heart and spade face cards below have no
     * suffix. Any name built from suit and rank has to match these exact spellings, or the lookup
     * finds nothing.
     */
    public static final int poker_club_jack_o = 2130837716;
    public static final int poker_club_king_o = 2130837717;
    public static final int poker_club_normal = 2130837718;
    public static final int poker_club_normal_small = 2130837719;
    public static final int poker_club_queen_o = 2130837720;
    public static final int poker_diamond_jack = 2130837721;
    public static final int poker_diamond_king = 2130837722;
    public static final int poker_diamond_normal = 2130837723;
    public static final int poker_diamond_normal_small = 2130837724;
    public static final int poker_diamond_queen = 2130837725;
    public static final int poker_heart_jack = 2130837726;
    public static final int poker_heart_king = 2130837727;
    public static final int poker_heart_normal = 2130837728;
    public static final int poker_heart_normal_small = 2130837729;
    public static final int poker_heart_queen = 2130837730;
    public static final int poker_spade_jack = 2130837731;
    public static final int poker_spade_king = 2130837732;
    public static final int poker_spade_normal = 2130837733;
    public static final int poker_spade_normal_small = 2130837734;
    public static final int poker_spade_queen = 2130837735;
    public static final int post_c = 2130837736;
    public static final int post_h = 2130837737;
    public static final int post_share_facebook = 2130837738;
    public static final int post_share_facebook_on = 2130837739;
    public static final int post_share_twitter = 2130837740;
    public static final int post_share_twitter_on = 2130837741;
    public static final int post_t = 2130837742;
    /**
     * This entry breaks name order between post_t and progressbg, yet its value 2130837743 is
     * still post_t's 2130837742 plus one. That shows again that values follow declaration position
     * rather than alphabetical order.
     */
    public static final int oblevel_net = 2130837743;
    public static final int progressbg = 2130837744;
    public static final int prop = 2130837745;
    public static final int rd_phase_selected = 2130837746;
    public static final int rd_phase_unselected = 2130837747;
    public static final int re_post = 2130837748;
    public static final int re_post_on = 2130837749;
    public static final int re_post_selector = 2130837750;
    public static final int read_more_down = 2130837751;
    public static final int read_more_up = 2130837752;
    public static final int seek_bar_bg = 2130837753;
    public static final int seek_bar_progress = 2130837754;
    public static final int seek_btn_allin = 2130837755;
    public static final int seek_btn_bet = 2130837756;
    public static final int seek_btn_chip = 2130837757;
    public static final int selector_keyboard_num = 2130837758;
    public static final int selector_login_email = 2130837759;
    public static final int selector_login_fb = 2130837760;
    public static final int selector_login_tw = 2130837761;
    public static final int selector_login_wechat = 2130837762;
    public static final int selector_login_weibo = 2130837763;
    public static final int selector_menu = 2130837764;
    public static final int selector_ok = 2130837765;
    public static final int share_facebook = 2130837766;
    public static final int share_facebook_on = 2130837767;
    public static final int share_facebook_selector = 2130837768;
    public static final int share_messenger = 2130837769;
    public static final int share_messenger_on = 2130837770;
    public static final int share_messenger_selector = 2130837771;
    public static final int share_monment = 2130837772;
    public static final int share_monment_on = 2130837773;
    public static final int share_monment_selector = 2130837774;
    public static final int share_twitter = 2130837775;
    public static final int share_twitter_on = 2130837776;
    public static final int share_twitter_selector = 2130837777;
    public static final int share_wechat = 2130837778;
    public static final int share_wechat_on = 2130837779;
    public static final int share_wechat_selector = 2130837780;
    public static final int share_weibo = 2130837781;
    public static final int share_weibo_on = 2130837782;
    public static final int share_weibo_selector = 2130837783;
    public static final int share_whatsapp = 2130837784;
    public static final int share_whatsapp_on = 2130837785;
    public static final int share_whatsapp_selector = 2130837786;
    public static final int snackbar_background = 2130837787;
    public static final int splash_image = 2130837788;
    public static final int splash_logo = 2130837789;
    public static final int splash_text = 2130837790;
    public static final int switch_language = 2130837791;
    public static final int symbol_bb = 2130837792;
    public static final int symbol_co = 2130837793;
    public static final int symbol_dealer = 2130837794;
    public static final int symbol_plus_one = 2130837795;
    public static final int symbol_sb = 2130837796;
    public static final int symbol_utg = 2130837797;
    public static final int table_thumbnails = 2130837798;
    public static final int tag_gou = 2130837799;
    /**
     * These entries use a double underscore after the prefix. They are distinct fields like any
     * other, and their values continue the same sequence, with the first one here at 2130837800.
     */
    public static final int tw__ic_logo_default = 2130837800;
    public static final int tw__login_btn = 2130837801;
    public static final int tw__login_btn_default = 2130837802;
    public static final int tw__login_btn_default_light = 2130837803;
    public static final int tw__login_btn_disabled = 2130837804;
    public static final int tw__login_btn_light = 2130837805;
    public static final int tw__login_btn_pressed = 2130837806;
    public static final int tw__login_btn_pressed_light = 2130837807;
    public static final int tw__login_btn_text_color_light = 2130837808;
    public static final int tw__share_email_header = 2130837809;
    public static final int tw__transparent = 2130837810;
    public static final int welcome_bg = 2130837811;
    public static final int welcome_email_bg = 2130837812;
    public static final int welcome_email_bg_pressed = 2130837813;
    public static final int welcome_logo = 2130837814;
    public static final int white_bg_selector = 2130837815;
    public static final int white_text_selector = 2130837816;
    /**
     * This last entry is also out of name order and holds the highest value, 2130837817. The class
     * therefore covers 2130837504 to 2130837817, which is 314 fields with no gaps, all below
     * R$integer's lowest value of 2131492864, so IDs from the two classes never collide.
     */
    public static final int notification_template_icon_bg = 2130837817;
}
