/*
 * Declares named int constants that other code reads by field name; the class is final, has no
 * state and declares no methods, so its only behavior is the values themselves. Each field is a
 * static final int set from a literal, which makes it a compile-time constant: javac copies the
 * number into every class that uses it, so a changed value reaches a caller only after that caller
 * is recompiled. The '$' in the class name is the JVM binary-name form for a class id nested in a
 * class R, so compiled references to R$id resolve to this top-level class.
 */
package com.zaltatra.gather;

/**
 * Field declaration order carries no meaning here: each value comes only from its own literal, so
 * entries can be moved or regrouped without changing any number.
 */
public final class R$id {
	/**
	 * ListView is declared first, but its value 2131100207 is above every abs__ value that follows
	 * (2131099662 to 2131099754), so values are not assigned by position in this list.
	 */
	public static final int ListView = 2131100207;
	/**
	 * The abs__ entries are listed by name rather than value: abs__action_bar is 2131099737 while
	 * abs__action_menu_divider further down is 2131099664, so a new entry's value cannot be read
	 * off its neighbours.
	 */
	public static final int abs__action_bar = 2131099737;
	public static final int abs__action_bar_container = 2131099736;
	public static final int abs__action_bar_subtitle = 2131099722;
	public static final int abs__action_bar_title = 2131099721;
	public static final int abs__action_context_bar = 2131099738;
	public static final int abs__action_menu_divider = 2131099664;
	public static final int abs__action_menu_presenter = 2131099665;
	public static final int abs__action_mode_bar = 2131099742;
	public static final int abs__action_mode_bar_stub = 2131099741;
	public static final int abs__action_mode_close_button = 2131099725;
	public static final int abs__activity_chooser_view_content = 2131099726;
	public static final int abs__checkbox = 2131099733;
	public static final int abs__content = 2131099739;
	public static final int abs__default_activity_button = 2131099729;
	public static final int abs__expand_activities_button = 2131099727;
	public static final int abs__home = 2131099662;
	public static final int abs__icon = 2131099731;
	public static final int abs__image = 2131099728;
	public static final int abs__imageButton = 2131099723;
	public static final int abs__list_item = 2131099730;
	public static final int abs__progress_circular = 2131099666;
	public static final int abs__progress_horizontal = 2131099667;
	public static final int abs__radio = 2131099734;
	public static final int abs__search_badge = 2131099745;
	public static final int abs__search_bar = 2131099744;
	public static final int abs__search_button = 2131099746;
	public static final int abs__search_close_btn = 2131099751;
	public static final int abs__search_edit_frame = 2131099747;
	public static final int abs__search_go_btn = 2131099753;
	public static final int abs__search_mag_icon = 2131099748;
	public static final int abs__search_plate = 2131099749;
	public static final int abs__search_src_text = 2131099750;
	public static final int abs__search_voice_btn = 2131099754;
	public static final int abs__shortcut = 2131099735;
	public static final int abs__split_action_bar = 2131099740;
	public static final int abs__submit_area = 2131099752;
	public static final int abs__textButton = 2131099724;
	public static final int abs__title = 2131099732;
	public static final int abs__up = 2131099663;
	public static final int action_settings = 2131100594;
	public static final int all = 2131099651;
    /**
     * These seven fields take the consecutive values 2131099668 to 2131099674 but are declared out
     * of that order; for example, both (2131099671) comes before disabled (2131099668). Because
     * they are constant variables, callers may use them as switch case labels, and two fields
     * sharing a value would make such a switch fail to compile, so any value added to this class
     * must differ from these.
     */
    public static final int both = 2131099671;
    public static final int disabled = 2131099668;
    public static final int pullDownFromTop = 2131099673;
    public static final int pullUpFromBottom = 2131099674;
    public static final int manualOnly = 2131099672;
    public static final int pullFromStart = 2131099669;
    public static final int pullFromEnd =  2131099670;
	/**
	 * From rotate (2131099675) through top (2131099701) the values rise by one per field, except
	 * that wave and curl are declared in swapped order (2131099684 before 2131099683).
	 */
	public static final int rotate = 2131099675;
	public static final int flip = 2131099676;
	public static final int gridview = 2131099677;
	public static final int webview = 2131099678;
	public static final int scrollview = 2131099679;
	public static final int standard = 2131099680;
	public static final int grow = 2131099681;
	public static final int cards = 2131099682;
	public static final int wave = 2131099684;
	public static final int curl = 2131099683;
	public static final int fly = 2131099685;
	public static final int reverse_fly = 2131099686;
	public static final int helix = 2131099687;
	public static final int fan = 2131099688;
	public static final int tilt = 2131099689;
	public static final int zipper = 2131099690;
	public static final int fade = 2131099691;
	public static final int twirl = 2131099692;
	public static final int slide_in = 2131099693;
	public static final int viewpager = 2131099694;
	public static final int margin = 2131099695;
	public static final int fullscreen = 2131099696;
	public static final int none = 2131099697;
	public static final int selected_view = 2131099698;
	public static final int triangle = 2131099699;
	public static final int underline = 2131099700;
	public static final int top = 2131099701;
	public static final int title = 2131099888;
	
