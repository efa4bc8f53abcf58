/*
 * Maps color names to fixed int identifiers. The class holds only public static final int fields,
 * one per name, with no methods and no shared state; other code reads a field by name to get the
 * identifier it passes on. Every value here shares the high half 0x7f0d and differs only in its
 * low 16 bits, from 0x0000 up to 0x00b2. Fields are grouped loosely by prefix and purpose, not by
 * value, so declaration order says nothing about numeric order.
 */
package net.oblevel.lein;

/**
 * Declared final, so it cannot be subclassed; every member is static, so callers never need an
 * instance.
 */
public final class R$color {

    /**
     * Each initializer is a constant expression, so the field is a compile-time constant that Java
     * copies into every class reading it when that class is compiled. A changed value here reaches
     * those readers only after they are recompiled too.
     */
    public static final int primary=0x7f0d0069;
    public static final int primaryDark=0x7f0d006a;
    /**
     * The _dark/_light pairs in this block sit on adjacent values with light one higher, e.g.
     * accent_material_dark is 0x7f0d0007 and accent_material_light is 0x7f0d0008; the same +1 step
     * holds for every pair down to link_text.
     */
    public static final int accent_material_dark=0x7f0d0007;
    public static final int accent_material_light=0x7f0d0008;
    public static final int background_floating_material_dark=0x7f0d0010;
    public static final int background_floating_material_light=0x7f0d0011;
    public static final int background_material_dark=0x7f0d0012;
    public static final int background_material_light=0x7f0d0013;
    public static final int button_material_dark=0x7f0d001c;
    public static final int button_material_light=0x7f0d001d;
    public static final int dim_foreground_disabled_material_dark=0x7f0d0031;
    public static final int dim_foreground_disabled_material_light=0x7f0d0032;
    public static final int dim_foreground_material_dark=0x7f0d0033;
    public static final int dim_foreground_material_light=0x7f0d0034;
    public static final int highlighted_text_material_dark=0x7f0d0049;
    public static final int highlighted_text_material_light=0x7f0d004a;
    public static final int hint_foreground_material_dark=0x7f0d004b;
    public static final int hint_foreground_material_light=0x7f0d004c;
    public static final int link_text_material_dark=0x7f0d0057;
    public static final int link_text_material_light=0x7f0d0058;

    public static final int material_blue_grey_800=0x7f0d005d;
    public static final int material_blue_grey_900=0x7f0d005e;
    public static final int material_blue_grey_950=0x7f0d005f;
    public static final int material_deep_teal_200=0x7f0d0060;
    public static final int material_deep_teal_500=0x7f0d0061;

    /**
     * Same dark-then-light pairing, and here the eight values also form one unbroken run,
     * 0x7f0d006b through 0x7f0d0072.
     */
    public static final int primary_dark_material_dark=0x7f0d006b;
    public static final int primary_dark_material_light=0x7f0d006c;
    public static final int primary_material_dark=0x7f0d006d;
    public static final int primary_material_light=0x7f0d006e;
    public static final int primary_text_default_material_dark=0x7f0d006f;
    public static final int primary_text_default_material_light=0x7f0d0070;
    public static final int primary_text_disabled_material_dark=0x7f0d0071;
    public static final int primary_text_disabled_material_light=0x7f0d0072;

    public static final int ripple_material_dark=0x7f0d0076;
    public static final int ripple_material_light=0x7f0d0077;
    public static final int secondary_text_default_material_dark=0x7f0d0078;
    public static final int secondary_text_default_material_light=0x7f0d0079;
    public static final int secondary_text_disabled_material_dark=0x7f0d007a;
    public static final int secondary_text_disabled_material_light=0x7f0d007b;
    public static final int switch_thumb_normal_material_dark=0x7f0d0085;
    public static final int switch_thumb_normal_material_light=0x7f0d0086;

    /**
     * Names here do not sort by value: foreground is 0x7f0d0045, while background, declared just
     * after it, is 0x7f0d000f. The four poker_ fields count down from 0x67 to 0x64 in the order
     * listed.
     */
    public static final int foreground=0x7f0d0045;
    public static final int background=0x7f0d000f;
    public static final int red=0x7f0d0074;
    public static final int poker_fold_light=0x7f0d0067;
    public static final int poker_fold_dark=0x7f0d0066;
    public static final int poker_back_light=0x7f0d0065;
    public static final int poker_back_dark=0x7f0d0064;
    public static final int lightBlue=0x7f0d0054;

