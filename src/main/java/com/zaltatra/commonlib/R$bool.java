/*
 * Holds integer IDs for Android boolean resources as compile-time int constants in the 0x7f08
 * range. The 11 fields take entry indexes 0x0000 to 0x000a once each, though the default_* ones
 * are declared out of numeric order.
 */
package com.zaltatra.commonlib;

public final class R$bool {
	public static final int abs__action_bar_embed_tabs = 0x7f080000;
	public static final int abs__split_action_bar_is_narrow = 0x7f080001;
	public static final int abs__action_bar_expanded_action_views_exclusive = 0x7f080002;
	public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 0x7f080003;
	public static final int abs__config_actionMenuItemAllCaps = 0x7f080004;
	public static final int abs__config_allowActionMenuItemTextWithIcon = 0x7f080005;
	public static final int default_underline_indicator_fades = 0x7f08000a;
	public static final int default_title_indicator_selected_bold = 0x7f080009;
	public static final int default_circle_indicator_snap = 0x7f080007;
	public static final int default_circle_indicator_centered = 0x7f080006;
	public static final int default_line_indicator_centered = 0x7f080008;
}