    /**
     * From here on the literals are hexadecimal, which Java reads as the same int type as the
     * decimal ones above, so 0x7f070006 is simply 2131165190.
     */
    public static final int listMode = 0x7f070006;

    public static final int tabMode = 0x7f070007;
    
    /**
     * Values between 0x7f070000 and 0x7f07000d are spread across left, right, bottom,
     * wrap_content, normal, listMode, tabMode and the show, home and logo fields below, rather
     * than declared in value order.
     */
    public static final int bottom = 0x7f070002;
    
    public static final int edit_query = 0x7f07005f;
    
    /**
     * The five search fields hold the consecutive values 0x7f07011d to 0x7f070121 in declaration
     * order.
     */
    public static final int searchContentLayout = 0x7f07011d;
    public static final int etSearchContent = 0x7f07011e;
    public static final int btnSearch = 0x7f07011f;
    public static final int searchTipLayout = 0x7f070120;
    public static final int tvSearchTip = 0x7f070121;
    
    public static final int normal = 0x7f070005;
    
    public static final int wrap_content = 0x7f070004;
    
    public static final int showHome = 0x7f070009;
    
    public static final int homeAsUp = 0x7f07000a;
    
    public static final int useLogo = 0x7f070008;
    
    public static final int showTitle = 0x7f07000b;
    
    public static final int showCustom = 0x7f07000c;
    
    public static final int disableHome = 0x7f07000d;
    
    public static final int right = 0x7f070001;
    
    public static final int left = 0x7f070000;
    
    public static final int titlebar_layout = 0x7f070044;
    
    /**
     * The three titlebar_ fields share the run 0x7f070124 to 0x7f070126, but titlebar_midtitle
     * holds the lowest value of the three.
     */
    public static final int titlebar_left_tv = 0x7f070125;
    public static final int titlebar_midtitle = 0x7f070124;
    public static final int titlebar_rightbtn = 0x7f070126;
    public static final int layout1 = 0x7f0700ce;
    
    public static final int banner_image = 0x7f0700c8;
    
    /**
     * This dialog group spans 0x7f0700ef to 0x7f0700fd; ok, cancel, dialog_view, img and
     * tipTextView (0x7f0700f2 to 0x7f0700f6) fall numerically between dialog_icon and the dlg_
     * fields, even though they are declared after them.
     */
    public static final int dlg_iv_line = 0x7f0700fa;
    public static final int dlg_et_input = 0x7f0700f8;
    public static final int dlg_tv_msg = 0x7f0700fc;
    public static final int dlg_btn_cancel = 0x7f0700f9;
    public static final int dlg_btn_ok = 0x7f0700fb;
    public static final int dlg_tv_title = 0x7f0700f7;
    public static final int ok = 0x7f0700f2;
    public static final int dialog_view = 0x7f0700f4;
    public static final int dialog_icon = 0x7f0700ef;
    public static final int img = 0x7f0700f5;
    public static final int comment = 0x7f0700f1;
    public static final int waiting = 0x7f0700fd;
    public static final int tipTextView = 0x7f0700f6;
    
    public static final int cancel = 0x7f0700f3;
    
    public static final int text = 0x7f070116;
    public static final int ok_btn = 0x7f070118;
    public static final int cancel_btn = 0x7f070117;
    
    /**
     * back_btn (0x7f070182) and text_layout (0x7f070192) stand apart numerically from send_btn
     * through record_btn, which run from 0x7f070196 to 0x7f070199.
     */
    public static final int back_btn = 0x7f070182;
    public static final int send_btn = 0x7f070196;
    public static final int speex_btn = 0x7f070198;
    public static final int record_btn = 0x7f070199;
    public static final int text_layout = 0x7f070192;
    public static final int speex_layout = 0x7f070197;
    