    /**
     * The nine fields from here to abc_secondary_text_material_light hold 0x7f0d00a7 to 0x7f0d00af
     * in order; tab_highlight and the two switch_thumb fields after them fall outside that run.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f0d00a7;
    public static final int abc_background_cache_hint_selector_material_light=0x7f0d00a8;
    public static final int abc_primary_text_disable_only_material_dark=0x7f0d00a9;
    public static final int abc_primary_text_disable_only_material_light=0x7f0d00aa;
    public static final int abc_primary_text_material_dark=0x7f0d00ab;
    public static final int abc_primary_text_material_light=0x7f0d00ac;
    public static final int abc_search_url_text=0x7f0d00ad;
    public static final int abc_secondary_text_material_dark=0x7f0d00ae;
    public static final int abc_secondary_text_material_light=0x7f0d00af;
    public static final int tab_highlight=0x7f0d0087;
    public static final int switch_thumb_material_dark=0x7f0d00b1;
    public static final int switch_thumb_material_light=0x7f0d00b2;
    /**
     * The last four abc_ fields take the lowest values in the class, 0x7f0d0000 to 0x7f0d0003,
     * even though they are declared after fields with far higher values.
     */
    public static final int abc_search_url_text_normal=0x7f0d0001;
    public static final int abc_search_url_text_pressed=0x7f0d0002;
    public static final int abc_search_url_text_selected=0x7f0d0003;
    public static final int abc_input_method_navigation_guard=0x7f0d0000;

    /**
     * These eleven prefixed fields, together with the two login_silver fields near the end of the
     * class (0x7f0d0023 and 0x7f0d0024), fill 0x7f0d001e to 0x7f0d002a with no gap. Within this
     * block, 0x7f0d0025 is declared after 0x7f0d0029.
     */
    public static final int com_facebook_blue=0x7f0d001e;
    public static final int com_facebook_button_background_color=0x7f0d001f;
    public static final int com_facebook_button_background_color_disabled=0x7f0d0020;
    public static final int com_facebook_button_background_color_pressed=0x7f0d0021;
    public static final int com_facebook_button_like_background_color_selected=0x7f0d0022;
    public static final int com_facebook_button_send_background_color_pressed=0x7f0d0026;
    public static final int com_facebook_likeboxcountview_border_color=0x7f0d0027;
    public static final int com_facebook_likeboxcountview_text_color=0x7f0d0028;
    public static final int com_facebook_likeview_text_color=0x7f0d0029;
    public static final int com_facebook_button_send_background_color=0x7f0d0025;
    public static final int com_facebook_share_button_text_color=0x7f0d002a;

    /**
     * Near-duplicate spellings are distinct constants: dialog_bg is 0x7f0d0030 but dialogBg is
     * 0x7f0d002f, and darkGreen (0x7f0d002c) differs from dark_green (0x7f0d002e). Moving a caller
     * from one spelling to the other changes the identifier it passes.
     */
    public static final int dialog_bg=0x7f0d0030;
    public static final int green=0x7f0d0047;
    public static final int dialogBg=0x7f0d002f;
    public static final int darkGreen=0x7f0d002c;
    public static final int dark_green=0x7f0d002e;
    public static final int dark_gray=0x7f0d002d;
    public static final int black=0x7f0d0014;

    public static final int action_call=0x7f0d0009;
    public static final int action_raise=0x7f0d000a;
    public static final int app_bar_dark=0x7f0d000b;
    public static final int app_bar_light=0x7f0d000c;
    public static final int app_bar_light_dark=0x7f0d000d;
    public static final int app_bar_light_light=0x7f0d000e;

    public static final int comment=0x7f0d002b;
    /**
     * Each name/_pressed pair is adjacent, with pressed one higher, and its matching _ripple
     * field, declared further down, takes the next value. For example, the first pair is
     * 0x7f0d0042 and 0x7f0d0043, and its ripple is 0x7f0d0044.
     */
    public static final int facebook=0x7f0d0042;
    public static final int facebook_pressed=0x7f0d0043;
    public static final int twitter=0x7f0d009c;
    public static final int twitter_pressed=0x7f0d009d;
    public static final int wechat=0x7f0d009f;
    public static final int wechat_pressed=0x7f0d00a0;
    public static final int weibo=0x7f0d00a2;
    public static final int weibo_pressed=0x7f0d00a3;
    public static final int blank=0x7f0d0015;
    public static final int transGreen=0x7f0d0092;
    public static final int transLightGreen=0x7f0d0093;
    public static final int twitter_ripple=0x7f0d009e;
    public static final int facebook_ripple=0x7f0d0044;

    public static final int weibo_ripple=0x7f0d00a4;
    public static final int wechat_ripple=0x7f0d00a1;
    public static final int ripple_list_item=0x7f0d0075;

    public static final int login_btn_press=0x7f0d0059;

    public static final int white=0x7f0d00a5;

    public static final int tag_green_color=0x7f0d0088;

    public static final int yellow=0x7f0d00a6;

