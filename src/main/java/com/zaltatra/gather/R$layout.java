/*
 * Declares int constants for layout names, mixing hexadecimal and decimal literals that denote the
 * same int type. Like the sibling constant classes, it has no state or methods, and every value is
 * copied into callers when they compile.
 */
package com.zaltatra.gather;

public final class R$layout {
	/**
	 * 0x7f030001 equals 2130903041, one below abs__action_bar_tab's 2130903042, so the abs__
	 * fields form one unbroken run up to 2130903061 even though the first is written in hex.
	 */
	public static final int abs__action_bar_home = 0x7f030001;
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
	public static final int abs__screen_action_bar = 2130903055;
	public static final int abs__screen_action_bar_overlay = 2130903056;
	public static final int abs__screen_simple = 2130903057;
	public static final int abs__screen_simple_overlay_action_mode = 2130903058;
	public static final int abs__search_dropdown_item_icons_2line = 2130903059;
	public static final int abs__search_view = 2130903060;
	public static final int abs__simple_dropdown_hint = 2130903061;
	/**
	 * The fields from header to title_bar are decimal and not consecutive, ranging from 2130903122
	 * to 2130903230. A new value chosen here must avoid every existing one, since nothing in the
	 * class checks for clashes.
	 */
	public static final int header = 2130903122;
	public static final int pull_to_refresh_header_horizontal = 2130903202;
	public static final int pull_to_refresh_header_vertical = 2130903203;
	public static final int progress = 2130903199;
	public static final int sherlock_spinner_dropdown_item = 2130903207;
	public static final int sherlock_spinner_item = 2130903208;
	public static final int slidingmenu_main = 2130903216;
	public static final int swipeback_layout = 2130903218;
	public static final int title_bar = 2130903230;
	
	/**
	 * The four msg_ fields run from 0x7f030075 to 0x7f030078 in declaration order, while the
	 * common_ group below fills 0x7f03002e to 0x7f030034 in an order unrelated to value.
	 */
	public static final int msg_chat = 0x7f030075;
	public static final int msg_chat_item = 0x7f030076;
	public static final int msg_shortcut = 0x7f030077;
	public static final int msg_shortcut_item = 0x7f030078;
	
	public static final int custom_search_layout = 0x7f03003d;
	
	public static final int common_demo = 0x7f03002f;
	public static final int common_dialog = 0x7f030030;
	public static final int common_waiting = 0x7f030034;
	public static final int common_alert = 0x7f03002e;
	public static final int confirm = 0x7f03003b;
	public static final int common_tip_dialog = 0x7f030033;
	public static final int common_dlg_loading = 0x7f030031;
	public static final int common_input_dialog = 0x7f030032;
	
	public static final int web = 0x7f0300c9;
	public static final int web_controller = 0x7f0300cb;
	public static final int web_simple = 0x7f0300cc;
	
	public static final int widget_radio_dialog = 0x7f0300ce;
	
	public static final int banner_item = 0x7f030025;
	
//	update
	public static final int umeng_common_download_notification = 0x7f0300c3;
	public static final int umeng_update_dialog= 0x7f0300c4;
	public static final int update_dialog = 0x7f0300c5;
	
}
