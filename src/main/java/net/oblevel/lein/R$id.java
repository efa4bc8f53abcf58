/*
 * Maps several hundred names to fixed int identifiers, in the style of Android's generated view id
 * table, so other code can name individual widgets and layout elements by number. The class has no
 * methods and no mutable state, so there is no call order to keep. Every member is a static final
 * int set from a literal, which makes it a compile-time constant. Java copies such constants into
 * each class that reads them when that class is compiled. Editing a value here therefore only
 * affects classes recompiled against the new number.
 */
package net.oblevel.lein;

/**
 * Declares no constructor and no instance fields, so an instance would hold nothing; values are
 * read directly as R$id.name. Because every field is a constant variable of type int, any of them
 * can serve as a case label in a switch over an id. If two names used in the same switch held the
 * same number, that switch would fail to compile with a duplicate label.
 */
public final class R$id {
    /**
     * No value here is zero or negative: each begins with the digits 21316 and stays below the int
     * maximum of 2147483647. A 0 or -1 sentinel held in an int therefore can't match any name in
     * this table. CW270 and CW90 are adjacent, 2131623990 and 2131623991.
     */
    public static final int CW270 = 2131623990;
    public static final int CW90 = 2131623991;
    public static final int account = 2131624192;
    public static final int action0 = 2131624479;
    /**
     * actionA through actionF step by exactly ten: 2131624312, 2131624322, 2131624332, and so on
     * up to 2131624362 for actionF. That step equals the width of one seat block, which groupA
     * opens.
     */
    public static final int actionA = 2131624312;
    public static final int actionB = 2131624322;
    public static final int actionC = 2131624332;
    public static final int actionContainerA = 2131624310;
    public static final int actionContainerB = 2131624320;
    public static final int actionContainerC = 2131624330;
    public static final int actionContainerD = 2131624340;
    public static final int actionContainerE = 2131624350;
    public static final int actionContainerF = 2131624360;
    public static final int actionD = 2131624342;
    public static final int actionE = 2131624352;
    public static final int actionF = 2131624362;
    /**
     * action_alarm, action_share, action_edit and action_search_clear hold 2131624517 through
     * 2131624520 in that numeric order, which differs from the order they are declared in. To find
     * the ids near a name, compare the numbers rather than the position in this list.
     */
    public static final int action_alarm = 2131624517;
    public static final int action_bar = 2131624045;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624044;
    public static final int action_bar_root = 2131624040;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624017;
    public static final int action_bar_title = 2131624016;
    public static final int action_context_bar = 2131624046;
    public static final int action_divider = 2131624483;
    public static final int action_edit = 2131624519;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624042;
    public static final int action_mode_bar_stub = 2131624041;
    public static final int action_mode_close_button = 2131624018;
    public static final int action_search_clear = 2131624520;
    public static final int action_share = 2131624518;
    public static final int activity_chooser_view_content = 2131624019;
    public static final int address = 2131624084;
    public static final int alertTitle = 2131624029;
    /**
     * always (2131623980), collapseActionView (…981), ifRoom (…982), never (…983) and withText
     * (…984) form one consecutive run even though they are declared far apart. Searching by value,
     * not by neighbouring lines, shows which ids sit together.
     */
    public static final int always = 2131623980;
    public static final int app_bar = 2131624134;
    public static final int appbar = 2131624093;
    public static final int auto_fit = 2131624009;
    public static final int automatic = 2131624004;
    public static final int avatar = 2131624125;
    public static final int avatar_img = 2131624074;
    public static final int avatar_text = 2131624075;
    public static final int beginning = 2131623978;
    public static final int betOrRaiseEdit = 2131624301;
    /**
     * The blind setup ids form one run from blindsBackground (2131624224) to menu (2131624237):
     * blindsList, close, type, type1 to type3, players, bigBlind, sbAndBb, smallBlindEdit (…234),
     * sbDivider (…235), bigBlindEdit (…236). bigBlind and bigBlindEdit are four apart and refer to
     * different elements, so using one in place of the other still compiles but targets another
     * view.
     */
    public static final int bigBlind = 2131624232;
    public static final int bigBlindEdit = 2131624236;
    public static final int blinds = 2131624446;
    public static final int blindsBackground = 2131624224;
    public static final int blindsList = 2131624225;
    public static final int bottom = 2131623963;
    public static final int bottomBar = 2131624296;
    /**
     * Six positions keep one fixed numeric order, SB, BB, UTG, PlusOne, CO, BTN, across three
     * families. In the boxSeeker and seek family the two alternate, and each boxSeeker id is one
     * below its seek id: boxSeekerSB 2131624250 and seekSB 2131624251, up to boxSeekerBTN
     * 2131624260 and seekBTN 2131624261. phaseNext follows at 2131624262.
     */
    public static final int boxSeekerBB = 2131624252;
    public static final int boxSeekerBTN = 2131624260;
    public static final int boxSeekerCO = 2131624258;
    public static final int boxSeekerPlusOne = 2131624256;
    public static final int boxSeekerSB = 2131624250;
    public static final int boxSeekerUTG = 2131624254;
    /**
     * btnBack (2131624381) and btnNext (…382) are followed by closeBtn, progressBar, stubRecord,
     * shareContainer, preview_toolbar and selectPokerHolder, which ends at …388. The next value,
     * …389, is pokerSpadeA, where the card ids begin.
     */
    public static final int btnBack = 2131624381;
    /**
     * bottomBar (2131624296) is followed by btnUndo, btnFold, btnCheckOrCall and btnBetOrRaise
     * (…300), then betOrRaiseEdit (…301). table (…302) comes directly before groupA, the first
     * seat block.
     */
    public static final int btnBetOrRaise = 2131624300;
    public static final int btnCheckOrCall = 2131624299;
    public static final int btnFold = 2131624298;
    public static final int btnISee = 2131624498;
    public static final int btnNext = 2131624382;
    public static final int btnUndo = 2131624297;
    public static final int box_count = 2131624000;
    public static final int button = 2131624001;
    public static final int buttonPanel = 2131624035;
    public static final int cancel_action = 2131624480;
    public static final int cancel_post_bt = 2131624470;
    /**
     * The cb family follows the SB, BB, UTG, PlusOne, CO, BTN order at 2131624238 to 2131624243,
     * so cbSB plus six gives inputSBChip (2131624238 + 6 = 2131624244). It is declared with BB
     * before SB, the reverse of its numeric order.
     */
    public static final int cbBB = 2131624239;
    public static final int cbBTN = 2131624243;
    public static final int cbCO = 2131624242;
    public static final int cbPlusOne = 2131624241;
    public static final int cbSB = 2131624238;
    public static final int cbUTG = 2131624240;
    public static final int center = 2131623964;
    public static final int center_horizontal = 2131623965;
    public static final int center_vertical = 2131623966;
    public static final int checkbox = 2131624037;
    /**
     * chinese_layout (2131624167) is one below chinese_gou (…168), and global_layout (…169) is one
     * below global_gou (…170). In each pair the layout comes first by value even though the gou
     * name is declared first.
     */
    public static final int chinese_gou = 2131624168;
    public static final int chinese_layout = 2131624167;
    public static final int chipA = 2131624311;
    public static final int chipB = 2131624321;
    public static final int chipC = 2131624331;
    public static final int chipD = 2131624341;
    public static final int chipE = 2131624351;
    public static final int chipF = 2131624361;
    /**
     * chipTip (2131624286) precedes chipInput (…287) by value. It sits right after kbFinish
     * (…285), so these two belong to the same numeric run as the keypad ids.
     */
    public static final int chipInput = 2131624287;
    public static final int chipTip = 2131624286;
    public static final int choose_country_toolbar = 2131624071;
    public static final int chronometer = 2131624486;
    public static final int clip_horizontal = 2131623967;
    public static final int clip_vertical = 2131623968;
    public static final int close = 2131624226;
    public static final int closeBtn = 2131624383;
    public static final int collapseActionView = 2131623981;
    public static final int collapsing_toolbar = 2131624094;
    /**
     * The com_facebook_ prefixed ids take seven consecutive values from 2131624215 to 2131624221:
     * fragment_container, login_activity_progress_bar, body_frame, the top pointer, button_xout,
     * text_body and the bottom pointer.
     */
    public static final int com_facebook_body_frame = 2131624217;
    public static final int com_facebook_button_xout = 2131624219;
    public static final int com_facebook_fragment_container = 2131624215;
    public static final int com_facebook_login_activity_progress_bar = 2131624216;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131624221;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131624220;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131624218;
    /**
     * comment_container is 2131624447, and avatar, author, country, date, content and like follow
     * at …448 through …453. comment_bar (…139), comment_send (…140) and comment_input (…141) lie
     * in a separate, much lower range, so the comment_ prefix spans two groups of numbers.
     */
    public static final int comment_author = 2131624449;
    public static final int comment_avatar = 2131624448;
    public static final int comment_bar = 2131624139;
    public static final int comment_container = 2131624447;
    public static final int comment_content = 2131624452;
    public static final int comment_country = 2131624450;
    public static final int comment_date = 2131624451;
    public static final int comment_input = 2131624141;
    public static final int comment_like = 2131624453;
    public static final int comment_send = 2131624140;
    public static final int container = 2131624130;
    public static final int content = 2131624086;
    public static final int contentPanel = 2131624030;
    public static final int country = 2131624128;
    public static final int country_img = 2131624081;
    public static final int country_layout = 2131624079;
    public static final int country_list = 2131624072;
    public static final int country_text = 2131624080;
    public static final int custom = 2131624034;
    public static final int customPanel = 2131624033;
    public static final int daily_specials_dot = 2131624119;
    public static final int daily_specials_layout = 2131624118;
    public static final int decor_content_parent = 2131624043;
    public static final int default_activity_button = 2131624022;
    public static final int delete_post = 2131624212;
    public static final int detail_image = 2131624135;
    public static final int detail_toolbar = 2131624137;
    public static final int dialog = 2131623985;
    public static final int disableHome = 2131623950;
    public static final int display_always = 2131624005;
    public static final int drawerPanel = 2131624105;
    /**
     * The drawer ids run from drawer_layout (2131624104) through drawerPanel, header, the three
     * drawer_user_ fields, pro_team, about, language, change_password and logout (…114) to
     * innerDrawerPanel (…115). innerDrawer, by contrast, is 2131624442, well outside that run.
     */
    public static final int drawer_about = 2131624111;
    public static final int drawer_change_password = 2131624113;
    public static final int drawer_language = 2131624112;
    public static final int drawer_layout = 2131624104;
    public static final int drawer_logout = 2131624114;
    public static final int drawer_pro_team = 2131624110;
    public static final int drawer_user_country = 2131624109;
    public static final int drawer_user_image = 2131624107;
    public static final int drawer_user_name = 2131624108;
    public static final int dropdown = 2131623986;
    public static final int edit_query = 2131624047;
    public static final int edit_user_toolbar = 2131624073;
    /**
     * Each sign-in option uses a Btn, Icon, Text triple on three consecutive values. For the email
     * option these are emailBtn 2131624186, emailIcon …187 and emailText …188. The triples run fb
     * (…174), tw, wechat, weibo, email and emailCN, which ends at …191. account, loginBtn,
     * skipBtn, term_text and policy_text continue the run to …196.
     */
    public static final int emailBtn = 2131624186;
    public static final int emailCNBtn = 2131624189;
    public static final int emailCNIcon = 2131624190;
    public static final int emailCNText = 2131624191;
    public static final int emailIcon = 2131624187;
    public static final int emailText = 2131624188;
    public static final int email_text = 2131624076;
    public static final int end = 2131623969;
    public static final int end_padder = 2131624490;
    public static final int enterAlways = 2131623957;
    public static final int enterAlwaysCollapsed = 2131623958;
    /**
     * entrance_img (2131624288), entrance_title (…289), entrance_text (…290) and entrance_gridview
     * (…291) are consecutive, so their numeric order differs from their declared order.
     */
    public static final int entrance_gridview = 2131624291;
    public static final int entrance_img = 2131624288;
    public static final int entrance_text = 2131624290;
    public static final int entrance_title = 2131624289;
    public static final int exitUntilCollapsed = 2131623959;
    public static final int expand_activities_button = 2131624020;
    public static final int expanded_menu = 2131624036;
    public static final int fab = 2131624445;
    /**
     * facebook_share (2131624492) sits in a run that starts at globalGroup (…491) and continues
     * with twitter_share, messenger_share, wechat_share and monment_share. It ends at
     * whatsapp_or_weibo_share (…497). share_to_facebook and share_to_twitter are separate ids at
     * …144 and …145.
     */
    public static final int facebook_share = 2131624492;
    public static final int fbBtn = 2131624174;
    public static final int fbIcon = 2131624175;
    public static final int fbText = 2131624176;
    public static final int feedback = 2131624061;
    public static final int fill = 2131623970;
    public static final int fill_horizontal = 2131623971;
    public static final int fill_vertical = 2131623972;
    public static final int finish = 2131624070;
    public static final int fixed = 2131623987;
    public static final int follow = 2131624295;
    public static final int forgotLogo = 2131624088;
    public static final int forgot_password = 2131624103;
    public static final int fragment = 2131624131;
    public static final int globalGroup = 2131624491;
    public static final int global_gou = 2131624170;
    public static final int global_layout = 2131624169;
    public static final int grid = 2131624012;
    /**
     * Each seat letter A to F owns ten consecutive values in a fixed inner order: group, prop,
     * symbol, style, pokers, poker1, poker2, actionContainer, chip, action. For seat A that is
     * 2131624303 to 2131624312. Each later letter starts ten higher, so chipC is 2131624311 + 20 =
     * 2131624331. tableType (…363) and groupPublic (…364) come right after seat F.
     */
    public static final int groupA = 2131624303;
    public static final int groupB = 2131624313;
    public static final int groupC = 2131624323;
    public static final int groupD = 2131624333;
    public static final int groupE = 2131624343;
    public static final int groupF = 2131624353;
    public static final int groupPublic = 2131624364;
    /**
     * btnISee (2131624498) opens the guide run: guideSBChip, guideSeek, imgPull, imgTap,
     * guideHintTap and finally guideHintPull (…504). In this run the Pull and Tap image ids are in
     * the opposite order from the Tap and Pull hint ids.
     */
    public static final int guideHintPull = 2131624504;
    public static final int guideHintTap = 2131624503;
    public static final int guideSBChip = 2131624499;
    public static final int guideSeek = 2131624500;
    public static final int header = 2131624106;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623951;
    public static final int home_cardview_user_layout = 2131624197;
    public static final int icon = 2131624024;
    public static final int ifRoom = 2131623982;
    public static final int image = 2131624021;
    public static final int imageView = 2131624513;
    public static final int imgPull = 2131624501;
    public static final int imgTap = 2131624502;
    public static final int info = 2131624489;
    public static final int inline = 2131624003;
    public static final int innerDrawer = 2131624442;
    public static final int innerDrawerPanel = 2131624115;
    public static final int inputBBChip = 2131624245;
    public static final int inputBTNChip = 2131624249;
    public static final int inputCOChip = 2131624248;
    public static final int inputPlusOneChip = 2131624247;
    public static final int inputSBChip = 2131624244;
    public static final int inputUTGChip = 2131624246;
    public static final int is_following = 2131624126;
    public static final int item_layout = 2131624223;
    public static final int item_touch_helper_previous_elevation = 2131623941;
    /**
     * The keypad digits are not consecutive, so a digit's id can't be computed as kb0 plus the
     * digit. kb1 to kb3 are 2131624269 to …271, but kb1 + 3 lands on kbBackSpace (…272), not kb4
     * (…274). kbContainer ids sit between the rows, and kbK, kb0, kbDot and kbFinish run …282 to
     * …285.
     */
    public static final int kb0 = 2131624283;
    public static final int kb1 = 2131624269;
    public static final int kb2 = 2131624270;
    public static final int kb3 = 2131624271;
    public static final int kb4 = 2131624274;
    public static final int kb5 = 2131624275;
    public static final int kb6 = 2131624276;
    public static final int kb7 = 2131624278;
    public static final int kb8 = 2131624279;
    public static final int kb9 = 2131624280;
    public static final int kbBackSpace = 2131624272;
    public static final int kbContainer1 = 2131624268;
    public static final int kbContainer2 = 2131624273;
    public static final int kbContainer3 = 2131624277;
    public static final int kbContainer4 = 2131624281;
    public static final int kbDot = 2131624284;
    public static final int kbFinish = 2131624285;
    public static final int kbK = 2131624282;
    /**
     * kbScreen (2131624263) is followed by txtMin, txtMax, numMin and numMax (…264 to …267), and
     * then kbContainer1 (…268). txtMin and txtMax are two names apart from numMin and numMax by
     * value.
     */
    public static final int kbScreen = 2131624263;
    public static final int large = 2131624007;
    public static final int left = 2131623973;
    public static final int line1 = 2131624484;
    public static final int line3 = 2131624488;
    public static final int line_img = 2131624068;
    public static final int linear = 2131624013;
    public static final int listMode = 2131623947;
    public static final int list_item = 2131624023;
    public static final int list_item_bg = 2131624292;
    public static final int load_progressbar = 2131624158;
    /**
     * loadingContainer (2131624463) and loading_text (…464) are followed by noDataContainer,
     * no_data_img and no_data_text (…465 to …467). After them come posting_tv, post_fail_layout,
     * cancel_post_bt and re_post_bt, which ends at …471.
     */
    public static final int loadingContainer = 2131624463;
    public static final int loading_text = 2131624464;
    /**
     * loginBtn (2131624193) and login_btn (2131624101) differ only by case and underscore but are
     * unrelated ids about ninety apart. Picking the wrong spelling compiles but refers to a
     * different element.
     */
    public static final int loginBtn = 2131624193;
    public static final int login_btn = 2131624101;
    public static final int login_email = 2131624099;
    public static final int login_password = 2131624100;
    public static final int login_tips = 2131624102;
    public static final int mainContent = 2131624092;
    public static final int mainTopBack = 2131624441;
    /**
     * main_item_layout is 2131624454, and avatar, name, country, time, img, reply_layout, reply
     * and praise follow through …462. Unlike the per-seat blocks, nothing here repeats at a fixed
     * stride.
     */
    public static final int main_avatar = 2131624455;
    public static final int main_content = 2131624133;
    public static final int main_country = 2131624457;
    public static final int main_img = 2131624459;
    public static final int main_item_layout = 2131624454;
    public static final int main_name = 2131624456;
    public static final int main_praise = 2131624462;
    public static final int main_reply = 2131624461;
    public static final int main_reply_layout = 2131624460;
    public static final int main_time = 2131624458;
    public static final int mask = 2131624132;
    public static final int match_header = 2131624015;
    public static final int media_actions = 2131624482;
    public static final int menu = 2131624237;
    public static final int messageContainer = 2131624120;
    /**
     * message_avatar (2131624198) starts a run through author, country, time and content. It
     * continues with messageQuoteContainer, post_author, post_content, message_reply_layout,
     * message_reply_content, user_country, post_time, read_more, reply_layout, delete_post and
     * reply, and ends with praise (…214). message_title, message_text, message_url and
     * message_item are a separate run at …472 to …475.
     */
    public static final int messageQuoteContainer = 2131624203;
    public static final int message_author = 2131624199;
    public static final int message_avatar = 2131624198;
    public static final int message_comment_count = 2131624117;
    public static final int message_comment_layout = 2131624116;
    public static final int message_content = 2131624202;
    public static final int message_country = 2131624200;
    public static final int message_item = 2131624475;
    public static final int message_reply_content = 2131624207;
    public static final int message_reply_layout = 2131624206;
    public static final int message_text = 2131624473;
    public static final int message_time = 2131624201;
    public static final int message_title = 2131624472;
    public static final int message_top = 2131624121;
    public static final int message_url = 2131624474;
    public static final int messenger_send_button = 2131624478;
    public static final int messenger_share = 2131624494;
    public static final int middle = 2131623979;
    public static final int mini = 2131623977;
    public static final int monment_share = 2131624496;
    public static final int multiply = 2131623992;
    public static final int name = 2131624293;
    public static final int name_count = 2131624078;
    public static final int name_text = 2131624077;
    public static final int never = 2131623983;
    public static final int never_display = 2131624006;
    public static final int new_password = 2131624067;
    public static final int noDataContainer = 2131624465;
    public static final int no_data_img = 2131624466;
    public static final int no_data_text = 2131624467;
    public static final int none = 2131623952;
    public static final int normal = 2131623948;
    public static final int numMax = 2131624267;
    public static final int numMin = 2131624266;
    public static final int old_password = 2131624066;
    public static final int open_graph = 2131623997;
    public static final int overlay = 2131624010;
    public static final int page = 2131623998;
    public static final int parallax = 2131623961;
    public static final int parentPanel = 2131624026;
    public static final int parent_layout = 2131624064;
    public static final int personal_appbar = 2131624124;
    public static final int personal_toolbar = 2131624129;
    public static final int phaseNext = 2131624262;
    public static final int pin = 2131623962;
    public static final int players = 2131624231;
    public static final int playingProgress = 2131624510;
    public static final int pokerA1 = 2131624308;
    public static final int pokerA2 = 2131624309;
    public static final int pokerB1 = 2131624318;
    public static final int pokerB2 = 2131624319;
    public static final int pokerC1 = 2131624328;
    public static final int pokerC2 = 2131624329;
    /**
     * Card ids form four suits of thirteen consecutive values each, ranked ace, king, queen, jack,
     * ten, then nine down to two. The suits go spade (pokerSpadeA 2131624389 to pokerSpade2 …401),
     * heart (…402 to …414), club (…415 to …427) and diamond (…428 to …440). For example,
     * pokerClub10 is 2131624415 + 4 = 2131624419. Declaration order sorts ten before two and
     * letters last, which doesn't match these numbers.
     */
    public static final int pokerClub10 = 2131624419;
    public static final int pokerClub2 = 2131624427;
    public static final int pokerClub3 = 2131624426;
    public static final int pokerClub4 = 2131624425;
    public static final int pokerClub5 = 2131624424;
    public static final int pokerClub6 = 2131624423;
    public static final int pokerClub7 = 2131624422;
    public static final int pokerClub8 = 2131624421;
    public static final int pokerClub9 = 2131624420;
    public static final int pokerClubA = 2131624415;
    public static final int pokerClubJ = 2131624418;
    public static final int pokerClubK = 2131624416;
    public static final int pokerClubQ = 2131624417;
    public static final int pokerD1 = 2131624338;
    public static final int pokerD2 = 2131624339;
    public static final int pokerDiamond10 = 2131624432;
    public static final int pokerDiamond2 = 2131624440;
    public static final int pokerDiamond3 = 2131624439;
    public static final int pokerDiamond4 = 2131624438;
    public static final int pokerDiamond5 = 2131624437;
    public static final int pokerDiamond6 = 2131624436;
    public static final int pokerDiamond7 = 2131624435;
    public static final int pokerDiamond8 = 2131624434;
    public static final int pokerDiamond9 = 2131624433;
    public static final int pokerDiamondA = 2131624428;
    public static final int pokerDiamondJ = 2131624431;
    public static final int pokerDiamondK = 2131624429;
    public static final int pokerDiamondQ = 2131624430;
    public static final int pokerE1 = 2131624348;
    public static final int pokerE2 = 2131624349;
    public static final int pokerF1 = 2131624358;
    public static final int pokerF2 = 2131624359;
    /**
     * The shared cards follow seat F: pokersFlop (2131624365), pokerFlop1 to pokerFlop3, tipFlop
     * (…369), then pokersTurn, pokerTurn and tipTurn (…370 to …372). pokersRiver, pokerRiver and
     * tipRiver (…373 to …375) come next, and pot and potChip (…376, …377) close the run.
     */
    public static final int pokerFlop1 = 2131624366;
    public static final int pokerFlop2 = 2131624367;
    public static final int pokerFlop3 = 2131624368;
    public static final int pokerHeart10 = 2131624406;
    public static final int pokerHeart2 = 2131624414;
    public static final int pokerHeart3 = 2131624413;
    public static final int pokerHeart4 = 2131624412;
    public static final int pokerHeart5 = 2131624411;
    public static final int pokerHeart6 = 2131624410;
    public static final int pokerHeart7 = 2131624409;
    public static final int pokerHeart8 = 2131624408;
    public static final int pokerHeart9 = 2131624407;
    public static final int pokerHeartA = 2131624402;
    public static final int pokerHeartJ = 2131624405;
    public static final int pokerHeartK = 2131624403;
    public static final int pokerHeartQ = 2131624404;
    public static final int pokerRiver = 2131624374;
    public static final int pokerSpade10 = 2131624393;
    public static final int pokerSpade2 = 2131624401;
    public static final int pokerSpade3 = 2131624400;
    public static final int pokerSpade4 = 2131624399;
    public static final int pokerSpade5 = 2131624398;
    public static final int pokerSpade6 = 2131624397;
    public static final int pokerSpade7 = 2131624396;
    public static final int pokerSpade8 = 2131624395;
    public static final int pokerSpade9 = 2131624394;
    public static final int pokerSpadeA = 2131624389;
    public static final int pokerSpadeJ = 2131624392;
    public static final int pokerSpadeK = 2131624390;
    public static final int pokerSpadeQ = 2131624391;
    public static final int pokerTurn = 2131624371;
    public static final int poker_preview = 2131624136;
    public static final int pokersA = 2131624307;
    public static final int pokersB = 2131624317;
    public static final int pokersC = 2131624327;
    public static final int pokersD = 2131624337;
    public static final int pokersE = 2131624347;
    public static final int pokersF = 2131624357;
    public static final int pokersFlop = 2131624365;
    public static final int pokersRiver = 2131624373;
    public static final int pokersTurn = 2131624370;
    public static final int policy_text = 2131624196;
    public static final int post = 2131624146;
    public static final int post_author = 2131624204;
    public static final int post_btn = 2131624147;
    public static final int post_content = 2131624205;
    /**
     * name (2131624293), post_count (…294) and follow (…295) sit just before bottomBar (…296),
     * even though they are declared in scattered places.
     */
    public static final int post_count = 2131624294;
    public static final int post_edit = 2131624143;
    public static final int post_fail_layout = 2131624469;
    public static final int post_hand = 2131624506;
    public static final int post_image = 2131624142;
    public static final int post_img = 2131624507;
    public static final int post_name = 2131624508;
    public static final int post_text = 2131624505;
    public static final int post_time = 2131624209;
    public static final int posting_tv = 2131624468;
    public static final int pot = 2131624376;
    public static final int potChip = 2131624377;
    public static final int praise = 2131624214;
    public static final int preview = 2131624095;
    public static final int preview_toolbar = 2131624387;
    public static final int privacy = 2131624063;
    public static final int progressBar = 2131624384;
    public static final int progress_circular = 2131623942;
    public static final int progress_horizontal = 2131623943;
    public static final int propA = 2131624304;
    public static final int propB = 2131624314;
    public static final int propC = 2131624324;
    public static final int propD = 2131624334;
    public static final int propE = 2131624344;
    public static final int propF = 2131624354;
    public static final int radio = 2131624039;
    public static final int re_post_bt = 2131624471;
    public static final int read_more = 2131624210;
    public static final int record = 2131624509;
    public static final int recyclerview = 2131624123;
    /**
     * The registration ids run from regTop (2131624148) through toolbarReg, regAvatar,
     * register_photo and the username, email and password edits, then register_button (…155).
     * signin_erro, scale_image and load_progressbar follow and end at …158.
     */
    public static final int regAvatar = 2131624150;
    public static final int regTop = 2131624148;
    public static final int register_button = 2131624155;
    public static final int register_email_edit = 2131624153;
    public static final int register_password_edit = 2131624154;
    public static final int register_photo = 2131624151;
    public static final int register_username_edit = 2131624152;
    public static final int reply = 2131624213;
    public static final int reply_layout = 2131624211;
    /**
     * forgotLogo (2131624088), reset_email (…089), reset_btn (…090) and reset_tips (…091) are
     * consecutive. forgot_password itself is …103, in the login run beside login_tips.
     */
    public static final int reset_btn = 2131624090;
    public static final int reset_email = 2131624089;
    public static final int reset_tips = 2131624091;
    public static final int retype_password = 2131624069;
    public static final int right = 2131623974;
    public static final int sbAndBb = 2131624233;
    public static final int sbDivider = 2131624235;
    public static final int scale_image = 2131624157;
    public static final int screen = 2131623993;
    public static final int scroll = 2131623960;
    public static final int scrollView = 2131624031;
    public static final int scrollable = 2131623988;
    /**
     * Names starting with search_ form two separate runs. search_bar to search_voice_btn is
     * 2131624048 to …058, and search_toolbar to search_viewpager is …159 to …164, so the prefix
     * alone does not give a single range.
     */
    public static final int search_badge = 2131624049;
    public static final int search_bar = 2131624048;
    public static final int search_button = 2131624050;
    public static final int search_close_btn = 2131624055;
    public static final int search_edit = 2131624160;
    public static final int search_edit_frame = 2131624051;
    public static final int search_go_btn = 2131624057;
    public static final int search_keywordsflow = 2131624161;
    public static final int search_mag_icon = 2131624052;
    public static final int search_plate = 2131624053;
    public static final int search_result_layout = 2131624162;
    public static final int search_src_text = 2131624054;
    public static final int search_tabs = 2131624163;
    public static final int search_toolbar = 2131624159;
    public static final int search_viewpager = 2131624164;
    public static final int search_voice_btn = 2131624058;
    public static final int seekBB = 2131624253;
    public static final int seekBTN = 2131624261;
    /**
     * seekBarWrapper (2131624378) is one below seekBar (…379), and tipAllIn (…380) follows. This
     * seekBar is unrelated to the per-position seek ids, which lie near 2131624250.
     */
    public static final int seekBar = 2131624379;
    public static final int seekBarWrapper = 2131624378;
    public static final int seekCO = 2131624259;
    public static final int seekPlusOne = 2131624257;
    public static final int seekSB = 2131624251;
    public static final int seekUTG = 2131624255;
    public static final int selectPokerHolder = 2131624388;
    public static final int select_dialog_listview = 2131624059;
    public static final int send_feedback = 2131624087;
    public static final int shareContainer = 2131624386;
    public static final int shareFAB = 2131624138;
    public static final int share_to_facebook = 2131624144;
    public static final int share_to_twitter = 2131624145;
    public static final int shortcut = 2131624038;
    public static final int showCustom = 2131623953;
    public static final int showHome = 2131623954;
    public static final int showTitle = 2131623955;
    public static final int signin_erro = 2131624156;
    public static final int skipBtn = 2131624194;
    public static final int small = 2131624008;
    public static final int smallBlindEdit = 2131624234;
    public static final int snackbar_action = 2131624477;
    public static final int snackbar_text = 2131624476;
    public static final int splash_image = 2131624165;
    public static final int splash_logo = 2131624166;
    public static final int split_action_bar = 2131623944;
    public static final int src_atop = 2131623994;
    public static final int src_in = 2131623995;
    public static final int src_over = 2131623996;
    public static final int staggered_grid = 2131624014;
    public static final int standard = 2131624002;
    public static final int start = 2131623975;
    public static final int status_bar_latest_event_content = 2131624481;
    public static final int sticky = 2131624011;
    public static final int stubRecord = 2131624385;
    public static final int styleA = 2131624306;
    public static final int styleB = 2131624316;
    public static final int styleC = 2131624326;
    public static final int styleD = 2131624336;
    public static final int styleE = 2131624346;
    public static final int styleF = 2131624356;
    public static final int submit_area = 2131624056;
    public static final int submit_info = 2131624082;
    public static final int swipeRefreshLayout = 2131624122;
    public static final int symbolA = 2131624305;
    public static final int symbolB = 2131624315;
    public static final int symbolC = 2131624325;
    public static final int symbolD = 2131624335;
    public static final int symbolE = 2131624345;
    public static final int symbolF = 2131624355;
    public static final int tabMode = 2131623949;
    public static final int table = 2131624302;
    public static final int tableType = 2131624363;
    public static final int tabs = 2131624443;
    public static final int term_text = 2131624195;
    public static final int terms = 2131624062;
    public static final int text = 2131624222;
    public static final int text2 = 2131624487;
    public static final int textSpacerNoButtons = 2131624032;
    public static final int theme = 2131624085;
    public static final int time = 2131624485;
    public static final int tipAllIn = 2131624380;
    public static final int tipFlop = 2131624369;
    public static final int tipRiver = 2131624375;
    public static final int tipTurn = 2131624372;
    public static final int title = 2131624025;
    public static final int title_template = 2131624028;
    /**
     * toolbar (2131624065) is in the middle of the password run: parent_layout (…064) comes before
     * it, then old_password, new_password, line_img, retype_password and finish (…070).
     * toolbarAbout (…060), toolbarFeedback (…083), toolbarLogin (…098) and toolbarReg (…149) each
     * sit in other runs.
     */
    public static final int toolbar = 2131624065;
    public static final int toolbarAbout = 2131624060;
    public static final int toolbarFeedback = 2131624083;
    public static final int toolbarLogin = 2131624098;
    public static final int toolbarReg = 2131624149;
    public static final int top = 2131623976;
    public static final int topPanel = 2131624027;
    public static final int twBtn = 2131624177;
    public static final int twIcon = 2131624178;
    public static final int twText = 2131624179;
    /**
     * The tw__ ids run from tw__web_view (2131624511) through tw__spinner and imageView to
     * tw__share_email_desc (…514), tw__not_now_btn (…515) and tw__allow_btn (…516). imageView
     * lacks the prefix but belongs to the same run.
     */
    public static final int tw__allow_btn = 2131624516;
    public static final int tw__not_now_btn = 2131624515;
    public static final int tw__share_email_desc = 2131624514;
    public static final int tw__spinner = 2131624512;
    public static final int tw__web_view = 2131624511;
    public static final int twitter_share = 2131624493;
    public static final int txtMax = 2131624265;
    public static final int txtMin = 2131624264;
    /**
     * type (2131624227) and type1 to type3 (…228 to …230) are consecutive, so typeN equals type +
     * N, for example type3 = 2131624227 + 3.
     */
    public static final int type = 2131624227;
    public static final int type1 = 2131624228;
    public static final int type2 = 2131624229;
    public static final int type3 = 2131624230;
    public static final int unknown = 2131623999;
    public static final int up = 2131623945;
    public static final int useLogo = 2131623956;
    public static final int user_country = 2131624208;
    public static final int user_name = 2131624127;
    /**
     * viewPager (2131624096) and viewpager (2131624444) differ only in case and are distinct
     * constants. The same holds for appbar (…093) and app_bar (…134), and for mainContent (…092)
     * and main_content (…133). Each spelling must match the element it targets.
     */
    public static final int viewGroup = 2131624097;
    public static final int viewPager = 2131624096;
    public static final int view_offset_helper = 2131623946;
    public static final int viewpager = 2131624444;
    /**
     * webview_toolbar (2131624171) precedes webview (…172) and webview_progressbar (…173) by
     * value.
     */
    public static final int webview = 2131624172;
    public static final int webview_progressbar = 2131624173;
    public static final int webview_toolbar = 2131624171;
    public static final int wechatBtn = 2131624180;
    public static final int wechatIcon = 2131624181;
    public static final int wechatText = 2131624182;
    public static final int wechat_share = 2131624495;
    public static final int weiboBtn = 2131624183;
    public static final int weiboIcon = 2131624184;
    public static final int weiboText = 2131624185;
    public static final int whatsapp_or_weibo_share = 2131624497;
    public static final int withText = 2131623984;
    /**
     * wrap_content is declared last but holds a low value, 2131623989, one below CW270. Position
     * in the declaration list says nothing about the size of an id.
     */
    public static final int wrap_content = 2131623989;
}