    /**
     * The seven tw__ values cover 0x7f0d0095 to 0x7f0d009b, but out of order: tw__transparent
     * (0x9b) is listed third and tw__blue_pressed_light (0x97) fourth.
     */
    public static final int tw__blue_default=0x7f0d0095;
    public static final int tw__blue_pressed=0x7f0d0096;
    public static final int tw__transparent=0x7f0d009b;
    public static final int tw__blue_pressed_light=0x7f0d0097;
    public static final int tw__solid_white=0x7f0d009a;
    public static final int tw__light_gray=0x7f0d0098;
    public static final int tw__medium_gray=0x7f0d0099;

    /**
     * keyboard_ripple, declared much lower at 0x7f0d0052, fills the gap between keyboard_icon
     * (0x51) and keyboard_text (0x53).
     */
    public static final int keyboard_text=0x7f0d0053;
    public static final int keyboard_bg=0x7f0d004e;
    public static final int keyboard_bg_pressed=0x7f0d004f;
    public static final int keyboard_hint=0x7f0d0050;
    public static final int keyboard_icon=0x7f0d0051;
    public static final int drawer_bg_bottom=0x7f0d0035;
    public static final int drawer_text=0x7f0d003b;
    public static final int drawer_menu_text=0x7f0d003a;
    public static final int drawer_divider=0x7f0d0037;
    public static final int drawer_item_selected=0x7f0d0039;

    public static final int text_color_green=0x7f0d0089;
    public static final int text_color_white=0x7f0d008d;
    public static final int text_color_green_hint=0x7f0d008a;
    public static final int text_color_register=0x7f0d008c;
    public static final int text_color_grey=0x7f0d008b;

    public static final int drawer_divider_main=0x7f0d0038;

    public static final int light_black=0x7f0d0055;

    public static final int light_gray=0x7f0d0056;

    public static final int text_welcome=0x7f0d008f;
    public static final int text_welcome_bottom=0x7f0d0090;
    public static final int drawer_bg_top=0x7f0d0036;

    public static final int gray_white=0x7f0d0046;

    /**
     * Six consecutive values, 0x7f0d0016 to 0x7f0d001b, again paired dark then light; the blank
     * line before the last field does not break the run.
     */
    public static final int bright_foreground_disabled_material_dark=0x7f0d0016;
    public static final int bright_foreground_disabled_material_light=0x7f0d0017;
    public static final int bright_foreground_inverse_material_dark=0x7f0d0018;
    public static final int bright_foreground_inverse_material_light=0x7f0d0019;
    public static final int bright_foreground_material_dark=0x7f0d001a;

    public static final int bright_foreground_material_light=0x7f0d001b;

    public static final int signin_erro_color=0x7f0d0080;

    public static final int switch_thumb_disabled_material_dark=0x7f0d0083;
    public static final int switch_thumb_disabled_material_light=0x7f0d0084;

    public static final int about_bg=0x7f0d0004;
    public static final int about_text_color=0x7f0d0005;
    public static final int about_text_color2=0x7f0d0006;

    public static final int keyboard_ripple=0x7f0d0052;
    public static final int text_grey=0x7f0d008e;
    public static final int no_data=0x7f0d0063;
    public static final int hint_grey=0x7f0d004d;

    /**
     * The four fab_stroke_ values count down from 0x7f0d0041 to 0x7f0d003e. fab_ripple (0x3d) and
     * error_color (0x3c) continue that run, with guideBack (0x48) listed between them.
     */
    public static final int fab_stroke_top_outer_color=0x7f0d0041;
    public static final int fab_stroke_top_inner_color=0x7f0d0040;
    public static final int fab_stroke_end_outer_color=0x7f0d003f;
    public static final int fab_stroke_end_inner_color=0x7f0d003e;
    public static final int guideBack=0x7f0d0048;
    public static final int fab_ripple=0x7f0d003d;
    public static final int error_color=0x7f0d003c;
    public static final int transWhite=0x7f0d0094;
    public static final int transBlack=0x7f0d0091;

    public static final int main_item_bg_1=0x7f0d005b;
    public static final int main_item_bg_2=0x7f0d005c;
    public static final int main_interest_bg=0x7f0d005a;

    public static final int snackbar_background_color=0x7f0d0081;

    public static final int status_bar=0x7f0d0082;

    public static final int post_background=0x7f0d0068;
    public static final int post_edit_selector=0x7f0d00b0;

    public static final int recordPlayerBg=0x7f0d0073;

    public static final int com_facebook_button_login_silver_background_color=0x7f0d0023;
    public static final int com_facebook_button_login_silver_background_color_pressed=0x7f0d0024;

    public static final int send_text_color=0x7f0d007c;
    public static final int message_quote_bg=0x7f0d0062;

    /**
     * The three shadow_ values are consecutive, 0x7f0d007d to 0x7f0d007f, with end lowest and
     * start highest.
     */
    public static final int shadow_end_color=0x7f0d007d;
    public static final int shadow_mid_color=0x7f0d007e;
    public static final int shadow_start_color=0x7f0d007f;
}