    /**
     * From text_btn (0x7f070230) to remove_btn (0x7f070245) the values run without a gap, with
     * time (0x7f070244) declared before count (0x7f070243). layout1 sits far away at 0x7f0700ce,
     * so the numbered layout fields do not form a sequence a caller could step through by adding
     * one.
     */
    public static final int bbs_iflytek_btn = 0x7f070231;
    public static final int text_btn = 0x7f070230;
    public static final int icon1 = 0x7f070232;
    public static final int msg1 = 0x7f070233;
    public static final int layout2 = 0x7f070234;
    public static final int icon2 = 0x7f070235;
    public static final int msg2 = 0x7f070236;
    public static final int layout3 = 0x7f070237;
    public static final int time3 = 0x7f070238;
    public static final int image3 = 0x7f070239;
    public static final int text3 = 0x7f07023a;
    public static final int layout4 = 0x7f07023b;
    public static final int icon4 = 0x7f07023c;
    public static final int msg4 = 0x7f07023d;
    public static final int layout5 = 0x7f07023e;
    public static final int icon5 = 0x7f07023f;
    public static final int msg5 = 0x7f070240;
    public static final int item = 0x7f070241;
    public static final int icon = 0x7f070242;
    public static final int time = 0x7f070244;
    public static final int count = 0x7f070243;
    public static final int remove_btn = 0x7f070245;
    
    public static final int slidingmenumain = 0x7f070355;
    public static final int swipe = 0x7f070357;
    
    /**
     * The web_ fields, refresh_stop_layout and progressBar occupy 0x7f07038c to 0x7f070394;
     * refresh_stop_layout (0x7f07038f) is declared apart from the block it falls inside
     * numerically.
     */
    public static final int web_controller_layout = 0x7f07038c;
    public static final int web_back = 0x7f07038d;
    public static final int web_forward = 0x7f07038e;
    public static final int web_refresh = 0x7f070390;
    public static final int web_stop = 0x7f070391;
    public static final int web_progress = 0x7f070393;
    public static final int web_out = 0x7f070392;
    
    public static final int refresh_stop_layout = 0x7f07038f;
    
    public static final int progressBar = 0x7f070394;
    
    public static final int dialog_title = 0x7f070396;
    public static final int dialog_radiogroup = 0x7f070397;
    
//    update
    public static final int umeng_update_content = 0x7f070383;
    /**
     * The update fields span 0x7f070380 to 0x7f070387; the notification fields below fill
     * 0x7f070378 to 0x7f07037f just beneath them, and update_info continues at 0x7f070388.
     */
    public static final int umeng_update_wifi_indicator = 0x7f070381;
    public static final int umeng_update_id_cancel = 0x7f070386;
    public static final int umeng_update_id_close = 0x7f070382;
    public static final int umeng_update_id_check = 0x7f070384;
    public static final int umeng_update_id_ok = 0x7f070385;
    public static final int umeng_update_id_ignore = 0x7f070387;
    public static final int umeng_update_frame = 0x7f070380;
    
    public static final int umeng_common_icon_view = 0x7f070378;
    public static final int umeng_common_notification = 0x7f07037c;
    public static final int umeng_common_notification_controller = 0x7f070379;
    public static final int umeng_common_rich_notification_cancel = 0x7f07037b;
    public static final int umeng_common_rich_notification_continue = 0x7f07037a;
    public static final int umeng_common_title = 0x7f07037d;
    public static final int umeng_common_progress_text = 0x7f07037e;
    public static final int umeng_common_progress_bar = 0x7f07037f;
    
    public static final int update_info = 0x7f070388;
    
    public static final int name = 0x7f0701fb;
    
    /**
     * These five fields take 0x7f070326 to 0x7f07032a, with pull_to_refresh_text (0x7f070329)
     * declared after pull_to_refresh_sub_text (0x7f07032a).
     */
    public static final int fl_inner = 0x7f070326;
    public static final int pull_to_refresh_image = 0x7f070327;
    public static final int pull_to_refresh_progress = 0x7f070328;
    public static final int pull_to_refresh_sub_text = 0x7f07032a;
    public static final int pull_to_refresh_text = 0x7f070329;
    
}
