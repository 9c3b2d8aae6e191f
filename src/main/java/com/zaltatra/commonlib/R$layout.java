/*
 * Declares the Android layout-resource ids as int constants, which are passed to inflation or
 * content-view calls to build screens and list rows. The class holds no state, and callers get
 * each value copied in when they are compiled.
 */
package com.zaltatra.commonlib;

public final class R$layout {
	public static final int abs__action_bar_home = 2130903041;
	public static final int abs__action_bar_tab = 2130903042;
	public static final int abs__action_bar_tab_bar_view = 2130903043;
	public static final int abs__action_bar_title_item = 2130903044;
	public static final int abs__action_menu_item_layout = 2130903045;
	public static final int abs__action_menu_layout = 2130903046;
	public static final int abs__action_mode_bar = 2130903047;
	public static final int abs__action_mode_close_item = 2130903048;
	public static final int abs__activity_chooser_view = 2130903049;
	public static final int abs__activity_chooser_view_list_item = 2130903050;
	public static final int abs__list_menu_item_checkbox = 2130903051;
	public static final int abs__list_menu_item_icon = 2130903052;
	public static final int abs__list_menu_item_radio = 2130903053;
	public static final int abs__popup_menu_item_layout = 2130903054;
	/**
	 * The overlay layout (2130903056) is declared before the plain one (2130903055). Values, not
	 * declaration order, identify a layout.
	 */
	public static final int abs__screen_action_bar_overlay = 2130903056;
	public static final int abs__screen_action_bar = 2130903055;
	public static final int abs__screen_simple_overlay_action_mode = 2130903058;
	public static final int abs__screen_simple = 2130903057;
	public static final int abs__search_dropdown_item_icons_2line = 2130903059;
	public static final int abs__search_view = 2130903060;
	public static final int abs__simple_dropdown_hint = 2130903061;
	/**
	 * banner_item is 2130903077 and common_alert is 2130903086. Layout ids are not contiguous in
	 * this list.
	 */
	public static final int banner_item = 2130903077;
	public static final int common_alert = 2130903086;
	public static final int common_demo = 2130903087;
	public static final int common_dialog = 2130903088;
	public static final int common_dlg_loading = 2130903089;
	public static final int common_input_dialog = 2130903090;
	public static final int common_tip_dialog = 2130903091;
	public static final int common_waiting = 2130903092;
	public static final int confirm = 2130903099;
	public static final int custom_search_layout = 2130903101;
	public static final int header = 2130903122;
	public static final int msg_chat = 2130903157;
	public static final int msg_chat_item = 2130903158;
	public static final int msg_shortcut = 2130903159;
	public static final int msg_shortcut_item = 2130903160;
	public static final int progress = 2130903199;
	public static final int pull_to_refresh_header_horizontal = 2130903202;
	public static final int pull_to_refresh_header_vertical = 2130903203;
	public static final int sherlock_spinner_dropdown_item = 2130903207;
	public static final int sherlock_spinner_item = 2130903208;
	public static final int slidingmenu_main = 2130903216;
	public static final int swipeback_layout = 2130903218;
	public static final int update_dialog = 2130903237;
	public static final int web = 2130903241;
	public static final int web_controller = 2130903243;
	public static final int web_simple = 2130903244;
	public static final int widget_radio_dialog = 2130903246;
	/**
	 * title_bar (2130903230) is declared near the end but is lower than update_dialog
	 * (2130903237). Nothing here is sorted by value.
	 */
	public static final int title_bar = 2130903230;
	public static final int umeng_common_download_notification = 2130903235;
	public static final int umeng_update_dialog = 2130903236;
}
