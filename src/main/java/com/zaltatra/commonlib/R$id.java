/*
 * Declares the Android resource ids for views and named options as int constants that other
 * classes read by name. The class holds no state and no methods, and its values are compile-time
 * constants. The Java compiler copies such constants into the classes that use them, so a changed
 * value here reaches a caller only after that caller is recompiled too.
 */
package com.zaltatra.commonlib;

public final class R$id {
	/**
	 * ListView is only an int id, not the widget class of that name. Case matters: it is a
	 * different constant from any lower-case listview name.
	 */
	public static final int ListView = 2131100207;
	/**
	 * Order of declaration means nothing. The subtitle id, 2131099722, is declared before the
	 * title id, 2131099721, yet is one higher. Lookups match by value alone.
	 */
	public static final int abs__action_bar_subtitle = 2131099722;
	public static final int abs__action_bar_title = 2131099721;
	public static final int abs__action_bar = 2131099737;
	public static final int abs__checkbox = 2131099733;
	public static final int abs__action_menu_divider = 2131099664;
	public static final int abs__action_menu_presenter = 2131099665;
	public static final int abs__action_mode_bar = 2131099742;
	public static final int abs__action_mode_bar_stub = 2131099741;
	public static final int abs__action_mode_close_button = 2131099725;
	public static final int abs__action_bar_container = 2131099736;
	public static final int abs__activity_chooser_view_content = 2131099726;
	public static final int abs__expand_activities_button = 2131099727;
	public static final int abs__action_context_bar = 2131099738;
	/**
	 * abs__home (2131099662) and abs__up (2131099663) have adjacent values though they are
	 * declared far apart. Values should be read as opaque ids, not as positions in this list.
	 */
	public static final int abs__home = 2131099662;
	public static final int abs__image = 2131099728;
	public static final int abs__list_item = 2131099730;
	public static final int abs__icon = 2131099731;
	public static final int abs__content = 2131099739;
	public static final int abs__progress_circular = 2131099666;
	public static final int abs__progress_horizontal = 2131099667;
	public static final int abs__radio = 2131099734;
	public static final int abs__split_action_bar = 2131099740;
	public static final int abs__default_activity_button = 2131099729;
	public static final int abs__shortcut = 2131099735;
	public static final int abs__search_bar = 2131099744;
	public static final int abs__search_button = 2131099746;
	public static final int abs__search_src_text = 2131099750;
	public static final int abs__search_close_btn = 2131099751;
	public static final int abs__search_edit_frame = 2131099747;
	public static final int abs__search_plate = 2131099749;
	public static final int abs__search_go_btn = 2131099753;
	public static final int abs__search_mag_icon = 2131099748;
	public static final int abs__search_badge = 2131099745;
	public static final int abs__submit_area = 2131099752;
	public static final int abs__search_voice_btn = 2131099754;
	public static final int abs__title = 2131099732;
	public static final int abs__up = 2131099663;
	public static final int abs__textButton = 2131099724;
	public static final int abs__imageButton = 2131099723;
	public static final int img = 2131099893;
	public static final int all = 2131099651;
	public static final int back_btn = 2131100034;
	public static final int banner_image = 2131099848;
	public static final int bbs_iflytek_btn = 2131100209;
	public static final int bottom = 2131099650;
	public static final int cancel_btn = 2131099927;
	/**
	 * cancel (2131099891), cancel_btn (2131099927) and dlg_btn_cancel (2131099897) are three
	 * separate ids. A view lookup with one of them does not find a view tagged with another.
	 */
	public static final int cancel = 2131099891;
	public static final int cards = 2131099682;
	public static final int comment = 2131099889;
	public static final int count = 2131100227;
	public static final int curl = 2131099683;
	public static final int dialog_icon = 2131099887;
	public static final int dialog_radiogroup = 2131100567;
	public static final int dialog_title = 2131100566;
	public static final int dialog_view = 2131099892;
	public static final int disabled = 2131099668;
	public static final int disableHome = 2131099661;
	public static final int dlg_et_input = 2131099896;
	public static final int dlg_iv_line = 2131099898;
	public static final int dlg_btn_ok = 2131099899;
	public static final int dlg_btn_cancel = 2131099897;
	public static final int dlg_tv_msg = 2131099900;
	public static final int dlg_tv_title = 2131099895;
	public static final int fade = 2131099691;
	public static final int fan = 2131099688;
	public static final int fl_inner = 2131100454;
	public static final int flip = 2131099676;
	public static final int fly = 2131099685;
	public static final int fullscreen = 2131099696;
	public static final int grow = 2131099681;
	public static final int gridview = 2131099677;
	public static final int helix = 2131099687;
	public static final int homeAsUp = 2131099658;
	/**
	 * The numbered ids interleave by value: icon1 2131100210, msg1 2131100211, layout2 2131100212,
	 * icon2 2131100213, up to remove_btn 2131100229. layout1 (2131099854) sits outside that run,
	 * so an id cannot be derived by adding an offset to another.
	 */
	public static final int icon1 = 2131100210;
	public static final int icon2 = 2131100213;
	public static final int icon4 = 2131100220;
	public static final int icon5 = 2131100223;
	public static final int icon = 2131100226;
	public static final int image3 = 2131100217;
	public static final int left = 2131099648;
	public static final int listMode = 2131099654;
	public static final int manualOnly = 2131099672;
	public static final int margin = 2131099695;
	public static final int btnSearch = 2131099935;
	public static final int edit_query = 2131099743;
	public static final int name = 2131100155;
	public static final int none = 2131099697;
	public static final int normal = 2131099653;
	public static final int ok_btn = 2131099928;
	public static final int ok = 2131099890;
	public static final int pull_to_refresh_image = 2131100455;
	public static final int pull_to_refresh_progress = 2131100456;
	public static final int pull_to_refresh_sub_text = 2131100458;
	public static final int pull_to_refresh_text = 2131100457;
	/**
	 * The values run 2131099668 to 2131099674 in this order: disabled, pullFromStart, pullFromEnd,
	 * both, manualOnly, pullDownFromTop, pullUpFromBottom. Each is compared only for equality with
	 * the others.
	 */
	public static final int pullFromStart = 2131099669;
	public static final int pullFromEnd = 2131099670;
	public static final int pullDownFromTop = 2131099673;
	public static final int pullUpFromBottom = 2131099674;
	public static final int both = 2131099671;
	public static final int rotate = 2131099675;
	public static final int progressBar = 2131100564;
	public static final int record_btn = 2131100057;
	public static final int refresh_stop_layout = 2131100559;
	public static final int remove_btn = 2131100229;
	public static final int reverse_fly = 2131099686;
	public static final int right = 2131099649;
	public static final int selected_view = 2131099698;
	public static final int scrollview = 2131099679;
	public static final int send_btn = 2131100054;
	public static final int showCustom = 2131099660;
	public static final int showHome = 2131099657;
	public static final int showTitle = 2131099659;
	public static final int slidingmenumain = 2131100501;
	public static final int slide_in = 2131099693;
	public static final int speex_btn = 2131100056;
	public static final int speex_layout = 2131100055;
	public static final int standard = 2131099680;
	public static final int swipe = 2131100503;
	public static final int tabMode = 2131099655;
	/**
	 * title (2131099888) differs from dialog_title (2131100566), dlg_tv_title (2131099895),
	 * titlebar_midtitle (2131099940) and abs__title (2131099732). Choosing the wrong one makes a
	 * lookup miss its view.
	 */
	public static final int title = 2131099888;
	public static final int titlebar_layout = 2131099716;
	public static final int titlebar_left_tv = 2131099941;
	public static final int titlebar_midtitle = 2131099940;
	public static final int titlebar_rightbtn = 2131099942;
	public static final int text3 = 2131100218;
	public static final int time3 = 2131100216;
	public static final int time = 2131100228;
	public static final int text = 2131099926;
	public static final int text_btn = 2131100208;
	public static final int text_layout = 2131100050;
	public static final int tipTextView = 2131099894;
	public static final int tvSearchTip = 2131099937;
	public static final int layout2 = 2131100212;
	public static final int layout4 = 2131100219;
	public static final int layout5 = 2131100222;
	public static final int layout1 = 2131099854;
	public static final int layout3 = 2131100215;
	public static final int msg1 = 2131100211;
	public static final int msg2 = 2131100214;
	public static final int msg4 = 2131100221;
	public static final int msg5 = 2131100224;
	public static final int item = 2131100225;
	public static final int etSearchContent = 2131099934;
	public static final int top = 2131099701;
	public static final int underline = 2131099700;
	public static final int twirl = 2131099692;
	public static final int tilt = 2131099689;
	public static final int triangle = 2131099699;
	public static final int searchTipLayout = 2131099936;
	public static final int searchContentLayout = 2131099933;
	public static final int wave = 2131099684;
	/**
	 * These notification and update-dialog ids are consecutive from 2131100536 to 2131100551.
	 * update_info then follows at 2131100552, although it is declared apart from them.
	 */
	public static final int umeng_common_icon_view = 2131100536;
	public static final int umeng_common_notification = 2131100540;
	public static final int umeng_common_notification_controller = 2131100537;
	public static final int umeng_common_progress_bar = 2131100543;
	public static final int umeng_common_progress_text = 2131100542;
	public static final int umeng_common_rich_notification_cancel = 2131100539;
	public static final int umeng_common_rich_notification_continue = 2131100538;
	public static final int umeng_common_title = 2131100541;
	public static final int update_info = 2131100552;
	public static final int umeng_update_content = 2131100547;
	public static final int umeng_update_frame = 2131100544;
	public static final int umeng_update_id_cancel = 2131100550;
	public static final int umeng_update_id_check = 2131100548;
	public static final int umeng_update_id_close = 2131100546;
	public static final int umeng_update_id_ignore = 2131100551;
	public static final int umeng_update_id_ok = 2131100549;
	public static final int umeng_update_wifi_indicator = 2131100545;
	public static final int useLogo = 2131099656;
	public static final int viewpager = 2131099694;
	public static final int waiting = 2131099901;
	public static final int webview = 2131099678;
	public static final int wrap_content = 2131099652;
	/**
	 * web_back 2131100557 and web_forward 2131100558 come before refresh_stop_layout 2131100559,
	 * and web_refresh 2131100560 comes after it. A range check over the web_ ids would take in
	 * that layout id as well.
	 */
	public static final int web_controller_layout = 2131100556;
	public static final int web_back = 2131100557;
	public static final int web_forward = 2131100558;
	public static final int web_refresh = 2131100560;
	public static final int web_stop = 2131100561;
	public static final int web_out = 2131100562;
	public static final int web_progress = 2131100563;
	public static final int zipper = 2131099690;
	/**
	 * The same name in R$string has the value 2131492884. Passing that string id where a view or
	 * menu item id is expected matches nothing.
	 */
	public static final int action_settings = 2131100594;
}
